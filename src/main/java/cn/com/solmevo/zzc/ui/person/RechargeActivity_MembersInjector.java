/*
 * Supplies a RechargeActivity with its PayPresenter2 dependency. The injector stores one provider,
 * and injectMembers passes the activity and that provider to
 * BaseActivityMembersInjector.injectMembers, which carries out the shared injection.
 */
package cn.com.solmevo.zzc.ui.person;

import dagger.MembersInjector;
import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;
import cn.com.solmevo.zzc.presenter.PayPresenter2;

import javax.inject.Provider;

public final class RechargeActivity_MembersInjector implements MembersInjector<RechargeActivity> {
  private final Provider<PayPresenter2> presenterProvider;

  public RechargeActivity_MembersInjector(Provider<PayPresenter2> presenterProvider) {  
    // This check on the provider only runs with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RechargeActivity> create(Provider<PayPresenter2> presenterProvider) {
      return new RechargeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RechargeActivity instance) {
    // A null activity is refused before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectMembers(instance, presenterProvider);
  }
}
