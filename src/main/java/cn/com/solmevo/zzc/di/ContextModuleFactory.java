/*
 * Supplies a Context from a ContextModule through the Factory interface: get delegates to
 * provideContextInstance, which calls the module's provideContext and throws with the given
 * message if that returns null.
 */
package cn.com.solmevo.zzc.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

public final class ContextModuleFactory implements Factory<Context> {
  private final ContextModule module;

  public ContextModuleFactory(ContextModule module) {
    // The assert only runs when assertions are enabled; otherwise a null module is stored and
    // fails later, on the first provideContextInstance call.
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContextInstance();
  }

  public Context provideContextInstance() {
    return Preconditions.checkNotNull(
        module.provideContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ContextModule module) {
    return new ContextModuleFactory(module);
  }
}
