/*
 * Sets the thumbnail, upload progress bar and delete container of an image grid cell on the
 * holder, and nulls them on unbind.
 */
package cn.com.solmevo.zzc.adapter;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

import com.daimajia.numberprogressbar.NumberProgressBar;

public class GridImageAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GridImageAdapter.ViewHolder target;

    @UiThread
    public GridImageAdapter$ViewHolder_ViewBinding(GridImageAdapter.ViewHolder target, View source) {
        this.target = target;

        target.pushImg = Utils.findRequiredViewAsType(source, R.id.push_img, "field 'pushImg'", ImageView.class);
        // pushPb is typed as the numberprogressbar library's view, so the layout must declare that
        // class for the lookup to pass. GridImageAdapter later sets its progress and visibility.
        target.pushPb = Utils.findRequiredViewAsType(source, R.id.push_pb, "field 'pushPb'", NumberProgressBar.class);
        target.pushDel = Utils.findRequiredViewAsType(source, R.id.push_del, "field 'pushDel'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GridImageAdapter.ViewHolder target = this.target;
        // Throws on a second unbind, after the first has nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pushImg = null;
        target.pushPb = null;
        target.pushDel = null;
    }
}
