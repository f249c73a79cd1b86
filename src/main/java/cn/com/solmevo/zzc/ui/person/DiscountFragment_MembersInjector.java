/*
 * Supplies a DiscountFragment with its ServiceProductListPresenter dependency. The injector stores
 * the provider once and, through injectMembers, hands the fragment and that provider to
 * BaseFragmentMembersInjector.injectMembers, the fragment counterpart of the activity helper.
 */
package cn.com.solmevo.zzc.ui.person;

import dagger.MembersInjector;
import cn.com.solmevo.rental.ui.BaseFragmentMembersInjector;
import cn.com.solmevo.zzc.presenter.ServiceProductListPresenter;

import javax.inject.Provider;

public final class DiscountFragment_MembersInjector implements MembersInjector<DiscountFragment> {
  private final Provider<ServiceProductListPresenter> presenterProvider;

  public DiscountFragment_MembersInjector(Provider<ServiceProductListPresenter> presenterProvider) {  
    // The assert runs only if Java assertions are enabled at run time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DiscountFragment> create(Provider<ServiceProductListPresenter> presenterProvider) {
      return new DiscountFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DiscountFragment instance) {
    // A null fragment is rejected up front, so delegation happens only with a real instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectMembers(instance, presenterProvider);
  }
}
