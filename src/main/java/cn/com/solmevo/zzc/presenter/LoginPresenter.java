/*
 * Presenter that reacts to EventBus events on the main thread: an AuthEvent tells the view to stop
 * its overtime timer task, and an AuthForm is passed to the view to submit. The injected ApiClient
 * is kept as the model field inherited from BasePresenter.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.AuthFormRetryView;
import cn.com.solmevo.zzc.event.AuthEvent;
import cn.com.solmevo.zzc.network.request.AuthForm;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登入中介
 *
 */
public class LoginPresenter extends BasePresenter<AuthFormRetryView>
        implements LoginSubscriber {

    private static final String TAG = LoginPresenter.class.getSimpleName();

    @Inject
    public LoginPresenter(ApiClient api) {
        this.model = api;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AuthEvent event) {
        if (event != null) {
            // view is dereferenced without a null check, so it must be set before any AuthEvent is
            // delivered.
            view.stopOverTimerTask();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AuthForm form) {
        if (form != null) {
            view.submitAuthForm(form);
        }
    }

}
