/*
 * Fills the four view fields of a RechargeTypeAdapter.ViewHolder from an inflated row and clears
 * them on unbind. The constructor looks up each view by resource id. unbind releases the holder
 * before nulling its fields, so a second call fails.
 */
package cn.com.solmevo.zzc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

public class RechargeTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RechargeTypeAdapter.ViewHolder target;

    @UiThread
    public RechargeTypeAdapter$ViewHolder_ViewBinding(RechargeTypeAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from source or the
        // view has a different type.
        target.rechargeTypeIcon = Utils.findRequiredViewAsType(source, R.id.recharge_type_icon, "field 'rechargeTypeIcon'", ImageView.class);
        target.rechargeTypeRb = Utils.findRequiredViewAsType(source, R.id.recharge_type_rb, "field 'rechargeTypeRb'", RadioButton.class);
        target.rechargeTypeTv = Utils.findRequiredViewAsType(source, R.id.recharge_type_tv, "field 'rechargeTypeTv'", TextView.class);
        target.rechargeMain = Utils.findRequiredViewAsType(source, R.id.recharge_main, "field 'rechargeMain'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeTypeAdapter.ViewHolder target = this.target;
        // target is null only after an earlier unbind, so this rejects a repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rechargeTypeIcon = null;
        target.rechargeTypeRb = null;
        target.rechargeTypeTv = null;
        target.rechargeMain = null;
    }
}
