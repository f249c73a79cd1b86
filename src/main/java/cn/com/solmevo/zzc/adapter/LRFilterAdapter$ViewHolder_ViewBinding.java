/*
 * Fills the three view fields of an LRFilterAdapter row holder from the inflated row, and clears
 * them again on unbind. The constructor looks up each id in the source view and requires it to
 * exist with the expected type. It keeps the holder so that unbind can later null its fields.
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

public class LRFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LRFilterAdapter.ViewHolder target;

  @UiThread
  public LRFilterAdapter$ViewHolder_ViewBinding(LRFilterAdapter.ViewHolder target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.nameIv = Utils.findRequiredViewAsType(source, R.id.name_iv, "field 'nameIv'", ImageView.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LRFilterAdapter.ViewHolder target = this.target;
    // Unbinding works only once per binding. A second call finds target already null and throws
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first drops this binder's hold on the holder before the holder's
    // fields are nulled.
    this.target = null;

    target.nameTv = null;
    target.nameIv = null;
    target.contentLl = null;
  }
}
