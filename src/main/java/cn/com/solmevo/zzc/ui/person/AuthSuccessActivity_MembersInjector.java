/*
 * Supplies an AuthSuccessActivity with its MessagePresenter dependency. The injector stores the
 * provider once, and injectMembers hands the activity and that provider to
 * BaseActivityMembersInjector.injectMembers after confirming that the activity reference is not
 * null.
 */
package cn.com.solmevo.zzc.ui.person;

import dagger.MembersInjector;
import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;
import cn.com.solmevo.zzc.presenter.MessagePresenter;

import javax.inject.Provider;

public final class AuthSuccessActivity_MembersInjector implements MembersInjector<AuthSuccessActivity> {
  private final Provider<MessagePresenter> presenterProvider;

  public AuthSuccessActivity_MembersInjector(Provider<MessagePresenter> presenterProvider) {  
    // The assert is evaluated only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns a new injector on each call rather than a shared one.
   */
  public static MembersInjector<AuthSuccessActivity> create(Provider<MessagePresenter> presenterProvider) {
      return new AuthSuccessActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AuthSuccessActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectMembers(instance, presenterProvider);
  }
}
