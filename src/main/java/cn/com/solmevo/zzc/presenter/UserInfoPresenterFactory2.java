/*
 * Dagger factory for UserInfoPresenter3. Each get() builds a new presenter from an ApiClient
 * supplied by modelProvider, then passes it through the members injector and returns it. create()
 * takes the same injector and provider and returns the factory.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserInfoPresenterFactory2 implements Factory<UserInfoPresenter3> {
  private final MembersInjector<UserInfoPresenter3> membersInjector;
  private final Provider<ApiClient> modelProvider;

  public UserInfoPresenterFactory2(
      MembersInjector<UserInfoPresenter3> membersInjector,
      Provider<ApiClient> modelProvider) {
    // This null check is evaluated only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserInfoPresenter3 get() {
    return newInstance();
  }

  public UserInfoPresenter3 newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new UserInfoPresenter3(modelProvider.get()));
  }

  public static Factory<UserInfoPresenter3> create(
      MembersInjector<UserInfoPresenter3> membersInjector,
      Provider<ApiClient> modelProvider) {
    return new UserInfoPresenterFactory2(membersInjector, modelProvider);
  }
}
