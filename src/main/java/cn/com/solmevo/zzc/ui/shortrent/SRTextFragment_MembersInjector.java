/*
 * Injects a ReportPresenter into an SRTextFragment: create builds the injector, and injectMembers
 * forwards the Provider and the fragment to BaseFragmentMembersInjector.
 */
package cn.com.solmevo.zzc.ui.shortrent;

import dagger.MembersInjector;
import cn.com.solmevo.zzc.presenter.ReportPresenter;
import cn.com.solmevo.rental.ui.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class SRTextFragment_MembersInjector implements MembersInjector<SRTextFragment> {
  private final Provider<ReportPresenter> provider;

  public SRTextFragment_MembersInjector(Provider<ReportPresenter> provider) {
    // Active only when JVM assertions are switched on.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SRTextFragment> create(Provider<ReportPresenter> provider) {
    return new SRTextFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(SRTextFragment instance) {
    // A null fragment throws before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Uses the fragment base injector, which receives the Provider itself.
    BaseFragmentMembersInjector.injectMembers(instance, provider);
  }
}
