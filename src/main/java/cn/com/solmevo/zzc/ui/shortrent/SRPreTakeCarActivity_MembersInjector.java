/*
 * Injects a NoticePresenter into an SRPreTakeCarActivity: create builds the injector, and
 * injectMembers hands the Provider and the activity to BaseActivityMembersInjector.
 */
package cn.com.solmevo.zzc.ui.shortrent;

import dagger.MembersInjector;
import cn.com.solmevo.zzc.presenter.NoticePresenter;
import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class SRPreTakeCarActivity_MembersInjector implements MembersInjector<SRPreTakeCarActivity> {
  private final Provider<NoticePresenter> provider;

  public SRPreTakeCarActivity_MembersInjector(Provider<NoticePresenter> provider) {
    // This assert is inactive unless JVM assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SRPreTakeCarActivity> create(Provider<NoticePresenter> provider) {
    return new SRPreTakeCarActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(SRPreTakeCarActivity instance) {
    // A null instance fails before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Provider is forwarded as is, with no get call here.
    BaseActivityMembersInjector.injectMembers(instance, provider);
  }
}
