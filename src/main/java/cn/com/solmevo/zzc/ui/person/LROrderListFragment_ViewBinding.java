/*
 * Connects LROrderListFragment's list and root layout to views found by id in the fragment's view,
 * and clears both on unbind(). There is no activity-only constructor, so the caller must pass the
 * inflated view as the source. A missing or wrongly typed view makes the lookup fail, with the
 * field named.
 */
package cn.com.solmevo.zzc.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.pullview.PullToRefreshSwipeListView;

public class LROrderListFragment_ViewBinding implements Unbinder {
    private LROrderListFragment target;

    @UiThread
    public LROrderListFragment_ViewBinding(LROrderListFragment target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", PullToRefreshSwipeListView.class);
        // rootView is later the anchor for the payment popup, so this lookup must succeed.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LROrderListFragment target = this.target;
        // A second unbind() fails, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the fragment's references to its views.
        target.listView = null;
        target.rootView = null;
    }
}
