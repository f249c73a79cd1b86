/*
 * Dagger module that stores the Context passed to its constructor and provides that same object
 * wherever a Context is injected.
 */
package cn.com.solmevo.zzc.di;

import dagger.Module;
import dagger.Provides;

import android.content.Context;

@Module
public class ContextModule {

    private Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    @Provides
    public Context provideContext() {
        return context;
    }

}
