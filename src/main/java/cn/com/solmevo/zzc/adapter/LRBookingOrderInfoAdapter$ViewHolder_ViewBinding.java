/*
 * Finds thirty views of one booking-order row by resource id, stores them in the matching fields
 * of a LRBookingOrderInfoAdapter.ViewHolder, and later clears those fields again. The constructor
 * does all lookups at once against the row's root view. unbind then sets every bound field to null
 * and drops this object's own reference to the holder. The order is fixed: bind once, then unbind
 * at most once, because a second unbind throws.
 */
package cn.com.solmevo.zzc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.AlignTextView;

public class LRBookingOrderInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound until unbind runs; afterwards it is null, and that null is what
   * marks the bindings as already cleared.
   */
  private LRBookingOrderInfoAdapter.ViewHolder target;

  @UiThread
  public LRBookingOrderInfoAdapter$ViewHolder_ViewBinding(LRBookingOrderInfoAdapter.ViewHolder target,
      View source) {
    // Stored before any lookup so that unbind can later reach the same holder and clear its
    // fields.
    this.target = target;

    // Butter Knife's findRequiredViewAsType searches the hierarchy under source and throws if the
    // id is missing or the view is not of the given class, with the quoted field description in
    // the message. So every id listed here must exist in the row layout, and layout edits must be
    // mirrored in this list.
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'orderNoTv'", TextView.class);
    target.orderStatusTv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'orderStatusTv'", TextView.class);
    target.orderStateTipTv = Utils.findRequiredViewAsType(source, R.id.order_state_tip_tv, "field 'orderStateTipTv'", AlignTextView.class);
    target.leftFlagIv = Utils.findRequiredViewAsType(source, R.id.left_flag_iv, "field 'leftFlagIv'", ImageView.class);
    target.vehicleInfoTv = Utils.findRequiredViewAsType(source, R.id.vehicle_info_tv, "field 'vehicleInfoTv'", TextView.class);
    target.vehicleConTv = Utils.findRequiredViewAsType(source, R.id.vehicle_con_tv, "field 'vehicleConTv'", TextView.class);
    target.vehiclePriceTv = Utils.findRequiredViewAsType(source, R.id.vehicle_price_tv, "field 'vehiclePriceTv'", TextView.class);
    target.vehicleTimeTv = Utils.findRequiredViewAsType(source, R.id.vehicle_time_tv, "field 'vehicleTimeTv'", TextView.class);
    target.vehicleBookNumTv = Utils.findRequiredViewAsType(source, R.id.vehicle_book_num_tv, "field 'vehicleBookNumTv'", TextView.class);
    target.vehicleNumTv = Utils.findRequiredViewAsType(source, R.id.vehicle_num_tv, "field 'vehicleNumTv'", TextView.class);
    target.vehicleBookTimeTv = Utils.findRequiredViewAsType(source, R.id.vehicle_book_time_tv, "field 'vehicleBookTimeTv'", TextView.class);
    target.vehicleAddrTv = Utils.findRequiredViewAsType(source, R.id.vehicle_addr_tv, "field 'vehicleAddrTv'", TextView.class);
    target.vehicleOptTv = Utils.findRequiredViewAsType(source, R.id.vehicle_opt_tv, "field 'vehicleOptTv'", TextView.class);
    // Only the LinearLayout container is bound here; whatever views sit inside it are not looked
    // up or kept.
    target.vehicleListLl = Utils.findRequiredViewAsType(source, R.id.vehicle_list_ll, "field 'vehicleListLl'", LinearLayout.class);
    target.leftIv = Utils.findRequiredViewAsType(source, R.id.left_iv, "field 'leftIv'", ImageView.class);
    target.takeTimeTv = Utils.findRequiredViewAsType(source, R.id.take_time_tv, "field 'takeTimeTv'", TextView.class);
    target.createTimeTv = Utils.findRequiredViewAsType(source, R.id.create_time_tv, "field 'createTimeTv'", TextView.class);
    target.orderStateTipIv = Utils.findRequiredViewAsType(source, R.id.order_state_tip_iv, "field 'orderStateTipIv'", ImageView.class);
    target.vehiclePriceTipTv = Utils.findRequiredViewAsType(source, R.id.vehicle_price_tip_tv, "field 'vehiclePriceTipTv'", AlignTextView.class);
    target.vehicleRentTimeLl = Utils.findRequiredViewAsType(source, R.id.vehicle_rent_time_ll, "field 'vehicleRentTimeLl'", LinearLayout.class);
    target.vehicleTimeTipTv = Utils.findRequiredViewAsType(source, R.id.vehicle_time_tip_tv, "field 'vehicleTimeTipTv'", AlignTextView.class);
    target.vehicleBookNumTipTv = Utils.findRequiredViewAsType(source, R.id.vehicle_book_num_tip_tv, "field 'vehicleBookNumTipTv'", AlignTextView.class);
    target.vehicleNumTipTv = Utils.findRequiredViewAsType(source, R.id.vehicle_num_tip_tv, "field 'vehicleNumTipTv'", AlignTextView.class);
    target.vehicleNumLl = Utils.findRequiredViewAsType(source, R.id.vehicle_num_ll, "field 'vehicleNumLl'", LinearLayout.class);
    target.vehicleBookTimeLl = Utils.findRequiredViewAsType(source, R.id.vehicle_book_time_ll, "field 'vehicleBookTimeLl'", LinearLayout.class);
    target.vehicleAddrLl = Utils.findRequiredViewAsType(source, R.id.vehicle_addr_ll, "field 'vehicleAddrLl'", LinearLayout.class);
    target.vehicleOptLl = Utils.findRequiredViewAsType(source, R.id.vehicle_opt_ll, "field 'vehicleOptLl'", LinearLayout.class);
    target.orderPayTv = Utils.findRequiredViewAsType(source, R.id.order_pay_tv, "field 'orderPayTv'", TextView.class);
    // Only the field is assigned; no click listener is attached anywhere in this binding.
    target.payBtn = Utils.findRequiredViewAsType(source, R.id.pay_btn, "field 'payBtn'", Button.class);
    target.orderBookLl = Utils.findRequiredViewAsType(source, R.id.order_book_ll, "field 'orderBookLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LRBookingOrderInfoAdapter.ViewHolder target = this.target;
    // Because the target reference is cleared on the next line, a second call to unbind reaches
    // this check and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields frees the holder's view references while the holder object itself may
    // live on; code that reads these fields after unbind will see null.
    target.orderNoTv = null;
    target.orderStatusTv = null;
    target.orderStateTipTv = null;
    target.leftFlagIv = null;
    target.vehicleInfoTv = null;
    target.vehicleConTv = null;
    target.vehiclePriceTv = null;
    target.vehicleTimeTv = null;
    target.vehicleBookNumTv = null;
    target.vehicleNumTv = null;
    target.vehicleBookTimeTv = null;
    target.vehicleAddrTv = null;
    target.vehicleOptTv = null;
    target.vehicleListLl = null;
    target.leftIv = null;
    target.takeTimeTv = null;
    target.createTimeTv = null;
    target.orderStateTipIv = null;
    target.vehiclePriceTipTv = null;
    target.vehicleRentTimeLl = null;
    target.vehicleTimeTipTv = null;
    target.vehicleBookNumTipTv = null;
    target.vehicleNumTipTv = null;
    target.vehicleNumLl = null;
    target.vehicleBookTimeLl = null;
    target.vehicleAddrLl = null;
    target.vehicleOptLl = null;
    target.orderPayTv = null;
    target.payBtn = null;
    // Exactly one null assignment exists for each of the thirty fields bound in the constructor.
    // Adding a binding without a matching line here leaves that view referenced after unbind.
    target.orderBookLl = null;
  }
}
