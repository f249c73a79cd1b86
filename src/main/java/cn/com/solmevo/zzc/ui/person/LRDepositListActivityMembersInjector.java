/*
 * Binds a DepositPresenter provider to LRDepositListActivity. The constructor or create keeps the
 * provider, and injectMembers checks the activity for null and then delegates to the shared
 * activity injector.
 */
package cn.com.solmevo.zzc.ui.person;

import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;
import cn.com.solmevo.zzc.presenter.DepositPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LRDepositListActivityMembersInjector implements MembersInjector<LRDepositListActivity> {
  private final Provider<DepositPresenter> presenterProvider;

  public LRDepositListActivityMembersInjector(Provider<DepositPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Equivalent to calling the constructor. The return type is widened to MembersInjector of
   * LRDepositListActivity.
   */
  public static MembersInjector<LRDepositListActivity> create(
      Provider<DepositPresenter> presenterProvider) {
    return new LRDepositListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LRDepositListActivity instance) {
    // Rejecting null here keeps the delegate call below from receiving a missing activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectMembers(instance, presenterProvider);
  }
}
