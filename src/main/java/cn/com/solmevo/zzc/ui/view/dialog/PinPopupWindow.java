/*
 * Shows a PIN-entry dialog with a code view, an action button and a delete icon, and sends both
 * clicks to one caller listener. initView must run first, since it inflates, binds and sets the
 * content. The code is stored when the code view reports completion and is read back trimmed by
 * getCode. focusCodeInput moves focus into the code view and raises the soft keyboard.
 */
package cn.com.solmevo.zzc.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;

import com.jyn.vcview.VerificationCodeView;

public class PinPopupWindow extends Dialog {

    private View rootView;
    /**
     * Stays empty until the code view reports a finished entry, so getCode returns an empty string
     * before that.
     */
    private String code = "";
    @BindView(R.id.pin_code_edit)
    VerificationCodeView pinCodeEdit;
    @BindView(R.id.action_btn)
    Button actionBtn;
    @BindView(R.id.content_ll)
    LinearLayout contentLl;
    @BindView(R.id.del_iv)
    ImageView delIv;
    @BindView(R.id.dialog_rl)
    RelativeLayout dialogRl;
    private Context context;

    public PinPopupWindow(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }
    public PinPopupWindow(Context context) {
        this(context, R.style.dialog);
        this.context = context;
    }

    public void initView(View.OnClickListener listener) {
        rootView = LayoutInflater.from(context).inflate(R.layout.pin_dialog, null);
        // Binding must come before the listener assignments below, because the bound fields are
        // null until then.
        ButterKnife.bind(this, rootView);

        setContentView(rootView);

        actionBtn.setOnClickListener(listener);
        delIv.setOnClickListener(listener);
        pinCodeEdit.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(String content) {
                code = content;
            }
        });
    }


    public String getCode() {
        return code.trim();
    }
    public void focusCodeInput() {
        if(pinCodeEdit != null) {
            // Takes the code view's first child as its editor; the null check covers a call made
            // before initView has bound the view.
            EditText edit = (EditText) pinCodeEdit.getChildAt(0);
            edit.setFocusable(true);
            edit.setFocusableInTouchMode(true);
            edit.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(edit, 0);
        }
    }
}
