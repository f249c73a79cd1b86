/*
 * Lets Dagger fill in a HomeActivity with its HomePresenter. The presenter provider is stored
 * once, and each injectMembers call passes the activity together with that provider to
 * BaseActivityMembersInjector, so the field-setting logic sits in the base injector.
 */
package cn.com.solmevo.zzc.ui.home;

import dagger.MembersInjector;

import cn.com.solmevo.zzc.presenter.HomePresenter;
import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomePresenter> presenterProvider;

  public HomeActivityMembersInjector(Provider<HomePresenter> presenterProvider) {
    // The assert is checked only when the JVM runs with assertions enabled; otherwise a null
    // provider is stored without complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that builds the injector; it adds nothing beyond the constructor.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<HomePresenter> presenterProvider) {
    return new HomeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // A null activity is rejected here, so the base injector never receives one.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectMembers(instance, presenterProvider);
  }

}
