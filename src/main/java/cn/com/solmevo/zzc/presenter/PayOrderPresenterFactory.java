/*
 * Dagger factory for PayOrderPresenter: get() creates the presenter with the ApiClient from
 * managerProvider, then hands it to MembersInjectors.injectMembers, so every call returns a new
 * injected instance.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayOrderPresenterFactory implements Factory<PayOrderPresenter> {
  private final MembersInjector<PayOrderPresenter> membersInjector;
  private final Provider<ApiClient> managerProvider;

  public PayOrderPresenterFactory(
      MembersInjector<PayOrderPresenter> membersInjector,
      Provider<ApiClient> managerProvider) {
    // The null checks are Java asserts and run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert managerProvider != null;
    this.managerProvider = managerProvider;
  }

  @Override
  public PayOrderPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new PayOrderPresenter(managerProvider.get()));
  }

  /**
   * Convenience creator that returns a new factory wrapping the same two arguments.
   */
  public static Factory<PayOrderPresenter> create(
      MembersInjector<PayOrderPresenter> membersInjector,
      Provider<ApiClient> managerProvider) {
    return new PayOrderPresenterFactory(membersInjector, managerProvider);
  }
}
