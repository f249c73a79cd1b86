/*
 * Binds the list_view view as a ListView into a StringPopupWindow's listView field, and clears it
 * on unbind. The lookup fails with an exception if the id is absent or has the wrong type.
 */
package cn.com.solmevo.zzc.ui.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

public class StringPopupWindow_ViewBinding implements Unbinder {
  private StringPopupWindow target;

  @UiThread
  public StringPopupWindow_ViewBinding(StringPopupWindow target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StringPopupWindow target = this.target;
    // Unbinding a second time throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
