/*
 * Injects a StationPresenter into an SRSearchMapActivity: create builds the injector, and
 * injectMembers passes the Provider and the activity to BaseActivityMembersInjector.
 */
package cn.com.solmevo.zzc.ui.shortrent;

import dagger.MembersInjector;
import cn.com.solmevo.zzc.presenter.StationPresenter;
import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class SRSearchMapActivity_MembersInjector implements MembersInjector<SRSearchMapActivity> {
  private final Provider<StationPresenter> provider;

  public SRSearchMapActivity_MembersInjector(Provider<StationPresenter> provider) {
    // Enforced only when Java assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SRSearchMapActivity> create(Provider<StationPresenter> provider) {
    return new SRSearchMapActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(SRSearchMapActivity instance) {
    // A null activity fails fast, before any delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Provider is passed on without calling get here.
    BaseActivityMembersInjector.injectMembers(instance, provider);
  }
}
