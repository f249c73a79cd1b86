/*
 * ButterKnife binding for BtmPopupWindow's list and title views. Each lookup fails if the id is
 * missing from the source view or has another type. unbind nulls both fields and throws
 * IllegalStateException if called again.
 */
package cn.com.solmevo.zzc.ui.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

public class BtmPopupWindow_ViewBinding implements Unbinder {
  private BtmPopupWindow target;

  @UiThread
  public BtmPopupWindow_ViewBinding(BtmPopupWindow target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BtmPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.titleTv = null;
  }
}
