package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new NoticePresenter on every get(). It fetches an ApiClient from the provider, passes
 * it to the constructor, then applies the members injector before returning.
 */
public final class NoticePresenterFactory
        implements Factory<NoticePresenter> {
  private final MembersInjector<NoticePresenter> membersInjector;
  private final Provider<ApiClient> apiProvider;

  @Override
  public NoticePresenter get() {
    return newInstance();
  }

  public NoticePresenterFactory(
          MembersInjector<NoticePresenter> membersInjector, Provider<ApiClient> apiProvider) {
    // These asserts reject null only when assertions are enabled; otherwise null values are kept.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public NoticePresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector,
          new NoticePresenter(apiProvider.get()));
  }

  /**
   * Static entry point that wraps both arguments in a new factory.
   */
  public static Factory<NoticePresenter> create(
          MembersInjector<NoticePresenter> membersInjector, Provider<ApiClient> apiProvider) {
    return new NoticePresenterFactory(membersInjector, apiProvider);
  }
}
