/*
 * Binds WalletActivity's view fields to views looked up by resource id under a root view, and
 * later clears them. The constructor fills each field, covering the top bar, the balance text, the
 * charge button, and a text, tip-text and row layout for each of five wallet entries. unbind
 * releases every one of those references and then refuses a second call.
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
import cn.com.solmevo.zzc.ui.view.NavigationBar;

public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are bound; it is set to null by unbind, and a null value marks
   * the bindings as already cleared.
   */
  private WalletActivity target;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set, or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent under source or the view is not
    // of the given class; the quoted field text is used in that error, so one bad id stops the
    // whole binding.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", NavigationBar.class);
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balanceTv'", TextView.class);
    target.chargeBtn = Utils.findRequiredViewAsType(source, R.id.charge_btn, "field 'chargeBtn'", Button.class);
    target.couponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'couponTv'", TextView.class);
    target.couponTipTv = Utils.findRequiredViewAsType(source, R.id.coupon_tip_tv, "field 'couponTipTv'", TextView.class);
    target.couponRl = Utils.findRequiredViewAsType(source, R.id.coupon_rl, "field 'couponRl'", RelativeLayout.class);
    target.sDepositTv = Utils.findRequiredViewAsType(source, R.id.s_deposit_tv, "field 'sDepositTv'", TextView.class);
    target.sDepositTipTv = Utils.findRequiredViewAsType(source, R.id.s_deposit_tip_tv, "field 'sDepositTipTv'", TextView.class);
    target.sDepositRl = Utils.findRequiredViewAsType(source, R.id.s_deposit_rl, "field 'sDepositRl'", RelativeLayout.class);
    target.invoiceTv = Utils.findRequiredViewAsType(source, R.id.invoice_tv, "field 'invoiceTv'", TextView.class);
    target.invoiceTipTv = Utils.findRequiredViewAsType(source, R.id.invoice_tip_tv, "field 'invoiceTipTv'", TextView.class);
    target.invoiceRl = Utils.findRequiredViewAsType(source, R.id.invoice_rl, "field 'invoiceRl'", RelativeLayout.class);
    target.driveDepositTv = Utils.findRequiredViewAsType(source, R.id.drive_deposit_tv, "field 'driveDepositTv'", TextView.class);
    target.driveDepositTipTv = Utils.findRequiredViewAsType(source, R.id.drive_deposit_tip_tv, "field 'driveDepositTipTv'", TextView.class);
    target.driveDepositRl = Utils.findRequiredViewAsType(source, R.id.drive_deposit_rl, "field 'driveDepositRl'", RelativeLayout.class);
    target.lDepositTv = Utils.findRequiredViewAsType(source, R.id.l_deposit_tv, "field 'lDepositTv'", TextView.class);
    target.lDepositTipTv = Utils.findRequiredViewAsType(source, R.id.l_deposit_tip_tv, "field 'lDepositTipTv'", TextView.class);
    target.lDepositRl = Utils.findRequiredViewAsType(source, R.id.l_deposit_rl, "field 'lDepositRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // Reading the field and nulling it before clearing the views makes unbind work only once: a
    // second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the activity drop its view references; a field added to the
    // constructor needs a matching line here.
    target.topBar = null;
    target.balanceTv = null;
    target.chargeBtn = null;
    target.couponTv = null;
    target.couponTipTv = null;
    target.couponRl = null;
    target.sDepositTv = null;
    target.sDepositTipTv = null;
    target.sDepositRl = null;
    target.invoiceTv = null;
    target.invoiceTipTv = null;
    target.invoiceRl = null;
    target.driveDepositTv = null;
    target.driveDepositTipTv = null;
    target.driveDepositRl = null;
    target.lDepositTv = null;
    target.lDepositTipTv = null;
    target.lDepositRl = null;
  }
}
