/*
 * Dagger factory for ServiceProductPresenter. provide(), also reached through get(), constructs
 * the presenter with an ApiClient from the provider and applies the members injector before
 * returning it.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import javax.inject.Provider;

public final class ServiceProductPresenterFactory implements dagger.internal.Factory<ServiceProductPresenter> {
  private final dagger.MembersInjector<ServiceProductPresenter> lazy;
  private final Provider<ApiClient> apiProvider;

  @Override
public ServiceProductPresenter get() {
    return provide();
  }

  public ServiceProductPresenterFactory(dagger.MembersInjector<ServiceProductPresenter> lazy, Provider<ApiClient> apiProvider) {
    // Null arguments are rejected only when JVM assertions are on.
    assert lazy != null;
    this.lazy = lazy;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public ServiceProductPresenter provide() {
    // No caching: each call yields a separate presenter.
    return dagger.internal.MembersInjectors.injectMembers(lazy, new ServiceProductPresenter(apiProvider.get()));
  }

  public static dagger.internal.Factory<ServiceProductPresenter> create(dagger.MembersInjector<ServiceProductPresenter> lazy,
      Provider<ApiClient> apiProvider) {
    return new ServiceProductPresenterFactory(lazy, apiProvider);
  }
}
