/*
 * Connects LRFilterActivity's seven view fields to the views in its window and clears them again.
 * ButterKnife.bind(this) in the activity creates this binder, and unbind must be called exactly
 * once, after which the fields are null.
 */
package cn.com.solmevo.zzc.ui.salerent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.PinnedHeaderListView;

public class LRFilterActivity_ViewBinding implements Unbinder {
  private LRFilterActivity target;

  @UiThread
  public LRFilterActivity_ViewBinding(LRFilterActivity target) {
    // The source is the window's decor view, so every id must exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LRFilterActivity_ViewBinding(LRFilterActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the named type.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", NavigationBar.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    target.okLl = Utils.findRequiredViewAsType(source, R.id.ok_ll, "field 'okLl'", LinearLayout.class);
    target.btnLl = Utils.findRequiredViewAsType(source, R.id.btn_ll, "field 'btnLl'", LinearLayout.class);
    target.leftListView = Utils.findRequiredViewAsType(source, R.id.left_list_view, "field 'leftListView'", ListView.class);
    target.rightListView = Utils.findRequiredViewAsType(source, R.id.right_list_view, "field 'rightListView'", PinnedHeaderListView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LRFilterActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.cancelBtn = null;
    target.okLl = null;
    target.btnLl = null;
    target.leftListView = null;
    target.rightListView = null;
    target.numTv = null;
  }
}
