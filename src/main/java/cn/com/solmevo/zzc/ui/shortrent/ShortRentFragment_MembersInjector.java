/*
 * Injects a MainPresenter into a ShortRentFragment: create wraps the Provider, and injectMembers
 * hands the Provider and the fragment to BaseFragmentMembersInjector.
 */
package cn.com.solmevo.zzc.ui.shortrent;

import dagger.MembersInjector;
import cn.com.solmevo.zzc.presenter.MainPresenter;
import cn.com.solmevo.rental.ui.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class ShortRentFragment_MembersInjector implements MembersInjector<ShortRentFragment> {
  private final Provider<MainPresenter> provider;

  public ShortRentFragment_MembersInjector(Provider<MainPresenter> provider) {
    // Checked only when assertions are enabled, otherwise a null provider is kept.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ShortRentFragment> create(Provider<MainPresenter> provider) {
    return new ShortRentFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(ShortRentFragment instance) {
    // A null fragment stops here with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Provider goes to the fragment base injector, with no get call here.
    BaseFragmentMembersInjector.injectMembers(instance, provider);
  }
}
