/*
 * Checklist popup that keeps its action button disabled until all four tip checkboxes are ticked.
 * A tap on a tip row or its text flips the matching checkbox, and every check change re-evaluates
 * the button. toggle unticks every box, starts a one-second timer that re-checks the button on the
 * UI thread and then shows the popup full screen. Dismissing it cancels the timer. The caller's
 * listener receives clicks on the action button and the delete icon.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;

import java.util.Timer;
import java.util.TimerTask;

public class CarPopupWindow extends PopupWindow {
    @BindView(R.id.del_iv)
    ImageView delIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tip_iv)
    ImageView tipIv;
    @BindView(R.id.tip_msg1_cb)
    CheckBox tipMsg1Cb;
    @BindView(R.id.tip_msg1_tv)
    TextView tipMsg1Tv;
    @BindView(R.id.tip_msg1_ll)
    LinearLayout tipMsg1Ll;
    @BindView(R.id.tip_msg2_cb)
    CheckBox tipMsg2Cb;
    @BindView(R.id.tip_msg2_tv)
    TextView tipMsg2Tv;
    @BindView(R.id.tip_msg2_ll)
    LinearLayout tipMsg2Ll;
    @BindView(R.id.tip_msg3_cb)
    CheckBox tipMsg3Cb;
    @BindView(R.id.tip_msg3_tv)
    TextView tipMsg3Tv;
    @BindView(R.id.tip_msg3_ll)
    LinearLayout tipMsg3Ll;
    @BindView(R.id.tip_msg4_cb)
    CheckBox tipMsg4Cb;
    @BindView(R.id.tip_msg4_tv)
    TextView tipMsg4Tv;
    @BindView(R.id.tip_msg4_ll)
    LinearLayout tipMsg4Ll;
    @BindView(R.id.action_btn)
    Button actionBtn;
    @BindView(R.id.content_ll)
    LinearLayout contentLl;
    @BindView(R.id.dialog_rl)
    RelativeLayout dialogRl;

    private View contentView;

    /**
     * At most one live timer; it is created only by startTimer and cleared by stopTimer, which
     * also runs on every dismiss.
     */
    protected Timer timer;

    public CarPopupWindow(Context context, View.OnClickListener listener) {
        super(context);
        this.contentView = LayoutInflater.from(context).inflate(R.layout.car_task_dialog, null);
        ButterKnife.bind(this, contentView);
        this.setContentView(contentView);
        //窗口大小
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //焦点在窗口上出现
        this.setFocusable(true);
        //点击边框外消失
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        this.setClippingEnabled(false);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        actionBtn.setOnClickListener(listener);
        delIv.setOnClickListener(listener);
        this.update();
        // Stops the periodic check so it does not keep running after the popup closes.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                stopTimer();
            }
        });
        // Text and row both toggle the checkbox; tapping the checkbox itself toggles natively and
        // reaches checkListener directly.
        tipMsg1Tv.setOnClickListener(tipClickListener);
        tipMsg2Tv.setOnClickListener(tipClickListener);
        tipMsg3Tv.setOnClickListener(tipClickListener);
        tipMsg4Tv.setOnClickListener(tipClickListener);
        tipMsg1Cb.setOnCheckedChangeListener(checkListener);
        tipMsg2Cb.setOnCheckedChangeListener(checkListener);
        tipMsg3Cb.setOnCheckedChangeListener(checkListener);
        tipMsg4Cb.setOnCheckedChangeListener(checkListener);
        tipMsg1Ll.setOnClickListener(tipClickListener);
        tipMsg2Ll.setOnClickListener(tipClickListener);
        tipMsg3Ll.setOnClickListener(tipClickListener);
        tipMsg4Ll.setOnClickListener(tipClickListener);
    }


    /**
     * Arguments are string resource ids; call this after construction to replace the title and the
     * four tip texts.
     */
    public void setTexts(int title, int msg1, int msg2, int msg3, int msg4) {
        titleTv.setText(title);
        tipMsg1Tv.setText(msg1);
        tipMsg2Tv.setText(msg2);
        tipMsg3Tv.setText(msg3);
        tipMsg4Tv.setText(msg4);
    }

    /**
     * Also fires for programmatic setChecked calls, such as the reset in toggle, but only when the
     * state actually changes.
     */
    CompoundButton.OnCheckedChangeListener checkListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            updateActionButton();
        }
    };

    View.OnClickListener tipClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Views with other ids fall through and change nothing.
            switch (view.getId()){
                case R.id.tip_msg1_ll:
                case R.id.tip_msg1_tv:
                    tipMsg1Cb.setChecked(!tipMsg1Cb.isChecked());
                    break;
                case R.id.tip_msg2_ll:
                case R.id.tip_msg2_tv:
                    tipMsg2Cb.setChecked(!tipMsg2Cb.isChecked());
                    break;
                case R.id.tip_msg3_ll:
                case R.id.tip_msg3_tv:
                    tipMsg3Cb.setChecked(!tipMsg3Cb.isChecked());
                    break;
                case R.id.tip_msg4_ll:
                case R.id.tip_msg4_tv:
                    tipMsg4Cb.setChecked(!tipMsg4Cb.isChecked());
                    break;
            }
        }
    };

    /**
     * Checks the boxes in order and returns at the first unticked one; for example, boxes 1, 2 and
     * 4 ticked but 3 unticked disables the button at the third test, and only four ticks reach the
     * enable.
     */
    private void updateActionButton() {
        try {
            if (!tipMsg1Cb.isChecked()) {
                actionBtn.setEnabled(false);
                return;
            }
            if (!tipMsg2Cb.isChecked()) {
                actionBtn.setEnabled(false);
                return;
            }
            if (!tipMsg3Cb.isChecked()) {
                actionBtn.setEnabled(false);
                return;
            }
            if (!tipMsg4Cb.isChecked()) {
                actionBtn.setEnabled(false);
                return;
            }
            actionBtn.setEnabled(true);
        } catch (Exception e) {

        }
    }

    public void toggle(View parent) {
        if (!isShowing()) {
            // TimerTask runs on a background thread, so the button update is posted to the UI
            // thread through dialogRl; the first run happens immediately and then once every 1000
            // ms.
            this.startTimer(new TimerTask() {
                @Override
                public void run() {
                    dialogRl.post(new Runnable() {
                        @Override
                        public void run() {
                            updateActionButton();
                        }
                    });
                }
            }, 1000);
            // Resets the checklist on each show; unticking a box fires checkListener and disables
            // the button, and if all boxes were already unticked the timer's immediate first run
            // updates the button instead.
            tipMsg1Cb.setChecked(false);
            tipMsg2Cb.setChecked(false);
            tipMsg3Cb.setChecked(false);
            tipMsg4Cb.setChecked(false);
            this.showAtLocation(parent, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            dismiss();
        }
    }

    /**
     * 开始定时
     *
     * @param timerTask
     * @param period
     */
    public void startTimer(TimerTask timerTask, long period) {
        // Cancelling any previous timer first means repeated calls never leave two timers running;
        // a null task just stops the current one.
        stopTimer();
        if (timerTask == null) {
            return;
        }
        // A fresh Timer is needed each time because a cancelled Timer cannot schedule new tasks.
        this.timer = new Timer();
        timer.schedule(timerTask, 0, period);
    }

    /**
     * 关闭定时
     */
    public void stopTimer() {
        // Nulling after cancel makes repeated calls, such as an explicit stop followed by a
        // dismiss, harmless.
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }
}
