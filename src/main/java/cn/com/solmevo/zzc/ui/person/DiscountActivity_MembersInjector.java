/*
 * Supplies a DiscountActivity with its SettingPresenter dependency. The injector keeps one
 * provider, and injectMembers forwards the non-null activity and that provider to
 * BaseActivityMembersInjector.injectMembers, which performs the shared activity injection.
 */
package cn.com.solmevo.zzc.ui.person;

import dagger.MembersInjector;
import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;
import cn.com.solmevo.zzc.presenter.SettingPresenter;

import javax.inject.Provider;

public final class DiscountActivity_MembersInjector implements MembersInjector<DiscountActivity> {
  private final Provider<SettingPresenter> presenterProvider;

  public DiscountActivity_MembersInjector(Provider<SettingPresenter> presenterProvider) {  
    // This provider check applies only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Builds a new injector on each call; callers keep the returned instance.
   */
  public static MembersInjector<DiscountActivity> create(Provider<SettingPresenter> presenterProvider) {
      return new DiscountActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DiscountActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectMembers(instance, presenterProvider);
  }
}
