/*
 * Presenter whose main-thread bus handlers pass events to the attached view: an AuthEvent makes
 * the view show its loading state, and an AuthForm is handed to the view to display. The injected
 * ApiClient is stored as the model, but nothing here sends a request.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.event.AuthEvent;
import cn.com.solmevo.zzc.network.request.AuthForm;
import cn.com.solmevo.zzc.callback.AuthFormEditView;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthPresenter3 extends BasePresenter<AuthFormEditView> implements AuthContract2 {
  private static final String TAG = AuthPresenter3.class.getSimpleName();

  @Inject
  public AuthPresenter3(ApiClient apiClient) {
    this.model = apiClient;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(AuthEvent placeholder) {
    // A null event is ignored, so the view is only touched for a real event.
    if (placeholder == null) {
      return;
    }

    view.showLoading();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(AuthForm placeholder) {
    if (placeholder == null) {
      return;
    }

    view.showAuthForm(placeholder);
  }
}
