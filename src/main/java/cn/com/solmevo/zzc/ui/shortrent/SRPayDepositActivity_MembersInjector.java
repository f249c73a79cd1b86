/*
 * Injects a DepositPresenter2 into an SRPayDepositActivity: create builds the injector, and
 * injectMembers forwards the held Provider and the activity to BaseActivityMembersInjector.
 */
package cn.com.solmevo.zzc.ui.shortrent;

import dagger.MembersInjector;
import cn.com.solmevo.zzc.presenter.DepositPresenter2;
import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class SRPayDepositActivity_MembersInjector implements MembersInjector<SRPayDepositActivity> {
  private final Provider<DepositPresenter2> provider;

  public SRPayDepositActivity_MembersInjector(Provider<DepositPresenter2> provider) {
    // Without enabled assertions this line does nothing, and a null provider is kept.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SRPayDepositActivity> create(Provider<DepositPresenter2> provider) {
    return new SRPayDepositActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(SRPayDepositActivity instance) {
    // A null target is rejected before any delegation happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectMembers(instance, provider);
  }
}
