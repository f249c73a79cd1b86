package cn.com.solmevo.zzc.di;

import a.h;
import a.j;

import android.content.Context;

@h
public class ContextModule {

    private Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    @j
    public Context provideContext() {
        return context;
    }

}
