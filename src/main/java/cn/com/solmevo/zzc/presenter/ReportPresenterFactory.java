/*
 * Builds ReportPresenter instances for Dagger. get() takes an ApiClient from the provider,
 * constructs a new presenter with it, runs the members injector over that presenter and returns
 * it, so each call gives a fresh presenter. create() is a static shorthand for the constructor,
 * and the asserts reject null arguments when assertions are enabled.
 */
package cn.com.solmevo.zzc.presenter;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ReportPresenterFactory implements dagger.internal.Factory<ReportPresenter> {
  private final dagger.MembersInjector<ReportPresenter> membersInjector;
  private final Provider<cn.com.solmevo.app.api.ApiClient> apiClientProvider;
  
  public ReportPresenterFactory(
      dagger.MembersInjector<ReportPresenter> membersInjector, Provider<cn.com.solmevo.app.api.ApiClient> apiClientProvider) {    
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ReportPresenter get() {
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new ReportPresenter(apiClientProvider.get()));  }

  public static dagger.internal.Factory<ReportPresenter> create(
      dagger.MembersInjector<ReportPresenter> membersInjector, Provider<cn.com.solmevo.app.api.ApiClient> apiClientProvider) {    return new ReportPresenterFactory(membersInjector, apiClientProvider);
  }
}
