/*
 * Runs a full-screen popup where the action button is enabled only while an agreement box is
 * ticked. Clicks on the action button, delete icon and protocol text all go to one caller
 * listener, while the checkbox and its row toggle agreement locally. Each show unchecks the box
 * and starts a timer that re-applies the button state every second on the UI thread; any dismissal
 * cancels that timer. show acts as a toggle and dismisses when already visible.
 */
package cn.com.solmevo.zzc.ui.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.AutoFitTextView;

import java.util.Timer;
import java.util.TimerTask;

public class SRDepositPopupWindow extends PopupWindow {

    private View contentView;
    /**
     * At most one timer exists at a time: scheduleTimer replaces it and cancelTimer clears it.
     */
    protected Timer timer;
    @BindView(R.id.tip_iv)
    ImageView tipIv;
    @BindView(R.id.tip_msg4_cb)
    CheckBox agreeCheck;
    @BindView(R.id.protocol_view)
    AutoFitTextView protocolView;
    @BindView(R.id.tip_msg4_ll)
    LinearLayout tipMsg4Ll;
    @BindView(R.id.action_btn)
    Button actionBtn;
    @BindView(R.id.content_ll)
    LinearLayout contentLl;
    @BindView(R.id.del_iv)
    ImageView delIv;
    @BindView(R.id.dialog_rl)
    RelativeLayout dialogRl;

    /**
     * Keeps the action button's enabled state in step with the checkbox whenever it changes.
     */
    CompoundButton.OnCheckedChangeListener agreeCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton b, boolean on) {
            updateButtonState();
        }
    };

    /**
     * Flips the checkbox on a row tap, which in turn fires agreeCheckListener.
     */
    View.OnClickListener tipClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tip_msg4_ll:
                case R.id.tip_msg4_tv:
                    agreeCheck.setChecked(!agreeCheck.isChecked());
                    break;
            }
        }
    };

    public SRDepositPopupWindow(Context context, View.OnClickListener listener) {
        super(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.deposit_dialog, null);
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

        // Stops the periodic button check however the popup closes, including outside touches.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                cancelTimer();
            }
        });

        agreeCheck.setOnCheckedChangeListener(agreeCheckListener);
        tipMsg4Ll.setOnClickListener(tipClickListener);
        protocolView.setOnClickListener(listener);
    }

    private void updateButtonState() {
        try {
            if (!agreeCheck.isChecked()) {
                actionBtn.setEnabled(false);
            }
            else {
                actionBtn.setEnabled(true);
            }
        } catch (Exception e) {

        }
    }

    public void show(View anchor) {
        if(!isShowing()) {
            // 每隔1秒钟检查一下按钮状态.
            scheduleTimer(new TimerTask() {
                @Override
                public void run() {
                    // The task runs on the timer's background thread, so the view update is posted
                    // to the UI thread through dialogRl.
                    dialogRl.post(new Runnable() {
                        @Override
                        public void run() {
                            updateButtonState();
                        }
                    });
                }
            }, 1000);

            // Unchecking here, together with the timer's immediate first run, leaves the button
            // disabled at each showing.
            agreeCheck.setChecked(false);
            showAtLocation(anchor, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
        else {
            dismiss();
        }
    }

    /**
     * Cancels any running timer first, and a null task leaves no timer. The first run is immediate
     * and then one follows every period milliseconds, so 1000 gives one check per second.
     */
    public void scheduleTimer(TimerTask task, long period) {
        cancelTimer();
        if (task != null) {
            timer = new Timer();
            timer.schedule(task, 0, period);
        }
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void checkAgreement() {
        agreeCheck.setChecked(true);
    }
}
