/*
 * Connects the price, name and description texts, the flag image and the content layout of a
 * service-product row to SRServiceProductAdapter.ViewHolder, then releases them in unbind. Views
 * are found by id inside the row and type-checked, so the holder cannot be built from a layout
 * lacking any of these five. unbind clears the holder reference before its fields and throws if
 * called again.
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

public class SRServiceProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SRServiceProductAdapter.ViewHolder target;

  @UiThread
  public SRServiceProductAdapter$ViewHolder_ViewBinding(SRServiceProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name appears in the exception when the id is absent or the view has another
    // class.
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.flagIv = Utils.findRequiredViewAsType(source, R.id.flag_iv, "field 'flagIv'", ImageView.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SRServiceProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceTv = null;
    target.nameTv = null;
    target.descTv = null;
    target.flagIv = null;
    target.contentLl = null;
  }
}
