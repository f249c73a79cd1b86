/*
 * Displays a full-screen title banner that can take neither focus nor touches, so input passes to
 * the window behind it. toggleWithTitle sets the title and shows the banner at the top center of
 * the anchor's window. It also starts a Timer that posts dismiss to the UI thread 2000 ms later.
 * Calling either toggle while the banner is visible dismisses it at once. The listener given to
 * the constructor runs on each dismissal.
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

import java.util.Timer;
import java.util.TimerTask;

public class TipPopupWindow extends PopupWindow {
    private View contentView;
    private Timer dismissTimer;

    @BindView(R.id.dialog_rl)
    RelativeLayout dialogRl;
    @BindView(R.id.title_tv)
    TextView titleTv;

    public TipPopupWindow(Context context, OnDismissListener onDismissListener) {
        super(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.tip_dialog, null);

        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(false);
        setOutsideTouchable(false);
        setTouchable(false);
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(0x00000000));//意思是设置背景颜色为完全透明

        update();
        setOnDismissListener(onDismissListener);
    }

    /**
     * Unlike toggleWithTitle, this shows the banner with no timer, so it stays until dismissed.
     */
    public void toggle(View anchor) {
        if (!isShowing()) {
            showAtLocation(anchor, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            dismiss();
        }
    }

    public void toggleWithTitle(View anchor, int titleRes) {
        titleTv.setText(titleRes);
        if (!isShowing()) {
            showAtLocation(anchor, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);

            dismissTimer = new Timer();
            dismissTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Posting through titleTv moves dismiss from the Timer's background thread
                    // onto the UI thread.
                    titleTv.post(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                        }
                    });
                }
            }, 2000);
        } else {
            dismiss();
        }
    }
}
