/*
 * Dagger factory for VehicleModelDetailPresenter: createPresenter builds a new presenter around
 * the provider's ApiClient, runs the members injector on it and returns it. get() delegates there,
 * so each call yields a separate presenter with its own vehicleModelTag.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VehicleModelDetailPresenterFactory implements Factory<VehicleModelDetailPresenter> {
  private final MembersInjector<VehicleModelDetailPresenter> presenterLazy;
  private final Provider<ApiClient> dataManagerProvider;

  @Override
  public VehicleModelDetailPresenter get() {  
    return createPresenter();
  }

  public VehicleModelDetailPresenterFactory(
      MembersInjector<VehicleModelDetailPresenter> presenterLazy,
      Provider<ApiClient> dataManagerProvider) {  
    // Enforced only when the JVM runs with assertions enabled; otherwise a null argument fails on
    // the first get().
    assert presenterLazy != null;
    this.presenterLazy = presenterLazy;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public VehicleModelDetailPresenter createPresenter() {
    return MembersInjectors.injectMembers(
      presenterLazy, new VehicleModelDetailPresenter(dataManagerProvider.get()));
  }

  /**
   * Returns a new factory typed as Factory, equivalent to using the constructor.
   */
  public static Factory<VehicleModelDetailPresenter> create(
      MembersInjector<VehicleModelDetailPresenter> presenterLazy,
      Provider<ApiClient> dataManagerProvider) {  
    return new VehicleModelDetailPresenterFactory(presenterLazy, dataManagerProvider);
  }

}
