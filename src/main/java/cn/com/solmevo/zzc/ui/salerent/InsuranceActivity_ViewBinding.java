/*
 * Connects the views of an insurance form screen to fields of InsuranceActivity through
 * ButterKnife's Unbinder contract, and later disconnects them. The constructor looks up each view
 * by resource id under a source view and assigns it to the matching activity field. unbind nulls
 * those same fields. The binder's only state is its reference to the activity, so the constructor
 * must run before unbind, and unbind succeeds only once per binder.
 */
package cn.com.solmevo.zzc.ui.salerent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.AlignTextView;
import cn.com.solmevo.zzc.ui.view.CustomEditText;
import cn.com.solmevo.zzc.ui.view.NavigationBar;

import org.angmarch.views.NiceSpinner;

public class InsuranceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind tells that the
   * bindings were already released.
   */
  private InsuranceActivity target;

  @UiThread
  public InsuranceActivity_ViewBinding(InsuranceActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsuranceActivity_ViewBinding(InsuranceActivity target, View source) {
    // Stored before any lookup, so the reference is already held if a later lookup throws.
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not the named
    // class; the quoted field name only labels that error. A field added here should also be
    // nulled in unbind.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", NavigationBar.class);
    target.subBtn = Utils.findRequiredViewAsType(source, R.id.sub_btn, "field 'subBtn'", Button.class);
    target.btnLl = Utils.findRequiredViewAsType(source, R.id.btn_ll, "field 'btnLl'", LinearLayout.class);
    target.vehicleBaseBtn = Utils.findRequiredViewAsType(source, R.id.vehicle_base_btn, "field 'vehicleBaseBtn'", Button.class);
    target.vehicleBaseNoTv = Utils.findRequiredViewAsType(source, R.id.vehicle_base_no_tv, "field 'vehicleBaseNoTv'", CustomEditText.class);
    // Unlike the neighbouring lookups, this one must resolve to the third-party NiceSpinner class,
    // so the layout has to declare that widget for this id.
    target.vehicleBaseTypeSp = Utils.findRequiredViewAsType(source, R.id.vehicle_base_type_sp, "field 'vehicleBaseTypeSp'", NiceSpinner.class);
    target.vehicleBaseFrameTipTv = Utils.findRequiredViewAsType(source, R.id.vehicle_base_frame_tip_tv, "field 'vehicleBaseFrameTipTv'", AlignTextView.class);
    target.helpVehicleBaseFrameLl = Utils.findRequiredViewAsType(source, R.id.help_vehicle_base_frame_ll, "field 'helpVehicleBaseFrameLl'", LinearLayout.class);
    target.vehicleBaseFrameTv = Utils.findRequiredViewAsType(source, R.id.vehicle_base_frame_tv, "field 'vehicleBaseFrameTv'", CustomEditText.class);
    target.vehicleBaseEngineTv = Utils.findRequiredViewAsType(source, R.id.vehicle_base_engine_tv, "field 'vehicleBaseEngineTv'", CustomEditText.class);
    target.vehicleBaseDateTipTv = Utils.findRequiredViewAsType(source, R.id.vehicle_base_date_tip_tv, "field 'vehicleBaseDateTipTv'", AlignTextView.class);
    target.vehicleBaseDateIv = Utils.findRequiredViewAsType(source, R.id.vehicle_base_date_iv, "field 'vehicleBaseDateIv'", ImageView.class);
    target.vehicleBaseDateTv = Utils.findRequiredViewAsType(source, R.id.vehicle_base_date_tv, "field 'vehicleBaseDateTv'", TextView.class);
    target.vehicleBaseBrandTipTv = Utils.findRequiredViewAsType(source, R.id.vehicle_base_brand_tip_tv, "field 'vehicleBaseBrandTipTv'", AlignTextView.class);
    target.helpVehicleBaseBrandLl = Utils.findRequiredViewAsType(source, R.id.help_vehicle_base_brand_ll, "field 'helpVehicleBaseBrandLl'", LinearLayout.class);
    target.vehicleBaseBrandTv = Utils.findRequiredViewAsType(source, R.id.vehicle_base_brand_tv, "field 'vehicleBaseBrandTv'", CustomEditText.class);
    target.vehicleOwnerNameTv = Utils.findRequiredViewAsType(source, R.id.vehicle_owner_name_tv, "field 'vehicleOwnerNameTv'", CustomEditText.class);
    target.vehicleInsuredTipTv = Utils.findRequiredViewAsType(source, R.id.vehicle_insured_tip_tv, "field 'vehicleInsuredTipTv'", TextView.class);
    target.vehicleInsuredBtn = Utils.findRequiredViewAsType(source, R.id.vehicle_insured_btn, "field 'vehicleInsuredBtn'", Button.class);
    target.sameVehicleOwnerLl = Utils.findRequiredViewAsType(source, R.id.same_vehicle_owner_ll, "field 'sameVehicleOwnerLl'", LinearLayout.class);
    target.vehicleApplicantNameTv = Utils.findRequiredViewAsType(source, R.id.vehicle_applicant_name_tv, "field 'vehicleApplicantNameTv'", CustomEditText.class);
    target.vehicleApplicantPhoneTv = Utils.findRequiredViewAsType(source, R.id.vehicle_applicant_phone_tv, "field 'vehicleApplicantPhoneTv'", CustomEditText.class);
    target.vehicleApplicantCertNoTv = Utils.findRequiredViewAsType(source, R.id.vehicle_applicant_cert_no_tv, "field 'vehicleApplicantCertNoTv'", CustomEditText.class);
    // Like the others, this lookup searches below source; with the one-argument constructor that
    // root is the decor view.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.sameVehicleOwnerIv = Utils.findRequiredViewAsType(source, R.id.same_vehicle_owner_iv, "field 'sameVehicleOwnerIv'", ImageView.class);
  }

  /**
   * Subclasses that override this must call it so that these fields are released as well.
   */
  @Override
  @CallSuper
  public void unbind() {
    InsuranceActivity target = this.target;
    // A second call finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the binder stops holding the activity even though
    // the fields are cleared through the local copy.
    this.target = null;

    // Each field set in the constructor is nulled, so the activity stops holding these views after
    // unbinding and code that reads them afterwards sees null.
    target.topBar = null;
    target.subBtn = null;
    target.btnLl = null;
    target.vehicleBaseBtn = null;
    target.vehicleBaseNoTv = null;
    target.vehicleBaseTypeSp = null;
    target.vehicleBaseFrameTipTv = null;
    target.helpVehicleBaseFrameLl = null;
    target.vehicleBaseFrameTv = null;
    target.vehicleBaseEngineTv = null;
    target.vehicleBaseDateTipTv = null;
    target.vehicleBaseDateIv = null;
    target.vehicleBaseDateTv = null;
    target.vehicleBaseBrandTipTv = null;
    target.helpVehicleBaseBrandLl = null;
    target.vehicleBaseBrandTv = null;
    target.vehicleOwnerNameTv = null;
    target.vehicleInsuredTipTv = null;
    target.vehicleInsuredBtn = null;
    target.sameVehicleOwnerLl = null;
    target.vehicleApplicantNameTv = null;
    target.vehicleApplicantPhoneTv = null;
    target.vehicleApplicantCertNoTv = null;
    target.rootView = null;
    // Last of the fields; this list must stay in step with the constructor's lookups, or a view
    // stays referenced after unbind.
    target.sameVehicleOwnerIv = null;
  }
}
