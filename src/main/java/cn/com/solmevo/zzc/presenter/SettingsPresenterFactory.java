/*
 * Builds SettingsPresenter instances for Dagger. get() takes an ApiClient from the provider,
 * constructs a new presenter with it, runs the members injector over that presenter and returns
 * it, so each call gives a fresh presenter. create() is a static shorthand for the constructor,
 * and the asserts reject null arguments when assertions are enabled.
 */
package cn.com.solmevo.zzc.presenter;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SettingsPresenterFactory implements dagger.internal.Factory<SettingsPresenter> {
  private final dagger.MembersInjector<SettingsPresenter> membersInjector;
  private final Provider<cn.com.solmevo.app.api.ApiClient> apiClientProvider;
  
  public SettingsPresenterFactory(
      dagger.MembersInjector<SettingsPresenter> membersInjector, Provider<cn.com.solmevo.app.api.ApiClient> apiClientProvider) {    
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public SettingsPresenter get() {
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new SettingsPresenter(apiClientProvider.get()));  }

  public static dagger.internal.Factory<SettingsPresenter> create(
      dagger.MembersInjector<SettingsPresenter> membersInjector, Provider<cn.com.solmevo.app.api.ApiClient> apiClientProvider) {    return new SettingsPresenterFactory(membersInjector, apiClientProvider);
  }
}
