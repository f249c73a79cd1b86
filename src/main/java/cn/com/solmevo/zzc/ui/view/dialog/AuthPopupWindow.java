/*
 * Bottom-sheet popup offering two choices plus cancel. The constructor inflates auth_dialog, binds
 * its views with ButterKnife and routes clicks on the personal and ent rows to the caller's
 * listener, while cancel only dismisses. toggle dims the host activity to 40% opacity before
 * showing the sheet at the bottom. The dismiss listener restores full opacity, so every way of
 * closing, whether cancel, an outside tap or the caller calling dismiss, undims the screen.
 */
package cn.com.solmevo.zzc.ui.view.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;

public class AuthPopupWindow extends PopupWindow {
    @BindView(R.id.personal_tv)
    TextView personalTv;
    @BindView(R.id.ent_tv)
    TextView entTv;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;

    private Activity activity;
    private View contentView;

    public AuthPopupWindow(final Activity activity, View.OnClickListener listener) {
        super(activity);
        this.activity = activity;
        this.contentView = LayoutInflater.from(activity).inflate(R.layout.auth_dialog, null);
        // Must run before the listener wiring below, because the @BindView fields stay null until
        // bound.
        ButterKnife.bind(this, contentView);
        this.setContentView(contentView);
        //窗口大小
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //焦点在窗口上出现
        this.setFocusable(true);
        //点击边框外消失
        this.setOutsideTouchable(true);
        // A transparent background; on older Android versions PopupWindow needs a background
        // before outside taps and the back key can dismiss it.
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });
        // Both rows share the caller's listener, which must tell them apart by view id and decide
        // itself whether to dismiss.
        personalTv.setOnClickListener(listener);
        entTv.setOnClickListener(listener);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        this.update();
    }

    public void toggle(View parent) {
        if (!isShowing()) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 0.4f;
            activity.getWindow().setAttributes(lp);
            this.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            dismiss();
        }
    }
}
