/*
 * Dagger factory for StationListPresenter. get() calls newInstance(), which builds the presenter
 * with a freshly provided ApiClient and runs the members injector on it before returning it. No
 * instance is cached, so each call gives a separate presenter.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StationListPresenterFactory implements Factory<StationListPresenter> {
  private final MembersInjector<StationListPresenter> membersInjector;
  private final Provider<ApiClient> modelProvider;

  public StationListPresenterFactory(
      MembersInjector<StationListPresenter> membersInjector,
      Provider<ApiClient> modelProvider) {
    // This null check runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public StationListPresenter get() {
    return newInstance();
  }

  public StationListPresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new StationListPresenter(modelProvider.get()));
  }

  public static Factory<StationListPresenter> create(
      MembersInjector<StationListPresenter> membersInjector,
      Provider<ApiClient> modelProvider) {
    return new StationListPresenterFactory(membersInjector, modelProvider);
  }
}
