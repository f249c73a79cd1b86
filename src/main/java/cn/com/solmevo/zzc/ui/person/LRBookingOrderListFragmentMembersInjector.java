/*
 * Injects a BookingOrderListPresenter source into LRBookingOrderListFragment. Because the target
 * is a fragment, injectMembers routes through the shared fragment injector rather than the
 * activity one.
 */
package cn.com.solmevo.zzc.ui.person;

import cn.com.solmevo.rental.ui.BaseFragmentMembersInjector;
import cn.com.solmevo.zzc.presenter.BookingOrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LRBookingOrderListFragmentMembersInjector implements MembersInjector<LRBookingOrderListFragment> {
  private final Provider<BookingOrderListPresenter> presenterProvider;

  public LRBookingOrderListFragmentMembersInjector(Provider<BookingOrderListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * This static factory gives the same result as the constructor, but typed as the MembersInjector
   * interface so callers need not name this class.
   */
  public static MembersInjector<LRBookingOrderListFragment> create(
      Provider<BookingOrderListPresenter> presenterProvider) {
    return new LRBookingOrderListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LRBookingOrderListFragment instance) {
    // A null fragment throws here, before the provider is passed anywhere.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectMembers(instance, presenterProvider);
  }
}
