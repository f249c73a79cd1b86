/*
 * Dagger module that supplies ApiClient to the graph by returning whatever ApiClient.getInstance()
 * gives on each request.
 */
package cn.com.solmevo.zzc.di;

import dagger.Module;
import dagger.Provides;

import cn.com.solmevo.app.api.ApiClient;

@Module
public class AppModule {

    @Provides
    protected ApiClient provideApp() {
        return ApiClient.getInstance();
    }

}
