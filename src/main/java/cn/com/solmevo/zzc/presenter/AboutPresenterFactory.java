package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import javax.inject.Provider;

public final class AboutPresenterFactory implements a.a.e_2 {
  private final a.g<AboutPresenter> lazy;
  private final Provider<ApiClient> apiProvider;

  @Override
public Object b() {
    return provide();
  }

  public AboutPresenterFactory(a.g<AboutPresenter> lazy, Provider<ApiClient> apiProvider) {
    assert lazy != null;
    this.lazy = lazy;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public AboutPresenter provide() {
    return a.a.j.a(lazy, new AboutPresenter(apiProvider.get()));
  }

  public static a.a.e_2<AboutPresenter> create(a.g<AboutPresenter> lazy,
      Provider<ApiClient> apiProvider) {
    return new AboutPresenterFactory(lazy, apiProvider);
  }
}
