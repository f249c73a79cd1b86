/*
 * Fills the @BindView fields of PayOrderLayout with views found by id, and clears them again on
 * unbind. ButterKnife.bind in PayOrderLayout's constructor creates an instance with the inflated
 * layout as the source. Every field is looked up as required, so the layout must contain each id
 * with a view of the matching type. For this reason those fields cannot be private.
 */
package cn.com.solmevo.zzc.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

public class PayOrderLayout_ViewBinding implements Unbinder {
  /**
   * The view being bound; it is set to null by unbind, which marks this binding as used up.
   */
  private PayOrderLayout target;

  @UiThread
  public PayOrderLayout_ViewBinding(PayOrderLayout target) {
    this(target, target);
  }

  @UiThread
  public PayOrderLayout_ViewBinding(PayOrderLayout target, View source) {
    this.target = target;

    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
    target.payBtn = Utils.findRequiredViewAsType(source, R.id.pay_btn, "field 'payBtn'", Button.class);
    target.btnLl = Utils.findRequiredViewAsType(source, R.id.btn_ll, "field 'btnLl'", LinearLayout.class);
    target.payInfoTv = Utils.findRequiredViewAsType(source, R.id.pay_info_tv, "field 'payInfoTv'", TextView.class);
    target.payInfoTipIv = Utils.findRequiredViewAsType(source, R.id.pay_info_tip_iv, "field 'payInfoTipIv'", ImageView.class);
    target.payInfoLl = Utils.findRequiredViewAsType(source, R.id.pay_info_ll, "field 'payInfoLl'", LinearLayout.class);
    target.productPriceTv = Utils.findRequiredViewAsType(source, R.id.product_price_tv, "field 'productPriceTv'", TextView.class);
    target.additionalServiceTv = Utils.findRequiredViewAsType(source, R.id.additional_service_tv, "field 'additionalServiceTv'", TextView.class);
    target.couponTipIv = Utils.findRequiredViewAsType(source, R.id.coupon_tip_iv, "field 'couponTipIv'", ImageView.class);
    target.couponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'couponTv'", TextView.class);
    target.couponMsgTv = Utils.findRequiredViewAsType(source, R.id.coupon_msg_tv, "field 'couponMsgTv'", TextView.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
    target.payInfoContentLl = Utils.findRequiredViewAsType(source, R.id.pay_info_content_ll, "field 'payInfoContentLl'", LinearLayout.class);
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
    target.payTypeTipIv = Utils.findRequiredViewAsType(source, R.id.pay_type_tip_iv, "field 'payTypeTipIv'", ImageView.class);
    target.payTypeLl = Utils.findRequiredViewAsType(source, R.id.pay_type_ll, "field 'payTypeLl'", LinearLayout.class);
    target.typeLv = Utils.findRequiredViewAsType(source, R.id.type_lv, "field 'typeLv'", ListView.class);
    target.payTypeContentLl = Utils.findRequiredViewAsType(source, R.id.pay_type_content_ll, "field 'payTypeContentLl'", LinearLayout.class);
    target.orderTv = Utils.findRequiredViewAsType(source, R.id.order_tv, "field 'orderTv'", TextView.class);
    target.orderIv = Utils.findRequiredViewAsType(source, R.id.order_iv, "field 'orderIv'", ImageView.class);
    target.orderLl = Utils.findRequiredViewAsType(source, R.id.order_ll, "field 'orderLl'", LinearLayout.class);
    target.stationTv = Utils.findRequiredViewAsType(source, R.id.station_tv, "field 'stationTv'", TextView.class);
    target.couponOrderTv = Utils.findRequiredViewAsType(source, R.id.coupon_order_tv, "field 'couponOrderTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.vehicleTypeTv = Utils.findRequiredViewAsType(source, R.id.vehicle_type_tv, "field 'vehicleTypeTv'", TextView.class);
    target.addServiceTv = Utils.findRequiredViewAsType(source, R.id.add_service_tv, "field 'addServiceTv'", TextView.class);
    target.orderContentLl = Utils.findRequiredViewAsType(source, R.id.order_content_ll, "field 'orderContentLl'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  /**
   * Releases the view references so the layout can drop them. It may run only once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    PayOrderLayout target = this.target;
    // A second call finds target already null and throws rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even a partial unbind counts as done.
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to one list must be added
    // to the other.
    target.cancelBtn = null;
    target.payBtn = null;
    target.btnLl = null;
    target.payInfoTv = null;
    target.payInfoTipIv = null;
    target.payInfoLl = null;
    target.productPriceTv = null;
    target.additionalServiceTv = null;
    target.couponTipIv = null;
    target.couponTv = null;
    target.couponMsgTv = null;
    target.amountTv = null;
    target.payInfoContentLl = null;
    target.payTypeTv = null;
    target.payTypeTipIv = null;
    target.payTypeLl = null;
    target.typeLv = null;
    target.payTypeContentLl = null;
    target.orderTv = null;
    target.orderIv = null;
    target.orderLl = null;
    target.stationTv = null;
    target.couponOrderTv = null;
    target.timeTv = null;
    target.vehicleTypeTv = null;
    target.addServiceTv = null;
    target.orderContentLl = null;
    target.rootView = null;
    target.scrollView = null;
  }
}
