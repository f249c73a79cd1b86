/*
 * Binds LROrderInfoActivity's annotated view fields to views looked up by id and clears them again
 * on unbind. Construction fills every field at once, and unbind nulls the same fields.
 */
package cn.com.solmevo.zzc.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.pullview.PullToRefreshListView;

public class LROrderInfoActivity_ViewBinding implements Unbinder {
    private LROrderInfoActivity target;

    @UiThread
    public LROrderInfoActivity_ViewBinding(LROrderInfoActivity target) {
        // Without an explicit root view, lookups start from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LROrderInfoActivity_ViewBinding(LROrderInfoActivity target, View source) {
        this.target = target;

        // Each lookup requires the id to be present and of the given type; the quoted field name
        // is used in the failure message.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", NavigationBar.class);
        target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
        target.takeCompBtn = Utils.findRequiredViewAsType(source, R.id.take_comp_btn, "field 'takeCompBtn'", Button.class);
        target.payTimeTv = Utils.findRequiredViewAsType(source, R.id.pay_time_tv, "field 'payTimeTv'", TextView.class);
        target.payLl = Utils.findRequiredViewAsType(source, R.id.pay_ll, "field 'payLl'", LinearLayout.class);
        target.btnLl = Utils.findRequiredViewAsType(source, R.id.btn_ll, "field 'btnLl'", LinearLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", PullToRefreshListView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LROrderInfoActivity target = this.target;
        // Clearing the target first makes a second unbind call throw instead of silently
        // repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.cancelBtn = null;
        target.takeCompBtn = null;
        target.payTimeTv = null;
        target.payLl = null;
        target.btnLl = null;
        target.listView = null;
        target.rootView = null;
    }
}
