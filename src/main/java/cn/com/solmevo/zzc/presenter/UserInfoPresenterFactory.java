/*
 * Dagger factory for UserInfoPresenter: get() calls createPresenter, which constructs a new
 * presenter with the ApiClient obtained from the provider and then applies members injection
 * before returning it, so callers never share an instance.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserInfoPresenterFactory implements Factory<UserInfoPresenter> {
  private final MembersInjector<UserInfoPresenter> presenterLazy;
  private final Provider<ApiClient> dataManagerProvider;

  @Override
  public UserInfoPresenter get() {  
    return createPresenter();
  }

  public UserInfoPresenterFactory(
      MembersInjector<UserInfoPresenter> presenterLazy,
      Provider<ApiClient> dataManagerProvider) {  
    // Checked only with assertions enabled; otherwise a null is caught only when a presenter is
    // built.
    assert presenterLazy != null;
    this.presenterLazy = presenterLazy;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public UserInfoPresenter createPresenter() {
    return MembersInjectors.injectMembers(
      presenterLazy, new UserInfoPresenter(dataManagerProvider.get()));
  }

  /**
   * Convenience method equivalent to the constructor.
   */
  public static Factory<UserInfoPresenter> create(
      MembersInjector<UserInfoPresenter> presenterLazy,
      Provider<ApiClient> dataManagerProvider) {  
    return new UserInfoPresenterFactory(presenterLazy, dataManagerProvider);
  }

}
