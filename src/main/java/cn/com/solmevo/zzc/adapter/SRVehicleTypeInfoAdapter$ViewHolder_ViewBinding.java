/*
 * Binds the service-type image, the volume text and the RelativeLayout container of a
 * vehicle-model row to SRVehicleTypeInfoAdapter.ViewHolder, and clears them in unbind. Each lookup
 * goes by id within the row view and verifies the class. unbind nulls the holder reference first
 * and throws when called a second time.
 */
package cn.com.solmevo.zzc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

public class SRVehicleTypeInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SRVehicleTypeInfoAdapter.ViewHolder target;

  @UiThread
  public SRVehicleTypeInfoAdapter$ViewHolder_ViewBinding(SRVehicleTypeInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.serviceTypeIv = Utils.findRequiredViewAsType(source, R.id.service_type_iv, "field 'serviceTypeIv'", ImageView.class);
    target.volumeTv = Utils.findRequiredViewAsType(source, R.id.volume_tv, "field 'volumeTv'", TextView.class);
    // The container is requested as a RelativeLayout, so this lookup fails if the layout's
    // service_type_ll uses any other class.
    target.serviceTypeLl = Utils.findRequiredViewAsType(source, R.id.service_type_ll, "field 'serviceTypeLl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SRVehicleTypeInfoAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared, so the second call is reported.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceTypeIv = null;
    target.volumeTv = null;
    target.serviceTypeLl = null;
  }
}
