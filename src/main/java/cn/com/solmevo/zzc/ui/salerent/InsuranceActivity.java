/*
 * Collects vehicle and applicant details for an insurance request and passes them to the
 * presenter. onCreate binds the views, attaches this activity to the presenter and wires the click
 * handlers in initViews. onClickEffective sends each click to a clear, toggle, help-popup,
 * date-picker or submit action. The car-type spinner and the date picker write carTypeCode and
 * boughtTimeMillis, which submitInsurance reads along with the text fields to build an
 * InsuranceForm. onDestroy detaches the presenter before unbinding the views.
 */
package cn.com.solmevo.zzc.ui.salerent;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.zzc.adapter.VehicleBaseTypeAdapter;
import cn.com.solmevo.zzc.callback.ExitView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerSaleRentComponent;
import cn.com.solmevo.zzc.network.request.InsuranceForm;
import cn.com.solmevo.zzc.presenter.InsurancePresenter;
import cn.com.solmevo.zzc.ui.view.AlignTextView;
import cn.com.solmevo.zzc.ui.view.CustomEditText;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.dialog.InsuranceHelpPopupWindow;
import cn.com.solmevo.zzc.ui.view.dialog.InsuranceTipPopupWindow;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

/**
 * Implements OnDateSetListener so the activity itself can be handed to ViewUtils.showTimePicker
 * and receive the picked date in onDateSet.
 */
public class InsuranceActivity extends BaseActivity<InsurancePresenter> implements ExitView, OnDateSetListener {
    private final static String TAG = InsuranceActivity.class.getSimpleName();

	@BindView(R.id.top_bar)
	NavigationBar topBar;

	@BindView(R.id.root_view)
	RelativeLayout rootView;

	@BindView(R.id.sub_btn)
	Button subBtn;

	@BindView(R.id.vehicle_base_brand_tip_tv)
	AlignTextView vehicleBaseBrandTipTv;

	@BindView(R.id.vehicle_base_frame_tip_tv)
	AlignTextView vehicleBaseFrameTipTv;

	@BindView(R.id.vehicle_base_date_tip_tv)
	AlignTextView vehicleBaseDateTipTv;

	@BindView(R.id.vehicle_insured_tip_tv)
	TextView vehicleInsuredTipTv;

	@BindView(R.id.vehicle_base_no_tv)
	CustomEditText vehicleBaseNoTv;

	@BindView(R.id.vehicle_base_type_sp)
	NiceSpinner vehicleBaseTypeSp;

	@BindView(R.id.vehicle_base_frame_tv)
	CustomEditText vehicleBaseFrameTv;

	@BindView(R.id.vehicle_base_engine_tv)
	CustomEditText vehicleBaseEngineTv;

	@BindView(R.id.vehicle_base_brand_tv)
	CustomEditText vehicleBaseBrandTv;

	@BindView(R.id.vehicle_owner_name_tv)
	CustomEditText vehicleOwnerNameTv;

	@BindView(R.id.vehicle_applicant_name_tv)
	CustomEditText vehicleApplicantNameTv;

	@BindView(R.id.vehicle_applicant_cert_no_tv)
	CustomEditText vehicleApplicantCertNoTv;

	@BindView(R.id.vehicle_applicant_phone_tv)
	CustomEditText vehicleApplicantPhoneTv;

	@BindView(R.id.vehicle_base_date_tv)
	TextView vehicleBaseDateTv;

	@BindView(R.id.vehicle_base_btn)
	Button vehicleBaseBtn;

	@BindView(R.id.vehicle_insured_btn)
	Button vehicleInsuredBtn;

	@BindView(R.id.vehicle_base_date_iv)
	ImageView vehicleBaseDateIv;

	@BindView(R.id.btn_ll)
	LinearLayout btnLl;

	@BindView(R.id.same_vehicle_owner_iv)
	ImageView sameVehicleOwnerIv;
	
	@BindView(R.id.same_vehicle_owner_ll)
	LinearLayout sameVehicleOwnerLl;

	@BindView(R.id.help_vehicle_base_brand_ll)
	LinearLayout helpVehicleBaseBrandLl;
	
	@BindView(R.id.help_vehicle_base_frame_ll)
	LinearLayout helpVehicleBaseFrameLl;

	/**
	 * Mirrors the tick shown in sameVehicleOwnerIv and is flipped only by
	 * toggleSameAsVehicleOwner.
	 */
	private boolean sameOwnerChecked = false;
	Unbinder unbinder;
	private InsuranceHelpPopupWindow helpPopupWindow;
	private InsuranceTipPopupWindow tipPopupWindow;

