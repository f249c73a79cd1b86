/*
 * Dagger factory for VerifyCodePresenter that constructs a new presenter with an ApiClient from
 * the provider on every get() or provide() and runs the members injector on it.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import javax.inject.Provider;

public final class VerifyCodePresenterFactory implements dagger.internal.Factory<VerifyCodePresenter> {
  private final dagger.MembersInjector<VerifyCodePresenter> lazy;
  private final Provider<ApiClient> apiProvider;

  @Override
public VerifyCodePresenter get() {
    return provide();
  }

  public VerifyCodePresenterFactory(dagger.MembersInjector<VerifyCodePresenter> lazy, Provider<ApiClient> apiProvider) {
    // These null checks apply only when JVM assertions are enabled.
    assert lazy != null;
    this.lazy = lazy;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public VerifyCodePresenter provide() {
    // The members injector receives the new presenter and returns that same instance to the
    // caller.
    return dagger.internal.MembersInjectors.injectMembers(lazy, new VerifyCodePresenter(apiProvider.get()));
  }

  public static dagger.internal.Factory<VerifyCodePresenter> create(dagger.MembersInjector<VerifyCodePresenter> lazy,
      Provider<ApiClient> apiProvider) {
    return new VerifyCodePresenterFactory(lazy, apiProvider);
  }
}
