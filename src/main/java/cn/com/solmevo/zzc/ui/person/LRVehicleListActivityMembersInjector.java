/*
 * Connects a CarListPresenter provider to LRVehicleListActivity. The provider is stored at
 * construction, and injectMembers checks the activity before delegating to the shared activity
 * injector.
 */
package cn.com.solmevo.zzc.ui.person;

import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;
import cn.com.solmevo.zzc.presenter.CarListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LRVehicleListActivityMembersInjector implements MembersInjector<LRVehicleListActivity> {
  /**
   * Only the provider is kept, so no CarListPresenter is obtained until the shared injector
   * decides to use it.
   */
  private final Provider<CarListPresenter> presenterProvider;

  public LRVehicleListActivityMembersInjector(Provider<CarListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LRVehicleListActivity> create(
      Provider<CarListPresenter> presenterProvider) {
    return new LRVehicleListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LRVehicleListActivity instance) {
    // Fails fast on a null activity so that no partial injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectMembers(instance, presenterProvider);
  }
}
