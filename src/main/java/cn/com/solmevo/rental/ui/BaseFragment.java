/*
 * Abstract base for the app's fragments, following the same lifecycle pattern as BaseActivity.
 * onCreate initializes the application singleton, records screen metrics from the host activity,
 * injects the presenter, and registers it on the event bus when isEventBusEnabled returns true.
 * onDestroy disposes subscriptions and unregisters the presenter under the same condition. Clicks
 * and item clicks are forwarded to two abstract handlers that every subclass must implement.
 * onViewCreated and onStop only call through to super.
 */
package cn.com.solmevo.rental.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;

import com.umeng.analytics.MobclickAgent;

import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.network.EventBusManager;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public abstract class BaseFragment<T> extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    @Inject
    protected T presenter;

    private CompositeDisposable disposables = new CompositeDisposable();
    public int dialogWidth;
    public int screenHeight;
    public int screenWidth;
    public Context context;

    private static final String TAG = BaseFragment.class.getSimpleName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs after the fragment is attached, so getContext returns the host's context
        // here.
        context = getContext();
        ZZCApplication.getInstance().init();
        DisplayMetrics dm = new DisplayMetrics();
        // Reads the display through the host activity's window manager, so it depends on the
        // fragment being attached.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 90% of the screen width with truncation, e.g. 720 px gives 648.
        dialogWidth = dm.widthPixels * 9 / 10;
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
        // Unlike BaseActivity, injection runs after the metrics are read, but still before the
        // presenter null check that follows.
        injectComponent(ZZCApplication.getInstance().getAppComponent());
        if (isEventBusEnabled() && this.presenter != null) {
            EventBusManager.getInstance().register(presenter);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearDisposables();
        if (isEventBusEnabled() && this.presenter != null) {
            EventBusManager.getInstance().unRegister(presenter);
        }
    }


    @Override
    public void onClick(View v) {
        onClickEffective(v);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        onItemClickEffective(parent, view, position, id);
    }

    protected abstract void injectComponent(AppComponent appComponent);

    protected abstract boolean isEventBusEnabled();

    /**
     * Disposes subscriptions once; afterwards the field is null, so repeated calls do nothing and
     * getPresenter returns null.
     */
    public void clearDisposables() {
        if (disposables != null) {
            disposables.clear();
            disposables = null;
        }
    }

    public CompositeDisposable getPresenter() {
        return disposables;
    }

    public abstract void onClickEffective(View v);

    /**
     * Abstract here, unlike BaseActivity's no-op default, so each fragment subclass must handle
     * item clicks.
     */
    public abstract void onItemClickEffective(AdapterView<?> parent, View view, int position, long id);
}
