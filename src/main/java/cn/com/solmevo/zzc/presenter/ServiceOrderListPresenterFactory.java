/*
 * Dagger factory producing ServiceOrderListPresenter instances: each get() calls the constructor
 * with managerProvider.get() and then applies the members injector, so injected fields are set
 * before the presenter is returned.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServiceOrderListPresenterFactory implements Factory<ServiceOrderListPresenter> {
  private final MembersInjector<ServiceOrderListPresenter> membersInjector;
  private final Provider<ApiClient> managerProvider;

  public ServiceOrderListPresenterFactory(
      MembersInjector<ServiceOrderListPresenter> membersInjector,
      Provider<ApiClient> managerProvider) {
    // These asserts guard against null arguments only when the runtime enables assertions.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert managerProvider != null;
    this.managerProvider = managerProvider;
  }

  @Override
  public ServiceOrderListPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ServiceOrderListPresenter(managerProvider.get()));
  }

  /**
   * Static creator, equivalent to calling the constructor directly.
   */
  public static Factory<ServiceOrderListPresenter> create(
      MembersInjector<ServiceOrderListPresenter> membersInjector,
      Provider<ApiClient> managerProvider) {
    return new ServiceOrderListPresenterFactory(membersInjector, managerProvider);
  }
}
