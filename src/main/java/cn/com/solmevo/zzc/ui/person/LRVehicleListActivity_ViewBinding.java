/*
 * Connects LRVehicleListActivity's title bar and list to views found by id, and clears both on
 * unbind(). The one-argument constructor searches the window's decor view. A missing view or a
 * wrong type makes the lookup fail, with the field named in the message. unbind() may run only
 * once per binding.
 */
package cn.com.solmevo.zzc.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.NavigationBar;

public class LRVehicleListActivity_ViewBinding implements Unbinder {
    private LRVehicleListActivity target;

    @UiThread
    public LRVehicleListActivity_ViewBinding(LRVehicleListActivity target) {
        // Uses the decor view as the search root for all of the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LRVehicleListActivity_ViewBinding(LRVehicleListActivity target, View source) {
        this.target = target;

        target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", NavigationBar.class);
        // Looked up as a plain ListView, matching the field type in the activity.
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LRVehicleListActivity target = this.target;
        // A repeated unbind() throws here, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's view references.
        target.topBar = null;
        target.listView = null;
    }
}
