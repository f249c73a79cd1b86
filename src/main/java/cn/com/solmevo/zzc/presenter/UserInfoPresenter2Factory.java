package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import javax.inject.Provider;

public final class UserInfoPresenter2Factory implements a.a.e_2 {
  private final a.g<UserInfoPresenter2> lazy;
  private final Provider<ApiClient> apiProvider;

  @Override
public Object b() {
    return provide();
  }

  public UserInfoPresenter2Factory(a.g<UserInfoPresenter2> lazy, Provider<ApiClient> apiProvider) {
    assert lazy != null;
    this.lazy = lazy;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public UserInfoPresenter2 provide() {
    return a.a.j.a(lazy, new UserInfoPresenter2(apiProvider.get()));
  }

  public static a.a.e_2<UserInfoPresenter2> create(a.g<UserInfoPresenter2> lazy,
      Provider<ApiClient> apiProvider) {
    return new UserInfoPresenter2Factory(lazy, apiProvider);
  }
}
