/*
 * Dagger factory for RegisterPresenter. Every get() builds a new presenter via provide(), passing
 * it an ApiClient from the provider and then running the members injector on the result.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import javax.inject.Provider;

public final class RegisterPresenterFactory implements dagger.internal.Factory<RegisterPresenter> {
  private final dagger.MembersInjector<RegisterPresenter> lazy;
  private final Provider<ApiClient> apiProvider;

  @Override
public RegisterPresenter get() {
    return provide();
  }

  public RegisterPresenterFactory(dagger.MembersInjector<RegisterPresenter> lazy, Provider<ApiClient> apiProvider) {
    // These asserts do nothing unless JVM assertions are enabled.
    assert lazy != null;
    this.lazy = lazy;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public RegisterPresenter provide() {
    // A new instance is made on each call; members injection runs after the constructor.
    return dagger.internal.MembersInjectors.injectMembers(lazy, new RegisterPresenter(apiProvider.get()));
  }

  public static dagger.internal.Factory<RegisterPresenter> create(dagger.MembersInjector<RegisterPresenter> lazy,
      Provider<ApiClient> apiProvider) {
    return new RegisterPresenterFactory(lazy, apiProvider);
  }
}
