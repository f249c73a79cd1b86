/*
 * Builds OrderPresenter2 instances for Dagger. get() takes an ApiClient from the provider,
 * constructs a new presenter with it, runs the members injector over that presenter and returns
 * it, so each call gives a fresh presenter. create() is a static shorthand for the constructor,
 * and the asserts reject null arguments when assertions are enabled.
 */
package cn.com.solmevo.zzc.presenter;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class OrderPresenterFactory2 implements dagger.internal.Factory<OrderPresenter2> {
  private final dagger.MembersInjector<OrderPresenter2> membersInjector;
  private final Provider<cn.com.solmevo.app.api.ApiClient> apiClientProvider;
  
  public OrderPresenterFactory2(
      dagger.MembersInjector<OrderPresenter2> membersInjector, Provider<cn.com.solmevo.app.api.ApiClient> apiClientProvider) {    
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public OrderPresenter2 get() {
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new OrderPresenter2(apiClientProvider.get()));  }

  public static dagger.internal.Factory<OrderPresenter2> create(
      dagger.MembersInjector<OrderPresenter2> membersInjector, Provider<cn.com.solmevo.app.api.ApiClient> apiClientProvider) {    return new OrderPresenterFactory2(membersInjector, apiClientProvider);
  }
}
