/*
 * Fills the flag image, label text and container fields of an LRFilterLeftAdapter row holder by
 * view id, and nulls them again on unbind. Each lookup requires the view to exist with the
 * expected type. The binder keeps the holder only until unbind runs.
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

public class LRFilterLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LRFilterLeftAdapter.ViewHolder target;

  @UiThread
  public LRFilterLeftAdapter$ViewHolder_ViewBinding(LRFilterLeftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.leftFlagIv = Utils.findRequiredViewAsType(source, R.id.left_flag_iv, "field 'leftFlagIv'", ImageView.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.leftLl = Utils.findRequiredViewAsType(source, R.id.left_ll, "field 'leftLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LRFilterLeftAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException rather than doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first, so this binder no longer holds the holder once it is cleared.
    this.target = null;

    target.leftFlagIv = null;
    target.leftTv = null;
    target.leftLl = null;
  }
}
