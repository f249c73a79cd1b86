/*
 * Fills the five view fields of an SRActivityAdapter.ViewHolder from an inflated row and nulls
 * them again on unbind. The constructor looks up each view by resource id. unbind releases the
 * holder before clearing its fields, so a second call fails.
 */
package cn.com.solmevo.zzc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

public class SRActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SRActivityAdapter.ViewHolder target;

    @UiThread
    public SRActivityAdapter$ViewHolder_ViewBinding(SRActivityAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if source lacks the id or the view has
        // another type.
        target.contentIv = Utils.findRequiredViewAsType(source, R.id.content_iv, "field 'contentIv'", ImageView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.limitTimeTv = Utils.findRequiredViewAsType(source, R.id.limit_time_tv, "field 'limitTimeTv'", TextView.class);
        target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SRActivityAdapter.ViewHolder target = this.target;
        // target is null only after an earlier unbind, so this rejects a repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentIv = null;
        target.priceTv = null;
        target.nameTv = null;
        target.limitTimeTv = null;
        target.contentLl = null;
    }
}
