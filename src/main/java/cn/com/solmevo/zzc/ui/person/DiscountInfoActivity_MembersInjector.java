/*
 * Supplies a DiscountInfoActivity with its ServiceOrderInfoPresenter dependency. The provider
 * passed at construction is kept, and each injectMembers call sends the activity and that provider
 * to BaseActivityMembersInjector.injectMembers after checking for null.
 */
package cn.com.solmevo.zzc.ui.person;

import dagger.MembersInjector;
import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;
import cn.com.solmevo.zzc.presenter.ServiceOrderInfoPresenter;

import javax.inject.Provider;

public final class DiscountInfoActivity_MembersInjector implements MembersInjector<DiscountInfoActivity> {
  private final Provider<ServiceOrderInfoPresenter> presenterProvider;

  public DiscountInfoActivity_MembersInjector(Provider<ServiceOrderInfoPresenter> presenterProvider) {  
    // The provider is checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DiscountInfoActivity> create(Provider<ServiceOrderInfoPresenter> presenterProvider) {
      return new DiscountInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DiscountInfoActivity instance) {
    // A null activity ends the call here, before the shared helper is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectMembers(instance, presenterProvider);
  }
}
