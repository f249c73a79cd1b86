/*
 * Builds AboutPresenter instances for Dagger. Each get() or provide() call constructs a new
 * presenter around an ApiClient taken from the provider, then runs the members injector on it
 * before returning it.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import javax.inject.Provider;

public final class AboutPresenterFactory implements dagger.internal.Factory<AboutPresenter> {
  private final dagger.MembersInjector<AboutPresenter> lazy;
  private final Provider<ApiClient> apiProvider;

  @Override
public AboutPresenter get() {
    return provide();
  }

  public AboutPresenterFactory(dagger.MembersInjector<AboutPresenter> lazy, Provider<ApiClient> apiProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null argument is stored
    // without complaint.
    assert lazy != null;
    this.lazy = lazy;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public AboutPresenter provide() {
    // The presenter is constructed first and then passed to the members injector, which fills its
    // injectable members and returns the same object.
    return dagger.internal.MembersInjectors.injectMembers(lazy, new AboutPresenter(apiProvider.get()));
  }

  public static dagger.internal.Factory<AboutPresenter> create(dagger.MembersInjector<AboutPresenter> lazy,
      Provider<ApiClient> apiProvider) {
    return new AboutPresenterFactory(lazy, apiProvider);
  }
}
