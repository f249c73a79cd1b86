/*
 * Declares the root component contract, which exposes an Android Context and an ApiClient built
 * from ContextModule and AppModule.
 */
package cn.com.solmevo.zzc.component;

import android.content.Context;

import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.di.AppModule;
import cn.com.solmevo.zzc.di.ContextModule;

@dagger.Component(modules = {ContextModule.class, AppModule.class})
public interface AppComponent {
    Context context();

    ApiClient apiService();
}
