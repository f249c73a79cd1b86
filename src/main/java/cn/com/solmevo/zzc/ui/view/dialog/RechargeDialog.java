/*
 * Collects a money amount in a dialog that cannot be closed by tapping outside. Every edit runs
 * formatAmount, which drops a leading zero and caps the decimals at two places. The keyboard's
 * Done key or Enter calls submitAmount, which normalizes the text and then fires the OK button's
 * click, so an OK listener can read the value with getAmount. show also requests the soft keyboard
 * 100 ms later.
 */
package cn.com.solmevo.zzc.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.util.ViewUtils;

import java.util.Timer;
import java.util.TimerTask;

public class RechargeDialog extends Dialog {
    private EditText amountEt;
    private Button okBtn;
    private Button cancelBtn;
    private Context context;

    public RechargeDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;

        initViews();
        setCanceledOnTouchOutside(false);
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.recharge_dialog, null);

        amountEt = (EditText) view.findViewById(R.id.pay_money_et);
        okBtn = (Button) view.findViewById(R.id.ok_btn);
        cancelBtn = (Button) view.findViewById(R.id.cancel_btn);

        amountEt.addTextChangedListener(amountWatcher);
        amountEt.setOnEditorActionListener(editorActionListener);

        super.setContentView(view);
    }

    @Override
    public void show() {
        super.show();

        // The keyboard request runs 100 ms later on a Timer thread, after show has returned.
        showKeyboardDelayed();
    }

    private void showKeyboardDelayed() {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) amountEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(amountEt, 0);
            }
        }, 100);
    }

    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            // Returning true marks the action as consumed; other actions return false and keep
            // their default handling.
            boolean flag = false;
            // keyEvent is null for soft-keyboard actions, hence the null check before reading the
            // key code.
            if (actionId == EditorInfo.IME_ACTION_DONE
                    || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // 软键盘完成键IME_ACTION_DONE
                // keyEvent.getKeyCode()==KEYCODE_ENTER 物理键盘回车键
                submitAmount();
                flag = true;
            }
            return flag;
        }
    };

    private TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // formatAmount edits this same Editable, which fires the watcher again; each pass
            // removes at most one character, and passes repeat until nothing changes.
            formatAmount();
        }
    };

    public String getAmount() {
        // Trimmed text; it may still be empty or "." if submitAmount has not normalized it.
        return amountEt.getText().toString().trim();
    }

    public void setOkClickListener(View.OnClickListener clickListener) {
        ViewUtils.setClickListener(okBtn, clickListener);
    }

    public void setCancelClickListener(View.OnClickListener clickListener) {
        ViewUtils.setClickListener(cancelBtn, clickListener);
    }

    //控制number格式
    public void formatAmount() {
        Editable editable = amountEt.getText();
        String money = editable.toString();
        // A leading zero is dropped only for exactly two characters with no dot: "05" becomes "5",
        // while "0." and "50" are left alone.
        if (2 == money.length() && !money.contains(".") && 0 == money.indexOf("0")) {
            editable.delete(0, 1);
        }
        money = editable.toString();
        int deleteIndex = money.indexOf(".");
        // One extra digit goes per pass: pasting "1.2345" removes the 4, and the watcher's next
        // pass removes the 5, leaving "1.23". A dot at position 0, as in ".123", is not trimmed.
        if (deleteIndex > 0 && (money.length() - deleteIndex - 1) > 2) {
            editable.delete(deleteIndex + 3, deleteIndex + 4);
        }
    }

    //确定choose金额
    public void submitAmount() {
        String money = getAmount();
        // Empty text, a lone dot, or text equal to the input_recharge_text string all become "0",
        // with the cursor after it.
        if (money.equals("") || money.equals(".") || money.equals(context.getString(R.string.input_recharge_text))) {
            amountEt.setText("0");
            amountEt.setSelection("0".length());
        } else {
            int deleteIndex = money.indexOf(".");
            // A trailing dot is dropped, so "25." becomes "25"; the setText fires formatAmount,
            // which finds nothing to change.
            if (deleteIndex > 0 && (money.length() - deleteIndex - 1) == 0) {
                money = money.substring(0, deleteIndex);
                amountEt.setText(money);
                amountEt.setSelection(money.length());
            }
        }
        // OK's listener runs even when the amount was just reset to "0", so it must handle zero.
        okBtn.performClick();
    }
}
