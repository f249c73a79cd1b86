/*
 * Supplies a RegisterActivity with its RegisterPresenter dependency. The provider from
 * construction is held, and injectMembers forwards the activity and that provider to
 * BaseActivityMembersInjector.injectMembers once the activity reference has been checked.
 */
package cn.com.solmevo.zzc.ui.person;

import dagger.MembersInjector;
import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;
import cn.com.solmevo.zzc.presenter.RegisterPresenter;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenter> presenterProvider;

  public RegisterActivity_MembersInjector(Provider<RegisterPresenter> presenterProvider) {  
    // The assert is evaluated only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(Provider<RegisterPresenter> presenterProvider) {
      return new RegisterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // A NullPointerException here keeps a null activity away from the shared helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectMembers(instance, presenterProvider);
  }
}
