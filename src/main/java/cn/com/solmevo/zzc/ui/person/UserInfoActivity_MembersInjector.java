/*
 * Supplies a UserInfoActivity with its CommonRequestPresenter dependency. The injector stores the
 * provider once, and each injectMembers call hands the activity and that provider to
 * BaseActivityMembersInjector.injectMembers, which does the injection shared by activities.
 */
package cn.com.solmevo.zzc.ui.person;

import dagger.MembersInjector;
import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;
import cn.com.solmevo.zzc.presenter.CommonRequestPresenter;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<CommonRequestPresenter> presenterProvider;

  public UserInfoActivity_MembersInjector(Provider<CommonRequestPresenter> presenterProvider) {  
    // The provider is checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserInfoActivity> create(Provider<CommonRequestPresenter> presenterProvider) {
      return new UserInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    // A null activity is rejected before the shared helper is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectMembers(instance, presenterProvider);
  }
}
