/*
 * Supplies an AuthDevActivity with its AuthPresenter dependency. The injector keeps one provider
 * from construction, and each injectMembers call passes the activity and that provider to
 * BaseActivityMembersInjector.injectMembers, which does the shared work.
 */
package cn.com.solmevo.zzc.ui.person;

import dagger.MembersInjector;
import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;
import cn.com.solmevo.zzc.presenter.AuthPresenter;

import javax.inject.Provider;

public final class AuthDevActivity_MembersInjector implements MembersInjector<AuthDevActivity> {
  private final Provider<AuthPresenter> presenterProvider;

  public AuthDevActivity_MembersInjector(Provider<AuthPresenter> presenterProvider) {  
    // This null check on the provider runs only when Java assertions are enabled at run time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AuthDevActivity> create(Provider<AuthPresenter> presenterProvider) {
      return new AuthDevActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AuthDevActivity instance) {
    // Rejecting a null activity here means the shared helper is only reached with a real instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectMembers(instance, presenterProvider);
  }
}
