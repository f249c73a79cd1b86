/*
 * Links an OrderListPresenter provider to LROrderListActivity. injectMembers guards against a null
 * activity and then forwards both the activity and the provider to the shared activity injector.
 */
package cn.com.solmevo.zzc.ui.person;

import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;
import cn.com.solmevo.zzc.presenter.OrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LROrderListActivityMembersInjector implements MembersInjector<LROrderListActivity> {
  private final Provider<OrderListPresenter> presenterProvider;

  public LROrderListActivityMembersInjector(Provider<OrderListPresenter> presenterProvider) {
    // With assertions disabled this line does nothing, and a null provider would be kept and
    // forwarded as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LROrderListActivity> create(
      Provider<OrderListPresenter> presenterProvider) {
    return new LROrderListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LROrderListActivity instance) {
    // A null activity throws NullPointerException before the shared injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectMembers(instance, presenterProvider);
  }
}
