/*
 * Binds the view fields of a CreateOrderLayout to child views found by id in a source view, and
 * later clears them. The constructor looks up each id with Butter Knife's
 * Utils.findRequiredViewAsType, which throws if the view is missing or is not of the expected
 * class, and stores the result on the target. unbind nulls the same fields. Create the binding
 * only after the layout's child views exist, and call unbind at most once, since a second call
 * throws.
 */
package cn.com.solmevo.zzc.ui.view;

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
import cn.com.solmevo.zzc.ui.view.multisnaprecyclerview.MultiSnapRecyclerView;

public class CreateOrderLayout_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind runs; null afterwards marks the bindings as cleared, which is how a
   * repeated unbind is detected.
   */
  private CreateOrderLayout target;

  @UiThread
  public CreateOrderLayout_ViewBinding(CreateOrderLayout target) {
    // The target itself is used as the view to search, so ids are looked up among the layout's own
    // children.
    this(target, target);
  }

  @UiThread
  public CreateOrderLayout_ViewBinding(CreateOrderLayout target, View source) {
    this.target = target;

    // The quoted field name is only used in the exception message when the id is absent or the
    // view has a different class.
    target.stationIv = Utils.findRequiredViewAsType(source, R.id.station_iv, "field 'stationIv'", ImageView.class);
    target.stationArrowIv = Utils.findRequiredViewAsType(source, R.id.station_arrow_iv, "field 'stationArrowIv'", ImageView.class);
    target.stationTitleTv = Utils.findRequiredViewAsType(source, R.id.station_title_tv, "field 'stationTitleTv'", TextView.class);
    target.stationTv = Utils.findRequiredViewAsType(source, R.id.station_tv, "field 'stationTv'", TextView.class);
    target.stationRl = Utils.findRequiredViewAsType(source, R.id.station_rl, "field 'stationRl'", RelativeLayout.class);
    target.productIv = Utils.findRequiredViewAsType(source, R.id.product_iv, "field 'productIv'", ImageView.class);
    target.productArrowIv = Utils.findRequiredViewAsType(source, R.id.product_arrow_iv, "field 'productArrowIv'", ImageView.class);
    target.productTitleTv = Utils.findRequiredViewAsType(source, R.id.product_title_tv, "field 'productTitleTv'", TextView.class);
    target.productTv = Utils.findRequiredViewAsType(source, R.id.product_tv, "field 'productTv'", TextView.class);
    target.productRl = Utils.findRequiredViewAsType(source, R.id.product_rl, "field 'productRl'", RelativeLayout.class);
    target.toolIv = Utils.findRequiredViewAsType(source, R.id.tool_iv, "field 'toolIv'", ImageView.class);
    target.toolArrowIv = Utils.findRequiredViewAsType(source, R.id.tool_arrow_iv, "field 'toolArrowIv'", ImageView.class);
    target.toolTitleTv = Utils.findRequiredViewAsType(source, R.id.tool_title_tv, "field 'toolTitleTv'", TextView.class);
    target.toolTv = Utils.findRequiredViewAsType(source, R.id.tool_tv, "field 'toolTv'", TextView.class);
    target.toolRl = Utils.findRequiredViewAsType(source, R.id.tool_rl, "field 'toolRl'", RelativeLayout.class);
    target.infoArrowIv = Utils.findRequiredViewAsType(source, R.id.info_arrow_iv, "field 'infoArrowIv'", ImageView.class);
    target.infoRl = Utils.findRequiredViewAsType(source, R.id.info_rl, "field 'infoRl'", RelativeLayout.class);
    // Both recycler views must be MultiSnapRecyclerView instances; a view of another class under
    // this id fails the type check here.
    target.vehicleTypeRv = Utils.findRequiredViewAsType(source, R.id.vehicle_type_rv, "field 'vehicleTypeRv'", MultiSnapRecyclerView.class);
    target.vehicleTypeRl = Utils.findRequiredViewAsType(source, R.id.vehicle_type_rl, "field 'vehicleTypeRl'", RelativeLayout.class);
    target.subBtnTv = Utils.findRequiredViewAsType(source, R.id.sub_btn_tv, "field 'subBtnTv'", TextView.class);
    target.subBtn = Utils.findRequiredViewAsType(source, R.id.sub_btn, "field 'subBtn'", LinearLayout.class);
    target.typeTitleRv = Utils.findRequiredViewAsType(source, R.id.type_title_rv, "field 'typeTitleRv'", MultiSnapRecyclerView.class);
    target.vehicleTypeLeftIv = Utils.findRequiredViewAsType(source, R.id.vehicle_type_left_iv, "field 'vehicleTypeLeftIv'", ImageView.class);
    target.vehicleTypeRightIv = Utils.findRequiredViewAsType(source, R.id.vehicle_type_right_iv, "field 'vehicleTypeRightIv'", ImageView.class);
  }

  /**
   * Subclasses that override this must call it so that these fields are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreateOrderLayout target = this.target;
    // A repeated call fails loudly instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the layout reachable for the resets below, while the field now records
    // that unbinding happened.
    this.target = null;

    // Dropping these references means the layout no longer points at the views after unbinding.
    target.stationIv = null;
    target.stationArrowIv = null;
    target.stationTitleTv = null;
    target.stationTv = null;
    target.stationRl = null;
    target.productIv = null;
    target.productArrowIv = null;
    target.productTitleTv = null;
    target.productTv = null;
    target.productRl = null;
    target.toolIv = null;
    target.toolArrowIv = null;
    target.toolTitleTv = null;
    target.toolTv = null;
    target.toolRl = null;
    target.infoArrowIv = null;
    target.infoRl = null;
    target.vehicleTypeRv = null;
    target.vehicleTypeRl = null;
    target.subBtnTv = null;
    target.subBtn = null;
    target.typeTitleRv = null;
    target.vehicleTypeLeftIv = null;
    target.vehicleTypeRightIv = null;
  }
}
