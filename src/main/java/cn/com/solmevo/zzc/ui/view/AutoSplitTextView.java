/*
 * A TextView that rewraps its own text by inserting line breaks, so that each line fits the
 * content width. It breaks between any two characters, not at word boundaries. onMeasure calls
 * splitText, which reads the current text, paint and padding, and the result replaces the text
 * before the normal measure runs. setAutoSplitEnabled can turn this off.
 */
package cn.com.solmevo.zzc.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class AutoSplitTextView extends TextView {
    private boolean autoSplitEnabled = true;

    public AutoSplitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSplitTextView(final Context context) {
        super(context);
    }

    public AutoSplitTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAutoSplitEnabled(boolean autoSplitEnabled) {
        this.autoSplitEnabled = autoSplitEnabled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Splitting needs a real width, so it runs only when both measure modes are EXACTLY and
        // the view already has a nonzero size; the first pass, with zero width, skips it.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                && getWidth() > 0 && getHeight() > 0 && autoSplitEnabled) {
            String newText = splitText(this);
            if (!TextUtils.isEmpty(newText))
                setText(newText);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private String splitText(TextView targetTextView) {
        final String orgText = targetTextView.getText().toString();
        final Paint targetPaint = targetTextView.getPaint();
        final float targetWitdh = targetTextView.getWidth()
                - targetTextView.getPaddingLeft()
                - targetTextView.getPaddingRight();

        // Dropping carriage returns makes "\r\n" endings split the same way as "\n".
        final String[] paragraphArr = orgText.replaceAll("\r", "").split("\n");

        final StringBuilder sb = new StringBuilder();

        for (final String p : paragraphArr) {
            if (targetPaint.measureText(p) <= targetWitdh) {
                sb.append(p);
            } else {
                float lineWidth = 0;
                for (int i = 0; i != p.length(); ++i) {
                    final char c = p.charAt(i);

                    final float charWidth = targetPaint.measureText(String.valueOf(c));
                    lineWidth += charWidth;

                    // The lineWidth == charWidth case places a character wider than the whole line
                    // on its own line, instead of breaking before it forever.
                    if (lineWidth <= targetWitdh || lineWidth == charWidth) {
                        sb.append(c);
                    } else {
                        sb.append("\n");

                        lineWidth = 0;
                        // Steps back so the overflowing character is retried on the new line: at
                        // width 100 with 40-wide characters, the third brings the total to 120, so
                        // a break is added and it restarts at 40.
                        --i;
                    }
                }
            }
            sb.append("\n");
        }

        // Each paragraph gained a trailing "\n"; the last one is dropped unless the original text
        // ended with a newline, so empty text yields "".
        if (!orgText.endsWith("\n")) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

}
