/*
 * Implements AppComponent by turning two module instances into providers once and answering each
 * accessor from those providers. A caller gets a Builder, must supply the ContextModule, may
 * supply an AppModule, and then calls build(). The constructor runs initialize before any accessor
 * can be reached. Each accessor calls its provider again on every call, and the component itself
 * keeps no returned instance.
 */
package cn.com.solmevo.zzc.component;

import android.content.Context;

import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.di.AppModule;
import cn.com.solmevo.zzc.di.AppModuleFactory;
import cn.com.solmevo.zzc.di.ContextModule;
import cn.com.solmevo.zzc.di.ContextModuleFactory;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<ApiClient> apiServiceProvider;

  private DaggerAppComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The ContextModule stored in the builder's appModule field feeds the Context provider, and
    // the AppModule stored in networkModule feeds the ApiClient provider.
    this.contextProvider = ContextModuleFactory.create(builder.appModule);

    this.apiServiceProvider = AppModuleFactory.create(builder.networkModule);
  }

  @Override
  public Context context() {
    return contextProvider.get();
  }

  @Override
  public ApiClient apiService() {  
    return apiServiceProvider.get();
  }

  public static final class Builder {
    private ContextModule appModule;
    private AppModule networkModule;

    private Builder() {
    }

    public AppComponent build() {  
      if (appModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      // setNetworkModule is optional, so builder().setAppModule(m).build() uses a fresh AppModule.
      // A build() with no setAppModule call throws IllegalStateException naming ContextModule.
      if (networkModule == null) {
        this.networkModule = new AppModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder setAppModule(ContextModule appModule) {
      this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setNetworkModule(AppModule networkModule) {
      this.networkModule = dagger.internal.Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
