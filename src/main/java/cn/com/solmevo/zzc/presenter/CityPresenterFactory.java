/*
 * Dagger factory that produces a new CityPresenter for each request, built from the provided
 * ApiClient and then passed through the members injector.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import javax.inject.Provider;

public final class CityPresenterFactory implements dagger.internal.Factory<CityPresenter> {
  private final dagger.MembersInjector<CityPresenter> lazy;
  private final Provider<ApiClient> apiProvider;

  @Override
public CityPresenter get() {
    return provide();
  }

  public CityPresenterFactory(dagger.MembersInjector<CityPresenter> lazy, Provider<ApiClient> apiProvider) {
    // The asserts only take effect when JVM assertions are enabled.
    assert lazy != null;
    this.lazy = lazy;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public CityPresenter provide() {
    // Members injection runs after the constructor has set the model.
    return dagger.internal.MembersInjectors.injectMembers(lazy, new CityPresenter(apiProvider.get()));
  }

  public static dagger.internal.Factory<CityPresenter> create(dagger.MembersInjector<CityPresenter> lazy,
      Provider<ApiClient> apiProvider) {
    return new CityPresenterFactory(lazy, apiProvider);
  }
}
