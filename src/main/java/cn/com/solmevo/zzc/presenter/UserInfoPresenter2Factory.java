/*
 * Dagger factory for UserInfoPresenter2. Each get() delegates to provide(), which builds a new
 * presenter from an ApiClient supplied by the provider and then runs the members injector on that
 * instance.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import javax.inject.Provider;

public final class UserInfoPresenter2Factory implements dagger.internal.Factory<UserInfoPresenter2> {
  private final dagger.MembersInjector<UserInfoPresenter2> lazy;
  private final Provider<ApiClient> apiProvider;

  @Override
public UserInfoPresenter2 get() {
    return provide();
  }

  public UserInfoPresenter2Factory(dagger.MembersInjector<UserInfoPresenter2> lazy, Provider<ApiClient> apiProvider) {
    // Guarded by assert, so the checks are skipped when assertions are disabled.
    assert lazy != null;
    this.lazy = lazy;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public UserInfoPresenter2 provide() {
    // Members injection is applied to the freshly constructed presenter, which is then returned.
    return dagger.internal.MembersInjectors.injectMembers(lazy, new UserInfoPresenter2(apiProvider.get()));
  }

  public static dagger.internal.Factory<UserInfoPresenter2> create(dagger.MembersInjector<UserInfoPresenter2> lazy,
      Provider<ApiClient> apiProvider) {
    return new UserInfoPresenter2Factory(lazy, apiProvider);
  }
}
