/*
 * Supplies an SRActivityListActivity with its ServiceProductPresenter dependency. The injector
 * keeps the provider it was built with, and each injectMembers call hands the activity and that
 * provider to BaseActivityMembersInjector.injectMembers, which does the shared activity work.
 */
package cn.com.solmevo.zzc.ui.person;

import dagger.MembersInjector;
import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;
import cn.com.solmevo.zzc.presenter.ServiceProductPresenter;

import javax.inject.Provider;

public final class SRActivityListActivity_MembersInjector implements MembersInjector<SRActivityListActivity> {
  private final Provider<ServiceProductPresenter> presenterProvider;

  public SRActivityListActivity_MembersInjector(Provider<ServiceProductPresenter> presenterProvider) {  
    // This provider check takes effect only with assertions enabled at run time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SRActivityListActivity> create(Provider<ServiceProductPresenter> presenterProvider) {
      return new SRActivityListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SRActivityListActivity instance) {
    // Null is rejected before any delegation happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectMembers(instance, presenterProvider);
  }
}
