/*
 * Binds the introduction activity's pager and circle indicator, then clears them on unbind.
 * Binding needs the content view already set, because the one-argument constructor looks the views
 * up under the window's decor view.
 */
package cn.com.solmevo.zzc.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.CircleIndicator;

/**
 * 初始化介绍页面活动的视图绑定
 */

public class BootstrapActivity_ViewBinding implements Unbinder {
    private BootstrapActivity target;

    @UiThread
    public BootstrapActivity_ViewBinding(BootstrapActivity target) {
        // The decor view is the root that holds the activity's whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BootstrapActivity_ViewBinding(BootstrapActivity target, View source) {
        this.target = target;

        // Required lookups fail at once if the layout lacks these ids or has other view types.
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BootstrapActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes a repeated unbind throw rather than clear fields twice.
        this.target = null;

        target.pager = null;
        target.indicator = null;
    }
}
