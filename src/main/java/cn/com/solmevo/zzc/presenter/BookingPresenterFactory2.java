/*
 * Dagger factory for OrderPresenter: each get() builds a new presenter around an ApiClient taken
 * from the provider, then passes it through the members injector before returning it, so the
 * presenter's injected fields are set by the time a caller sees it.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BookingPresenterFactory2 implements Factory<OrderPresenter> {
  private final MembersInjector<OrderPresenter> presenterLazy;
  private final Provider<ApiClient> dataManagerProvider;

  @Override
  public OrderPresenter get() {  
    return createPresenter();
  }

  public BookingPresenterFactory2(
      MembersInjector<OrderPresenter> presenterLazy,
      Provider<ApiClient> dataManagerProvider) {  
    // These checks run only when the JVM has assertions enabled; otherwise a null is stored and
    // only surfaces when get() is called.
    assert presenterLazy != null;
    this.presenterLazy = presenterLazy;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public OrderPresenter createPresenter() {
    return MembersInjectors.injectMembers(
      presenterLazy, new OrderPresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, returned as the Factory interface.
   */
  public static Factory<OrderPresenter> create(
      MembersInjector<OrderPresenter> presenterLazy,
      Provider<ApiClient> dataManagerProvider) {  
    return new BookingPresenterFactory2(presenterLazy, dataManagerProvider);
  }

}
