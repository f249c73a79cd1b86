package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import javax.inject.Provider;

public final class VerifyCodePresenterFactory implements a.a.e_2 {
  private final a.g<VerifyCodePresenter> lazy;
  private final Provider<ApiClient> apiProvider;

  @Override
public Object b() {
    return provide();
  }

  public VerifyCodePresenterFactory(a.g<VerifyCodePresenter> lazy, Provider<ApiClient> apiProvider) {
    assert lazy != null;
    this.lazy = lazy;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public VerifyCodePresenter provide() {
    return a.a.j.a(lazy, new VerifyCodePresenter(apiProvider.get()));
  }

  public static a.a.e_2<VerifyCodePresenter> create(a.g<VerifyCodePresenter> lazy,
      Provider<ApiClient> apiProvider) {
    return new VerifyCodePresenterFactory(lazy, apiProvider);
  }
}
