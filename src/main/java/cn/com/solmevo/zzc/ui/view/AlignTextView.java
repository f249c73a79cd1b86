/*
 * A TextView that paints its own string, one character per drawText call, spread across the view's
 * width and centred vertically. The string comes from styled attribute index 0 or from
 * setAlingText, and the mode from index 1. Mode 0 spaces every character evenly; any other mode
 * pins the last character to the right edge and spreads the rest over the remaining width, sizing
 * that last slot with measureCharWidth. When the string is empty it draws as a normal TextView.
 */
package cn.com.solmevo.zzc.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.com.solmevo.app.R;

@SuppressLint("AppCompatCustomView")
public class AlignTextView extends TextView {

    private static final String TAG = "AlignTextView";

    // 后缀汉字
    private String lastChar;

    // 中文
    private static final int MODE_CHINESE = 0x01;
    // 其他
    private static final int MODE_LATIN = 0x02;

    private String text; // 原字符串
    private Context context;
    private int alignMode;

    public AlignTextView(Context context) {
        this(context, null);
    }

    public AlignTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlignTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AlignTextView);
        text = a.getString(0);
        // A missing attribute gives mode 0, the evenly spaced layout.
        alignMode = a.getInt(1, 0x00);
        a.recycle();
    }

    /**
     * 控件重绘
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int i;
        // 声明一个画笔
        Paint paint = new Paint();
        // 设置画笔的文本尺寸大小
        paint.setAntiAlias(true);
        paint.setTextSize(this.getTextSize());
        paint.setColor(getTextColors().getDefaultColor());
        // 声明一个需要多大画布去画
        Rect rect = new Rect(0, 0, this.getWidth(), this.getHeight());
        // 设置文本居中
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Places the baseline so the midpoint of the font's top and bottom meets the view's
        // midpoint; for example, height 100, top -30 and bottom 8 give (100 + 30 - 8) / 2 = 61.
        int baseline = (rect.bottom + rect.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
        // Every character cell is treated as exactly one text size wide, whatever the glyph's real
        // width.
        float paintereWidth = this.getTextSize();
        int viewWidth = this.getWidth();
        if (TextUtils.isEmpty(text)) {
            super.onDraw(canvas);
        } else {
            // 所有字符均匀分布在整个宽度上
            if (alignMode == 0x00) {
                char[] chars = text.toCharArray();
                int word_i;
                // Gap between cells is the width left after all cells, split over the spaces
                // between characters; for example, width 300, size 40 and 5 characters give (300 -
                // 200) / 4 = 25, placing x at 0, 65, 130, 195, 260. The int cast truncates.
                int p = (int) ((viewWidth - (chars.length * paintereWidth)) / (chars.length - 1));
                for (word_i = 0; word_i < chars.length; word_i++) {
                    canvas.drawText(String.valueOf(chars[word_i]),
                            word_i * (p + paintereWidth), baseline, paint);
                }
            } else {
                //最后一个汉字单独处理
                lastChar = text.substring(text.length() - 1, text.length());
                int lastCharWidth = measureCharWidth(paint, lastChar, alignMode);
                // 去掉最后一个字符后的字符串
                String wordStr = text.substring(0, text.length() - 1);
                char[] chars = wordStr.toCharArray();
                // The same split, but the last character's measured width is also reserved; for
                // example, width 300, size 40, lastCharWidth 30 and 4 leading characters give (300
                // - 160 - 30) / 3 = 36, so x is 0, 76, 152, 228.
                int p = (int) ((viewWidth - (chars.length * paintereWidth) - lastCharWidth) / (chars.length - 1));
                for (i = 0; i < chars.length; i++) {
                    canvas.drawText(String.valueOf(chars[i]),
                            i * (p + paintereWidth), baseline, paint);
                }
                // Drawing starts lastCharWidth before the right edge, so the last character ends
                // flush with it.
                canvas.drawText(lastChar, viewWidth - lastCharWidth, baseline, paint);
            }
            // The normal TextView drawing still runs after the custom painting, on the same
            // canvas.
            super.onDraw(canvas);
        }
    }

    // 按模式测量一个示例字符的宽度
    private int measureCharWidth(Paint paint, String str, int mode) {
        // Returns 0 for an empty str or mode 0. Otherwise it measures the bounds of a fixed sample
        // glyph chosen by mode, not str itself; a mode other than 1 or 2 leaves rect empty, so the
        // result is also 0.
        int width = 0;
        if (!TextUtils.isEmpty(str) && mode != 0x00) {
            Rect rect = new Rect();
            switch (mode) {
                case MODE_CHINESE:
                    // MODE_CHINESE measures a fixed one-character sample string instead of str.
                    paint.getTextBounds("\u554a", 0, 1, rect);
                    break;
                case MODE_LATIN:
                    paint.getTextBounds("a", 0, 1, rect);
                    break;
            }
            width = rect.width();
        }
        return width;
    }

    /**
     * Replaces only the custom-drawn string, not the TextView's own text; invalidate schedules the
     * redraw that uses it.
     */
    public void setAlingText(String s) {
        this.text = s;
        invalidate();
    }

}
