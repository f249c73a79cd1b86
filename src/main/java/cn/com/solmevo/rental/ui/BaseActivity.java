/*
 * Abstract base for the app's activities. onCreate initializes the application singleton, lets the
 * subclass inject its presenter through injectComponent, records screen size, and registers the
 * presenter on the event bus when isEventBusEnabled returns true. onResume and onPause report to
 * MobclickAgent. onDestroy clears the disposable container and unregisters the presenter under the
 * same condition. Click and item-click callbacks are forwarded to onClickEffective and
 * onItemClickEffective, so subclasses override those instead of the listener methods.
 */
package cn.com.solmevo.rental.ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;

import com.umeng.analytics.MobclickAgent;

import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.network.EventBusManager;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public abstract class BaseActivity<T> extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    @Inject
    protected T presenter;
    /**
     * Holds subscriptions until clearDisposables disposes them and sets the field to null, so
     * getPresenter returns null after onDestroy.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    public int dialogWidth;
    public int screenHeight;
    public int screenWidth;
    private static final String TAG = BaseActivity.class.getSimpleName();
    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // init must run before getAppComponent is read, and injection must come before the
        // presenter null check below, otherwise the presenter is never registered on the bus.
        ZZCApplication.getInstance().init();
        injectComponent(ZZCApplication.getInstance().getAppComponent());
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Dialogs take 90% of the screen width with truncating integer math, e.g. 1080 px wide
        // gives 1080*9/10 = 972.
        dialogWidth = dm.widthPixels * 9 / 10;
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
        if (isEventBusEnabled() && this.presenter != null) {
            EventBusManager.getInstance().register(presenter);
        }
        // The light status bar flag is set only on API level 21 and above.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearDisposables();
        // Mirrors the check in onCreate so that registration and unregistration of the presenter
        // pair up.
        if (isEventBusEnabled() && this.presenter != null) {
            EventBusManager.getInstance().unRegister(presenter);
        }
    }

    /**
     * Default does nothing; subclasses override it to handle list item clicks.
     */
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onClick(View v) {
        onClickEffective(v);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        onItemClickEffective(parent, view, position, id);
    }

    public abstract void onClickEffective(View v);

    protected abstract void injectComponent(AppComponent appComponent);

    protected abstract boolean isEventBusEnabled();

    public void clearDisposables() {
        if (disposables != null) {
            disposables.clear();
            disposables = null;
        }
    }

    public CompositeDisposable getPresenter() {
        return disposables;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // After state is restored, resets the API client singleton and reruns application init, so
        // the restored activity works with a newly built client.
        ApiClient.getInstance().clearInstance();
        ZZCApplication.getInstance().init();
    }
}
