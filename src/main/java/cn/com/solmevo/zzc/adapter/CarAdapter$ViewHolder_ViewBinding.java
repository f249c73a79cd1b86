/*
 * Finds the eight views of a car list row inside a source view, stores them in the holder's
 * fields, and clears them again on unbind. The constructor does every lookup at once, so a missing
 * id or a wrong view class fails when the row is bound, not when a field is first used. unbind
 * nulls its own reference before clearing the holder, so a second call fails.
 */
package cn.com.solmevo.zzc.adapter;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

public class CarAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and null afterwards, which marks the binding as
     * released.
     */
    private CarAdapter.ViewHolder target;

    @UiThread
    public CarAdapter$ViewHolder_ViewBinding(CarAdapter.ViewHolder target, View source) {
        this.target = target;

        target.carNoTv = Utils.findRequiredViewAsType(source, R.id.car_no_tv, "field 'carNoTv'", TextView.class);
        target.carStatusTv = Utils.findRequiredViewAsType(source, R.id.car_status_tv, "field 'carStatusTv'", TextView.class);
        target.carTypeTv = Utils.findRequiredViewAsType(source, R.id.car_type_tv, "field 'carTypeTv'", TextView.class);
        target.volumeTv = Utils.findRequiredViewAsType(source, R.id.volume_tv, "field 'volumeTv'", TextView.class);
        target.weightTv = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'weightTv'", TextView.class);
        target.quantityTv = Utils.findRequiredViewAsType(source, R.id.quantity_tv, "field 'quantityTv'", TextView.class);
        target.profitTv = Utils.findRequiredViewAsType(source, R.id.profit_tv, "field 'profitTv'", TextView.class);
        // locationLl is looked up as a LinearLayout, so the view with this id must be a
        // LinearLayout or a subclass.
        target.locationLl = Utils.findRequiredViewAsType(source, R.id.location_ll, "field 'locationLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.carNoTv = null;
        target.carStatusTv = null;
        target.carTypeTv = null;
        target.volumeTv = null;
        target.weightTv = null;
        target.quantityTv = null;
        target.profitTv = null;
        target.locationLl = null;
    }
}
