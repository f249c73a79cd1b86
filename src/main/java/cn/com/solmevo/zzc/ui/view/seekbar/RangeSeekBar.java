/*
 * Two-thumb range bar over 0 to 100 whose values always sit on multiples of 25, with the left
 * value never above the right. setRangeValues and setValue set both values from code. onTouchEvent
 * picks the thumb nearer the finger on touch-down and moves only that thumb until release. Both
 * paths go through snap and notify the listener, and onDraw maps values to x positions along a
 * track inset by the thumb radius at each end.
 */
package cn.com.solmevo.zzc.ui.view.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.com.solmevo.app.R;

/**
 * 双滑块区间拖动条：取值 0~100，按 25 一格对齐
 */
public class RangeSeekBar extends View {

    private static final float MIN = 0f;
    private static final float MAX = 100f;
    private static final float STEP = 25f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float lineHeight;
    private float leftValue = MIN;
    private float rightValue = MAX;
    private boolean touchingLeft;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 12 * density;
        lineHeight = 3 * density;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setRangeValues(float leftValue, float rightValue) {
        this.leftValue = snap(leftValue);
        // Raising right to at least left keeps left ≤ right; the listener is called even when
        // nothing changed.
        this.rightValue = Math.max(this.leftValue, snap(rightValue));
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, this.leftValue, this.rightValue, false);
        }
    }

    /**
     * 设置左滑块的值，右滑块回到最大值
     */
    public void setValue(float value) {
        setRangeValues(value, MAX);
    }

    private float snap(float value) {
        // Example: 37 gives round(1.48) = 1, so 25; 38 gives round(1.52) = 2, so 50; 130 gives
        // 125, which is clamped to 100.
        float v = Math.round(value / STEP) * STEP;
        return Math.max(MIN, Math.min(MAX, v));
    }

    private float lineLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float lineWidth() {
        // The track length leaves out one thumb radius at each end, so thumbs at 0 and 100 are
        // drawn fully inside the padding.
        return getWidth() - getPaddingLeft() - getPaddingRight() - thumbRadius * 2;
    }

    private float valueToX(float value) {
        return lineLeft() + lineWidth() * (value - MIN) / (MAX - MIN);
    }

    private float xToValue(float x) {
        return MIN + (x - lineLeft()) / lineWidth() * (MAX - MIN);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        // Width follows the parent's spec; height is one thumb diameter plus padding.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float left = valueToX(leftValue);
        float right = valueToX(rightValue);
        int highlight = ContextCompat.getColor(getContext(), R.color.textColorGold07);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFDDDDDD);
        canvas.drawRect(lineLeft(), cy - lineHeight / 2, lineLeft() + lineWidth(), cy + lineHeight / 2, paint);
        paint.setColor(highlight);
        canvas.drawRect(left, cy - lineHeight / 2, right, cy + lineHeight / 2, paint);

        for (float x : new float[]{left, right}) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(x, cy, thumbRadius - 1, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(highlight);
            canvas.drawCircle(x, cy, thumbRadius - 1, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = Math.max(MIN, Math.min(MAX, xToValue(event.getX())));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the horizontal drag; the block is
                // lifted again on up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                // 取离触点近的滑块；两滑块重合时按触点所在一侧
                float dl = Math.abs(value - leftValue);
                float dr = Math.abs(value - rightValue);
                // Example: with thumbs at 25 and 75, a touch at 50 is 25 from each, and 50 is
                // above the left value, so the right thumb moves. When both thumbs sit at 50, a
                // touch left of them picks the left thumb and a touch right of them the right.
                touchingLeft = dl < dr || (dl == dr && value <= leftValue);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, touchingLeft);
                }
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveThumb(value);
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) {
                    listener.onStopTrackingTouch(this, touchingLeft);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void moveThumb(float value) {
        float v = snap(value);
        if (touchingLeft) {
            // Clamping against the other thumb keeps left ≤ right: dragging the left thumb to 80
            // with right at 50 snaps to 75 and then stops at 50.
            v = Math.min(v, rightValue);
            // Returning early means the listener fires only when the snapped value changes, not on
            // every move event.
            if (v == leftValue) {
                return;
            }
            leftValue = v;
        } else {
            v = Math.max(v, leftValue);
            if (v == rightValue) {
                return;
            }
            rightValue = v;
        }
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, true);
        }
    }
}
