/*
 * Supplies an AuthIdeActivity with its AuthPresenter3 dependency. The provider given at
 * construction is stored, and injectMembers passes the activity and that provider to
 * BaseActivityMembersInjector.injectMembers once a null activity has been ruled out.
 */
package cn.com.solmevo.zzc.ui.person;

import dagger.MembersInjector;
import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;
import cn.com.solmevo.zzc.presenter.AuthPresenter3;

import javax.inject.Provider;

public final class AuthIdeActivity_MembersInjector implements MembersInjector<AuthIdeActivity> {
  private final Provider<AuthPresenter3> presenterProvider;

  public AuthIdeActivity_MembersInjector(Provider<AuthPresenter3> presenterProvider) {  
    // This check is skipped unless Java assertions are enabled at run time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call builds a new injector around the given provider.
   */
  public static MembersInjector<AuthIdeActivity> create(Provider<AuthPresenter3> presenterProvider) {
      return new AuthIdeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AuthIdeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectMembers(instance, presenterProvider);
  }
}
