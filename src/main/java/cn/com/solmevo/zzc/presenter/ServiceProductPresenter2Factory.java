/*
 * Creates ServiceProductPresenter2 objects for Dagger. Each get() call takes an ApiClient from the
 * provider and passes it to the presenter's constructor. It then hands the new object to the
 * members injector before returning it. The static create() method is a shortcut for the
 * constructor, and both inputs are kept for the factory's lifetime.
 */
package cn.com.solmevo.zzc.presenter;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ServiceProductPresenter2Factory implements dagger.internal.Factory<ServiceProductPresenter2> {
  private final dagger.MembersInjector<ServiceProductPresenter2> membersInjector;
  /**
   * Asked once per get() call, so whether presenters share a client depends on this provider's
   * scope.
   */
  private final Provider<cn.com.solmevo.app.api.ApiClient> apiClientProvider;
  
  public ServiceProductPresenter2Factory(
      dagger.MembersInjector<ServiceProductPresenter2> membersInjector, Provider<cn.com.solmevo.app.api.ApiClient> apiClientProvider) {    
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ServiceProductPresenter2 get() {
    // Builds first, then injects members, then returns the same instance.
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new ServiceProductPresenter2(apiClientProvider.get()));  }

  public static dagger.internal.Factory<ServiceProductPresenter2> create(
      dagger.MembersInjector<ServiceProductPresenter2> membersInjector, Provider<cn.com.solmevo.app.api.ApiClient> apiClientProvider) {    return new ServiceProductPresenter2Factory(membersInjector, apiClientProvider);
  }
}
