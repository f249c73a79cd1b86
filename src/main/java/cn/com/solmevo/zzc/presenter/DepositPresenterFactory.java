/*
 * Dagger factory for DepositPresenter. It builds each presenter from an ApiClient obtained through
 * the provider and applies members injection before handing the presenter out.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DepositPresenterFactory implements Factory<DepositPresenter> {
  private final MembersInjector<DepositPresenter> membersInjector;
  private final Provider<ApiClient> apiProvider;

  @Override
  public DepositPresenter get() {
    return newInstance();
  }

  public DepositPresenterFactory(
      MembersInjector<DepositPresenter> membersInjector,
      Provider<ApiClient> apiProvider) {
    // These asserts are skipped unless assertions are enabled, so a null argument may only fail
    // when newInstance runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  /**
   * Each call yields a new presenter; the provider is asked for an ApiClient every time.
   */
  public DepositPresenter newInstance() {
    return MembersInjectors.injectMembers(
        membersInjector, new DepositPresenter(apiProvider.get()));
  }

  public static Factory<DepositPresenter> create(
      MembersInjector<DepositPresenter> membersInjector,
      Provider<ApiClient> apiProvider) {
    return new DepositPresenterFactory(membersInjector, apiProvider);
  }
}
