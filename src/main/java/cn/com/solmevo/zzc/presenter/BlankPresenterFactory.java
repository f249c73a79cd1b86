/*
 * Dagger factory that makes a new BlankPresenter on every get(). It takes an ApiClient from the
 * provider, passes it to the constructor, then runs the members injector on the new object and
 * returns it. Nothing is cached between calls.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BlankPresenterFactory implements Factory<BlankPresenter> {
  private final MembersInjector<BlankPresenter> membersInjector;
  private final Provider<ApiClient> modelProvider;

  public BlankPresenterFactory(
      MembersInjector<BlankPresenter> membersInjector,
      Provider<ApiClient> modelProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public BlankPresenter get() {
    return newInstance();
  }

  public BlankPresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new BlankPresenter(modelProvider.get()));
  }

  public static Factory<BlankPresenter> create(
      MembersInjector<BlankPresenter> membersInjector,
      Provider<ApiClient> modelProvider) {
    return new BlankPresenterFactory(membersInjector, modelProvider);
  }
}
