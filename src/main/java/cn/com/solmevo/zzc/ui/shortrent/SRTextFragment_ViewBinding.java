/*
 * Binds five views of the SRTextFragment layout to the fragment's fields: the submit button, its
 * container, the list, the text box and the root view. unbind clears them again. Unlike the
 * activity bindings, this class has only the two-argument constructor, because a fragment has no
 * window. The view to search is the one SRTextFragment inflates and passes to ButterKnife.bind.
 */
package cn.com.solmevo.zzc.ui.shortrent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.CustomEditText;

public class SRTextFragment_ViewBinding implements Unbinder {
  private SRTextFragment target;

  @UiThread
  public SRTextFragment_ViewBinding(SRTextFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the type is wrong. The fields are assigned
    // directly, so they must not be private in the fragment.
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", Button.class);
    target.btnLl = Utils.findRequiredViewAsType(source, R.id.btn_ll, "field 'btnLl'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'contentEdit'", CustomEditText.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SRTextFragment target = this.target;
    // Fails on a second call, because the target reference has already been cleared.
    // SRTextFragment calls unbind once, in onDestroy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitBtn = null;
    target.btnLl = null;
    target.listView = null;
    target.contentEdit = null;
    target.rootView = null;
  }
}
