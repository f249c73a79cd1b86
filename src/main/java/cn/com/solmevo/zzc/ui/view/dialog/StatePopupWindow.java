/*
 * Shows a full-screen status popup from a caller-chosen layout with an icon, a message and an
 * action button. That layout must contain the action button, delete icon, message text and tip
 * icon ids, because binding requires all four. Both clickable views report to one caller listener.
 * setContent fills the icon, text and button label, and show toggles between showing at the top
 * and dismissing.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;

public class StatePopupWindow extends PopupWindow {

    private View contentView;
    @BindView(R.id.action_btn)
    Button actionBtn;
    @BindView(R.id.del_iv)
    ImageView delIv;
    @BindView(R.id.msg_tv)
    TextView msgTv;
    @BindView(R.id.tip_iv)
    ImageView tipIv;


    public StatePopupWindow(Context context, int layoutId, View.OnClickListener listener) {
        super(context);
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        ButterKnife.bind(this, contentView);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(0));

        actionBtn.setOnClickListener(listener);
        delIv.setOnClickListener(listener);
        update();
    }

    public void show(View anchor) {
        if(!isShowing()) {
            showAtLocation(anchor, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
        else {
            dismiss();
        }
    }

    /**
     * Can be called before or during showing; it only changes the content of the bound views.
     */
    public void setContent(int iconId, String message, String buttonText) {
        tipIv.setImageResource(iconId);
        msgTv.setText(message);
        actionBtn.setText(buttonText);
    }
}
