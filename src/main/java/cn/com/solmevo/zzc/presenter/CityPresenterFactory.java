package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import javax.inject.Provider;

public final class CityPresenterFactory implements a.a.e_2 {
  private final a.g<CityPresenter> lazy;
  private final Provider<ApiClient> apiProvider;

  @Override
public Object b() {
    return provide();
  }

  public CityPresenterFactory(a.g<CityPresenter> lazy, Provider<ApiClient> apiProvider) {
    assert lazy != null;
    this.lazy = lazy;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public CityPresenter provide() {
    return a.a.j.a(lazy, new CityPresenter(apiProvider.get()));
  }

  public static a.a.e_2<CityPresenter> create(a.g<CityPresenter> lazy,
      Provider<ApiClient> apiProvider) {
    return new CityPresenterFactory(lazy, apiProvider);
  }
}
