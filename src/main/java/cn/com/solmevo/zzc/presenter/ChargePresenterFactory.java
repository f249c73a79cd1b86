/*
 * Builds a new ChargePresenter on every get(). It takes an ApiClient from the provider, passes it
 * to the constructor, then runs the members injector on the new object before returning it.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChargePresenterFactory
        implements Factory<ChargePresenter> {
  private final MembersInjector<ChargePresenter> membersInjector;
  private final Provider<ApiClient> apiProvider;

  @Override
  public ChargePresenter get() {
    return newInstance();
  }

  public ChargePresenterFactory(
          MembersInjector<ChargePresenter> membersInjector, Provider<ApiClient> apiProvider) {
    // These asserts only reject null when the JVM runs with assertions enabled; otherwise a null
    // argument is stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public ChargePresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector,
          new ChargePresenter(apiProvider.get()));
  }

  /**
   * Static entry point that wraps both arguments in a new factory.
   */
  public static Factory<ChargePresenter> create(
          MembersInjector<ChargePresenter> membersInjector, Provider<ApiClient> apiProvider) {
    return new ChargePresenterFactory(membersInjector, apiProvider);
  }
}
