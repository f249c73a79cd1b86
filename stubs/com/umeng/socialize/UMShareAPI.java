// Stand-in for com.umeng.socialize.UMShareAPI (Umeng's share/sign-in service), written from its callers in this app.
// The app only releases it and saves its state; there is nothing to share with here, so both do nothing.
package com.umeng.socialize;

import android.content.Context;
import android.os.Bundle;

public class UMShareAPI {
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void release() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
