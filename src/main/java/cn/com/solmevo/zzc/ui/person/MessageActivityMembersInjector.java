/*
 * Binds a NotificationPresenter provider to MessageActivity. injectMembers throws on a null
 * activity; otherwise it hands the activity and the stored provider to the shared activity
 * injector.
 */
package cn.com.solmevo.zzc.ui.person;

import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;
import cn.com.solmevo.zzc.presenter.NotificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActivityMembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<NotificationPresenter> presenterProvider;

  public MessageActivityMembersInjector(Provider<NotificationPresenter> presenterProvider) {
    // This check is enforced only when Java assertions are on. Otherwise the constructor accepts
    // null.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageActivity> create(
      Provider<NotificationPresenter> presenterProvider) {
    return new MessageActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All work beyond the null check is delegated to the shared activity injector.
    BaseActivityMembersInjector.injectMembers(instance, presenterProvider);
  }
}
