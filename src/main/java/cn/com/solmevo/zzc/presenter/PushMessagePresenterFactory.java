/*
 * Dagger factory for PushMessagePresenter: each get() goes through createPresenter, which builds a
 * new presenter from the provider's ApiClient and then lets the members injector complete it,
 * returning that instance.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PushMessagePresenterFactory implements Factory<PushMessagePresenter> {
  private final MembersInjector<PushMessagePresenter> presenterLazy;
  private final Provider<ApiClient> dataManagerProvider;

  @Override
  public PushMessagePresenter get() {  
    return createPresenter();
  }

  public PushMessagePresenterFactory(
      MembersInjector<PushMessagePresenter> presenterLazy,
      Provider<ApiClient> dataManagerProvider) {  
    // These assertions guard only when enabled at JVM start; otherwise null values are stored
    // without complaint.
    assert presenterLazy != null;
    this.presenterLazy = presenterLazy;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public PushMessagePresenter createPresenter() {
    return MembersInjectors.injectMembers(
      presenterLazy, new PushMessagePresenter(dataManagerProvider.get()));
  }

  /**
   * Static factory method wrapping the constructor.
   */
  public static Factory<PushMessagePresenter> create(
      MembersInjector<PushMessagePresenter> presenterLazy,
      Provider<ApiClient> dataManagerProvider) {  
    return new PushMessagePresenterFactory(presenterLazy, dataManagerProvider);
  }

}
