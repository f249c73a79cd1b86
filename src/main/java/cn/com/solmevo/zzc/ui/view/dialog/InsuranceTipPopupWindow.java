/*
 * Shows a full-screen popup with a title, explanatory text and a cancel control. At construction
 * it inflates and binds the layout, wires cancel to dismiss, and recolours the first asterisk in
 * the layout's text. toggle and toggleWithText then open or close the window; toggleWithText first
 * swaps in new text.
 */
package cn.com.solmevo.zzc.ui.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;

/**
 * @title：弹出投保说明窗口
 */
public class InsuranceTipPopupWindow extends PopupWindow {
    @BindView(R.id.cancel_btn)
    TextView   cancelBtn;
    @BindView(R.id.btn_rl)
    RelativeLayout btnRl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.content_ll)
    RelativeLayout contentLl;
    @BindView(R.id.dialog_rl)
    RelativeLayout dialogRl;

    private Context context;

    private View contentView;

    public InsuranceTipPopupWindow(Context context) {
        super(context);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.insurance_tip_dialog, null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(false);
        setTouchable(true);
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The layout's text is trimmed before the span is placed, and the trimmed string replaces
        // the original, so leading and trailing whitespace is dropped. The text must contain an
        // asterisk. For "Notes*", indexOf gives 5 and the red span covers 5 to 6. With no asterisk
        // the index is -1, and setSpan rejects that range.
        String c = contentTv.getText().toString().trim();
        SpannableString string = new SpannableString(c);
        int index = c.indexOf("*", 0);
        string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.textColorRedC1)), index, index + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentTv.setText(string);
        update();
    }

    /**
     * Anchored at the top centre with no offset; a call while the window is showing closes it
     * instead.
     */
    public void toggle(View anchor) {
        if (!isShowing()) {
            showAtLocation(anchor, Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            dismiss();
        }
    }

    /**
     * The new text comes straight from the resource, so the red asterisk from the constructor is
     * not reapplied. The text changes even when this call closes a showing window.
     */
    public void toggleWithText(View anchor, int resid) {
        contentTv.setText(resid);
        if (!isShowing()) {
            showAtLocation(anchor, Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            dismiss();
        }
    }
}
