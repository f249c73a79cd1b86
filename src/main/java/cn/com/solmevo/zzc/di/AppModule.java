package cn.com.solmevo.zzc.di;

import a.h;
import a.j;

import cn.com.solmevo.app.api.ApiClient;

@h
public class AppModule {

    @j
    protected ApiClient provideApp() {
        return ApiClient.getInstance();
    }

}
