/*
 * Injects a WelcomeActivity's members by passing a stored EmptyPresenter provider to the base
 * activity injector; create builds the injector, and injectMembers rejects null before delegating.
 */
package cn.com.solmevo.zzc.ui.home;

import dagger.MembersInjector;

import cn.com.solmevo.zzc.presenter.EmptyPresenter;
import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class WelcomeActivityMembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<EmptyPresenter> presenterProvider;

  public WelcomeActivityMembersInjector(Provider<EmptyPresenter> presenterProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WelcomeActivity> create(
      Provider<EmptyPresenter> presenterProvider) {
    return new WelcomeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the base class's injection runs here, using the stored provider.
    BaseActivityMembersInjector.injectMembers(instance, presenterProvider);
  }

}
