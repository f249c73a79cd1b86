/*
 * Dagger factory for ChargeListPresenter. get() calls newInstance(), which builds the presenter
 * from a fresh modelProvider.get() and runs the members injector on it. No instance is kept, so
 * repeated calls give separate presenters.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChargeListPresenterFactory implements Factory<ChargeListPresenter> {
  private final MembersInjector<ChargeListPresenter> membersInjector;
  private final Provider<ApiClient> modelProvider;

  public ChargeListPresenterFactory(
      MembersInjector<ChargeListPresenter> membersInjector,
      Provider<ApiClient> modelProvider) {
    // This check runs only with assertions enabled; otherwise a null argument is stored as it is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChargeListPresenter get() {
    return newInstance();
  }

  public ChargeListPresenter newInstance() {
    return MembersInjectors.injectMembers(membersInjector, new ChargeListPresenter(modelProvider.get()));
  }

  public static Factory<ChargeListPresenter> create(
      MembersInjector<ChargeListPresenter> membersInjector,
      Provider<ApiClient> modelProvider) {
    return new ChargeListPresenterFactory(membersInjector, modelProvider);
  }
}
