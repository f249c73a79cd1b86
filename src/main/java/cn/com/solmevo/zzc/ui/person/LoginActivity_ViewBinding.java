/*
 * Looks up each of LoginActivity's ten bound view fields by resource id, assigns it to the
 * activity, and clears them all on unbind. The single-argument constructor searches the activity
 * window's decor view, so setContentView must already have run when binding happens. Each typed
 * lookup checks the view's class, and the text passed with each id names the field in the error
 * raised when a required view is missing. After unbind, any use of these fields from the activity
 * sees null.
 */
package cn.com.solmevo.zzc.ui.person;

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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", NavigationBar.class);
    target.accountEdit = Utils.findRequiredViewAsType(source, R.id.account_edit, "field 'accountEdit'", CustomEditText.class);
    target.authCodeBtn = Utils.findRequiredViewAsType(source, R.id.auth_code_btn, "field 'authCodeBtn'", TextView.class);
    target.authCodeEdit = Utils.findRequiredViewAsType(source, R.id.auth_code_edit, "field 'authCodeEdit'", CustomEditText.class);
    target.forgetPasswd = Utils.findRequiredViewAsType(source, R.id.forget_passwd, "field 'forgetPasswd'", TextView.class);
    target.registerTv = Utils.findRequiredViewAsType(source, R.id.register_tv, "field 'registerTv'", TextView.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'loginBtn'", Button.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    // These two fields are plain Views, so they are looked up without a type check.
    target.phoneBv = Utils.findRequiredView(source, R.id.phone_bv, "field 'phoneBv'");
    target.authCodeBv = Utils.findRequiredView(source, R.id.auth_code_bv, "field 'authCodeBv'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Binding is released once. A second unbind throws, because target is cleared before the
    // fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.accountEdit = null;
    target.authCodeBtn = null;
    target.authCodeEdit = null;
    target.forgetPasswd = null;
    target.registerTv = null;
    target.loginBtn = null;
    target.rootView = null;
    target.phoneBv = null;
    target.authCodeBv = null;
  }
}
