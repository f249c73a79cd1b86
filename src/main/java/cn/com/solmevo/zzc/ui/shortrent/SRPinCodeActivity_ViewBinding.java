/*
 * Connects SRPinCodeActivity's view fields to their views and clears them again. The constructor
 * looks up each view by id under the given root, which defaults to the window's decor view, and
 * assigns it to the matching field. ButterKnife's findRequiredViewAsType fails and names the
 * quoted field if a view is absent or of the wrong type.
 */
package cn.com.solmevo.zzc.ui.shortrent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.CustomEditText;
import cn.com.solmevo.zzc.ui.view.NavigationBar;

public class SRPinCodeActivity_ViewBinding implements Unbinder {
  private SRPinCodeActivity target;

  @UiThread
  public SRPinCodeActivity_ViewBinding(SRPinCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SRPinCodeActivity_ViewBinding(SRPinCodeActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", NavigationBar.class);
    target.settingBtn = Utils.findRequiredViewAsType(source, R.id.setting_btn, "field 'settingBtn'", Button.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.pinCodeEdit = Utils.findRequiredViewAsType(source, R.id.pin_code_edit, "field 'pinCodeEdit'", CustomEditText.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.rePinCodeEdit = Utils.findRequiredViewAsType(source, R.id.re_pin_code_edit, "field 'rePinCodeEdit'", CustomEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SRPinCodeActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.settingBtn = null;
    target.cancelTv = null;
    target.pinCodeEdit = null;
    target.rootView = null;
    target.rePinCodeEdit = null;
  }
}
