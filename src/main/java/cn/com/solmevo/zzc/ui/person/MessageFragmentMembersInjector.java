/*
 * Injects a PushMessagePresenter source into MessageFragment. The provider set at construction is
 * forwarded, with each non-null fragment, to the shared fragment injector.
 */
package cn.com.solmevo.zzc.ui.person;

import cn.com.solmevo.rental.ui.BaseFragmentMembersInjector;
import cn.com.solmevo.zzc.presenter.PushMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragmentMembersInjector implements MembersInjector<MessageFragment> {
  /**
   * Set once in the constructor and never replaced, so every call to injectMembers forwards the
   * same provider.
   */
  private final Provider<PushMessagePresenter> presenterProvider;

  public MessageFragmentMembersInjector(Provider<PushMessagePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageFragment> create(
      Provider<PushMessagePresenter> presenterProvider) {
    return new MessageFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment form of the shared injector is used here because the target is MessageFragment.
    BaseFragmentMembersInjector.injectMembers(instance, presenterProvider);
  }
}
