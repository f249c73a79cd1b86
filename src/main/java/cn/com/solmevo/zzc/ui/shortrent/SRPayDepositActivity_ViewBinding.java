/*
 * Finds the activity's six @BindView views by id and assigns them to its fields, then clears them
 * on unbind. The activity gets an instance through ButterKnife.bind(this) in onCreate and keeps it
 * as its Unbinder.
 */
package cn.com.solmevo.zzc.ui.shortrent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.pullview.PullToRefreshListView;

public class SRPayDepositActivity_ViewBinding implements Unbinder {
  private SRPayDepositActivity target;

  @UiThread
  public SRPayDepositActivity_ViewBinding(SRPayDepositActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set first;
    // onCreate calls setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SRPayDepositActivity_ViewBinding(SRPayDepositActivity target, View source) {
    this.target = target;

    // Throws if an id is missing or the view has the wrong type; the quoted text names the field
    // in the error.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", NavigationBar.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
    target.refundTv = Utils.findRequiredViewAsType(source, R.id.refund_tv, "field 'refundTv'", TextView.class);
    target.summaryTv = Utils.findRequiredViewAsType(source, R.id.summary_tv, "field 'summaryTv'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", PullToRefreshListView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SRPayDepositActivity target = this.target;
    // Because target is nulled right after this check, a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.countTv = null;
    target.refundTv = null;
    target.summaryTv = null;
    target.listView = null;
    target.rootView = null;
  }
}
