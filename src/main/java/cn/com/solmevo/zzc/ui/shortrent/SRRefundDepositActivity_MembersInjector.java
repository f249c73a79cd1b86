/*
 * Injects a WithdrawPresenter into an SRRefundDepositActivity: create wraps the Provider, and
 * injectMembers forwards the Provider and the activity to BaseActivityMembersInjector.
 */
package cn.com.solmevo.zzc.ui.shortrent;

import dagger.MembersInjector;
import cn.com.solmevo.zzc.presenter.WithdrawPresenter;
import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class SRRefundDepositActivity_MembersInjector implements MembersInjector<SRRefundDepositActivity> {
  private final Provider<WithdrawPresenter> provider;

  public SRRefundDepositActivity_MembersInjector(Provider<WithdrawPresenter> provider) {
    // With assertions disabled a null provider passes this line and is stored.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SRRefundDepositActivity> create(Provider<WithdrawPresenter> provider) {
    return new SRRefundDepositActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(SRRefundDepositActivity instance) {
    // A null activity is refused with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Provider goes on to the base injector, not a presenter instance.
    BaseActivityMembersInjector.injectMembers(instance, provider);
  }
}
