/*
 * Injects a ChargePresenter into an SRPreOrderActivity: create wraps the Provider, and
 * injectMembers passes the Provider and the activity to BaseActivityMembersInjector.
 */
package cn.com.solmevo.zzc.ui.shortrent;

import dagger.MembersInjector;
import cn.com.solmevo.zzc.presenter.ChargePresenter;
import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class SRPreOrderActivity_MembersInjector implements MembersInjector<SRPreOrderActivity> {
  private final Provider<ChargePresenter> provider;

  public SRPreOrderActivity_MembersInjector(Provider<ChargePresenter> provider) {
    // Checked only when assertions are on, otherwise null is stored as is.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SRPreOrderActivity> create(Provider<ChargePresenter> provider) {
    return new SRPreOrderActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(SRPreOrderActivity instance) {
    // A null activity ends with a NullPointerException here.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Provider itself is handed over, not a presenter taken from it.
    BaseActivityMembersInjector.injectMembers(instance, provider);
  }
}
