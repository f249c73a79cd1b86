/*
 * Supplies a ChargeOrderListFragment with its ServiceOrderPresenter dependency. The provider
 * stored at construction is passed, together with the fragment, to
 * BaseFragmentMembersInjector.injectMembers, so this injector takes the fragment path rather than
 * the activity one.
 */
package cn.com.solmevo.zzc.ui.person;

import dagger.MembersInjector;
import cn.com.solmevo.rental.ui.BaseFragmentMembersInjector;
import cn.com.solmevo.zzc.presenter.ServiceOrderPresenter;

import javax.inject.Provider;

public final class ChargeOrderListFragment_MembersInjector implements MembersInjector<ChargeOrderListFragment> {
  private final Provider<ServiceOrderPresenter> presenterProvider;

  public ChargeOrderListFragment_MembersInjector(Provider<ServiceOrderPresenter> presenterProvider) {  
    // The assert checks the provider only when assertions are enabled at run time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChargeOrderListFragment> create(Provider<ServiceOrderPresenter> presenterProvider) {
      return new ChargeOrderListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChargeOrderListFragment instance) {
    // A null fragment stops here with a NullPointerException before the shared helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectMembers(instance, presenterProvider);
  }
}
