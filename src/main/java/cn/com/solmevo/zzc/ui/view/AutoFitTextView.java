/*
 * Shrinks the text size so the text fits on one line within the view's width. Each refit starts
 * from the size the view had at construction and steps down one pixel at a time until the text
 * fits or the size reaches about 8sp. A refit runs on every text change and on every width change.
 */
package cn.com.solmevo.zzc.ui.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * 自动缩小字号使文字在一行内显示完整的TextView
 */
public class AutoFitTextView extends AppCompatTextView {

    private float maxTextSize;
    private float minTextSize;

    public AutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The size from XML or the theme, in pixels, is the upper bound for every refit. Because
        // each refit starts here, the text grows back when it fits again.
        maxTextSize = getTextSize();
        // 8sp converted to pixels for this screen. Example: at density 2 this gives 16px.
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Height-only changes leave the available width unchanged, so they skip the refit.
        if (w != oldw) {
            refitText(getText().toString(), w);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refitText(text.toString(), getWidth());
    }

    private void refitText(String text, int width) {
        // Guards calls made before layout or during the superclass constructor, when width or
        // maxTextSize is still 0.
        if (width <= 0 || maxTextSize <= 0) {
            return;
        }
        int availableWidth = width - getPaddingLeft() - getPaddingRight();
        // A copy of the view's paint is measured, so trial sizes never touch the view's own paint.
        TextPaint paint = new TextPaint(getPaint());
        float size = maxTextSize;
        paint.setTextSize(size);
        // Example: max 48px, text measuring 300px at that size, 200px available. The loop lowers
        // the size until the text measures at most 200px, near 32px. If the size reaches
        // minTextSize first, the text may still be wider than the view.
        while (size > minTextSize && paint.measureText(text) > availableWidth) {
            size -= 1;
            paint.setTextSize(size);
        }
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
