/*
 * Binds the activity's thirteen form fields, for phone, code, password and agreement, to views
 * found by id, and releases them in unbind. The one-argument constructor searches the activity's
 * decor view, while the two-argument form lets a caller choose another root. Every lookup is
 * required, so the layout must contain each id before binding, and unbind may be called at most
 * once.
 */
package cn.com.solmevo.zzc.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.AutoFitTextView;
import cn.com.solmevo.zzc.ui.view.CustomEditText;
import cn.com.solmevo.zzc.ui.view.NavigationBar;

import com.jyn.vcview.VerificationCodeView;

public class PasswordActivity_ViewBinding implements Unbinder {
  /**
   * This is set only between construction and unbind and is null afterwards, which is how a
   * repeated unbind is detected.
   */
  private PasswordActivity target;

  @UiThread
  public PasswordActivity_ViewBinding(PasswordActivity target) {
    // This works only after the activity's content view is set, since the decor view does not yet
    // hold these ids before then.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordActivity_ViewBinding(PasswordActivity target, View source) {
    this.target = target;

    // Lookups run in this order and stop at the first failure, so fields after a missing or
    // mistyped view stay unassigned.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", NavigationBar.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", CustomEditText.class);
    target.authCodeEdit = Utils.findRequiredViewAsType(source, R.id.auth_code_edit, "field 'authCodeEdit'", VerificationCodeView.class);
    target.authCodeBtn = Utils.findRequiredViewAsType(source, R.id.auth_code_btn, "field 'authCodeBtn'", TextView.class);
    target.passwdEdit = Utils.findRequiredViewAsType(source, R.id.passwd_edit, "field 'passwdEdit'", CustomEditText.class);
    target.rePasswdEdit = Utils.findRequiredViewAsType(source, R.id.re_passwd_edit, "field 'rePasswdEdit'", CustomEditText.class);
    target.registerBtn = Utils.findRequiredViewAsType(source, R.id.register_btn, "field 'registerBtn'", Button.class);
    target.loginTv = Utils.findRequiredViewAsType(source, R.id.login_tv, "field 'loginTv'", TextView.class);
    // The failure message reports the quoted field name protocolLl, not the id.
    target.protocolLl = Utils.findRequiredViewAsType(source, R.id.protocol_l, "field 'protocolLl'", LinearLayout.class);
    target.agreeCheck = Utils.findRequiredViewAsType(source, R.id.agree_check, "field 'agreeCheck'", CheckBox.class);
    target.protocolView = Utils.findRequiredViewAsType(source, R.id.protocol_view, "field 'protocolView'", AutoFitTextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from keeping references to its views after unbinding.
    target.topBar = null;
    target.phoneEdit = null;
    target.authCodeEdit = null;
    target.authCodeBtn = null;
    target.passwdEdit = null;
    target.rePasswdEdit = null;
    target.registerBtn = null;
    target.loginTv = null;
    target.protocolLl = null;
    target.agreeCheck = null;
    target.protocolView = null;
    target.llContent = null;
    target.rootView = null;
  }
}
