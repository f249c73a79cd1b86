/*
 * Supplies a ChargeListActivity with its ChargeListPresenter dependency. The injector holds one
 * provider, and each injectMembers call passes the activity and that provider to
 * BaseActivityMembersInjector.injectMembers, which does the work shared across activities.
 */
package cn.com.solmevo.zzc.ui.person;

import dagger.MembersInjector;
import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;
import cn.com.solmevo.zzc.presenter.ChargeListPresenter;

import javax.inject.Provider;

public final class ChargeListActivity_MembersInjector implements MembersInjector<ChargeListActivity> {
  private final Provider<ChargeListPresenter> presenterProvider;

  public ChargeListActivity_MembersInjector(Provider<ChargeListPresenter> presenterProvider) {  
    // The provider check runs only under enabled Java assertions.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChargeListActivity> create(Provider<ChargeListPresenter> presenterProvider) {
      return new ChargeListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChargeListActivity instance) {
    // Null is rejected before delegation, so the helper never receives a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectMembers(instance, presenterProvider);
  }
}
