/*
 * Dagger factory that creates a VehicleControlPresenter around the ApiClient from managerProvider
 * and then injects its members; no instance is cached, so every get() returns a new presenter.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VehicleControlPresenterFactory implements Factory<VehicleControlPresenter> {
  private final MembersInjector<VehicleControlPresenter> membersInjector;
  private final Provider<ApiClient> managerProvider;

  public VehicleControlPresenterFactory(
      MembersInjector<VehicleControlPresenter> membersInjector,
      Provider<ApiClient> managerProvider) {
    // These null checks are Java asserts and do nothing unless assertions are enabled at run time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert managerProvider != null;
    this.managerProvider = managerProvider;
  }

  @Override
  public VehicleControlPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new VehicleControlPresenter(managerProvider.get()));
  }

  /**
   * Returns a new factory holding the given injector and provider.
   */
  public static Factory<VehicleControlPresenter> create(
      MembersInjector<VehicleControlPresenter> membersInjector,
      Provider<ApiClient> managerProvider) {
    return new VehicleControlPresenterFactory(membersInjector, managerProvider);
  }
}
