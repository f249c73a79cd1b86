/*
 * Binds the three views of a pay-type row to the fields of SRPayAdapter.ViewHolder and releases
 * them again. The constructor looks each view up by id inside the row and checks its class. unbind
 * drops the holder reference first and then nulls the fields, so a second unbind throws.
 */
package cn.com.solmevo.zzc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

public class SRPayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SRPayAdapter.ViewHolder target;

  @UiThread
  public SRPayAdapter$ViewHolder_ViewBinding(SRPayAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another class, and the
    // quoted field name labels that error.
    target.rechargeTypeIv = Utils.findRequiredViewAsType(source, R.id.recharge_type_iv, "field 'rechargeTypeIv'", ImageView.class);
    target.rechargeTypeTv = Utils.findRequiredViewAsType(source, R.id.recharge_type_tv, "field 'rechargeTypeTv'", TextView.class);
    target.arrowIv = Utils.findRequiredViewAsType(source, R.id.arrow_iv, "field 'arrowIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SRPayAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechargeTypeIv = null;
    target.rechargeTypeTv = null;
    target.arrowIv = null;
  }
}
