/*
 * Shows a push message in a full-screen popup with a title, a time, a body, an action button and a
 * delete icon. The constructor inflates and binds the layout and points both controls at dismiss.
 * toggleWithMessage copies a PushMessage into the views through fillMessage, then opens or closes
 * the window.
 */
package cn.com.solmevo.zzc.ui.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.entity.PushMessage;
import cn.com.solmevo.zzc.util.ViewUtils;

public class MessagePopupWindow extends PopupWindow {
    @BindView(R.id.action_btn)
    Button     actionBtn;
    @BindView(R.id.content_ll)
    LinearLayout contentLl;
    @BindView(R.id.title_tv)
    TextView     titleTv;
    @BindView(R.id.msg_tv)
    TextView     msgTv;
    @BindView(R.id.time_tv)
    TextView     timeTv;
    @BindView(R.id.del_iv)
    ImageView    delIv;
    @BindView(R.id.dialog_rl)
    RelativeLayout dialogRl;

    private View contentView;

    public MessagePopupWindow(Context context) {
        super(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.msg_dialog, null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // Outside touches are on here. Together with focus and the background drawable set below,
        // this lets a tap outside the content dismiss the window, in addition to the two controls.
        setOutsideTouchable(true);
        setTouchable(true);
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        actionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        delIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        update();
    }

    /**
     * The views are refilled on every call, even one that closes a window already showing.
     */
    public void toggleWithMessage(View anchor, PushMessage message) {
        fillMessage(message);
        if (!isShowing()) {
            showAtLocation(anchor, Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            dismiss();
        }
    }

    /**
     * message must be non-null. This method can also be called on its own to refresh a window that
     * is already showing. The create time is passed through ViewUtils.formatTime before it is
     * displayed.
     */
    public void fillMessage(PushMessage message) {
        titleTv.setText(message.getTitle());
        timeTv.setText(ViewUtils.formatTime(message.getCreateTime()));
        msgTv.setText(message.getContent());
    }
}
