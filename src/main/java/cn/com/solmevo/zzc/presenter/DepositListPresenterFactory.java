/*
 * Dagger factory that builds a DepositListPresenter from the ApiClient supplied by managerProvider
 * and then runs the members injector over it, so each get() yields a fresh, fully injected
 * presenter.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DepositListPresenterFactory implements Factory<DepositListPresenter> {
  private final MembersInjector<DepositListPresenter> membersInjector;
  private final Provider<ApiClient> managerProvider;

  public DepositListPresenterFactory(
      MembersInjector<DepositListPresenter> membersInjector,
      Provider<ApiClient> managerProvider) {
    // These asserts only take effect when the JVM runs with assertions enabled; otherwise null
    // arguments are stored unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert managerProvider != null;
    this.managerProvider = managerProvider;
  }

  @Override
  public DepositListPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new DepositListPresenter(managerProvider.get()));
  }

  /**
   * Static creator that wraps both arguments in a new factory.
   */
  public static Factory<DepositListPresenter> create(
      MembersInjector<DepositListPresenter> membersInjector,
      Provider<ApiClient> managerProvider) {
    return new DepositListPresenterFactory(membersInjector, managerProvider);
  }
}
