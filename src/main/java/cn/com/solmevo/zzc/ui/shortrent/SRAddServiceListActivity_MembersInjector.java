/*
 * Injects the AdditionalServicePresenter into SRAddServiceListActivity through the shared
 * BaseActivity injection. create() wraps a provider in a new injector. injectMembers rejects a
 * null activity, then hands the activity and the provider to BaseActivityMembersInjector.
 */
package cn.com.solmevo.zzc.ui.shortrent;

import dagger.MembersInjector;
import cn.com.solmevo.zzc.presenter.AdditionalServicePresenter;
import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class SRAddServiceListActivity_MembersInjector implements MembersInjector<SRAddServiceListActivity> {
  private final Provider<AdditionalServicePresenter> provider;

  public SRAddServiceListActivity_MembersInjector(Provider<AdditionalServicePresenter> provider) {
    // Only checked when the JVM runs with assertions enabled. Otherwise a null provider is stored
    // without complaint.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SRAddServiceListActivity> create(Provider<AdditionalServicePresenter> provider) {
    return new SRAddServiceListActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(SRAddServiceListActivity instance) {
    // A null activity fails with this explicit message before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectMembers(instance, provider);
  }
}
