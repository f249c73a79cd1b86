package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new StationPresenter on every get(). It takes an ApiClient from the provider,
 * constructs the presenter, then runs the members injector on it before returning it.
 */
public final class StationPresenterFactory
        implements Factory<StationPresenter> {
  private final MembersInjector<StationPresenter> membersInjector;
  private final Provider<ApiClient> apiProvider;

  @Override
  public StationPresenter get() {
    return newInstance();
  }

  public StationPresenterFactory(
          MembersInjector<StationPresenter> membersInjector, Provider<ApiClient> apiProvider) {
    // Null is rejected only with assertions enabled; otherwise the value is stored unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public StationPresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector,
          new StationPresenter(apiProvider.get()));
  }

  /**
   * Static entry point that wraps both arguments in a new factory.
   */
  public static Factory<StationPresenter> create(
          MembersInjector<StationPresenter> membersInjector, Provider<ApiClient> apiProvider) {
    return new StationPresenterFactory(membersInjector, apiProvider);
  }
}
