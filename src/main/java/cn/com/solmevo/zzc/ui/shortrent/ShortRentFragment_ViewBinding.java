/*
 * Binds eleven views of ShortRentFragment by id from a source view and later clears them. The
 * constructor looks up each required view and stores it in the fragment's field, casting all but
 * one to a concrete widget type. unbind nulls the same fields and the stored target, so the
 * bindings can be cleared only once.
 */
package cn.com.solmevo.zzc.ui.shortrent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.WrappingSlidingDrawer;

import com.amap.api.maps.TextureMapView;

public class ShortRentFragment_ViewBinding implements Unbinder {
  private ShortRentFragment target;

  @UiThread
  public ShortRentFragment_ViewBinding(ShortRentFragment target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing under source, and the quoted field name appears in
    // that error; the AsType form also checks the view's class.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", TextureMapView.class);
    target.locationIb = Utils.findRequiredViewAsType(source, R.id.location_ib, "field 'locationIb'", ImageButton.class);
    target.redPicketIv = Utils.findRequiredViewAsType(source, R.id.red_picket_iv, "field 'redPicketIv'", ImageView.class);
    target.callIb = Utils.findRequiredViewAsType(source, R.id.call_ib, "field 'callIb'", ImageButton.class);
    // arrowRl is taken as a plain View, with no type check or cast.
    target.arrowRl = Utils.findRequiredView(source, R.id.arrow_rl, "field 'arrowRl'");
    target.tipContent2Rl = Utils.findRequiredViewAsType(source, R.id.tip_content2_rl, "field 'tipContent2Rl'", RelativeLayout.class);
    target.tipDelContent2Ib = Utils.findRequiredViewAsType(source, R.id.tip_del_content2_ib, "field 'tipDelContent2Ib'", ImageButton.class);
    target.tipContent2Tv = Utils.findRequiredViewAsType(source, R.id.tip_content2_tv, "field 'tipContent2Tv'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.orderContentInfol = Utils.findRequiredViewAsType(source, R.id.order_content_info_ll, "field 'orderContentInfol'", LinearLayout.class);
    target.contentWSD = Utils.findRequiredViewAsType(source, R.id.content_wsd, "field 'contentWSD'", WrappingSlidingDrawer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortRentFragment target = this.target;
    // Clearing this.target first makes unbind one-shot: a second call finds null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the fragment from holding on to the old view tree after unbinding.
    target.mapView = null;
    target.locationIb = null;
    target.redPicketIv = null;
    target.callIb = null;
    target.arrowRl = null;
    target.tipContent2Rl = null;
    target.tipDelContent2Ib = null;
    target.tipContent2Tv = null;
    target.rootView = null;
    target.orderContentInfol = null;
    target.contentWSD = null;
  }
}
