/*
 * Full-screen confirmation popup whose OK and cancel buttons both report to the caller's listener,
 * so the caller decides the outcome and dismisses it. The three show methods share the same toggle
 * logic: when the popup is already showing, they dismiss it instead of showing it again.
 */
package cn.com.solmevo.zzc.ui.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;

public class CancelPopupDialog extends PopupWindow {
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.ok_btn)
    TextView okBtn;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.content_ll)
    RelativeLayout contentLl;
    @BindView(R.id.dialog_rl)
    RelativeLayout dialogRl;

    private Context context;
    private View contentView;

    public CancelPopupDialog(Context context, View.OnClickListener listener) {
        super(context);
        this.context = context;
        this.contentView = LayoutInflater.from(context).inflate(R.layout.cancel_dialog, null);
        ButterKnife.bind(this, contentView);
        this.setContentView(contentView);
        //窗口大小
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Matching the parent in both directions with clipping disabled lets the transparent
        // window cover the whole screen, including past the normal window bounds.
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //焦点在窗口上出现
        this.setFocusable(true);
        // Outside touches are not dismissal triggers; only the buttons, through the caller, close
        // it.
        this.setOutsideTouchable(false);
        this.setTouchable(true);
        this.setClippingEnabled(false);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        okBtn.setOnClickListener(listener);
        cancelBtn.setOnClickListener(listener);
        this.update();
    }

    public void toggle(View parent) {
        if (!isShowing()) {
            this.showAtLocation(parent, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            dismiss();
        }
    }

    /**
     * The text is replaced even when this call ends up dismissing an already visible popup.
     */
    public void showWithMessage(View parent, String contentMsg) {
        contentTv.setText(contentMsg);
        if (!isShowing()) {
            this.showAtLocation(parent, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            dismiss();
        }
    }

    /**
     * All three arguments are string resource ids resolved by setText(int); passing a plain number
     * that is not a resource id throws Resources.NotFoundException.
     */
    public void showWithTexts(View parent, int contentMsg, int cancelMsg, int okMsg) {
        contentTv.setText(contentMsg);
        okBtn.setText(okMsg);
        cancelBtn.setText(cancelMsg);
        if (!isShowing()) {
            this.showAtLocation(parent, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            dismiss();
        }
    }
}
