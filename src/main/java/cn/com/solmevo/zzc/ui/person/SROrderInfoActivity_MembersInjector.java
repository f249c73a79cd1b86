/*
 * Supplies an SROrderInfoActivity with its PayOrderPresenter dependency. One provider is stored at
 * construction, and injectMembers passes the activity and that provider to
 * BaseActivityMembersInjector.injectMembers after confirming the activity is not null.
 */
package cn.com.solmevo.zzc.ui.person;

import dagger.MembersInjector;
import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;
import cn.com.solmevo.zzc.presenter.PayOrderPresenter;

import javax.inject.Provider;

public final class SROrderInfoActivity_MembersInjector implements MembersInjector<SROrderInfoActivity> {
  private final Provider<PayOrderPresenter> presenterProvider;

  public SROrderInfoActivity_MembersInjector(Provider<PayOrderPresenter> presenterProvider) {  
    // The assert guards the provider only while Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns a new injector on every call around the given provider.
   */
  public static MembersInjector<SROrderInfoActivity> create(Provider<PayOrderPresenter> presenterProvider) {
      return new SROrderInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SROrderInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectMembers(instance, presenterProvider);
  }
}
