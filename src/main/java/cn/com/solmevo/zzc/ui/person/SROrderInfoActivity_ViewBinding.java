/*
 * Binds the order-info screen's views to fields of SROrderInfoActivity, then releases them. The
 * constructor looks up each view by id under a root view and stores it, cast to the field's type,
 * on the activity. The activity then uses those fields until unbind nulls them all and detaches
 * the binding. Binding happens on the UI thread, and each binding can be unbound only once.
 */
package cn.com.solmevo.zzc.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.NavigationBar;

public class SROrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null once unbind has run, and that null is what unbind checks
   * to reject a second call.
   */
  private SROrderInfoActivity target;

  @UiThread
  public SROrderInfoActivity_ViewBinding(SROrderInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SROrderInfoActivity_ViewBinding(SROrderInfoActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws an exception naming the quoted field if the id
    // is absent under source or the view has another class. A layout missing any of these twenty
    // ids therefore aborts binding at that line.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", NavigationBar.class);
    target.subBtn = Utils.findRequiredViewAsType(source, R.id.sub_btn, "field 'subBtn'", Button.class);
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'orderNoTv'", TextView.class);
    target.orderTimeTv = Utils.findRequiredViewAsType(source, R.id.order_time_tv, "field 'orderTimeTv'", TextView.class);
    target.stationTv = Utils.findRequiredViewAsType(source, R.id.station_tv, "field 'stationTv'", TextView.class);
    target.vehicleTypeTv = Utils.findRequiredViewAsType(source, R.id.vehicle_type_tv, "field 'vehicleTypeTv'", TextView.class);
    target.vehicleNoTv = Utils.findRequiredViewAsType(source, R.id.vehicle_no_tv, "field 'vehicleNoTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.orderStatusTv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'orderStatusTv'", TextView.class);
    target.priceContentLl = Utils.findRequiredViewAsType(source, R.id.price_content_ll, "field 'priceContentLl'", LinearLayout.class);
    target.totalPayTv = Utils.findRequiredViewAsType(source, R.id.total_pay_tv, "field 'totalPayTv'", TextView.class);
    target.priceInfoLl = Utils.findRequiredViewAsType(source, R.id.price_info_ll, "field 'priceInfoLl'", LinearLayout.class);
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
    target.typeLv = Utils.findRequiredViewAsType(source, R.id.type_lv, "field 'typeLv'", ListView.class);
    target.payTypeLl = Utils.findRequiredViewAsType(source, R.id.pay_type_ll, "field 'payTypeLl'", LinearLayout.class);
    target.contentSv = Utils.findRequiredViewAsType(source, R.id.content_sv, "field 'contentSv'", ScrollView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.vehicleTypeLl = Utils.findRequiredViewAsType(source, R.id.vehicle_type_ll, "field 'vehicleTypeLl'", LinearLayout.class);
    target.vehicleNoLl = Utils.findRequiredViewAsType(source, R.id.vehicle_no_ll, "field 'vehicleNoLl'", LinearLayout.class);
    target.totalPayLl = Utils.findRequiredViewAsType(source, R.id.total_pay_ll, "field 'totalPayLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SROrderInfoActivity target = this.target;
    // A second unbind on the same binding ends here with an exception rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Detaching the target before clearing fields makes any later unbind hit the guard above.
    this.target = null;

    // This list must mirror the constructor's assignments; any field left out would keep its view
    // referenced after unbinding.
    target.topBar = null;
    target.subBtn = null;
    target.orderNoTv = null;
    target.orderTimeTv = null;
    target.stationTv = null;
    target.vehicleTypeTv = null;
    target.vehicleNoTv = null;
    target.endTimeTv = null;
    target.orderStatusTv = null;
    target.priceContentLl = null;
    target.totalPayTv = null;
    target.priceInfoLl = null;
    target.payTypeTv = null;
    target.typeLv = null;
    target.payTypeLl = null;
    target.contentSv = null;
    target.rootView = null;
    target.vehicleTypeLl = null;
    target.vehicleNoLl = null;
    target.totalPayLl = null;
  }
}
