/*
 * Builds a text-entry dialog whose views exist only after setup runs. setup stores the title,
 * hint, length limit and listener, then inflates the layout at 90% of the screen width, wires the
 * buttons and picks number or text input. OK will not close the dialog while the field is empty
 * and shows a toast instead. Otherwise OK dismisses and hands the raw text to onConfirm, and
 * Cancel dismisses and calls onCancel. showKeyboard can be called afterward to focus the field and
 * raise the soft keyboard.
 */
package cn.com.solmevo.zzc.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.util.ToastUtil;

/**
 * 自定义输入框对话框
 */

public class InputDialog extends Dialog {
    private TextView titleTv;
    private Button okBtn;
    private Button cancelBtn;
    private String title;
    private String hint;

    private InputListener listener;
    private EditText inputEt;
    private Context context;
    /**
     * Passed to the LengthFilter in initViews, so it must be assigned before the views are built.
     */
    private int maxLength;

    public InputDialog(Context context) {
        this(context, R.style.dialog);
        this.context = context;
    }

    public InputDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * @param title     标题
     * @param hint      输入框提示文字
     * @param maxLength 输入框最大的字符数
     * @param numeric   是否是数字类型
     * @param listener  监听器
     */
    public void setup(String title, String hint, int maxLength, boolean numeric, InputListener listener) {
        // These fields are read by initViews and bindClicks, so they must be set first; calling
        // setup again inflates the layout again and replaces the content view.
        this.title = title;
        this.hint = hint;
        this.maxLength = maxLength;
        this.listener = listener;

        initViews();
        bindClicks();

        // TYPE_CLASS_NUMBER with no flags accepts digits only, so signs and decimal points cannot
        // be typed.
        if (numeric) {
            inputEt.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
            inputEt.setMaxLines(16);
        } else {
            inputEt.setInputType(EditorInfo.TYPE_CLASS_TEXT);
            inputEt.setMaxLines(20);
        }
    }

    private void bindClicks() {
        // With a null listener, neither button gets a click handler.
        if (listener != null) {
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    listener.onCancel();
                }
            });

            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Empty means zero characters; text made only of spaces passes, because it is
                    // not trimmed.
                    if (TextUtils.isEmpty(getInputText())) {
                        ToastUtil.show(R.string.tips_nickname_input);
                        return;
                    }

                    // The dialog is dismissed before the callback runs, so the listener sees it
                    // already closing.
                    dismiss();
                    listener.onConfirm(getInputText());
                }
            });
        }
    }

    private String getInputText() {
        return inputEt.getText().toString();
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.input_dialog, null);
        setContentView(view);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // Width is 90% of the screen's pixel width; for example, a 1080 px screen gives (int)
        // 972.0 = 972 px.
        lp.width = (int) (dm.widthPixels * 0.9); // 宽度
        dialogWindow.setAttributes(lp);

        titleTv = (TextView) view.findViewById(R.id.title);
        inputEt = (EditText) view.findViewById(R.id.input);
        okBtn = (Button) view.findViewById(R.id.ok_btn);
        cancelBtn = (Button) view.findViewById(R.id.cancel_btn);

        //限制输入框最大字数
        InputFilter.LengthFilter filter = new InputFilter.LengthFilter(maxLength);
        // This replaces any filters set by the layout with just this one; a maxLength of 0 blocks
        // all input.
        inputEt.setFilters(new InputFilter[]{filter});
        titleTv.setText(title);
        // For a null or empty hint, none is set here, so any hint from the layout stays.
        if (!TextUtils.isEmpty(hint)) {
            inputEt.setHint(hint);
        }
    }

    //显示键盘
    public void showKeyboard() {
        // Does nothing before setup, since inputEt is created only in initViews.
        if (inputEt != null) {
            inputEt.setFocusable(true);
            inputEt.setFocusableInTouchMode(true);
            inputEt.requestFocus();

            InputMethodManager imm = (InputMethodManager) inputEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(inputEt, 0);
        }
    }

    /**
     * onConfirm always receives untrimmed text that is not empty.
     */
    public interface InputListener {
        void onConfirm(String text);

        void onCancel();
    }
}
