/*
 * Dagger factory that builds an EmptyPresenter on each get(). It takes an ApiClient from the
 * provider, passes it to the constructor, then runs the members injector on the new object and
 * returns it. Each call creates a new instance.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmptyPresenterFactory implements Factory<EmptyPresenter> {
  private final MembersInjector<EmptyPresenter> membersInjector;
  private final Provider<ApiClient> modelProvider;

  public EmptyPresenterFactory(
      MembersInjector<EmptyPresenter> membersInjector,
      Provider<ApiClient> modelProvider) {
    // This null check is checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public EmptyPresenter get() {
    return newInstance();
  }

  public EmptyPresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new EmptyPresenter(modelProvider.get()));
  }

  public static Factory<EmptyPresenter> create(
      MembersInjector<EmptyPresenter> membersInjector,
      Provider<ApiClient> modelProvider) {
    return new EmptyPresenterFactory(membersInjector, modelProvider);
  }
}
