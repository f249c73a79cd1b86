/*
 * Binds the four text views of an SRDepositListAdapter.ViewHolder from a row view in the
 * constructor, and clears them in unbind.
 */
package cn.com.solmevo.zzc.adapter;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

public class SRDepositListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; after that it stays null.
   */
  private SRDepositListAdapter.ViewHolder target;

  @UiThread
  public SRDepositListAdapter$ViewHolder_ViewBinding(SRDepositListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each field is looked up by id and checked against TextView, so a missing or mismatched view
    // throws at bind time rather than later in getView.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SRDepositListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call throw at the check above.
    this.target = null;

    target.nameTv = null;
    target.priceTv = null;
    target.timeTv = null;
    target.statusTv = null;
  }
}
