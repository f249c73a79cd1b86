/*
 * Dagger factory for CommonRequestPresenter. Every get() makes a new presenter: it asks
 * modelProvider for an ApiClient, hands it to the constructor, then passes the object through the
 * members injector and returns it. create() is the static entry point that takes the same two
 * inputs.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommonRequestPresenterFactory implements Factory<CommonRequestPresenter> {
  private final MembersInjector<CommonRequestPresenter> membersInjector;
  private final Provider<ApiClient> modelProvider;

  public CommonRequestPresenterFactory(
      MembersInjector<CommonRequestPresenter> membersInjector,
      Provider<ApiClient> modelProvider) {
    // This null check takes effect only when assertions are enabled at run time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonRequestPresenter get() {
    return newInstance();
  }

  public CommonRequestPresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new CommonRequestPresenter(modelProvider.get()));
  }

  public static Factory<CommonRequestPresenter> create(
      MembersInjector<CommonRequestPresenter> membersInjector,
      Provider<ApiClient> modelProvider) {
    return new CommonRequestPresenterFactory(membersInjector, modelProvider);
  }
}
