/*
 * Injects a FeedbackPresenter into an SRPinCodeActivity: create builds the injector, and
 * injectMembers forwards the Provider and the activity to BaseActivityMembersInjector.
 */
package cn.com.solmevo.zzc.ui.shortrent;

import dagger.MembersInjector;
import cn.com.solmevo.zzc.presenter.FeedbackPresenter;
import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class SRPinCodeActivity_MembersInjector implements MembersInjector<SRPinCodeActivity> {
  private final Provider<FeedbackPresenter> provider;

  public SRPinCodeActivity_MembersInjector(Provider<FeedbackPresenter> provider) {
    // This null check only runs when Java assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SRPinCodeActivity> create(Provider<FeedbackPresenter> provider) {
    return new SRPinCodeActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(SRPinCodeActivity instance) {
    // A null activity is rejected before anything is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Provider, not a presenter instance, goes to the base injector.
    BaseActivityMembersInjector.injectMembers(instance, provider);
  }
}
