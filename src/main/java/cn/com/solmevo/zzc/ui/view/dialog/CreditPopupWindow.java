/*
 * Full-screen popup that inflates credit_dialog, binds its views, and sends clicks on actionBtn,
 * cancelBtn and delIv to one listener supplied by the caller. Taps on the dialogRl area dismiss
 * the window directly. Because that single listener receives whichever of the three views was
 * clicked, it has to branch on the view id. toggle shows or hides the window.
 */
package cn.com.solmevo.zzc.ui.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;

/**
 *  信用弹框
 */

public class CreditPopupWindow extends PopupWindow {
    @BindView(R.id.tip_iv)
    ImageView tipIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.credit_tip_tv)
    TextView creditTipTv;
    @BindView(R.id.content_ll)
    LinearLayout contentLl;
    @BindView(R.id.action_btn)
    Button actionBtn;
    @BindView(R.id.cancel_btn)
    Button cancelBtn;
    @BindView(R.id.del_iv)
    ImageView delIv;
    @BindView(R.id.dialog_rl)
    RelativeLayout dialogRl;

    private View contentView;

    /**
     * ButterKnife.bind has to run before any field is touched; if it ran later, dialogRl and the
     * buttons would still be null here. The ColorDrawable with color 0 gives the window a fully
     * transparent background. Clipping is off, so the match-parent window may extend past the
     * screen bounds.
     */
    public CreditPopupWindow(Context context, View.OnClickListener listener){
        super(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.credit_dialog, null);
        ButterKnife.bind(this,contentView);
        setContentView(contentView);
        dialogRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(0));

        actionBtn.setOnClickListener(listener);
        delIv.setOnClickListener(listener);
        cancelBtn.setOnClickListener(listener);
        update();
    }

    /**
     * The anchor only supplies the window token. The popup is placed at the top, horizontally
     * centered, with no offset. A second call hides what the first call showed.
     */
    public void toggle(View anchor){
        if(!isShowing()) {
            showAtLocation(anchor, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0,0);
        }else {
            dismiss();
        }
    }
}
