package cn.com.solmevo.zzc.di;

import a.a.e_2;
import a.a.k;

import android.content.Context;

public final class ContextModuleFactory implements e_2 {
  private final ContextModule module;

  public ContextModuleFactory(ContextModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Object b() {
    return provideContextInstance();
  }

  public Context provideContextInstance() {
    return k.a(
        module.provideContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static e_2<Context> create(ContextModule module) {
    return new ContextModuleFactory(module);
  }
}
