/*
 * Binds fifteen views from an activity's layout into that activity's fields, and later clears
 * those fields. The constructor looks up each view by resource id under a source view and casts it
 * to its field's type. The default source is the window's decor view. unbind() clears the target
 * reference and nulls the same fields. Construct the binding after the layout is in place, and
 * call unbind() at most once.
 */
package cn.com.solmevo.zzc.ui.person;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.pullview.PullToRefreshListView;

public class LRBookingOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind() runs; null afterwards marks the bindings as cleared.
   */
  private LRBookingOrderInfoActivity target;

  @UiThread
  public LRBookingOrderInfoActivity_ViewBinding(LRBookingOrderInfoActivity target) {
    // Uses the whole window view tree as the lookup root, so the activity's content must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LRBookingOrderInfoActivity_ViewBinding(LRBookingOrderInfoActivity target, View source) {
    this.target = target;

    // Butterknife's findRequiredViewAsType throws if the id isn't found under source or the view
    // has another class. The quoted text names the field in that error message.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", NavigationBar.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.btnLl = Utils.findRequiredViewAsType(source, R.id.btn_ll, "field 'btnLl'", LinearLayout.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", LinearLayout.class);
    target.okBtn = Utils.findRequiredViewAsType(source, R.id.ok_btn, "field 'okBtn'", LinearLayout.class);
    target.signLl = Utils.findRequiredViewAsType(source, R.id.sign_ll, "field 'signLl'", LinearLayout.class);
    target.signIv = Utils.findRequiredViewAsType(source, R.id.sign_iv, "field 'signIv'", ImageView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", PullToRefreshListView.class);
    target.rentBtn = Utils.findRequiredViewAsType(source, R.id.rent_btn, "field 'rentBtn'", Button.class);
    target.cancelIv = Utils.findRequiredViewAsType(source, R.id.cancel_iv, "field 'cancelIv'", ImageView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.okIv = Utils.findRequiredViewAsType(source, R.id.ok_iv, "field 'okIv'", ImageView.class);
    target.okTv = Utils.findRequiredViewAsType(source, R.id.ok_tv, "field 'okTv'", TextView.class);
    target.cancel2Tv = Utils.findRequiredViewAsType(source, R.id.cancel2_tv, "field 'cancel2Tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LRBookingOrderInfoActivity target = this.target;
    // A second unbind() call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer holds its views once unbinding is
    // done.
    target.topBar = null;
    target.rootView = null;
    target.btnLl = null;
    target.cancelBtn = null;
    target.okBtn = null;
    target.signLl = null;
    target.signIv = null;
    target.signTv = null;
    target.listView = null;
    target.rentBtn = null;
    target.cancelIv = null;
    target.cancelTv = null;
    target.okIv = null;
    target.okTv = null;
    target.cancel2Tv = null;
  }
}
