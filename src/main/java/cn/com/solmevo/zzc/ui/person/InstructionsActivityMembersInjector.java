/*
 * Connects an AuthDetailPresenter source to InstructionsActivity. create or the constructor stores
 * the provider, and injectMembers rejects a null activity before handing the activity and the
 * provider to the shared activity injector.
 */
package cn.com.solmevo.zzc.ui.person;

import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;
import cn.com.solmevo.zzc.presenter.AuthDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstructionsActivityMembersInjector implements MembersInjector<InstructionsActivity> {
  private final Provider<AuthDetailPresenter> presenterProvider;

  public InstructionsActivityMembersInjector(Provider<AuthDetailPresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled. With them off, a null provider is
    // stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InstructionsActivity> create(
      Provider<AuthDetailPresenter> presenterProvider) {
    return new InstructionsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InstructionsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectMembers(instance, presenterProvider);
  }
}
