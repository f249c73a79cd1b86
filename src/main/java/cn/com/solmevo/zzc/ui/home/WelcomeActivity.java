/*
 * Shows a full-screen launch image with a five-second countdown and then opens the home page; a
 * skip button opens home at once. The presenter's timer ticks while the screen is resumed and is
 * stopped on pause. Each tick is moved onto the UI thread through the label, where it lowers the
 * count and, when the count reaches zero, starts home and finishes. The image request options are
 * built lazily and shared through a static field.
 */
package cn.com.solmevo.zzc.ui.home;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.callback.ProfileView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerHomeComponent;
import cn.com.solmevo.zzc.presenter.EmptyPresenter;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.util.PermissionCallback;
import cn.com.solmevo.zzc.util.PermissionUtil;
import cn.com.solmevo.zzc.util.UrlConfig;
import cn.com.solmevo.zzc.util.ViewUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.TimerTask;

public class WelcomeActivity extends BaseActivity<EmptyPresenter> implements ProfileView {

    private static final String TAG = WelcomeActivity.class.getSimpleName();
    @BindView(R.id.welcome_img)
    ImageView welcomeImg;
    @BindView(R.id.jump_tv)
    TextView jumpTv;
    @BindView(R.id.jump_ll)
    LinearLayout jumpLl;

    public static RequestOptions imageOptions;
    private boolean reopenApp = false;
    /**
     * Seconds left before home opens automatically; each tick lowers it by one, and onResume does
     * not reset it.
     */
    int countdown = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen is set before the content view is created, so the layout is drawn without a
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);

        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(this);
        }

        // Permissions are requested, but the result callback ignores the outcome, so the countdown
        // runs whatever the user answers.
        PermissionUtil.requestPermissions(this, new PermissionCallback() {
            @Override
            public void onResult(boolean hasPermission) {

            }
        });

        // The current task id is stored in the application as its business type.
        ZZCApplication.getInstance().setBizType(getTaskId());

        Bundle b = getIntent().getExtras();
        // This flag is passed on to the home page, both on a timeout and on a skip.
        reopenApp = b.getBoolean("reopen_app", false);

        ViewUtils.setOnClickListener(jumpLl, this);
        // Shows the starting value, 5, before the first tick arrives.
        jumpTv.setText(String.format(getString(R.string.jump_text), String.valueOf(countdown)));

        // The launch image loads from the image base URL; the local drawable is shown while it
        // loads and also when loading fails.
        Glide.with(context).load(UrlConfig.IMAGE_BASE_URL + "gedi_app/qidongye.png")
                .apply(WelcomeActivity.getImageOptions())
                .into(welcomeImg);
    }

    @Override
    protected void onResume() {
        // 每秒刷新一次倒计时，结束后进入首页
        presenter.startTimerTask(new TimerTask() {
            @Override
            public void run() {
                jumpTv.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the UI thread through post. Starting at 5, the five ticks show
                        // 4, 3, 2, 1 and 0, and the tick that reaches 0 opens home.
                        countdown--;
                        jumpTv.setText(String.format(getString(R.string.jump_text), String.valueOf(countdown)));
                        // The exact check on zero fires only once, because the activity finishes
                        // in the same step.
                        if (countdown == 0) {
                            PageNavigator.startHome(context, reopenApp);
                            finish();
                        }
                    }
                });
            }
        }, 1000L);
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Stopping the timer on pause means no tick can update the label or open home while the
        // screen is hidden.
        presenter.stopTimerTask();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            // View and context are cleared so the presenter holds no reference to this activity
            // after it is destroyed.
            presenter.setView(null);
            presenter.setContext(null);
        }
        super.onDestroy();
    }
    
    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return (keyCode == KeyEvent.KEYCODE_BACK) ? true : super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClickEffective(View v) {
        switch (v.getId()) {
            case R.id.jump_ll:
                // Skipping takes the same route as the countdown ending, with the same reopen
                // flag.
                PageNavigator.startHome(context, reopenApp);
                finish();
                break;
        }
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds the home component from the application component and injects this activity with
        // it.
        DaggerHomeComponent.builder().initialize(appComponent).build().injectWelcomeActivity(this);
    }


    /**
     * Creates the options on the first call and returns the same instance afterwards: centre crop,
     * the launch drawable as both placeholder and error image, and disk caching of all data.
     */
    public static RequestOptions getImageOptions() {
        if (null == imageOptions) {
            imageOptions = new RequestOptions()
                    .centerCrop().placeholder(R.drawable.qidongye).error(R.drawable.qidongye).diskCacheStrategy(DiskCacheStrategy.ALL);
        }
        return imageOptions;
    }
}
