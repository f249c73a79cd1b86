/*
 * Looks up the five views of a station search row by id, stores them in
 * SRSearchMapAdapter.ViewHolder, and sets them back to null in unbind. Each lookup also checks the
 * view's class, so a layout that lacks an id or uses another widget type fails as soon as the
 * holder is made. unbind takes the holder reference, nulls it first, and refuses a second call.
 */
package cn.com.solmevo.zzc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

public class SRSearchMapAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SRSearchMapAdapter.ViewHolder target;

  @UiThread
  public SRSearchMapAdapter$ViewHolder_ViewBinding(SRSearchMapAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The string only labels the error raised for a missing or mismatched view.
    target.disTv = Utils.findRequiredViewAsType(source, R.id.dis_tv, "field 'disTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.addrTv = Utils.findRequiredViewAsType(source, R.id.addr_tv, "field 'addrTv'", TextView.class);
    target.stationIv = Utils.findRequiredViewAsType(source, R.id.station_iv, "field 'stationIv'", ImageView.class);
    target.flagTv = Utils.findRequiredViewAsType(source, R.id.flag_tv, "field 'flagTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SRSearchMapAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.disTv = null;
    target.nameTv = null;
    target.addrTv = null;
    target.stationIv = null;
    target.flagTv = null;
  }
}
