/*
 * Injects a ServiceProductPresenter2 into an SRDiscountListActivity: create wraps the Provider in
 * an injector, and injectMembers hands the Provider and activity to BaseActivityMembersInjector.
 */
package cn.com.solmevo.zzc.ui.shortrent;

import dagger.MembersInjector;
import cn.com.solmevo.zzc.presenter.ServiceProductPresenter2;
import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class SRDiscountListActivity_MembersInjector implements MembersInjector<SRDiscountListActivity> {
  private final Provider<ServiceProductPresenter2> provider;

  public SRDiscountListActivity_MembersInjector(Provider<ServiceProductPresenter2> provider) {
    // This check is skipped unless JVM assertions are on.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SRDiscountListActivity> create(Provider<ServiceProductPresenter2> provider) {
    return new SRDiscountListActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(SRDiscountListActivity instance) {
    // A null activity stops here with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Provider itself is passed, not a presenter from it.
    BaseActivityMembersInjector.injectMembers(instance, provider);
  }
}
