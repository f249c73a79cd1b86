package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import javax.inject.Provider;

public final class ServiceProductPresenterFactory implements a.a.e_2 {
  private final a.g<ServiceProductPresenter> lazy;
  private final Provider<ApiClient> apiProvider;

  @Override
public Object b() {
    return provide();
  }

  public ServiceProductPresenterFactory(a.g<ServiceProductPresenter> lazy, Provider<ApiClient> apiProvider) {
    assert lazy != null;
    this.lazy = lazy;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public ServiceProductPresenter provide() {
    return a.a.j.a(lazy, new ServiceProductPresenter(apiProvider.get()));
  }

  public static a.a.e_2<ServiceProductPresenter> create(a.g<ServiceProductPresenter> lazy,
      Provider<ApiClient> apiProvider) {
    return new ServiceProductPresenterFactory(lazy, apiProvider);
  }
}
