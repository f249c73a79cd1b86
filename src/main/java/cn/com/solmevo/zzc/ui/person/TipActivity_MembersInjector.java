/*
 * Supplies a TipActivity with its ConfigPresenter2 dependency. The injector holds one provider,
 * and injectMembers forwards the checked activity and that provider to
 * BaseActivityMembersInjector.injectMembers.
 */
package cn.com.solmevo.zzc.ui.person;

import dagger.MembersInjector;
import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;
import cn.com.solmevo.zzc.presenter.ConfigPresenter2;

import javax.inject.Provider;

public final class TipActivity_MembersInjector implements MembersInjector<TipActivity> {
  private final Provider<ConfigPresenter2> presenterProvider;

  public TipActivity_MembersInjector(Provider<ConfigPresenter2> presenterProvider) {  
    // The assert runs only when Java assertions are enabled at run time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TipActivity> create(Provider<ConfigPresenter2> presenterProvider) {
      return new TipActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TipActivity instance) {
    // A null activity stops here before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectMembers(instance, presenterProvider);
  }
}
