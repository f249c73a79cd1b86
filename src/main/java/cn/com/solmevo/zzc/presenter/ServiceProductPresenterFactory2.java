/*
 * Dagger factory that produces ServiceProductPresenter3. newInstance() pulls an ApiClient from
 * modelProvider, builds the presenter with it and applies the members injector to it. get()
 * delegates there, so each call returns a new object and nothing is shared between calls.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServiceProductPresenterFactory2 implements Factory<ServiceProductPresenter3> {
  private final MembersInjector<ServiceProductPresenter3> membersInjector;
  private final Provider<ApiClient> modelProvider;

  public ServiceProductPresenterFactory2(
      MembersInjector<ServiceProductPresenter3> membersInjector,
      Provider<ApiClient> modelProvider) {
    // This null check has effect only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ServiceProductPresenter3 get() {
    return newInstance();
  }

  public ServiceProductPresenter3 newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new ServiceProductPresenter3(modelProvider.get()));
  }

  public static Factory<ServiceProductPresenter3> create(
      MembersInjector<ServiceProductPresenter3> membersInjector,
      Provider<ApiClient> modelProvider) {
    return new ServiceProductPresenterFactory2(membersInjector, modelProvider);
  }
}
