/*
 * Connects an SRPhotoFragment to the views of its inflated layout. The constructor looks up each
 * view in the given source by resource id, casts it to the expected widget type and stores it in a
 * field of the fragment. unbind later clears those fields and the stored fragment reference, and
 * it may run only once per binding.
 */
package cn.com.solmevo.zzc.ui.shortrent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.CustomEditText;
import cn.com.solmevo.zzc.ui.view.image.ImagePushView;

public class SRPhotoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how a repeated unbind is
   * detected.
   */
  private SRPhotoFragment target;

  @UiThread
  public SRPhotoFragment_ViewBinding(SRPhotoFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is absent from source or the view has
    // a different type, so a layout missing any of these views fails here at bind time. The quoted
    // field name goes into that error message.
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", Button.class);
    target.btnLl = Utils.findRequiredViewAsType(source, R.id.btn_ll, "field 'btnLl'", LinearLayout.class);
    target.phone1Ipv = Utils.findRequiredViewAsType(source, R.id.phone_1_ipv, "field 'phone1Ipv'", ImagePushView.class);
    target.phone2Ipv = Utils.findRequiredViewAsType(source, R.id.phone_2_ipv, "field 'phone2Ipv'", ImagePushView.class);
    target.phone1Ll = Utils.findRequiredViewAsType(source, R.id.phone_1_ll, "field 'phone1Ll'", LinearLayout.class);
    target.phone3Ipv = Utils.findRequiredViewAsType(source, R.id.phone_3_ipv, "field 'phone3Ipv'", ImagePushView.class);
    target.phone4Ipv = Utils.findRequiredViewAsType(source, R.id.phone_4_ipv, "field 'phone4Ipv'", ImagePushView.class);
    target.phone2Ll = Utils.findRequiredViewAsType(source, R.id.phone_2_ll, "field 'phone2Ll'", LinearLayout.class);
    target.otherPhotoTitleTv = Utils.findRequiredViewAsType(source, R.id.other_photo_title_tv, "field 'otherPhotoTitleTv'", TextView.class);
    target.photoRv = Utils.findRequiredViewAsType(source, R.id.photo_rv, "field 'photoRv'", RecyclerView.class);
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'contentEdit'", CustomEditText.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.contentSv = Utils.findRequiredViewAsType(source, R.id.content_sv, "field 'contentSv'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SRPhotoFragment target = this.target;
    // A second call finds null here and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected even while the fragment object
    // itself stays alive.
    target.submitBtn = null;
    target.btnLl = null;
    target.phone1Ipv = null;
    target.phone2Ipv = null;
    target.phone1Ll = null;
    target.phone3Ipv = null;
    target.phone4Ipv = null;
    target.phone2Ll = null;
    target.otherPhotoTitleTv = null;
    target.photoRv = null;
    target.contentEdit = null;
    target.rootView = null;
    target.contentSv = null;
  }
}
