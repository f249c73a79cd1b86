/*
 * Binds seven views of the SRRefundDepositActivity layout to the activity's fields and clears them
 * again in unbind. The one-argument constructor passes the window's decor view to the two-argument
 * constructor, which does the lookups. unbind nulls the same seven fields and the stored target,
 * so it can run only once for each binding.
 */
package cn.com.solmevo.zzc.ui.shortrent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.pullview.PullToRefreshListView;

public class SRRefundDepositActivity_ViewBinding implements Unbinder {
  private SRRefundDepositActivity target;

  @UiThread
  public SRRefundDepositActivity_ViewBinding(SRRefundDepositActivity target) {
    // The search starts at the decor view, so the activity's content must already be set, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SRRefundDepositActivity_ViewBinding(SRRefundDepositActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted field name appears in that error.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", NavigationBar.class);
    target.refundBtn = Utils.findRequiredViewAsType(source, R.id.refund_btn, "field 'refundBtn'", Button.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
    target.refundTv = Utils.findRequiredViewAsType(source, R.id.refund_tv, "field 'refundTv'", TextView.class);
    target.summaryTv = Utils.findRequiredViewAsType(source, R.id.summary_tv, "field 'summaryTv'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", PullToRefreshListView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SRRefundDepositActivity target = this.target;
    // A second call to unbind stops here, because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields gets null, not a stale view.
    target.topBar = null;
    target.refundBtn = null;
    target.countTv = null;
    target.refundTv = null;
    target.summaryTv = null;
    target.listView = null;
    target.rootView = null;
  }
}
