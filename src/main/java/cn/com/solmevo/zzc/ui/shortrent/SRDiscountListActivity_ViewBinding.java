/*
 * Binds the views of an SRDiscountListActivity layout to the activity's fields and later releases
 * them, under Butter Knife's Unbinder contract. The one-argument constructor passes the activity's
 * window decor view to the two-argument one, which finds each id and casts it to the field's type;
 * unbind then drops the target and nulls every field, and may run only once.
 */
package cn.com.solmevo.zzc.ui.shortrent;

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

public class SRDiscountListActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; null afterwards, which marks the bindings as cleared.
   */
  private SRDiscountListActivity target;

  @UiThread
  public SRDiscountListActivity_ViewBinding(SRDiscountListActivity target) {
    // The decor view is the window's root, so the content view must already be set for the ids to
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SRDiscountListActivity_ViewBinding(SRDiscountListActivity target, View source) {
    this.target = target;

    // Every lookup is required: an absent id or a view of another type makes Butter Knife throw,
    // naming the quoted field.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", NavigationBar.class);
    target.payBtn = Utils.findRequiredViewAsType(source, R.id.pay_btn, "field 'payBtn'", Button.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.tipContentLl = Utils.findRequiredViewAsType(source, R.id.tip_content_ll, "field 'tipContentLl'", LinearLayout.class);
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
    target.typeLv = Utils.findRequiredViewAsType(source, R.id.type_lv, "field 'typeLv'", ListView.class);
    target.payContentLl = Utils.findRequiredViewAsType(source, R.id.pay_content_ll, "field 'payContentLl'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.unitPriceTv = Utils.findRequiredViewAsType(source, R.id.unit_price_tv, "field 'unitPriceTv'", TextView.class);
    target.contentSv = Utils.findRequiredViewAsType(source, R.id.content_sv, "field 'contentSv'", ScrollView.class);
    target.titleTopTv = Utils.findRequiredViewAsType(source, R.id.title_top_tv, "field 'titleTopTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SRDiscountListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no views; later reads of them see null.
    target.topBar = null;
    target.payBtn = null;
    target.listView = null;
    target.tipContentLl = null;
    target.payTypeTv = null;
    target.typeLv = null;
    target.payContentLl = null;
    target.rootView = null;
    target.unitPriceTv = null;
    target.contentSv = null;
    target.titleTopTv = null;
  }
}
