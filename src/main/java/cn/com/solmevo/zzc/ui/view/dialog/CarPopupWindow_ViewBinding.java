/*
 * Wires the views of a CarPopupWindow's inflated layout into that window's fields, and later
 * clears them again. The constructor looks up each of eighteen ids in the source view and casts
 * each one to its field's widget type. unbind then drops every one of those references. Use the
 * two as a pair: construct once, then unbind at most once. The fields on the target are written
 * directly, so they must stay non-private in CarPopupWindow.
 */
package cn.com.solmevo.zzc.ui.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;

public class CarPopupWindow_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can reach the fields. unbind sets it to null, which also marks the
   * binding as cleared.
   */
  private CarPopupWindow target;

  /**
   * Must run on the UI thread. Each lookup fails with an exception that quotes the field name if
   * the id is absent from source or the view has another type. So a layout lacking, for example,
   * tip_msg3_cb stops construction there, before the later fields are set.
   */
  @UiThread
  public CarPopupWindow_ViewBinding(CarPopupWindow target, View source) {
    this.target = target;

    target.tipMsg1Cb = Utils.findRequiredViewAsType(source, R.id.tip_msg1_cb, "field 'tipMsg1Cb'", CheckBox.class);
    target.tipMsg2Cb = Utils.findRequiredViewAsType(source, R.id.tip_msg2_cb, "field 'tipMsg2Cb'", CheckBox.class);
    target.tipMsg3Cb = Utils.findRequiredViewAsType(source, R.id.tip_msg3_cb, "field 'tipMsg3Cb'", CheckBox.class);
    target.tipMsg4Cb = Utils.findRequiredViewAsType(source, R.id.tip_msg4_cb, "field 'tipMsg4Cb'", CheckBox.class);
    target.actionBtn = Utils.findRequiredViewAsType(source, R.id.action_btn, "field 'actionBtn'", Button.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
    target.delIv = Utils.findRequiredViewAsType(source, R.id.del_iv, "field 'delIv'", ImageView.class);
    target.dialogRl = Utils.findRequiredViewAsType(source, R.id.dialog_rl, "field 'dialogRl'", RelativeLayout.class);
    target.tipMsg1Tv = Utils.findRequiredViewAsType(source, R.id.tip_msg1_tv, "field 'tipMsg1Tv'", TextView.class);
    target.tipMsg2Tv = Utils.findRequiredViewAsType(source, R.id.tip_msg2_tv, "field 'tipMsg2Tv'", TextView.class);
    target.tipMsg3Tv = Utils.findRequiredViewAsType(source, R.id.tip_msg3_tv, "field 'tipMsg3Tv'", TextView.class);
    target.tipMsg4Tv = Utils.findRequiredViewAsType(source, R.id.tip_msg4_tv, "field 'tipMsg4Tv'", TextView.class);
    target.tipMsg1Ll = Utils.findRequiredViewAsType(source, R.id.tip_msg1_ll, "field 'tipMsg1Ll'", LinearLayout.class);
    target.tipMsg2Ll = Utils.findRequiredViewAsType(source, R.id.tip_msg2_ll, "field 'tipMsg2Ll'", LinearLayout.class);
    target.tipMsg3Ll = Utils.findRequiredViewAsType(source, R.id.tip_msg3_ll, "field 'tipMsg3Ll'", LinearLayout.class);
    target.tipMsg4Ll = Utils.findRequiredViewAsType(source, R.id.tip_msg4_ll, "field 'tipMsg4Ll'", LinearLayout.class);
    target.tipIv = Utils.findRequiredViewAsType(source, R.id.tip_iv, "field 'tipIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  /**
   * Takes the target out first and throws if it is already null, so a second call is rejected
   * rather than silently repeated. It then nulls every field, so the window no longer holds
   * references to the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    CarPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipMsg1Cb = null;
    target.tipMsg2Cb = null;
    target.tipMsg3Cb = null;
    target.tipMsg4Cb = null;
    target.actionBtn = null;
    target.contentLl = null;
    target.delIv = null;
    target.dialogRl = null;
    target.tipMsg1Tv = null;
    target.tipMsg2Tv = null;
    target.tipMsg3Tv = null;
    target.tipMsg4Tv = null;
    target.tipMsg1Ll = null;
    target.tipMsg2Ll = null;
    target.tipMsg3Ll = null;
    target.tipMsg4Ll = null;
    target.tipIv = null;
    target.titleTv = null;
  }
}
