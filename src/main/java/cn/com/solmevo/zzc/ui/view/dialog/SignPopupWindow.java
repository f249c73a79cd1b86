/*
 * Shows a full-screen sign-in result popup with an address, a title message and, in one mode, a
 * time row. The constructor makes the cancel control close the popup and sends OK clicks to the
 * caller's listener. showSignInfo fills the texts, picks the layout for the given type, and then
 * toggles. It shows the popup when hidden but dismisses it when already showing, even though the
 * texts were just updated.
 */
package cn.com.solmevo.zzc.ui.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;

public class SignPopupWindow extends PopupWindow {

    private View contentView;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.ok_btn)
    Button okBtn;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.btn_rl)
    RelativeLayout btnRl;
    @BindView(R.id.addr_tv)
    TextView addrTv;
    @BindView(R.id.content_ll)
    RelativeLayout contentLl;
    @BindView(R.id.dialog_rl)
    RelativeLayout dialogRl;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.time_ll)
    LinearLayout timeLl;
    private Context context;

    public SignPopupWindow(Context context, View.OnClickListener listener) {
        super(context);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.sign_dialog, null);
        ButterKnife.bind(this, contentView);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // Outside touches are not set to dismiss this popup; the cancel text closes it instead.
        setOutsideTouchable(false);
        setTouchable(true);
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(0));

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SignPopupWindow.this.dismiss();
            }
        });

        okBtn.setOnClickListener(listener);
        update();
    }
    public void showSignInfo(View parent, String addr, String time, String message, int type) {
        addrTv.setText(addr);
        titleTv.setText(message);
        // Type 0 hides the time row, shows OK and styles the cancel text grey. Any other value,
        // such as 1, shows the time, hides OK and turns the cancel text into a green failure label
        // that still only dismisses.
        if(type == 0) {
            timeLl.setVisibility(View.GONE);
            okBtn.setVisibility(View.VISIBLE);
            cancelBtn.setText(R.string.cancel_btn_text);
            cancelBtn.setTextColor(ContextCompat.getColor(context, R.color.textColorGreyC1));
        }
        else {
            timeLl.setVisibility(View.VISIBLE);
            timeTv.setText(time);

            okBtn.setVisibility(View.GONE);
            cancelBtn.setText(R.string.sign_fail_btn_text);
            cancelBtn.setTextColor(ContextCompat.getColor(context, R.color.textColorGreen1));
        }

        // Called while visible, the popup closes instead of refreshing, so two calls in a row hide
        // the new content.
        if(!isShowing()) {
            showAtLocation(parent, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
        else {
            dismiss();
        }
    }

}
