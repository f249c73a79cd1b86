/*
 * Binds fourteen views of the SRSearchMapActivity layout to the activity's fields, and releases
 * them in unbind. They include a city row, a CustomEditText search field and two ListViews. Every
 * lookup is required, so binding must happen after the layout is in the window. unbind may run at
 * most once: it clears the stored target first and throws if it finds it already null.
 */
package cn.com.solmevo.zzc.ui.shortrent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.CustomEditText;

public class SRSearchMapActivity_ViewBinding implements Unbinder {
  private SRSearchMapActivity target;

  @UiThread
  public SRSearchMapActivity_ViewBinding(SRSearchMapActivity target) {
    // The decor view is used as the search root for every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SRSearchMapActivity_ViewBinding(SRSearchMapActivity target, View source) {
    this.target = target;

    // The class is checked against the view that was found. If the layout changes a widget to
    // another type, binding fails here instead of at a later cast.
    target.leftIv = Utils.findRequiredViewAsType(source, R.id.left_iv, "field 'leftIv'", ImageView.class);
    target.leftLl = Utils.findRequiredViewAsType(source, R.id.left_ll, "field 'leftLl'", LinearLayout.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'cityTv'", TextView.class);
    target.cityLl = Utils.findRequiredViewAsType(source, R.id.city_ll, "field 'cityLl'", LinearLayout.class);
    target.searchTipIv = Utils.findRequiredViewAsType(source, R.id.search_tip_iv, "field 'searchTipIv'", ImageView.class);
    target.searchIv = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'searchIv'", ImageView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", CustomEditText.class);
    target.delSearchIv = Utils.findRequiredViewAsType(source, R.id.del_search_iv, "field 'delSearchIv'", ImageView.class);
    target.searchRl = Utils.findRequiredViewAsType(source, R.id.search_rl, "field 'searchRl'", RelativeLayout.class);
    target.topBarLl = Utils.findRequiredViewAsType(source, R.id.top_bar_ll, "field 'topBarLl'", LinearLayout.class);
    // disListView and stationListView are both typed ListView. Swapping their ids in the layout
    // would therefore pass this check and show each list's data in the other's place.
    target.disListView = Utils.findRequiredViewAsType(source, R.id.dis_list_view, "field 'disListView'", ListView.class);
    target.stationListView = Utils.findRequiredViewAsType(source, R.id.station_list_view, "field 'stationListView'", ListView.class);
    // rootView is a LinearLayout here but a RelativeLayout in the refund deposit binding, so the
    // class must match this layout's view with id root_view.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.cityArrowIv = Utils.findRequiredViewAsType(source, R.id.city_arrow_iv, "field 'cityArrowIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SRSearchMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call fails at the check above instead
    // of clearing fields again.
    this.target = null;

    // Every bound field is nulled, so the activity drops its view references; code that reads them
    // after unbind sees null.
    target.leftIv = null;
    target.leftLl = null;
    target.cityTv = null;
    target.cityLl = null;
    target.searchTipIv = null;
    target.searchIv = null;
    target.searchEt = null;
    target.delSearchIv = null;
    target.searchRl = null;
    target.topBarLl = null;
    target.disListView = null;
    target.stationListView = null;
    target.rootView = null;
    target.cityArrowIv = null;
  }
}
