/*
 * Supplies an AuthHandleActivity with its AuthPresenter2 dependency. The injector holds the
 * provider it was built with, and injectMembers hands the checked activity and that provider to
 * BaseActivityMembersInjector.injectMembers, which carries out the shared activity injection.
 */
package cn.com.solmevo.zzc.ui.person;

import dagger.MembersInjector;
import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;
import cn.com.solmevo.zzc.presenter.AuthPresenter2;

import javax.inject.Provider;

public final class AuthHandleActivity_MembersInjector implements MembersInjector<AuthHandleActivity> {
  private final Provider<AuthPresenter2> presenterProvider;

  public AuthHandleActivity_MembersInjector(Provider<AuthPresenter2> presenterProvider) {  
    // The assert guards the provider only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AuthHandleActivity> create(Provider<AuthPresenter2> presenterProvider) {
      return new AuthHandleActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AuthHandleActivity instance) {
    // A null activity fails here, before the shared helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectMembers(instance, presenterProvider);
  }
}
