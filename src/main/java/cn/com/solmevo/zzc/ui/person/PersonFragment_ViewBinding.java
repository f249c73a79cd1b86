/*
 * Wires a PersonFragment's widget fields to views in an inflated layout, then releases them. The
 * constructor looks up each view by resource ID under the given source view. It checks the view
 * against the field's widget type and assigns it to the matching fragment field, keeping the
 * fragment as shared state. unbind drops that reference and sets every one of the same fields back
 * to null, so it must follow construction and run only once per instance. Both methods cover the
 * same thirty-two fields in the same order.
 */
package cn.com.solmevo.zzc.ui.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.CircleImageView;

public class PersonFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled; it becomes null after unbind, which is how a
   * repeated unbind is detected.
   */
  private PersonFragment target;

  /**
   * Must be called on the UI thread with a source view whose hierarchy contains every ID below.
   * Butter Knife's findRequiredViewAsType throws an IllegalStateException naming the field from
   * the quoted description when an ID is absent, so a layout that drops one fails here rather than
   * later with a null field.
   */
  @UiThread
  public PersonFragment_ViewBinding(PersonFragment target, View source) {
    this.target = target;

    // Each lookup is independent; adding a field means adding a lookup here and a matching null
    // assignment in unbind.
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'loginBtn'", Button.class);
    target.noLoginRl = Utils.findRequiredViewAsType(source, R.id.no_login_rl, "field 'noLoginRl'", RelativeLayout.class);
    // Typed as CircleImageView, so the view with this ID must be that class or a subclass, or the
    // type check fails.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", CircleImageView.class);
    target.settingRl = Utils.findRequiredViewAsType(source, R.id.setting_rl, "field 'settingRl'", RelativeLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.accountTv = Utils.findRequiredViewAsType(source, R.id.account_tv, "field 'accountTv'", TextView.class);
    target.accountStateIv = Utils.findRequiredViewAsType(source, R.id.account_state_iv, "field 'accountStateIv'", ImageView.class);
    target.loginRl = Utils.findRequiredViewAsType(source, R.id.login_rl, "field 'loginRl'", RelativeLayout.class);
    target.orderRl = Utils.findRequiredViewAsType(source, R.id.order_rl, "field 'orderRl'", RelativeLayout.class);
    target.depositRl = Utils.findRequiredViewAsType(source, R.id.deposit_rl, "field 'depositRl'", RelativeLayout.class);
    target.violationRl = Utils.findRequiredViewAsType(source, R.id.violation_rl, "field 'violationRl'", RelativeLayout.class);
    target.carRl = Utils.findRequiredViewAsType(source, R.id.car_rl, "field 'carRl'", RelativeLayout.class);
    target.authRl = Utils.findRequiredViewAsType(source, R.id.auth_rl, "field 'authRl'", RelativeLayout.class);
    target.msgFlagIv = Utils.findRequiredViewAsType(source, R.id.msg_flag_iv, "field 'msgFlagIv'", ImageView.class);
    target.msgRl = Utils.findRequiredViewAsType(source, R.id.msg_rl, "field 'msgRl'", RelativeLayout.class);
    target.helpRl = Utils.findRequiredViewAsType(source, R.id.help_rl, "field 'helpRl'", RelativeLayout.class);
    target.personalLL = Utils.findRequiredViewAsType(source, R.id.personal_ll, "field 'personalLL'", LinearLayout.class);
    target.insuranceRl = Utils.findRequiredViewAsType(source, R.id.insurance_rl, "field 'insuranceRl'", RelativeLayout.class);
    target.nameLl = Utils.findRequiredViewAsType(source, R.id.name_ll, "field 'nameLl'", LinearLayout.class);
    target.orderIv = Utils.findRequiredViewAsType(source, R.id.order_iv, "field 'orderIv'", ImageView.class);
    target.depositIv = Utils.findRequiredViewAsType(source, R.id.deposit_iv, "field 'depositIv'", ImageView.class);
    target.violationIv = Utils.findRequiredViewAsType(source, R.id.violation_iv, "field 'violationIv'", ImageView.class);
    target.carIv = Utils.findRequiredViewAsType(source, R.id.car_iv, "field 'carIv'", ImageView.class);
    target.authIv = Utils.findRequiredViewAsType(source, R.id.auth_iv, "field 'authIv'", ImageView.class);
    target.msgIv = Utils.findRequiredViewAsType(source, R.id.msg_iv, "field 'msgIv'", ImageView.class);
    target.msgArrIv = Utils.findRequiredViewAsType(source, R.id.msg_arr_iv, "field 'msgArrIv'", ImageView.class);
    target.helpIv = Utils.findRequiredViewAsType(source, R.id.help_iv, "field 'helpIv'", ImageView.class);
    target.joinRl = Utils.findRequiredViewAsType(source, R.id.join_rl, "field 'joinRl'", RelativeLayout.class);
    target.walletRl = Utils.findRequiredViewAsType(source, R.id.wallet_rl, "field 'walletRl'", RelativeLayout.class);
    target.walletTv = Utils.findRequiredViewAsType(source, R.id.wallet_tv, "field 'walletTv'", TextView.class);
    target.giftRl = Utils.findRequiredViewAsType(source, R.id.gift_rl, "field 'giftRl'", RelativeLayout.class);
    target.discountRl = Utils.findRequiredViewAsType(source, R.id.discount_rl, "field 'discountRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonFragment target = this.target;
    // Calling unbind twice on the same instance finds target already null and throws on the second
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding stops referencing the fragment, while the local
    // copy is still used for the assignments below.
    this.target = null;

    // Nulling each field lets the views, and the layout they belong to, be released while the
    // fragment object lives on; code that reads these fields after unbind gets null.
    target.loginBtn = null;
    target.noLoginRl = null;
    target.headIv = null;
    target.settingRl = null;
    target.nameTv = null;
    target.accountTv = null;
    target.accountStateIv = null;
    target.loginRl = null;
    target.orderRl = null;
    target.depositRl = null;
    target.violationRl = null;
    target.carRl = null;
    target.authRl = null;
    target.msgFlagIv = null;
    target.msgRl = null;
    target.helpRl = null;
    target.personalLL = null;
    target.insuranceRl = null;
    target.nameLl = null;
    target.orderIv = null;
    target.depositIv = null;
    target.violationIv = null;
    target.carIv = null;
    target.authIv = null;
    target.msgIv = null;
    target.msgArrIv = null;
    target.helpIv = null;
    target.joinRl = null;
    target.walletRl = null;
    target.walletTv = null;
    target.giftRl = null;
    target.discountRl = null;
  }
}
