/*
 * Dagger factory for OrderListPresenter: createPresenter constructs the presenter with the
 * ApiClient returned by the provider, runs members injection on it and hands it back. get() simply
 * calls createPresenter, so each request for the binding yields a new presenter with its own
 * request tags.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderListPresenterFactory implements Factory<OrderListPresenter> {
  private final MembersInjector<OrderListPresenter> presenterLazy;
  private final Provider<ApiClient> dataManagerProvider;

  @Override
  public OrderListPresenter get() {  
    return createPresenter();
  }

  public OrderListPresenterFactory(
      MembersInjector<OrderListPresenter> presenterLazy,
      Provider<ApiClient> dataManagerProvider) {  
    // Null checks that apply only with assertions enabled; without them, a null fails later inside
    // createPresenter.
    assert presenterLazy != null;
    this.presenterLazy = presenterLazy;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public OrderListPresenter createPresenter() {
    return MembersInjectors.injectMembers(
      presenterLazy, new OrderListPresenter(dataManagerProvider.get()));
  }

  /**
   * Creates the factory through the Factory interface type.
   */
  public static Factory<OrderListPresenter> create(
      MembersInjector<OrderListPresenter> presenterLazy,
      Provider<ApiClient> dataManagerProvider) {  
    return new OrderListPresenterFactory(presenterLazy, dataManagerProvider);
  }

}
