/*
 * Dagger factory for CarListPresenter. Each get() builds a new presenter with an ApiClient from
 * modelProvider, then applies the members injector to that instance before returning it. create()
 * wraps the same two inputs for the component.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarListPresenterFactory implements Factory<CarListPresenter> {
  private final MembersInjector<CarListPresenter> membersInjector;
  private final Provider<ApiClient> modelProvider;

  public CarListPresenterFactory(
      MembersInjector<CarListPresenter> membersInjector,
      Provider<ApiClient> modelProvider) {
    // These null checks are skipped unless the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CarListPresenter get() {
    return newInstance();
  }

  public CarListPresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new CarListPresenter(modelProvider.get()));
  }

  public static Factory<CarListPresenter> create(
      MembersInjector<CarListPresenter> membersInjector,
      Provider<ApiClient> modelProvider) {
    return new CarListPresenterFactory(membersInjector, modelProvider);
  }
}
