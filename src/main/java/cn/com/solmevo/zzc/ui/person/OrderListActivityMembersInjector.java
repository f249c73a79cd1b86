/*
 * Connects an AboutPresenter provider to OrderListActivity. The activity is checked for null and
 * then passed with the provider to the shared activity injector.
 */
package cn.com.solmevo.zzc.ui.person;

import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;
import cn.com.solmevo.zzc.presenter.AboutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListActivityMembersInjector implements MembersInjector<OrderListActivity> {
  private final Provider<AboutPresenter> presenterProvider;

  public OrderListActivityMembersInjector(Provider<AboutPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Produces a fresh injector on each call, equivalent to the public constructor.
   */
  public static MembersInjector<OrderListActivity> create(
      Provider<AboutPresenter> presenterProvider) {
    return new OrderListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderListActivity instance) {
    // Throws before delegating, so the shared injector is never given a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectMembers(instance, presenterProvider);
  }
}
