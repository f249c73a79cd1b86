package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a fresh FeedbackPresenter on every get(). It takes an ApiClient from the provider,
 * constructs the presenter with it, and runs the members injector on that instance before
 * returning it.
 */
public final class FeedbackPresenterFactory
        implements Factory<FeedbackPresenter> {
  private final MembersInjector<FeedbackPresenter> membersInjector;
  private final Provider<ApiClient> apiProvider;

  @Override
  public FeedbackPresenter get() {
    return newInstance();
  }

  public FeedbackPresenterFactory(
          MembersInjector<FeedbackPresenter> membersInjector, Provider<ApiClient> apiProvider) {
    // The asserts only take effect with assertions enabled; otherwise a null injector or provider
    // is stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public FeedbackPresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector,
          new FeedbackPresenter(apiProvider.get()));
  }

  /**
   * Static entry point that wraps both arguments in a new factory.
   */
  public static Factory<FeedbackPresenter> create(
          MembersInjector<FeedbackPresenter> membersInjector, Provider<ApiClient> apiProvider) {
    return new FeedbackPresenterFactory(membersInjector, apiProvider);
  }
}
