/*
 * Binds the single text view of an LRGirdDropDownAdapter row by its id. Unbind nulls that field
 * and the held holder, and a second unbind throws IllegalStateException.
 */
package cn.com.solmevo.zzc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

public class LRGirdDropDownAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LRGirdDropDownAdapter.ViewHolder target;

  @UiThread
  public LRGirdDropDownAdapter$ViewHolder_ViewBinding(LRGirdDropDownAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LRGirdDropDownAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
  }
}
