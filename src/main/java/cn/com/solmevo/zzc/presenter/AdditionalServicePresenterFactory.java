/*
 * Dagger factory for AdditionalServicePresenter. get() delegates to provide(), which creates a
 * fresh presenter with an ApiClient from the provider and then applies the members injector to it.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import javax.inject.Provider;

public final class AdditionalServicePresenterFactory implements dagger.internal.Factory<AdditionalServicePresenter> {
  private final dagger.MembersInjector<AdditionalServicePresenter> lazy;
  private final Provider<ApiClient> apiProvider;

  @Override
public AdditionalServicePresenter get() {
    return provide();
  }

  public AdditionalServicePresenterFactory(dagger.MembersInjector<AdditionalServicePresenter> lazy, Provider<ApiClient> apiProvider) {
    // Null checks here only fire with JVM assertions enabled.
    assert lazy != null;
    this.lazy = lazy;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public AdditionalServicePresenter provide() {
    // Construction and members injection happen on every call, so callers never share an instance
    // through this factory.
    return dagger.internal.MembersInjectors.injectMembers(lazy, new AdditionalServicePresenter(apiProvider.get()));
  }

  public static dagger.internal.Factory<AdditionalServicePresenter> create(
      dagger.MembersInjector<AdditionalServicePresenter> lazy, Provider<ApiClient> apiProvider) {
    return new AdditionalServicePresenterFactory(lazy, apiProvider);
  }
}
