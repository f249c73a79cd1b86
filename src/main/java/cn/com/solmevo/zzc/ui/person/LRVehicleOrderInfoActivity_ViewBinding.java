/*
 * Connects LRVehicleOrderInfoActivity's topBar and photoLl fields to the views with matching ids,
 * and nulls them again on unbind. The one-argument constructor searches the activity's decor view;
 * the two-argument one searches the root it is given.
 */
package cn.com.solmevo.zzc.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.NavigationBar;

public class LRVehicleOrderInfoActivity_ViewBinding implements Unbinder {
    private LRVehicleOrderInfoActivity target;

    @UiThread
    public LRVehicleOrderInfoActivity_ViewBinding(LRVehicleOrderInfoActivity target) {
        // Uses the window's decor view as the search root, so it must run after the activity's
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LRVehicleOrderInfoActivity_ViewBinding(LRVehicleOrderInfoActivity target, View source) {
        this.target = target;

        // Each lookup is required and typed: a missing id or a view of another class stops binding
        // here instead of leaving a null field.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", NavigationBar.class);
        target.photoLl = Utils.findRequiredViewAsType(source, R.id.photo_ll, "field 'photoLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LRVehicleOrderInfoActivity target = this.target;
        // Clearing target before the fields are nulled makes a second unbind throw instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.photoLl = null;
    }
}
