/*
 * Dagger factory for PayPresenter2 that creates a new presenter from the provided ApiClient on
 * each call and runs the members injector on it.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import javax.inject.Provider;

public final class PayPresenter2Factory implements dagger.internal.Factory<PayPresenter2> {
  private final dagger.MembersInjector<PayPresenter2> lazy;
  private final Provider<ApiClient> apiProvider;

  @Override
public PayPresenter2 get() {
    return provide();
  }

  public PayPresenter2Factory(dagger.MembersInjector<PayPresenter2> lazy, Provider<ApiClient> apiProvider) {
    // Checked only when JVM assertions are enabled.
    assert lazy != null;
    this.lazy = lazy;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public PayPresenter2 provide() {
    // Members injection follows construction, so injected members are set after the model.
    return dagger.internal.MembersInjectors.injectMembers(lazy, new PayPresenter2(apiProvider.get()));
  }

  public static dagger.internal.Factory<PayPresenter2> create(dagger.MembersInjector<PayPresenter2> lazy,
      Provider<ApiClient> apiProvider) {
    return new PayPresenter2Factory(lazy, apiProvider);
  }
}
