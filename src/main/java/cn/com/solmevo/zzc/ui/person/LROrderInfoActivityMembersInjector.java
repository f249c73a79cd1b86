/*
 * Gives LROrderInfoActivity its BookingInfoPresenter source by storing a Provider once and
 * forwarding it, with each activity passed to injectMembers, to the shared activity injector.
 */
package cn.com.solmevo.zzc.ui.person;

import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;
import cn.com.solmevo.zzc.presenter.BookingInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LROrderInfoActivityMembersInjector implements MembersInjector<LROrderInfoActivity> {
  /**
   * This field is final and set only in the constructor, so one injector always forwards the same
   * provider.
   */
  private final Provider<BookingInfoPresenter> presenterProvider;

  public LROrderInfoActivityMembersInjector(Provider<BookingInfoPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LROrderInfoActivity> create(
      Provider<BookingInfoPresenter> presenterProvider) {
    return new LROrderInfoActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LROrderInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Beyond the null check, all the work is left to the shared activity injector, which receives
    // the provider instead of a ready presenter.
    BaseActivityMembersInjector.injectMembers(instance, presenterProvider);
  }
}
