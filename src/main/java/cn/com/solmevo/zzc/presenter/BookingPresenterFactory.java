/*
 * Dagger factory that builds a BookingPresenter from the ApiClient supplied by apiProvider, then
 * runs membersInjector on it. Both get and newInstance return a new presenter on each call, and
 * create is the static way to wire the two dependencies.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BookingPresenterFactory implements Factory<BookingPresenter> {
  private final MembersInjector<BookingPresenter> membersInjector;
  private final Provider<ApiClient> apiProvider;

  @Override
  public BookingPresenter get() {
    return newInstance();
  }

  public BookingPresenterFactory(
      MembersInjector<BookingPresenter> membersInjector,
      Provider<ApiClient> apiProvider) {
    // These checks run only when JVM assertions are enabled; otherwise null arguments are stored
    // as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public BookingPresenter newInstance() {
    return MembersInjectors.injectMembers(
        membersInjector, new BookingPresenter(apiProvider.get()));
  }

  public static Factory<BookingPresenter> create(
      MembersInjector<BookingPresenter> membersInjector,
      Provider<ApiClient> apiProvider) {
    return new BookingPresenterFactory(membersInjector, apiProvider);
  }
}
