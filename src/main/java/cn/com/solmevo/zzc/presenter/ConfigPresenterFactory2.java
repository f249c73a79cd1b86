/*
 * Factory for ConfigPresenter2. get() builds a new presenter from the ApiClient that the provider
 * supplies, then runs the members injector on it before returning it. Each call to get() creates a
 * fresh presenter.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConfigPresenterFactory2 implements Factory<ConfigPresenter2> {
  private final MembersInjector<ConfigPresenter2> presenterLazy;
  private final Provider<ApiClient> dataManagerProvider;

  @Override
  public ConfigPresenter2 get() {
    return MembersInjectors.injectMembers(
      presenterLazy, new ConfigPresenter2(dataManagerProvider.get()));
  }

  public ConfigPresenterFactory2(
      MembersInjector<ConfigPresenter2> presenterLazy,
      Provider<ApiClient> dataManagerProvider) {
    // These asserts run only when assertions are enabled, so null arguments otherwise pass without
    // a check.
    assert presenterLazy != null;
    this.presenterLazy = presenterLazy;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Static shortcut that passes both arguments straight to the constructor.
   */
  public static Factory<ConfigPresenter2> create(
      MembersInjector<ConfigPresenter2> presenterLazy,
      Provider<ApiClient> dataManagerProvider) {
    return new ConfigPresenterFactory2(presenterLazy, dataManagerProvider);
  }

}
