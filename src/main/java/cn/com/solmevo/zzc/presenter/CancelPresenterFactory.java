/*
 * Supplies CancelPresenter instances to Dagger. Each get() creates a presenter with a fresh
 * ApiClient from the provider, then runs members injection on it before returning it.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CancelPresenterFactory implements Factory<CancelPresenter> {
  private final MembersInjector<CancelPresenter> membersInjector;
  private final Provider<ApiClient> apiProvider;

  @Override
  public CancelPresenter get() {
    return newInstance();
  }

  public CancelPresenterFactory(
      MembersInjector<CancelPresenter> membersInjector,
      Provider<ApiClient> apiProvider) {
    // The null checks act only when assertions are enabled; otherwise a null provider surfaces as
    // an exception in newInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  /**
   * The constructor runs before members injection, so injected fields are not yet set while the
   * constructor body executes.
   */
  public CancelPresenter newInstance() {
    return MembersInjectors.injectMembers(
        membersInjector, new CancelPresenter(apiProvider.get()));
  }

  public static Factory<CancelPresenter> create(
      MembersInjector<CancelPresenter> membersInjector,
      Provider<ApiClient> apiProvider) {
    return new CancelPresenterFactory(membersInjector, apiProvider);
  }
}
