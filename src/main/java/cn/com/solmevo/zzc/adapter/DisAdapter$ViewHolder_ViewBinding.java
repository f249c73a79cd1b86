/*
 * Fills the holder's one name text view from the row view on construction and nulls it on unbind,
 * which can succeed only once per binding.
 */
package cn.com.solmevo.zzc.adapter;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

public class DisAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DisAdapter.ViewHolder target;

    @UiThread
    public DisAdapter$ViewHolder_ViewBinding(DisAdapter.ViewHolder target, View source) {
        this.target = target;

        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DisAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the holder, so a later unbind hits the null check above.
        this.target = null;

        target.nameTv = null;
    }
}
