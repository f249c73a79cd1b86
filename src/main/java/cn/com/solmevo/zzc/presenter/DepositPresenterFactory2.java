package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new DepositPresenter2 on every get(). It pulls an ApiClient from the provider,
 * constructs the presenter with it, then applies the members injector before returning the
 * instance.
 */
public final class DepositPresenterFactory2
        implements Factory<DepositPresenter2> {
  private final MembersInjector<DepositPresenter2> membersInjector;
  private final Provider<ApiClient> apiProvider;

  @Override
  public DepositPresenter2 get() {
    return newInstance();
  }

  public DepositPresenterFactory2(
          MembersInjector<DepositPresenter2> membersInjector, Provider<ApiClient> apiProvider) {
    // These null checks run only when assertions are enabled in the JVM; otherwise null arguments
    // are stored unchanged.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public DepositPresenter2 newInstance() {
    return MembersInjectors.injectMembers(membersInjector,
          new DepositPresenter2(apiProvider.get()));
  }

  /**
   * Static entry point that wraps both arguments in a new factory.
   */
  public static Factory<DepositPresenter2> create(
          MembersInjector<DepositPresenter2> membersInjector, Provider<ApiClient> apiProvider) {
    return new DepositPresenterFactory2(membersInjector, apiProvider);
  }
}
