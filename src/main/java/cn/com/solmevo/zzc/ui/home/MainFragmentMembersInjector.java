/*
 * Lets Dagger fill in a MainFragment with its ConfigPresenter. The presenter provider is stored
 * once, and each injectMembers call passes the fragment and that provider to
 * BaseFragmentMembersInjector, so the field-setting logic sits in the base fragment injector.
 */
package cn.com.solmevo.zzc.ui.home;

import dagger.MembersInjector;

import cn.com.solmevo.zzc.presenter.ConfigPresenter;
import cn.com.solmevo.rental.ui.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class MainFragmentMembersInjector implements MembersInjector<MainFragment> {
  private final Provider<ConfigPresenter> presenterProvider;

  public MainFragmentMembersInjector(Provider<ConfigPresenter> presenterProvider) {
    // The assert is checked only when assertions are enabled at runtime; otherwise a null provider
    // is accepted.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<ConfigPresenter> presenterProvider) {
    // Static factory that builds the injector; it is equivalent to calling the constructor.
    return new MainFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // A null fragment is rejected here, before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectMembers(instance, presenterProvider);
  }

}
