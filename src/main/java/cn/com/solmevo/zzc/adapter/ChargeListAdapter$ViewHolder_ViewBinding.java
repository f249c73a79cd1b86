/*
 * Binds the flag image, order number, price and payment-state views of a charge list row into the
 * holder, and clears them on unbind.
 */
package cn.com.solmevo.zzc.adapter;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

public class ChargeListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ChargeListAdapter.ViewHolder target;

    @UiThread
    public ChargeListAdapter$ViewHolder_ViewBinding(ChargeListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup names its field in the message, so a view that is missing or of the wrong
        // class in the row layout is reported against that field.
        target.leftFlagIv = Utils.findRequiredViewAsType(source, R.id.left_flag_iv, "field 'leftFlagIv'", ImageView.class);
        target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'orderNoTv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.payStateTv = Utils.findRequiredViewAsType(source, R.id.pay_state_tv, "field 'payStateTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChargeListAdapter.ViewHolder target = this.target;
        // A repeat unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftFlagIv = null;
        target.orderNoTv = null;
        target.priceTv = null;
        target.payStateTv = null;
    }
}
