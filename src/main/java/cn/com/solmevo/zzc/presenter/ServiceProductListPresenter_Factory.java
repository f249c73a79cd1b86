/*
 * Supplies ServiceProductListPresenter instances for Dagger: each get builds a presenter from a
 * fresh apiProvider.get call and then runs member injection on it before returning it.
 */
package cn.com.solmevo.zzc.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import cn.com.solmevo.app.api.ApiClient;

import javax.inject.Provider;

public final class ServiceProductListPresenter_Factory implements
        Factory<ServiceProductListPresenter> {
  private final MembersInjector<ServiceProductListPresenter> membersInjector;
  private final Provider<ApiClient> apiProvider;

  @Override
  public ServiceProductListPresenter get() {  
    return provideInstance();
  }
  
  public ServiceProductListPresenter_Factory(MembersInjector<ServiceProductListPresenter> membersInjector, Provider<ApiClient> apiProvider) {  
    // Java assertions run only when enabled, so without them a null argument is stored and fails
    // later, at get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public ServiceProductListPresenter provideInstance() {  
    // The constructor runs first, so the ApiClient is in place before member injection fills any
    // injected fields.
    return MembersInjectors.injectMembers(membersInjector, new ServiceProductListPresenter(apiProvider.get()));
  }
  
  /**
   * Static entry point, the same as calling the constructor.
   */
  public static Factory<ServiceProductListPresenter> create(MembersInjector<ServiceProductListPresenter> membersInjector, Provider<ApiClient> apiProvider) {  
    return new ServiceProductListPresenter_Factory(membersInjector, apiProvider);
  }

}
