package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new TransferPresenter on every get(). It pulls an ApiClient from the provider,
 * constructs the presenter with it, and applies the members injector before returning the object.
 */
public final class TransferPresenterFactory
        implements Factory<TransferPresenter> {
  private final MembersInjector<TransferPresenter> membersInjector;
  private final Provider<ApiClient> apiProvider;

  @Override
  public TransferPresenter get() {
    return newInstance();
  }

  public TransferPresenterFactory(
          MembersInjector<TransferPresenter> membersInjector, Provider<ApiClient> apiProvider) {
    // The asserts check for null only when assertions are enabled; otherwise nulls are stored.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public TransferPresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector,
          new TransferPresenter(apiProvider.get()));
  }

  /**
   * Static entry point that wraps both arguments in a new factory.
   */
  public static Factory<TransferPresenter> create(
          MembersInjector<TransferPresenter> membersInjector, Provider<ApiClient> apiProvider) {
    return new TransferPresenterFactory(membersInjector, apiProvider);
  }
}
