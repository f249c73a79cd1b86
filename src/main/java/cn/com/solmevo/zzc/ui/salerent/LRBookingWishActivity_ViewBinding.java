/*
 * Connects the booking wish page's views to the fields of LRBookingWishActivity and clears them
 * again later. The constructors look up each view by id and store it on the activity. unbind()
 * must then be called exactly once: afterwards the activity's view fields are null, and a second
 * call throws.
 */
package cn.com.solmevo.zzc.ui.salerent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.PinnedHeaderListView;

public class LRBookingWishActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind(). A null value marks the bindings as already cleared.
     */
    private LRBookingWishActivity target;

    @UiThread
    public LRBookingWishActivity_ViewBinding(LRBookingWishActivity target) {
        // With no source given, views are looked up in the activity's window decor view. So
        // setContentView must already have run when this is called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LRBookingWishActivity_ViewBinding(LRBookingWishActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing from source or the
        // view is of another class. The layout must therefore contain all five ids.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", NavigationBar.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", PinnedHeaderListView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.okBtn = Utils.findRequiredViewAsType(source, R.id.ok_btn, "field 'okBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LRBookingWishActivity target = this.target;
        // The target is read into a local and the field is nulled before the view fields are
        // cleared. A repeated call is caught here instead of clearing an already cleared activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.topBar = null;
        target.listView = null;
        target.priceTv = null;
        target.okBtn = null;
    }
}
