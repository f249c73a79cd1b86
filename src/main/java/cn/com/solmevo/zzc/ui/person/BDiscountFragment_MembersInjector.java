/*
 * Supplies a BDiscountFragment with its ServiceProductPresenter3 dependency. Unlike the activity
 * injectors, this one delegates to BaseFragmentMembersInjector.injectMembers, passing the fragment
 * and the provider stored at construction once the fragment has been checked for null.
 */
package cn.com.solmevo.zzc.ui.person;

import dagger.MembersInjector;
import cn.com.solmevo.rental.ui.BaseFragmentMembersInjector;
import cn.com.solmevo.zzc.presenter.ServiceProductPresenter3;

import javax.inject.Provider;

public final class BDiscountFragment_MembersInjector implements MembersInjector<BDiscountFragment> {
  private final Provider<ServiceProductPresenter3> presenterProvider;

  public BDiscountFragment_MembersInjector(Provider<ServiceProductPresenter3> presenterProvider) {  
    // The provider check is active only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BDiscountFragment> create(Provider<ServiceProductPresenter3> presenterProvider) {
      return new BDiscountFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BDiscountFragment instance) {
    // A null fragment fails here, so the fragment helper only sees real instances.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectMembers(instance, presenterProvider);
  }
}
