/*
 * Supplies an AuthStatusActivity with its BlankPresenter dependency. One provider is stored at
 * construction, and each injectMembers call forwards the activity and that provider to
 * BaseActivityMembersInjector.injectMembers, which performs the injection shared by activities.
 */
package cn.com.solmevo.zzc.ui.person;

import dagger.MembersInjector;
import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;
import cn.com.solmevo.zzc.presenter.BlankPresenter;

import javax.inject.Provider;

public final class AuthStatusActivity_MembersInjector implements MembersInjector<AuthStatusActivity> {
  private final Provider<BlankPresenter> presenterProvider;

  public AuthStatusActivity_MembersInjector(Provider<BlankPresenter> presenterProvider) {  
    // This provider check only runs when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AuthStatusActivity> create(Provider<BlankPresenter> presenterProvider) {
      return new AuthStatusActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AuthStatusActivity instance) {
    // A null activity is rejected before any delegation takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectMembers(instance, presenterProvider);
  }
}
