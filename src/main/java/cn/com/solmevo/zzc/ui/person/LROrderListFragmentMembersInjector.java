/*
 * Feeds an OrderPresenter source into LROrderListFragment. The stored provider and the fragment go
 * to the shared fragment injector once the fragment is known to be non-null.
 */
package cn.com.solmevo.zzc.ui.person;

import cn.com.solmevo.rental.ui.BaseFragmentMembersInjector;
import cn.com.solmevo.zzc.presenter.OrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LROrderListFragmentMembersInjector implements MembersInjector<LROrderListFragment> {
  private final Provider<OrderPresenter> presenterProvider;

  public LROrderListFragmentMembersInjector(Provider<OrderPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns a new injector on each call. Nothing is cached here, so separate calls yield separate
   * injectors over the same provider.
   */
  public static MembersInjector<LROrderListFragment> create(
      Provider<OrderPresenter> presenterProvider) {
    return new LROrderListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LROrderListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment variant of the shared injector is used because LROrderListFragment is a
    // fragment, not an activity.
    BaseFragmentMembersInjector.injectMembers(instance, presenterProvider);
  }
}
