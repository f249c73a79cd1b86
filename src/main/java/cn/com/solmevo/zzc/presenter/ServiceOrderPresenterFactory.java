/*
 * Dagger factory for ServiceOrderPresenter. Each get() constructs a new presenter around an
 * ApiClient from modelProvider, then runs the members injector on it before returning it. create()
 * packages the same injector and provider for the component.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServiceOrderPresenterFactory implements Factory<ServiceOrderPresenter> {
  private final MembersInjector<ServiceOrderPresenter> membersInjector;
  private final Provider<ApiClient> modelProvider;

  public ServiceOrderPresenterFactory(
      MembersInjector<ServiceOrderPresenter> membersInjector,
      Provider<ApiClient> modelProvider) {
    // This null check runs only if the JVM was started with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ServiceOrderPresenter get() {
    return newInstance();
  }

  public ServiceOrderPresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new ServiceOrderPresenter(modelProvider.get()));
  }

  public static Factory<ServiceOrderPresenter> create(
      MembersInjector<ServiceOrderPresenter> membersInjector,
      Provider<ApiClient> modelProvider) {
    return new ServiceOrderPresenterFactory(membersInjector, modelProvider);
  }
}
