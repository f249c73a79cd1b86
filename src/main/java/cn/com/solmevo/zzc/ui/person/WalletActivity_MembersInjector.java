/*
 * Supplies a WalletActivity with its UserInfoPresenter3 dependency. The provider given at
 * construction is stored, and injectMembers forwards the activity and that provider to
 * BaseActivityMembersInjector.injectMembers once null has been ruled out.
 */
package cn.com.solmevo.zzc.ui.person;

import dagger.MembersInjector;
import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;
import cn.com.solmevo.zzc.presenter.UserInfoPresenter3;

import javax.inject.Provider;

public final class WalletActivity_MembersInjector implements MembersInjector<WalletActivity> {
  private final Provider<UserInfoPresenter3> presenterProvider;

  public WalletActivity_MembersInjector(Provider<UserInfoPresenter3> presenterProvider) {  
    // This provider check is active only with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WalletActivity> create(Provider<UserInfoPresenter3> presenterProvider) {
      return new WalletActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WalletActivity instance) {
    // A null activity ends the call here before any delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectMembers(instance, presenterProvider);
  }
}
