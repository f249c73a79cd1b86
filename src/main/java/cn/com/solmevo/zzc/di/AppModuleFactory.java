/*
 * Dagger factory that hands out ApiClient by calling provideApp() on the AppModule it was built
 * with. The get and provideAppInstance paths reject a null result, while proxyProvideApp calls the
 * module directly without that check.
 */
package cn.com.solmevo.zzc.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cn.com.solmevo.app.api.ApiClient;

public final class AppModuleFactory implements Factory<ApiClient> {
  private final AppModule module;

  public AppModuleFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiClient get() {
    return provideAppInstance();
  }

  public ApiClient provideAppInstance() {
    return Preconditions.checkNotNull(
        module.provideApp(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiClient> create(AppModule module) {
    return new AppModuleFactory(module);
  }

  /** Proxies {@link AppModule#provideApp()}. */
  public static ApiClient proxyProvideApp(AppModule instance) {
    return instance.provideApp();
  }
}
