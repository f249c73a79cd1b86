/*
 * Injects a TransferPresenter into an SRPhotoFragment, a fragment rather than an activity:
 * injectMembers forwards the held Provider and the fragment to BaseFragmentMembersInjector.
 */
package cn.com.solmevo.zzc.ui.shortrent;

import dagger.MembersInjector;
import cn.com.solmevo.zzc.presenter.TransferPresenter;
import cn.com.solmevo.rental.ui.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class SRPhotoFragment_MembersInjector implements MembersInjector<SRPhotoFragment> {
  private final Provider<TransferPresenter> provider;

  public SRPhotoFragment_MembersInjector(Provider<TransferPresenter> provider) {
    // Enforced only when JVM assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SRPhotoFragment> create(Provider<TransferPresenter> provider) {
    return new SRPhotoFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(SRPhotoFragment instance) {
    // A null fragment fails fast with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment-side base injector is used here, not the activity one.
    BaseFragmentMembersInjector.injectMembers(instance, provider);
  }
}
