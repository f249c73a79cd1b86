/*
 * Connects the success page's views to the fields of LRBookingWishSuccessActivity and clears them
 * again in unbind(). The constructors look up all six views by id together. unbind() nulls the
 * same six fields and marks the binding as cleared, so it can run only once.
 */
package cn.com.solmevo.zzc.ui.salerent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.NavigationBar;

public class LRBookingWishSuccessActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(). Null afterwards marks the bindings as cleared.
     */
    private LRBookingWishSuccessActivity target;

    @UiThread
    public LRBookingWishSuccessActivity_ViewBinding(LRBookingWishSuccessActivity target) {
        // Searches the activity's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LRBookingWishSuccessActivity_ViewBinding(LRBookingWishSuccessActivity target, View source) {
        this.target = target;

        // Each view is required. A missing id, or a view of another class, fails at once with a
        // message naming the field.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", NavigationBar.class);
        target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
        target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'orderNoTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.orderBtn = Utils.findRequiredViewAsType(source, R.id.order_btn, "field 'orderBtn'", Button.class);
        target.homeBtn = Utils.findRequiredViewAsType(source, R.id.home_btn, "field 'homeBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LRBookingWishSuccessActivity target = this.target;
        // A second unbind() throws here, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.statusTv = null;
        target.orderNoTv = null;
        target.timeTv = null;
        target.orderBtn = null;
        target.homeBtn = null;
    }
}
