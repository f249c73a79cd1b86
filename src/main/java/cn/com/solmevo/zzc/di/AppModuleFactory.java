package cn.com.solmevo.zzc.di;

import a.a.e_2;
import a.a.k;

import cn.com.solmevo.app.api.ApiClient;

public final class AppModuleFactory implements e_2 {
  private final AppModule module;

  public AppModuleFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Object b() {
    return provideAppInstance();
  }

  public ApiClient provideAppInstance() {
    return k.a(
        module.provideApp(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static e_2<ApiClient> create(AppModule module) {
    return new AppModuleFactory(module);
  }

  /** Proxies {@link AppModule#provideApp()}. */
  public static ApiClient proxyProvideApp(AppModule instance) {
    return instance.provideApp();
  }
}
