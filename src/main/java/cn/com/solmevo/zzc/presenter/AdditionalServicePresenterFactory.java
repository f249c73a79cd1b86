package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import javax.inject.Provider;

public final class AdditionalServicePresenterFactory implements a.a.e_2 {
  private final a.g<AdditionalServicePresenter> lazy;
  private final Provider<ApiClient> apiProvider;

  @Override
public Object b() {
    return provide();
  }

  public AdditionalServicePresenterFactory(a.g<AdditionalServicePresenter> lazy, Provider<ApiClient> apiProvider) {
    assert lazy != null;
    this.lazy = lazy;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public AdditionalServicePresenter provide() {
    return a.a.j.a(lazy, new AdditionalServicePresenter(apiProvider.get()));
  }

  public static a.a.e_2<AdditionalServicePresenter> create(
      a.g<AdditionalServicePresenter> lazy, Provider<ApiClient> apiProvider) {
    return new AdditionalServicePresenterFactory(lazy, apiProvider);
  }
}
