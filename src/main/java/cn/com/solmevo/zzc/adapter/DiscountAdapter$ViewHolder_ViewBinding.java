/*
 * Binds the price, name, description, content container and discount image of a discount row into
 * the holder, and releases them on unbind. All five views must exist in the source view with the
 * listed classes, or construction fails.
 */
package cn.com.solmevo.zzc.adapter;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

public class DiscountAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DiscountAdapter.ViewHolder target;

    @UiThread
    public DiscountAdapter$ViewHolder_ViewBinding(DiscountAdapter.ViewHolder target, View source) {
        this.target = target;

        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
        // contentLl must be a LinearLayout and discountIv an ImageView in the row layout, because
        // the typed lookup rejects other view classes.
        target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
        target.discountIv = Utils.findRequiredViewAsType(source, R.id.discount_iv, "field 'discountIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local lets the field be nulled first, so only the first unbind clears the
        // views.
        DiscountAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.priceTv = null;
        target.nameTv = null;
        target.descTv = null;
        target.contentLl = null;
        target.discountIv = null;
    }
}