	private InsuranceForm insuranceForm;
	/**
	 * Zero means no purchase date has been picked, and submitInsurance then leaves the form's
	 * bought time unset; clearVehicleBaseInfo resets it to zero.
	 */
	private long boughtTimeMillis = 0;
	/**
	 * Null for the default spinner entry at index 0, "01" or "02" for entries 1 and 2; it is
	 * copied into the form as is, so an unchosen type is sent as null.
	 */
	private String carTypeCode = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_insurance);

		// Binding must come before initViews, which dereferences the bound fields; the Unbinder is
		// kept so onDestroy can release them.
		unbinder = ButterKnife.bind(this);

		// Guarded so that the view setup in initViews still runs when no presenter was injected.
		if (presenter != null) {
			presenter.setView(this);
			presenter.setContext(this);
		}

		initViews();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		// Clears the presenter's view and context before the activity goes away, so the presenter
		// no longer holds this destroyed activity.
		if (presenter != null) {
			presenter.setView(null);
			presenter.setContext(null);
		}
		super.onDestroy();
		unbinder.unbind();
	}

	@Override
	protected void injectComponent(AppComponent appComponent) {
		// Builds the sale-rent component from the application component and injects this
		// activity's fields, including the presenter.
		DaggerSaleRentComponent.builder().initialize(appComponent).build().injectInsuranceActivity(this);
	}

	@Override
	protected boolean isEventBusEnabled() {
		return true;
	}

	@Override
	public void showLoading() {
		finish();
	}

	@Override
	public void onClickEffective(View view) {
		try {
			switch (view.getId()) {
				case R.id.left_ll: {
					finish();
					break;
				}
				case R.id.sub_btn: {
					submitInsurance();
					break;
				}
				case R.id.vehicle_base_btn: {
					clearVehicleBaseInfo();
					break;
				}
				case R.id.vehicle_insured_btn: {
					clearApplicantInfo();
					break;
				}
				case R.id.help_vehicle_base_brand_ll: {
					showHelpPopup(R.drawable.toubao_pinpaixinghao);
					break;
				}
				case R.id.help_vehicle_base_frame_ll: {
					showHelpPopup(R.drawable.toubao_chejiahao);
					break;
				}
				case R.id.same_vehicle_owner_ll: {
					toggleSameAsVehicleOwner();
					break;
				}
				// Passes this activity as both the context and the date listener; the picked value
				// comes back through onDateSet.
				case R.id.vehicle_base_date_tv: {
					ViewUtils.showTimePicker(this, this, this);
					break;
				}
			}
		} catch (Exception e) {
			// errors raised by a click action are ignored
		}
	}

	@Override
	public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {

	}

	private void initViews() {
		topBar.setTitle(R.string.insurance_title_text);
		topBar.getTitleTv().setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);

		ViewUtils.setOnClick(subBtn, this);
		ViewUtils.setOnClick(vehicleBaseBtn, this);
		ViewUtils.setOnClick(vehicleInsuredBtn, this);
		ViewUtils.setOnClick(sameVehicleOwnerLl, this);
		ViewUtils.setOnClick(helpVehicleBaseBrandLl, this);
		ViewUtils.setOnClick(helpVehicleBaseFrameLl, this);
		ViewUtils.setOnClick(vehicleBaseDateTv, this);

		vehicleBaseTypeSp.getListView().setDivider(new ColorDrawable(ContextCompat.getColor
				(context, R.color.viewContentC01)));
		vehicleBaseTypeSp.getListView().setDividerHeight((int) context.getResources().getDimension
				(R.dimen.x1));
		// The list order defines the position mapping in the listener below: 0 is the default
		// entry, 1 maps to "01" and 2 maps to "02". Reordering these lines breaks that mapping.
		List<String> stringList = new ArrayList<>();
		stringList.add(getString(R.string.vehicle_car_type_def_text));
		stringList.add(getString(R.string.vehicle_car_type_1_text));
		stringList.add(getString(R.string.vehicle_car_type_2_text));

		vehicleBaseTypeSp.setAdapterInternal(new VehicleBaseTypeAdapter
				(context, stringList));
		vehicleBaseTypeSp.setSelectedIndex(0);
		vehicleBaseTypeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Positions other than 0, 1 and 2 fall through and leave carTypeCode unchanged.
				switch (position){
					case 0:{
						carTypeCode = null;
						break;
					}
					case 1:{
						carTypeCode = "01";
						break;
					}
					case 2:{
						carTypeCode = "02";
						break;
					}
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		// Prefills the applicant phone with the logged-in user's account, so submitting without
		// editing it validates that value.
		vehicleApplicantPhoneTv.setText(ZZCApplication.getInstance().getUser().getAccount());
	}

	/**
	 * Resets the whole vehicle section, including the owner name, and zeroes boughtTimeMillis so a
	 * later submit omits the bought time.
	 */
	private void clearVehicleBaseInfo(){
		vehicleBaseTypeSp.setSelectedIndex(0);
		vehicleBaseNoTv.setText("");
		vehicleBaseFrameTv.setText("");
		vehicleBaseEngineTv.setText("");
		vehicleBaseBrandTv.setText("");
		vehicleBaseDateTv.setText("");
		boughtTimeMillis = 0;
		vehicleOwnerNameTv.setText("");
	}

	/**
	 * Only the text is cleared; sameOwnerChecked and the enabled state of the name field are left
	 * as they are.
	 */
	private void clearApplicantInfo(){
		vehicleApplicantCertNoTv.setText("");
		vehicleApplicantNameTv.setText("");
		vehicleApplicantPhoneTv.setText("");
	}

	/**
	 * The owner name is copied once, at the moment of ticking, so later edits to the owner field
	 * are not carried over. Unticking re-enables the field but keeps the copied text.
	 */
	private void toggleSameAsVehicleOwner(){
		if (!sameOwnerChecked) {
			vehicleApplicantNameTv.setEnabled(false);
			vehicleApplicantNameTv.setText(vehicleOwnerNameTv.getText().toString().trim());
			vehicleApplicantNameTv.setBackgroundResource(R.drawable.bg_grey_r3);
			sameVehicleOwnerIv.setImageResource(R.drawable.renzheng_gouxuan);
			sameOwnerChecked = true;
		} else {
			vehicleApplicantNameTv.setEnabled(true);
			sameVehicleOwnerIv.setImageResource(R.drawable.renzheng_weigouxuan);
			vehicleApplicantNameTv.setBackgroundResource(R.drawable.bg_grey_r2);
			sameOwnerChecked = false;
		}
	}

	@Override
	public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
		vehicleBaseDateTv.setText(ViewUtils.formatDisplayDate(millseconds));
		boughtTimeMillis = millseconds;
	}

	/**
	 * The popup is created on first use and reused afterwards; each call toggles it over rootView
	 * with the given drawable.
	 */
	private void showHelpPopup(int resId){
		if (helpPopupWindow == null){
			helpPopupWindow = new InsuranceHelpPopupWindow(this);
		}
		helpPopupWindow.toggleHelpImage(rootView, resId);
	}

	/**
	 * Shown when the applicant phone is empty, instead of the format error toast.
	 */
	private void showTipPopup(){
		if (tipPopupWindow == null){
			tipPopupWindow = new InsuranceTipPopupWindow(this);
		}
		tipPopupWindow.toggle(rootView);
	}

	/**
	 * Only the phone is validated. For example, "  " trims to "" and opens the tip popup, while a
	 * non-empty value that fails isMobileNumber shows a toast. All other fields are sent trimmed
	 * and may be empty.
	 */
	private void submitInsurance(){
		String phone = vehicleApplicantPhoneTv.getText().toString().trim();
		//判断手机号
		if (phone == null || phone.equals("")) {
			showTipPopup();
			return;
		}
		if (!ViewUtils.isMobileNumber(phone)) {
			ToastUtil.show(R.string.vehicle_applicant_phone_err_text);
			return;
		}
		// A fresh form is built on every submit, so values from an earlier attempt never carry
		// over.
		insuranceForm = new InsuranceForm();
		insuranceForm.setCustomerNo(ZZCApplication.getInstance().getUserId());
		insuranceForm.setCustomerPhone(phone);
		insuranceForm.setCustomerName(vehicleApplicantNameTv.getText().toString().trim());
		insuranceForm.setCustomerIdNo(vehicleApplicantCertNoTv.getText().toString().trim());

		insuranceForm.setOwnerName(vehicleOwnerNameTv.getText().toString().trim());
		insuranceForm.setLicenseNumber(vehicleBaseNoTv.getText().toString().trim());
		insuranceForm.setCarTypeCode(carTypeCode);
		insuranceForm.setVehicleFrameNo(vehicleBaseFrameTv.getText().toString().trim());
		insuranceForm.setEngineNo(vehicleBaseEngineTv.getText().toString().trim());
		// With boughtTimeMillis at 0 (no date picked, or cleared), the bought time stays unset on
		// the form.
		if (boughtTimeMillis > 0)
			insuranceForm.setBoughtTime(ViewUtils.formatRequestDate(boughtTimeMillis));
		insuranceForm.setStandardName(vehicleBaseBrandTv.getText().toString().trim());

		presenter.submitInsurance(insuranceForm);
	}


}
