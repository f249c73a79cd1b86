/*
 * Dagger factory for NotificationPresenter. Each get() goes through provide(), which constructs a
 * presenter from an ApiClient taken from the provider and runs the members injector on that new
 * instance before returning it.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import javax.inject.Provider;

public final class NotificationPresenterFactory implements dagger.internal.Factory<NotificationPresenter> {
  private final dagger.MembersInjector<NotificationPresenter> lazy;
  private final Provider<ApiClient> apiProvider;

  @Override
public NotificationPresenter get() {
    return provide();
  }

  public NotificationPresenterFactory(dagger.MembersInjector<NotificationPresenter> lazy,
      Provider<ApiClient> apiProvider) {
    // Guarding the arguments with assert means null is caught only when assertions are switched
    // on.
    assert lazy != null;
    this.lazy = lazy;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public NotificationPresenter provide() {
    // A fresh presenter is created on every call.
    return dagger.internal.MembersInjectors.injectMembers(lazy, new NotificationPresenter(apiProvider.get()));
  }

  public static dagger.internal.Factory<NotificationPresenter> create(dagger.MembersInjector<NotificationPresenter> lazy,
      Provider<ApiClient> apiProvider) {
    return new NotificationPresenterFactory(lazy, apiProvider);
  }
}
