/*
 * Gives PasswordActivity its VerifyCodePresenter source. The provider is kept from construction,
 * and injectMembers forwards it with each non-null activity to the shared activity injector.
 */
package cn.com.solmevo.zzc.ui.person;

import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;
import cn.com.solmevo.zzc.presenter.VerifyCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordActivityMembersInjector implements MembersInjector<PasswordActivity> {
  /**
   * The injector holds a provider, not a presenter, so nothing is created when the injector itself
   * is built.
   */
  private final Provider<VerifyCodePresenter> presenterProvider;

  public PasswordActivityMembersInjector(Provider<VerifyCodePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PasswordActivity> create(
      Provider<VerifyCodePresenter> presenterProvider) {
    return new PasswordActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PasswordActivity instance) {
    // A null activity ends the call with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectMembers(instance, presenterProvider);
  }
}
