/*
 * Connects a LRListDropDownAdapter.ViewHolder to the views of one inflated row. The constructor
 * looks up each view by id and stores it in the holder's fields, and unbind later clears those
 * fields and forgets the holder; a binding can be unbound only once.
 */
package cn.com.solmevo.zzc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

public class LRListDropDownAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LRListDropDownAdapter.ViewHolder target;

  @UiThread
  public LRListDropDownAdapter$ViewHolder_ViewBinding(LRListDropDownAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view there has a different type
    // than the class passed.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.flagIv = Utils.findRequiredViewAsType(source, R.id.flag_iv, "field 'flagIv'", ImageView.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LRListDropDownAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.flagIv = null;
    target.contentLl = null;
  }
}
