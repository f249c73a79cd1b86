/*
 * An EditText that rejects any inserted text containing characters from a set of emoji-related
 * Unicode ranges. Every constructor appends one InputFilter after the filters the base view
 * already has, so those existing filters are kept.
 */
package cn.com.solmevo.zzc.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("AppCompatCustomView")
public class CustomEditText extends EditText {

    public CustomEditText(Context context) {
        super(context);
        addEmojiFilter();
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addEmojiFilter();
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addEmojiFilter();
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        addEmojiFilter();
    }

    /**
     * Field initializers run right after super(...) returns, so this filter already exists when
     * addEmojiFilter runs in a constructor body.
     */
    InputFilter emojiFilter = new InputFilter() {
        Pattern pattern = Pattern.compile(
                "[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher matcher = pattern.matcher(source);
            if (matcher.find()) {
                return "";
            }
            return null;
        }
    };

    private void addEmojiFilter() {
        InputFilter[] filters = getFilters();
        // Slots needed are the existing count plus one. For example, with one length filter
        // already set, length is 2 and the emoji filter goes last, at index 1.
        int length = 1;
        if (filters != null && filters.length > 0) {
            length += filters.length;
        }
        InputFilter[] newFilters = new InputFilter[length];
        if (filters != null && filters.length > 0) {
            for (int index = 0, amount = filters.length; index < amount; index++) {
                newFilters[index] = filters[index];
            }
        }
        newFilters[length - 1] = emojiFilter;
        setFilters(newFilters);
    }
}
