/*
 * Supplies an SROrderListFragment with its ServiceOrderListPresenter dependency. The injector
 * stores the provider once, and injectMembers sends the fragment and that provider to
 * BaseFragmentMembersInjector.injectMembers, the helper used for fragments rather than activities.
 */
package cn.com.solmevo.zzc.ui.person;

import dagger.MembersInjector;
import cn.com.solmevo.rental.ui.BaseFragmentMembersInjector;
import cn.com.solmevo.zzc.presenter.ServiceOrderListPresenter;

import javax.inject.Provider;

public final class SROrderListFragment_MembersInjector implements MembersInjector<SROrderListFragment> {
  private final Provider<ServiceOrderListPresenter> presenterProvider;

  public SROrderListFragment_MembersInjector(Provider<ServiceOrderListPresenter> presenterProvider) {  
    // The provider check runs only when assertions are enabled at run time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SROrderListFragment> create(Provider<ServiceOrderListPresenter> presenterProvider) {
      return new SROrderListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SROrderListFragment instance) {
    // A null fragment fails here with a NullPointerException, before the fragment helper is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectMembers(instance, presenterProvider);
  }
}
