package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import javax.inject.Provider;

public final class RegisterPresenterFactory implements a.a.e_2 {
  private final a.g<RegisterPresenter> lazy;
  private final Provider<ApiClient> apiProvider;

  @Override
public Object b() {
    return provide();
  }

  public RegisterPresenterFactory(a.g<RegisterPresenter> lazy, Provider<ApiClient> apiProvider) {
    assert lazy != null;
    this.lazy = lazy;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public RegisterPresenter provide() {
    return a.a.j.a(lazy, new RegisterPresenter(apiProvider.get()));
  }

  public static a.a.e_2<RegisterPresenter> create(a.g<RegisterPresenter> lazy,
      Provider<ApiClient> apiProvider) {
    return new RegisterPresenterFactory(lazy, apiProvider);
  }
}
