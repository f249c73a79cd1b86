/*
 * Connects LROrderListActivity's title bar and pull-to-refresh list to views found by id, and
 * clears both on unbind(). The one-argument constructor searches the window's decor view. A
 * missing view or a wrong type makes the lookup fail, with the field named in the message.
 */
package cn.com.solmevo.zzc.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.pullview.PullToRefreshSwipeListView;

public class LROrderListActivity_ViewBinding implements Unbinder {
    private LROrderListActivity target;

    @UiThread
    public LROrderListActivity_ViewBinding(LROrderListActivity target) {
        // Uses the decor view as the root, so the search covers the whole activity content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LROrderListActivity_ViewBinding(LROrderListActivity target, View source) {
        this.target = target;

        target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", NavigationBar.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", PullToRefreshSwipeListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LROrderListActivity target = this.target;
        // Only one unbind() is allowed, because the first call drops target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the view references held by the activity.
        target.topBar = null;
        target.listView = null;
    }
}
