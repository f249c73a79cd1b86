package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import javax.inject.Provider;

public final class PayPresenter2Factory implements a.a.e_2 {
  private final a.g<PayPresenter2> lazy;
  private final Provider<ApiClient> apiProvider;

  @Override
public Object b() {
    return provide();
  }

  public PayPresenter2Factory(a.g<PayPresenter2> lazy, Provider<ApiClient> apiProvider) {
    assert lazy != null;
    this.lazy = lazy;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public PayPresenter2 provide() {
    return a.a.j.a(lazy, new PayPresenter2(apiProvider.get()));
  }

  public static a.a.e_2<PayPresenter2> create(a.g<PayPresenter2> lazy,
      Provider<ApiClient> apiProvider) {
    return new PayPresenter2Factory(lazy, apiProvider);
  }
}
