/*
 * Supplies a SettingActivity with its SettingsPresenter dependency. The provider kept from
 * construction is passed, together with the activity, to BaseActivityMembersInjector.injectMembers
 * on each injectMembers call.
 */
package cn.com.solmevo.zzc.ui.person;

import dagger.MembersInjector;
import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;
import cn.com.solmevo.zzc.presenter.SettingsPresenter;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingsPresenter> presenterProvider;

  public SettingActivity_MembersInjector(Provider<SettingsPresenter> presenterProvider) {  
    // This check on the provider is only evaluated with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingActivity> create(Provider<SettingsPresenter> presenterProvider) {
      return new SettingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // A null activity is rejected here, so the helper only sees real instances.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectMembers(instance, presenterProvider);
  }
}
