/*
 * Connects a LRRightListAdapter.ViewHolder to one vehicle row. The constructor finds fourteen
 * views by id and stores them in the holder, and unbind clears every field and the stored holder.
 * The holder's bind method writes into these fields, so it works only between construction and
 * unbind.
 */
package cn.com.solmevo.zzc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

public class LRRightListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LRRightListAdapter.ViewHolder target;

  @UiThread
  public LRRightListAdapter$ViewHolder_ViewBinding(LRRightListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing from the layout or the view is not of the
    // given class. A row layout that lacks any of these ids therefore fails as soon as it is
    // bound.
    target.vehicleIv = Utils.findRequiredViewAsType(source, R.id.vehicle_iv, "field 'vehicleIv'", ImageView.class);
    target.vehicleNameTv = Utils.findRequiredViewAsType(source, R.id.vehicle_name_tv, "field 'vehicleNameTv'", TextView.class);
    target.vehicleTypeTv = Utils.findRequiredViewAsType(source, R.id.vehicle_type_tv, "field 'vehicleTypeTv'", TextView.class);
    target.enduranceTv = Utils.findRequiredViewAsType(source, R.id.endurance_tv, "field 'enduranceTv'", TextView.class);
    target.deadWeightTv = Utils.findRequiredViewAsType(source, R.id.dead_weight_tv, "field 'deadWeightTv'", TextView.class);
    target.powerTypeTv = Utils.findRequiredViewAsType(source, R.id.power_type_tv, "field 'powerTypeTv'", TextView.class);
    target.volumeTv = Utils.findRequiredViewAsType(source, R.id.volume_tv, "field 'volumeTv'", TextView.class);
    target.longTv = Utils.findRequiredViewAsType(source, R.id.long_tv, "field 'longTv'", TextView.class);
    target.powerTv = Utils.findRequiredViewAsType(source, R.id.power_tv, "field 'powerTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.price2Tv = Utils.findRequiredViewAsType(source, R.id.price2_tv, "field 'price2Tv'", TextView.class);
    target.price2TipTv = Utils.findRequiredViewAsType(source, R.id.price2_tip_tv, "field 'price2TipTv'", TextView.class);
    // spaceV is kept as a plain View, so only its presence is checked, not its type.
    target.spaceV = Utils.findRequiredView(source, R.id.space_v, "field 'spaceV'");
    target.itemContentLl = Utils.findRequiredViewAsType(source, R.id.item_content_ll, "field 'itemContentLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LRRightListAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vehicleIv = null;
    target.vehicleNameTv = null;
    target.vehicleTypeTv = null;
    target.enduranceTv = null;
    target.deadWeightTv = null;
    target.powerTypeTv = null;
    target.volumeTv = null;
    target.longTv = null;
    target.powerTv = null;
    target.priceTv = null;
    target.price2Tv = null;
    target.price2TipTv = null;
    target.spaceV = null;
    target.itemContentLl = null;
  }
}
