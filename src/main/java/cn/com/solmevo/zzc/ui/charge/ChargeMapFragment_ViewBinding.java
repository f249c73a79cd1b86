/*
 * Binds the charge map fragment's map view and location icon from its inflated root view, then
 * clears both fields on unbind. Unbind works once: it nulls the target, so a second call throws.
 */
package cn.com.solmevo.zzc.ui.charge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

import com.amap.api.maps.TextureMapView;

/**
 * 充电站地图碎片的视图数据绑定
 */

public class ChargeMapFragment_ViewBinding implements Unbinder {
    private ChargeMapFragment target;

    @UiThread
    public ChargeMapFragment_ViewBinding(ChargeMapFragment target, View source) {
        this.target = target;

        // Both lookups are required, so a missing id or a view of the wrong type fails here
        // instead of leaving a null field.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", TextureMapView.class);
        target.locationIv = Utils.findRequiredViewAsType(source, R.id.location_iv, "field 'locationIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChargeMapFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields makes any later unbind hit the already-cleared
        // check above.
        this.target = null;

        target.mapView = null;
        target.locationIv = null;
    }
}
