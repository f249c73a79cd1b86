/*
 * Butter Knife binder that looks up ProvinceActivity's top bar, both list views and the
 * current-city text by id and assigns them to the activity's fields, then clears those fields on
 * unbind.
 */
package cn.com.solmevo.zzc.ui.salerent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.PinnedHeaderListView;

public class ProvinceActivity_ViewBinding implements Unbinder {
    private ProvinceActivity target;

    @UiThread
    public ProvinceActivity_ViewBinding(ProvinceActivity target) {
        // Uses the window's decor view as the search root, so the views must already exist,
        // meaning the content view has been set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProvinceActivity_ViewBinding(ProvinceActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or has the wrong type; the quoted
        // field name is used in that error message.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", NavigationBar.class);
        target.leftListView = Utils.findRequiredViewAsType(source, R.id.left_list_view, "field 'leftListView'", ListView.class);
        target.rightListView = Utils.findRequiredViewAsType(source, R.id.right_list_view, "field 'rightListView'", PinnedHeaderListView.class);
        target.currCityTv = Utils.findRequiredViewAsType(source, R.id.curr_city_tv, "field 'currCityTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProvinceActivity target = this.target;
        // Unbinding is single-use: the second call finds target null and throws, because target is
        // cleared before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.leftListView = null;
        target.rightListView = null;
        target.currCityTv = null;
    }
}
