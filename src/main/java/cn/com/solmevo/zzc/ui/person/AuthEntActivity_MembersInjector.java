/*
 * Supplies an AuthEntActivity with its LoginPresenter dependency. The injector stores a single
 * provider, and injectMembers forwards the activity and that provider to
 * BaseActivityMembersInjector.injectMembers after checking that the activity is present.
 */
package cn.com.solmevo.zzc.ui.person;

import dagger.MembersInjector;
import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;
import cn.com.solmevo.zzc.presenter.LoginPresenter;

import javax.inject.Provider;

public final class AuthEntActivity_MembersInjector implements MembersInjector<AuthEntActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public AuthEntActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {  
    // This provider check is evaluated only when assertions are enabled at run time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns a fresh injector on each call; no instance is cached.
   */
  public static MembersInjector<AuthEntActivity> create(Provider<LoginPresenter> presenterProvider) {
      return new AuthEntActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AuthEntActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectMembers(instance, presenterProvider);
  }
}
