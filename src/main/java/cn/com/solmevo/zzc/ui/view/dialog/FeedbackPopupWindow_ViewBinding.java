/*
 * Connects a FeedbackPopupWindow to the views of an inflated layout, and later disconnects it. The
 * constructor looks up each widget under source by its resource id and writes it straight into the
 * matching package-visible field of the window, so all of those fields are set before the
 * constructor returns. unbind reverses this by setting each of those fields back to null and
 * dropping its own reference to the window. The two calls must come in that order, and unbind may
 * run only once for each binding object.
 */
package cn.com.solmevo.zzc.ui.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.CustomEditText;

/**
 * Holds the window only between construction and the first unbind; a null target marks this
 * binding as spent.
 */
public class FeedbackPopupWindow_ViewBinding implements Unbinder {
  private FeedbackPopupWindow target;

  @UiThread
  public FeedbackPopupWindow_ViewBinding(FeedbackPopupWindow target, View source) {
    this.target = target;

    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", Button.class);
    target.evaluate1Iv = Utils.findRequiredViewAsType(source, R.id.evaluate_1_iv, "field 'evaluate1Iv'", ImageView.class);
    target.evaluate1Ll = Utils.findRequiredViewAsType(source, R.id.evaluate_1_ll, "field 'evaluate1Ll'", LinearLayout.class);
    target.evaluate2Iv = Utils.findRequiredViewAsType(source, R.id.evaluate_2_iv, "field 'evaluate2Iv'", ImageView.class);
    target.evaluate2Ll = Utils.findRequiredViewAsType(source, R.id.evaluate_2_ll, "field 'evaluate2Ll'", LinearLayout.class);
    target.evaluate3Iv = Utils.findRequiredViewAsType(source, R.id.evaluate_3_iv, "field 'evaluate3Iv'", ImageView.class);
    target.evaluate3Ll = Utils.findRequiredViewAsType(source, R.id.evaluate_3_ll, "field 'evaluate3Ll'", LinearLayout.class);
    target.evaluate4Iv = Utils.findRequiredViewAsType(source, R.id.evaluate_4_iv, "field 'evaluate4Iv'", ImageView.class);
    target.evaluate4Ll = Utils.findRequiredViewAsType(source, R.id.evaluate_4_ll, "field 'evaluate4Ll'", LinearLayout.class);
    target.evaluate5Iv = Utils.findRequiredViewAsType(source, R.id.evaluate_5_iv, "field 'evaluate5Iv'", ImageView.class);
    target.evaluate5Ll = Utils.findRequiredViewAsType(source, R.id.evaluate_5_ll, "field 'evaluate5Ll'", LinearLayout.class);
    target.vehicle1Iv = Utils.findRequiredViewAsType(source, R.id.vehicle_1_iv, "field 'vehicle1Iv'", ImageView.class);
    target.vehicle1Ll = Utils.findRequiredViewAsType(source, R.id.vehicle_1_ll, "field 'vehicle1Ll'", LinearLayout.class);
    target.vehicle2Iv = Utils.findRequiredViewAsType(source, R.id.vehicle_2_iv, "field 'vehicle2Iv'", ImageView.class);
    target.vehicle2Ll = Utils.findRequiredViewAsType(source, R.id.vehicle_2_ll, "field 'vehicle2Ll'", LinearLayout.class);
    target.vehicle3Iv = Utils.findRequiredViewAsType(source, R.id.vehicle_3_iv, "field 'vehicle3Iv'", ImageView.class);
    target.vehicle3Ll = Utils.findRequiredViewAsType(source, R.id.vehicle_3_ll, "field 'vehicle3Ll'", LinearLayout.class);
    target.vehicle4Iv = Utils.findRequiredViewAsType(source, R.id.vehicle_4_iv, "field 'vehicle4Iv'", ImageView.class);
    target.vehicle4Ll = Utils.findRequiredViewAsType(source, R.id.vehicle_4_ll, "field 'vehicle4Ll'", LinearLayout.class);
    target.vehicle5Iv = Utils.findRequiredViewAsType(source, R.id.vehicle_5_iv, "field 'vehicle5Iv'", ImageView.class);
    target.vehicle5Ll = Utils.findRequiredViewAsType(source, R.id.vehicle_5_ll, "field 'vehicle5Ll'", LinearLayout.class);
    target.leftFlag2Iv = Utils.findRequiredViewAsType(source, R.id.left_flag2_iv, "field 'leftFlag2Iv'", ImageView.class);
    // content_edit is cast to the project's CustomEditText, so the layout must use that view class
    // (or a subclass) for this id.
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'contentEdit'", CustomEditText.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
    target.okBtn = Utils.findRequiredViewAsType(source, R.id.ok_btn, "field 'okBtn'", Button.class);
    target.checkBtnLl = Utils.findRequiredViewAsType(source, R.id.check_btn_ll, "field 'checkBtnLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied into a local and cleared before any view field is nulled. A second call
    // then sees null and throws instead of touching the window again.
    FeedbackPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields releases the window's hold on the views, so any code of the window
    // that reads one of them after unbind gets null.
    target.closeBtn = null;
    target.evaluate1Iv = null;
    target.evaluate1Ll = null;
    target.evaluate2Iv = null;
    target.evaluate2Ll = null;
    target.evaluate3Iv = null;
    target.evaluate3Ll = null;
    target.evaluate4Iv = null;
    target.evaluate4Ll = null;
    target.evaluate5Iv = null;
    target.evaluate5Ll = null;
    target.vehicle1Iv = null;
    target.vehicle1Ll = null;
    target.vehicle2Iv = null;
    target.vehicle2Ll = null;
    target.vehicle3Iv = null;
    target.vehicle3Ll = null;
    target.vehicle4Iv = null;
    target.vehicle4Ll = null;
    target.vehicle5Iv = null;
    target.vehicle5Ll = null;
    target.leftFlag2Iv = null;
    target.contentEdit = null;
    target.cancelBtn = null;
    target.okBtn = null;
    target.checkBtnLl = null;
  }
}
