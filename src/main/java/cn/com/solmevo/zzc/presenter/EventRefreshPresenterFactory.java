package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for EventRefreshPresenter. get() delegates to newInstance(), which builds the
 * presenter with an ApiClient from modelProvider and then applies the members injector before
 * returning it. Nothing is cached, so every call yields a distinct presenter.
 */
public final class EventRefreshPresenterFactory implements Factory<EventRefreshPresenter> {
  private final MembersInjector<EventRefreshPresenter> membersInjector;
  private final Provider<ApiClient> modelProvider;

  public EventRefreshPresenterFactory(
      MembersInjector<EventRefreshPresenter> membersInjector,
      Provider<ApiClient> modelProvider) {
    // This null check happens only when the JVM has assertions switched on.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public EventRefreshPresenter get() {
    return newInstance();
  }

  public EventRefreshPresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new EventRefreshPresenter(modelProvider.get()));
  }

  public static Factory<EventRefreshPresenter> create(
      MembersInjector<EventRefreshPresenter> membersInjector,
      Provider<ApiClient> modelProvider) {
    return new EventRefreshPresenterFactory(membersInjector, modelProvider);
  }
}
