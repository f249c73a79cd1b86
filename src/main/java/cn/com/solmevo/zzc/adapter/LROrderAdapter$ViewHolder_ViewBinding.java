/*
 * Connects a LROrderAdapter.ViewHolder to one order row. The constructor finds the ten views by id
 * and stores them in the holder. unbind clears them and forgets the holder, so the row's views are
 * no longer reached through it.
 */
package cn.com.solmevo.zzc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

public class LROrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LROrderAdapter.ViewHolder target;

  @UiThread
  public LROrderAdapter$ViewHolder_ViewBinding(LROrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup must succeed: an id missing from the layout, or a view of a different type than
    // the class passed, makes it throw. The layout and the holder therefore have to be changed
    // together.
    target.leftIv = Utils.findRequiredViewAsType(source, R.id.left_iv, "field 'leftIv'", ImageView.class);
    target.arrRightIv = Utils.findRequiredViewAsType(source, R.id.arr_right_iv, "field 'arrRightIv'", ImageView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'orderNoTv'", TextView.class);
    target.takeTimeTv = Utils.findRequiredViewAsType(source, R.id.take_time_tv, "field 'takeTimeTv'", TextView.class);
    target.createTimeTv = Utils.findRequiredViewAsType(source, R.id.create_time_tv, "field 'createTimeTv'", TextView.class);
    target.actionBtn = Utils.findRequiredViewAsType(source, R.id.action_btn, "field 'actionBtn'", Button.class);
    target.returnPayBtn = Utils.findRequiredViewAsType(source, R.id.return_pay_btn, "field 'returnPayBtn'", Button.class);
    target.takeCompBtn = Utils.findRequiredViewAsType(source, R.id.take_comp_btn, "field 'takeCompBtn'", Button.class);
    target.btnLl = Utils.findRequiredViewAsType(source, R.id.btn_ll, "field 'btnLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LROrderAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIv = null;
    target.arrRightIv = null;
    target.stateTv = null;
    target.orderNoTv = null;
    target.takeTimeTv = null;
    target.createTimeTv = null;
    target.actionBtn = null;
    target.returnPayBtn = null;
    target.takeCompBtn = null;
    target.btnLl = null;
  }
}
