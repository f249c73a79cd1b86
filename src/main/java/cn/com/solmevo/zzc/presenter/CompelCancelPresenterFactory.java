/*
 * Builds CompelCancelPresenter instances for Dagger. get() takes an ApiClient from the provider,
 * constructs a new presenter with it, runs the members injector over that presenter and returns
 * it, so each call gives a fresh presenter. create() is a static shorthand for the constructor.
 * The asserts reject a null injector or provider only when assertions are enabled.
 */
package cn.com.solmevo.zzc.presenter;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CompelCancelPresenterFactory implements dagger.internal.Factory<CompelCancelPresenter> {
  private final dagger.MembersInjector<CompelCancelPresenter> membersInjector;
  private final Provider<cn.com.solmevo.app.api.ApiClient> apiClientProvider;
  
  public CompelCancelPresenterFactory(
      dagger.MembersInjector<CompelCancelPresenter> membersInjector, Provider<cn.com.solmevo.app.api.ApiClient> apiClientProvider) {    
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public CompelCancelPresenter get() {
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new CompelCancelPresenter(apiClientProvider.get()));  }

  public static dagger.internal.Factory<CompelCancelPresenter> create(
      dagger.MembersInjector<CompelCancelPresenter> membersInjector, Provider<cn.com.solmevo.app.api.ApiClient> apiClientProvider) {    return new CompelCancelPresenterFactory(membersInjector, apiClientProvider);
  }
}
