/*
 * Supplies LRBookingOrderInfoActivity with a BookingOrderPresenter source. It keeps a Provider and
 * passes it, together with the activity, to the shared activity injector.
 */
package cn.com.solmevo.zzc.ui.person;

import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;
import cn.com.solmevo.zzc.presenter.BookingOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LRBookingOrderInfoActivityMembersInjector implements MembersInjector<LRBookingOrderInfoActivity> {
  /**
   * The provider itself is held rather than a presenter, so building this injector requests no
   * presenter.
   */
  private final Provider<BookingOrderPresenter> presenterProvider;

  public LRBookingOrderInfoActivityMembersInjector(Provider<BookingOrderPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LRBookingOrderInfoActivity> create(
      Provider<BookingOrderPresenter> presenterProvider) {
    return new LRBookingOrderInfoActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LRBookingOrderInfoActivity instance) {
    // A null activity fails here with NullPointerException, so the shared injector is never called
    // without a target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectMembers(instance, presenterProvider);
  }
}
