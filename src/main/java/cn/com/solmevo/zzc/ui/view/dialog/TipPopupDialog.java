/*
 * Shows a full-screen popup with a transparent background, a text message and a cancel control
 * that closes it. Views are bound through ButterKnife from the tip2_dialog layout. The popup is
 * focusable so it receives key input while shown, and touches outside do not dismiss it. Both
 * toggle methods show it at the top center of the anchor's window, or dismiss it if it is already
 * showing.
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

public class TipPopupDialog extends PopupWindow {
    private View contentView;
    private Context context;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.content_ll)
    RelativeLayout contentLl;
    @BindView(R.id.dialog_rl)
    RelativeLayout dialogRl;
    @BindView(R.id.btn_rl)
    RelativeLayout btnRl;
    @BindView(R.id.title_tv)
    TextView titleTv;

    public TipPopupDialog(Context context) {
        super(context);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.tip2_dialog, null);

        // Binding must come before cancelBtn is used below, or that field would still be null.
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(false);
        setTouchable(true);
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(0x00000000));//意思是设置背景颜色为完全透明

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        update();
    }

    public void toggle(View anchor) {
        if (!isShowing()) {
            showAtLocation(anchor, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            dismiss();
        }
    }

    /**
     * The text is set even when this call dismisses, so the next show keeps the new message.
     */
    public void toggleWithTextRes(View anchor, int res) {
        contentTv.setText(res);
        if (!isShowing()) {
            showAtLocation(anchor, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            dismiss();
        }
    }
}
