/*
 * Binds a UserInfoPresenter2 provider to PersonFragment. After a null check, the fragment and the
 * provider are forwarded to the shared fragment injector.
 */
package cn.com.solmevo.zzc.ui.person;

import cn.com.solmevo.rental.ui.BaseFragmentMembersInjector;
import cn.com.solmevo.zzc.presenter.UserInfoPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonFragmentMembersInjector implements MembersInjector<PersonFragment> {
  private final Provider<UserInfoPresenter2> presenterProvider;

  public PersonFragmentMembersInjector(Provider<UserInfoPresenter2> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns a new injector typed as the MembersInjector interface, the same as the constructor
   * would give.
   */
  public static MembersInjector<PersonFragment> create(
      Provider<UserInfoPresenter2> presenterProvider) {
    return new PersonFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PersonFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment variant of the shared injector is used because the target is a fragment.
    BaseFragmentMembersInjector.injectMembers(instance, presenterProvider);
  }
}
