/*
 * Shows a full-screen popup with a transparent background, holding one help image and a cancel
 * control. The constructor inflates the layout, binds its views, configures the window and wires
 * cancel to dismiss. toggleHelpImage then swaps the image and opens or closes the window.
 */
package cn.com.solmevo.zzc.ui.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;

/**
 * @title：弹出帮助说明窗口
 */
public class InsuranceHelpPopupWindow extends PopupWindow {
    @BindView(R.id.help_iv)
    ImageView helpIv;
    @BindView(R.id.cancel_btn)
    TextView   cancelBtn;
    @BindView(R.id.btn_rl)
    RelativeLayout btnRl;
    @BindView(R.id.content_ll)
    RelativeLayout contentLl;
    @BindView(R.id.dialog_rl)
    RelativeLayout dialogRl;

    private Context context;

    private View contentView;

    /**
     * Binding must come before the listener setup, because cancelBtn stays null until
     * ButterKnife.bind fills it. With focus on and outside touches off, a tap outside the content
     * does not close the window; only cancel or another toggle does.
     */
    public InsuranceHelpPopupWindow(Context context) {
        super(context);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.insurance_dialog, null);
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
        update();
    }

    /**
     * The image is replaced on every call, even when the call closes a showing window, so the next
     * open shows the last resource passed. The window is placed at the top centre of the anchor's
     * window, with no offset.
     */
    public void toggleHelpImage(View anchor, int resId) {
        helpIv.setImageResource(resId);
        if (!isShowing()) {
            showAtLocation(anchor, Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            dismiss();
        }
    }
}
