/*
 * Dagger factory for VehicleModelListPresenter: get() forwards to createPresenter, which passes
 * the provider's current ApiClient to a new presenter and then injects its members, returning that
 * same object. Each call therefore builds another instance.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VehicleModelListPresenterFactory implements Factory<VehicleModelListPresenter> {
  private final MembersInjector<VehicleModelListPresenter> presenterLazy;
  private final Provider<ApiClient> dataManagerProvider;

  @Override
  public VehicleModelListPresenter get() {  
    return createPresenter();
  }

  public VehicleModelListPresenterFactory(
      MembersInjector<VehicleModelListPresenter> presenterLazy,
      Provider<ApiClient> dataManagerProvider) {  
    // These checks are active only with assertions enabled; otherwise nulls are accepted here.
    assert presenterLazy != null;
    this.presenterLazy = presenterLazy;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public VehicleModelListPresenter createPresenter() {
    return MembersInjectors.injectMembers(
      presenterLazy, new VehicleModelListPresenter(dataManagerProvider.get()));
  }

  /**
   * Static creation method that exposes only the Factory interface.
   */
  public static Factory<VehicleModelListPresenter> create(
      MembersInjector<VehicleModelListPresenter> presenterLazy,
      Provider<ApiClient> dataManagerProvider) {  
    return new VehicleModelListPresenterFactory(presenterLazy, dataManagerProvider);
  }

}
