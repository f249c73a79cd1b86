package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import javax.inject.Provider;

public final class NotificationPresenterFactory implements a.a.e_2 {
  private final a.g<NotificationPresenter> lazy;
  private final Provider<ApiClient> apiProvider;

  @Override
public Object b() {
    return provide();
  }

  public NotificationPresenterFactory(a.g<NotificationPresenter> lazy,
      Provider<ApiClient> apiProvider) {
    assert lazy != null;
    this.lazy = lazy;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public NotificationPresenter provide() {
    return a.a.j.a(lazy, new NotificationPresenter(apiProvider.get()));
  }

  public static a.a.e_2<NotificationPresenter> create(a.g<NotificationPresenter> lazy,
      Provider<ApiClient> apiProvider) {
    return new NotificationPresenterFactory(lazy, apiProvider);
  }
}
