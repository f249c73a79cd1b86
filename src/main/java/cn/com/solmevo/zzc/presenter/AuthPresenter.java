/*
 * Presenter that reacts to EventBus events on the main thread: an AuthEvent makes the view show
 * loading, and an AuthForm is handed to the view to submit. The ApiClient from the constructor
 * becomes the model field inherited from BasePresenter.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.AuthFormSubmitView;
import cn.com.solmevo.zzc.event.AuthEvent;
import cn.com.solmevo.zzc.network.request.AuthForm;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 认证中介
 *
 */
public class AuthPresenter extends BasePresenter<AuthFormSubmitView> implements AuthSubscriber {

    private static final String TAG = AuthPresenter.class.getSimpleName();

    @Inject
    public AuthPresenter(ApiClient api) {
        this.model = api;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AuthEvent event) {
        if (event != null) {
            // view is used without a null check, so it must be set before this presenter receives
            // events.
            view.showLoading();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AuthForm form) {
        if (form != null) {
            view.submitAuthForm(form);
        }
    }

}
