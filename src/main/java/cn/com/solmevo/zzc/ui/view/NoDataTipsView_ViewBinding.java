/*
 * Binds NoDataTipsView's icon and text fields by id, failing with the field's name if either view
 * is missing or of the wrong type.
 */
package cn.com.solmevo.zzc.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

public class NoDataTipsView_ViewBinding implements Unbinder {
  private NoDataTipsView target;

  @UiThread
  public NoDataTipsView_ViewBinding(NoDataTipsView target) {
    this(target, target);
  }

  @UiThread
  public NoDataTipsView_ViewBinding(NoDataTipsView target, View source) {
    this.target = target;

    target.noDataIv = Utils.findRequiredViewAsType(source, R.id.no_data_iv, "field 'noDataIv'", ImageView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoDataTipsView target = this.target;
    // Throws on a second call, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataIv = null;
    target.noDataTv = null;
  }
}
