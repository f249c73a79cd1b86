/*
 * Dagger factory for ConfigPresenter: get() delegates to createPresenter, which constructs a fresh
 * presenter with the provider's ApiClient and then applies field and method injection, so every
 * call returns a separate, fully injected instance.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConfigPresenterFactory implements Factory<ConfigPresenter> {
  private final MembersInjector<ConfigPresenter> presenterLazy;
  private final Provider<ApiClient> dataManagerProvider;

  @Override
  public ConfigPresenter get() {  
    return createPresenter();
  }

  public ConfigPresenterFactory(
      MembersInjector<ConfigPresenter> presenterLazy,
      Provider<ApiClient> dataManagerProvider) {  
    // Assertions are off by default, so without -ea a null argument is accepted here and fails
    // only on the first get().
    assert presenterLazy != null;
    this.presenterLazy = presenterLazy;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public ConfigPresenter createPresenter() {
    return MembersInjectors.injectMembers(
      presenterLazy, new ConfigPresenter(dataManagerProvider.get()));
  }

  /**
   * Same as calling the constructor, but returned as a Factory.
   */
  public static Factory<ConfigPresenter> create(
      MembersInjector<ConfigPresenter> presenterLazy,
      Provider<ApiClient> dataManagerProvider) {  
    return new ConfigPresenterFactory(presenterLazy, dataManagerProvider);
  }

}
