/*
 * Dagger factory whose get() constructs an AuthPresenter2 with the ApiClient from managerProvider
 * and passes it through the members injector before returning it; a new instance is built on every
 * call.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderPresenterFactory implements Factory<AuthPresenter2> {
  private final MembersInjector<AuthPresenter2> membersInjector;
  private final Provider<ApiClient> managerProvider;

  public OrderPresenterFactory(
      MembersInjector<AuthPresenter2> membersInjector,
      Provider<ApiClient> managerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert managerProvider != null;
    this.managerProvider = managerProvider;
  }

  @Override
  public AuthPresenter2 get() {
    // Constructor injection happens first, then injectMembers fills the injected fields and
    // methods of the new AuthPresenter2.
    return MembersInjectors.injectMembers(
        membersInjector, new AuthPresenter2(managerProvider.get()));
  }

  public static Factory<AuthPresenter2> create(
      MembersInjector<AuthPresenter2> membersInjector,
      Provider<ApiClient> managerProvider) {
    return new OrderPresenterFactory(membersInjector, managerProvider);
  }
}
