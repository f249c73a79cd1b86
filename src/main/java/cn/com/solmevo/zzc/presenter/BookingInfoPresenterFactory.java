/*
 * Builds BookingInfoPresenter instances for Dagger. Each get() constructs a presenter around an
 * ApiClient taken from the provider, then passes it to the members injector, which fills its
 * injected fields before it is returned.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BookingInfoPresenterFactory implements Factory<BookingInfoPresenter> {
  /**
   * Runs on every new instance, after the constructor, to set the presenter's injected fields.
   */
  private final MembersInjector<BookingInfoPresenter> membersInjector;
  private final Provider<ApiClient> apiProvider;

  @Override
  public BookingInfoPresenter get() {
    return newInstance();
  }

  public BookingInfoPresenterFactory(
      MembersInjector<BookingInfoPresenter> membersInjector,
      Provider<ApiClient> apiProvider) {
    // These asserts reject null only when the JVM runs with assertions enabled; otherwise a null
    // provider is stored and fails at apiProvider.get() in newInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public BookingInfoPresenter newInstance() {
    return MembersInjectors.injectMembers(
        membersInjector, new BookingInfoPresenter(apiProvider.get()));
  }

  public static Factory<BookingInfoPresenter> create(
      MembersInjector<BookingInfoPresenter> membersInjector,
      Provider<ApiClient> apiProvider) {
    return new BookingInfoPresenterFactory(membersInjector, apiProvider);
  }
}
