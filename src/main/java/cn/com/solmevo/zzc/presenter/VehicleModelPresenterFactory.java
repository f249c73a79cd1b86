/*
 * Provides VehicleModelPresenter instances to Dagger. Each presenter is constructed with an
 * ApiClient drawn from the provider, then passed through members injection so its injected fields
 * are set before use.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VehicleModelPresenterFactory implements Factory<VehicleModelPresenter> {
  private final MembersInjector<VehicleModelPresenter> membersInjector;
  private final Provider<ApiClient> apiProvider;

  @Override
  public VehicleModelPresenter get() {
    return newInstance();
  }

  public VehicleModelPresenterFactory(
      MembersInjector<VehicleModelPresenter> membersInjector,
      Provider<ApiClient> apiProvider) {
    // Only enforced when assertions are enabled; without them a null provider causes an exception
    // in newInstance instead.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  /**
   * A new presenter and a fresh provider lookup happen on every call, so callers never share an
   * instance through this factory.
   */
  public VehicleModelPresenter newInstance() {
    return MembersInjectors.injectMembers(
        membersInjector, new VehicleModelPresenter(apiProvider.get()));
  }

  public static Factory<VehicleModelPresenter> create(
      MembersInjector<VehicleModelPresenter> membersInjector,
      Provider<ApiClient> apiProvider) {
    return new VehicleModelPresenterFactory(membersInjector, apiProvider);
  }
}
