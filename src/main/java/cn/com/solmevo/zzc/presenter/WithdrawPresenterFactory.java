package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new WithdrawPresenter on every get(). It takes an ApiClient from the provider, passes
 * it to the constructor, and runs the members injector on the result before returning it.
 */
public final class WithdrawPresenterFactory
        implements Factory<WithdrawPresenter> {
  private final MembersInjector<WithdrawPresenter> membersInjector;
  private final Provider<ApiClient> apiProvider;

  @Override
  public WithdrawPresenter get() {
    return newInstance();
  }

  public WithdrawPresenterFactory(
          MembersInjector<WithdrawPresenter> membersInjector, Provider<ApiClient> apiProvider) {
    // These asserts reject null only when assertions are enabled; otherwise the arguments are
    // stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public WithdrawPresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector,
          new WithdrawPresenter(apiProvider.get()));
  }

  /**
   * Static entry point that wraps both arguments in a new factory.
   */
  public static Factory<WithdrawPresenter> create(
          MembersInjector<WithdrawPresenter> membersInjector, Provider<ApiClient> apiProvider) {
    return new WithdrawPresenterFactory(membersInjector, apiProvider);
  }
}
