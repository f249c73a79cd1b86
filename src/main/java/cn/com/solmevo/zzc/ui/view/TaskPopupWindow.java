/*
 * Full-screen transparent popup that shows a task prompt. Its icon, title and buttons depend on a
 * type code from 1 to 4. The caller's listener receives taps on the action button and the close
 * icon, and also on the cancel button for types 2, 3 and 4. A tap on the backdrop container
 * dismisses the popup. toggleAtLocation shows the popup at the top centre of the anchor's window,
 * or dismisses it when it is already showing.
 */
package cn.com.solmevo.zzc.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;

public class TaskPopupWindow extends PopupWindow{

    @BindView(R.id.dialog_rl)
    RelativeLayout dialogRl;

    @BindView(R.id.tip_iv)
    ImageView tipIv;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.action_btn)
    Button actionBtn;

    @BindView(R.id.del_iv)
    ImageView delIv;

    @BindView(R.id.cancel_btn)
    Button cancelBtn;

    /**
     * Root of task_dialog, inflated with no parent because the popup window hosts it.
     */
    private View contentView;

    public TaskPopupWindow(Context context, int type, View.OnClickListener submitListener) {
        super(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.task_dialog, null);
        // Binding must precede the listener and text setup below, since the fields are null until
        // bound.
        ButterKnife.bind(this, contentView);
        setContentView(contentView);

        dialogRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TaskPopupWindow.this.dismiss();
            }
        });

        // Matching the parent in both directions, with clipping off, lets the transparent backdrop
        // cover the whole screen.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        setClippingEnabled(false);
        // A background drawable is set so that outside touches and back can dismiss the popup.
        // Being transparent, it leaves the layout's own backdrop visible.
        setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        actionBtn.setOnClickListener(submitListener);
        delIv.setOnClickListener(submitListener);
        // Type 1 uses the check icon and a single gold OK button. Types 2 and 3 add a gold cancel
        // button beside a gray OK, with the error icon and the check icon respectively. Type 4
        // reverses those colours. Any other type keeps the layout defaults, and cancelBtn gets no
        // listener.
        switch (type){
            case 1:
                tipIv.setImageResource(R.drawable.jieguo_gouxuan);
                titleTv.setText(R.string.action_task_text);
                cancelBtn.setVisibility(View.GONE);
                actionBtn.setText(R.string.ok_text);
                actionBtn.setBackgroundResource(R.drawable.btn_gold_1_selector);
                break;
            case 2:
                tipIv.setImageResource(R.drawable.ic_error);
                titleTv.setText(R.string.cancel_task_text);
                cancelBtn.setVisibility(View.VISIBLE);
                actionBtn.setBackgroundResource(R.drawable.btn_gray_selector);
                actionBtn.setText(R.string.ok_text);
                cancelBtn.setText(R.string.cancel_btn_text);
                cancelBtn.setBackgroundResource(R.drawable.btn_gold_1_selector);
                cancelBtn.setOnClickListener(submitListener);
                break;
            case 3:
                tipIv.setImageResource(R.drawable.jieguo_gouxuan);
                titleTv.setText(R.string.complete_task2_text);
                cancelBtn.setVisibility(View.VISIBLE);
                actionBtn.setBackgroundResource(R.drawable.btn_gray_selector);
                actionBtn.setText(R.string.ok_text);
                cancelBtn.setText(R.string.cancel_btn_text);
                cancelBtn.setBackgroundResource(R.drawable.btn_gold_1_selector);
                cancelBtn.setOnClickListener(submitListener);
                break;
            case 4:
                tipIv.setImageResource(R.drawable.jieguo_gouxuan);
                titleTv.setText(R.string.order_product2_text);
                cancelBtn.setVisibility(View.VISIBLE);
                actionBtn.setBackgroundResource(R.drawable.btn_gold_1_selector);
                actionBtn.setText(R.string.ok_text);
                cancelBtn.setText(R.string.cancel_btn_text);
                cancelBtn.setBackgroundResource(R.drawable.btn_gray_selector);
                cancelBtn.setOnClickListener(submitListener);
                break;
        }
        // Applies the size and touch settings to the window.
        update();
    }

    public void toggleAtLocation(View anchorView) {
        if (!isShowing()) {
            showAtLocation(anchorView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            dismiss();
        }
    }
}
