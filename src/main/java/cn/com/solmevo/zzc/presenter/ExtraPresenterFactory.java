/*
 * Dagger factory whose product is AuthPresenter3. Each get() builds one with an ApiClient from
 * modelProvider, then runs the members injector on it and returns the same object. create() takes
 * the same two inputs.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExtraPresenterFactory implements Factory<AuthPresenter3> {
  private final MembersInjector<AuthPresenter3> membersInjector;
  private final Provider<ApiClient> modelProvider;

  public ExtraPresenterFactory(
      MembersInjector<AuthPresenter3> membersInjector,
      Provider<ApiClient> modelProvider) {
    // This null check runs only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AuthPresenter3 get() {
    return newInstance();
  }

  public AuthPresenter3 newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new AuthPresenter3(modelProvider.get()));
  }

  public static Factory<AuthPresenter3> create(
      MembersInjector<AuthPresenter3> membersInjector,
      Provider<ApiClient> modelProvider) {
    return new ExtraPresenterFactory(membersInjector, modelProvider);
  }
}
