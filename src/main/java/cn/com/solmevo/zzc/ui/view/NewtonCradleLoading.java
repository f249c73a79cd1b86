/*
 * Draws five touching balls hanging from strings and swings the two end balls in turn. start()
 * builds one repeating 1200 ms linear animator and reuses it; each frame stores its 0-to-1 value
 * in fraction and triggers a redraw. onDraw turns fraction into the end-ball angles, and onMeasure
 * reserves room for the widest swing. Detaching cancels the animator, so start() must be called
 * again after the view is re-attached.
 */
package cn.com.solmevo.zzc.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 牛顿摆加载动画：五个小球，两端的小球轮流摆起
 */
public class NewtonCradleLoading extends View {

    private static final int BALL_COUNT = 5;
    private static final double MAX_ANGLE = Math.toRadians(35);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float stringLength;
    private ValueAnimator animator;
    /**
     * Animator progress in [0, 1]; the first half drives the left ball and the second half drives
     * the right one.
     */
    private float fraction;

    public NewtonCradleLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 6 * density;
        stringLength = 30 * density;
        paint.setColor(Color.WHITE);
    }

    public void setLoadingColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void start() {
        // The animator is built once; the isStarted check keeps a call during a running animation
        // from restarting it.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(1200);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    fraction = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
        }
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float swing = (float) (stringLength * Math.sin(MAX_ANGLE));
        // With density 1: swing = 30 × sin 35° ≈ 17.2, so width ≈ 5 × 12 + 34.4 = 94.4 px plus
        // padding, and height = 30 + 6 = 36 px plus padding.
        int width = (int) (BALL_COUNT * radius * 2 + swing * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) (stringLength + radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float pivotY = (getHeight() - stringLength - radius) / 2f;
        float firstX = getWidth() / 2f - (BALL_COUNT - 1) * radius;
        // 前半周期左球摆起，后半周期右球摆起
        double leftAngle = fraction < 0.5f ? -MAX_ANGLE * Math.sin(Math.PI * fraction * 2) : 0;
        // Example: at fraction 0.25 the left angle is -35°, placing that ball about 17.2 × density
        // left of and 24.6 × density below its pivot; at 0.75 the right ball reaches +35°.
        double rightAngle = fraction >= 0.5f ? MAX_ANGLE * Math.sin(Math.PI * (fraction - 0.5f) * 2) : 0;
        for (int i = 0; i < BALL_COUNT; i++) {
            double angle = i == 0 ? leftAngle : (i == BALL_COUNT - 1 ? rightAngle : 0);
            float pivotX = firstX + i * radius * 2;
            float x = (float) (pivotX + stringLength * Math.sin(angle));
            float y = (float) (pivotY + stringLength * Math.cos(angle));
            canvas.drawCircle(x, y, radius, paint);
        }
    }
}
