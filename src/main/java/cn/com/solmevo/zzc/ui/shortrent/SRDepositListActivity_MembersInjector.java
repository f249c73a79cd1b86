/*
 * Injects a DepositListPresenter into an SRDepositListActivity: create builds an injector around
 * the Provider, and injectMembers passes that Provider, not a presenter, to
 * BaseActivityMembersInjector along with the activity.
 */
package cn.com.solmevo.zzc.ui.shortrent;

import dagger.MembersInjector;
import cn.com.solmevo.zzc.presenter.DepositListPresenter;
import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class SRDepositListActivity_MembersInjector implements MembersInjector<SRDepositListActivity> {
  private final Provider<DepositListPresenter> provider;

  public SRDepositListActivity_MembersInjector(Provider<DepositListPresenter> provider) {
    // Java runs this assert only when assertions are enabled, so otherwise a null provider is
    // stored without complaint.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SRDepositListActivity> create(Provider<DepositListPresenter> provider) {
    return new SRDepositListActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(SRDepositListActivity instance) {
    // A null activity fails at once, before the provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectMembers(instance, provider);
  }
}
