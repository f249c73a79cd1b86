/*
 * Dagger factory that yields OrderDetailPresenter objects: the constructor receives the ApiClient
 * from the provider, after which the members injector fills the remaining injected members, and
 * createPresenter returns that same instance; get() repeats this on each call, so presenters are
 * never shared.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderDetailPresenterFactory implements Factory<OrderDetailPresenter> {
  private final MembersInjector<OrderDetailPresenter> presenterLazy;
  private final Provider<ApiClient> dataManagerProvider;

  @Override
  public OrderDetailPresenter get() {  
    return createPresenter();
  }

  public OrderDetailPresenterFactory(
      MembersInjector<OrderDetailPresenter> presenterLazy,
      Provider<ApiClient> dataManagerProvider) {  
    // Only checked with assertions enabled; a null provider or injector otherwise goes unnoticed
    // until createPresenter runs.
    assert presenterLazy != null;
    this.presenterLazy = presenterLazy;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public OrderDetailPresenter createPresenter() {
    return MembersInjectors.injectMembers(
      presenterLazy, new OrderDetailPresenter(dataManagerProvider.get()));
  }

  /**
   * Static shortcut for the constructor that hides the concrete type behind Factory.
   */
  public static Factory<OrderDetailPresenter> create(
      MembersInjector<OrderDetailPresenter> presenterLazy,
      Provider<ApiClient> dataManagerProvider) {  
    return new OrderDetailPresenterFactory(presenterLazy, dataManagerProvider);
  }

}
