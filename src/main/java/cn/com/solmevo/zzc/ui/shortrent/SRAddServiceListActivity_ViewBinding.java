/*
 * Butter Knife binder that finds SRAddServiceListActivity's top bar, list and submit button by id,
 * assigns them to the activity's fields, and nulls them again on unbind.
 */
package cn.com.solmevo.zzc.ui.shortrent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.NavigationBar;

public class SRAddServiceListActivity_ViewBinding implements Unbinder {
    private SRAddServiceListActivity target;

    @UiThread
    public SRAddServiceListActivity_ViewBinding(SRAddServiceListActivity target) {
        // Searches from the window's decor view, so the content view must be set first, as
        // onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SRAddServiceListActivity_ViewBinding(SRAddServiceListActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view is of another type, naming the
        // quoted field in the message.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", NavigationBar.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
        target.subBtn = Utils.findRequiredViewAsType(source, R.id.sub_btn, "field 'subBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SRAddServiceListActivity target = this.target;
        // A second unbind throws, since target is cleared before the fields; the activity's
        // onDestroy calls it once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.listView = null;
        target.subBtn = null;
    }
}
