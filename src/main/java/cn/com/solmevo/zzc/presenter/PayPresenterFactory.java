/*
 * Creates PayPresenter objects for Dagger. get() delegates to newInstance, which constructs a
 * presenter around the provider's ApiClient and then lets the members injector set its remaining
 * injected fields.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PayPresenterFactory implements Factory<PayPresenter> {
  private final MembersInjector<PayPresenter> membersInjector;
  private final Provider<ApiClient> apiProvider;

  @Override
  public PayPresenter get() {
    return newInstance();
  }

  public PayPresenterFactory(
      MembersInjector<PayPresenter> membersInjector,
      Provider<ApiClient> apiProvider) {
    // Null arguments are caught here only with assertions enabled; otherwise they fail later
    // inside newInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public PayPresenter newInstance() {
    return MembersInjectors.injectMembers(
        membersInjector, new PayPresenter(apiProvider.get()));
  }

  /**
   * A static entry point that returns the factory behind the Factory interface.
   */
  public static Factory<PayPresenter> create(
      MembersInjector<PayPresenter> membersInjector,
      Provider<ApiClient> apiProvider) {
    return new PayPresenterFactory(membersInjector, apiProvider);
  }
}
