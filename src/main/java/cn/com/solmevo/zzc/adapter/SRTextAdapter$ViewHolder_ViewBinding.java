/*
 * Finds the check box and name text of a text-choice row by id, checks their classes and stores
 * them in SRTextAdapter.ViewHolder. unbind drops the holder and nulls both fields, and throws on a
 * second call.
 */
package cn.com.solmevo.zzc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

public class SRTextAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SRTextAdapter.ViewHolder target;

  @UiThread
  public SRTextAdapter$ViewHolder_ViewBinding(SRTextAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a CheckBox, makes this throw, with the field name in the
    // message.
    target.selCb = Utils.findRequiredViewAsType(source, R.id.sel_cb, "field 'selCb'", CheckBox.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SRTextAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selCb = null;
    target.nameTv = null;
  }
}
