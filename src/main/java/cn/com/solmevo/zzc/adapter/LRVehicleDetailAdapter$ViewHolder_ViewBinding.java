/*
 * Fills the nine view fields of an LRVehicleDetailAdapter.ViewHolder from an inflated row, and
 * later clears them. The constructor looks up each view by its resource id in the given source
 * view and stores it in the holder. unbind drops its reference to the holder first and then nulls
 * every field, so a second unbind call fails rather than running again.
 */
package cn.com.solmevo.zzc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

public class LRVehicleDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Stays set from construction until unbind; it becomes null at unbind, which is how a repeat
     * call is detected.
     */
    private LRVehicleDetailAdapter.ViewHolder target;

    @UiThread
    public LRVehicleDetailAdapter$ViewHolder_ViewBinding(LRVehicleDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if source lacks the id or the view has
        // another type, so a row layout missing any of these ids cannot produce a holder.
        target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
        target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
        target.stateRl = Utils.findRequiredViewAsType(source, R.id.state_rl, "field 'stateRl'", RelativeLayout.class);
        target.plateNumIv = Utils.findRequiredViewAsType(source, R.id.plate_num_iv, "field 'plateNumIv'", ImageView.class);
        target.plateNumTv = Utils.findRequiredViewAsType(source, R.id.plate_num_tv, "field 'plateNumTv'", TextView.class);
        target.plateNumRl = Utils.findRequiredViewAsType(source, R.id.plate_num_rl, "field 'plateNumRl'", RelativeLayout.class);
        target.yearRmLl = Utils.findRequiredViewAsType(source, R.id.year_rm_ll, "field 'yearRmLl'", LinearLayout.class);
        target.yearNumTv = Utils.findRequiredViewAsType(source, R.id.year_num_tv, "field 'yearNumTv'", TextView.class);
        target.yearAddLl = Utils.findRequiredViewAsType(source, R.id.year_add_ll, "field 'yearAddLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LRVehicleDetailAdapter.ViewHolder target = this.target;
        // Clearing target before nulling the fields marks the binding as used up, and any later
        // call stops at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stateIv = null;
        target.stateTv = null;
        target.stateRl = null;
        target.plateNumIv = null;
        target.plateNumTv = null;
        target.plateNumRl = null;
        target.yearRmLl = null;
        target.yearNumTv = null;
        target.yearAddLl = null;
    }
}
