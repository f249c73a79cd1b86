/*
 * Binds four views from a BDiscountFragment layout into the fragment's fields by id when it is
 * constructed, and sets those fields back to null in unbind. The constructor fills the fields and
 * unbind clears them, and unbind can succeed only once.
 */
package cn.com.solmevo.zzc.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

public class BDiscountFragment_ViewBinding implements Unbinder {
  private BDiscountFragment target;

  @UiThread
  public BDiscountFragment_ViewBinding(BDiscountFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error that names the field if the id is missing or the view is of
    // another type.
    target.titleTopTv = Utils.findRequiredViewAsType(source, R.id.title_top_tv, "field 'titleTopTv'", TextView.class);
    target.unitPriceTv = Utils.findRequiredViewAsType(source, R.id.unit_price_tv, "field 'unitPriceTv'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BDiscountFragment target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTopTv = null;
    target.unitPriceTv = null;
    target.listView = null;
    target.rootView = null;
  }
}
