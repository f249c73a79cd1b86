/*
 * Connects the deposit payment page's views to the fields of LRBookingWishPayActivity and clears
 * them again in unbind(). Both constructors fill all six fields at once. unbind() nulls them and
 * leaves the binding unusable, so a second call throws IllegalStateException.
 */
package cn.com.solmevo.zzc.ui.salerent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.NavigationBar;

public class LRBookingWishPayActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(). A null value tells a later unbind() that the bindings are already gone.
     */
    private LRBookingWishPayActivity target;

    @UiThread
    public LRBookingWishPayActivity_ViewBinding(LRBookingWishPayActivity target) {
        // The activity's window decor view is the search root, so this must run after
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LRBookingWishPayActivity_ViewBinding(LRBookingWishPayActivity target, View source) {
        this.target = target;

        // A missing id, or a view of a different class, fails right away with a message naming the
        // field. Every listed id must therefore be present in the layout.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", NavigationBar.class);
        target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'orderNoTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.typeLv = Utils.findRequiredViewAsType(source, R.id.type_lv, "field 'typeLv'", ListView.class);
        target.payBtn = Utils.findRequiredViewAsType(source, R.id.pay_btn, "field 'payBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LRBookingWishPayActivity target = this.target;
        // The first unbind() nulls target, so any later call stops here before touching the
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.orderNoTv = null;
        target.timeTv = null;
        target.priceTv = null;
        target.typeLv = null;
        target.payBtn = null;
    }
}
