/*
 * Drives a long-term vehicle rental booking screen. It reads the pickup time, vehicle count, org,
 * apply form and model IDs from the launching Intent, asks the presenter for the model detail, and
 * keeps a settlement price current as the user changes term, option, billing period and count.
 * Confirming checks login and a seven-day pickup limit, then queries authorization status; only
 * status 3 submits the booking. The presenter answers through showRentData (requests payment),
 * showPair (hands the payment string to PageNavigator) and showParams or showShareResult (open the
 * success page, or close the screen on failure or cancel). rentForm is the shared state each step
 * fills before submitRent.
 */
package cn.com.solmevo.zzc.ui.salerent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.adapter.RechargeTypeAdapter;
import cn.com.solmevo.zzc.callback.RentDetailView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerSaleRentComponent;
import cn.com.solmevo.zzc.network.request.LRRentForm;
import cn.com.solmevo.zzc.network.response.data.LRRentDataResp;
import cn.com.solmevo.zzc.network.response.entity.AuthDetail;
import cn.com.solmevo.zzc.network.response.entity.LRSettlementInfo;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModel;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModelDetail;
import cn.com.solmevo.zzc.network.response.entity.RechargeType;
import cn.com.solmevo.zzc.presenter.RentPresenter;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.ui.view.AlignTextView;
import cn.com.solmevo.zzc.ui.view.AutoFitTextView;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.dialog.AuthPopupWindow;
import cn.com.solmevo.zzc.util.PayResult;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.UrlConfig;
import cn.com.solmevo.zzc.util.ViewUtils;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * 长租预订支付页面
 */
public class LRBookingPayActivity extends BaseActivity<RentPresenter> implements RentDetailView, OnDateSetListener{

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call, so
     * initView and every callback depend on it having run.
     */
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.rent_price_tv)
    TextView rentPriceTv;
    @BindView(R.id.rent_dep_tv)
    TextView rentDepTv;
    @BindView(R.id.rent_take_tv)
    TextView rentTakeTv;
    @BindView(R.id.rent_take_right_iv)
    ImageView rentTakeRightIv;
    @BindView(R.id.rent_take_tip_tv)
    AlignTextView rentTakeTipTv;
    @BindView(R.id.pay_type_tip_iv)
    ImageView payTypeTipIv;
    @BindView(R.id.pay_type_tv)
    TextView payTypeTv;
    @BindView(R.id.left_flag_iv)
    ImageView leftFlagIv;
    @BindView(R.id.vehicle_rm_ll)
    LinearLayout vehicleRmLl;
    @BindView(R.id.vehicle_add_iv)
    ImageView vehicleAddIv;
    @BindView(R.id.vehicle_add_ll)
    LinearLayout vehicleAddLl;
    @BindView(R.id.vehicle_num_tv)
    TextView vehicleNumTv;
    @BindView(R.id.rent_date1_btn)
    Button rentDate1Btn;
    @BindView(R.id.rent_date2_btn)
    Button rentDate2Btn;
    @BindView(R.id.rent_date3_btn)
    Button rentDate3Btn;
    @BindView(R.id.rent_opt1_btn)
    Button rentOpt1Btn;
    @BindView(R.id.rent_opt2_btn)
    Button rentOpt2Btn;
    @BindView(R.id.rent_pay1_btn)
    Button rentPay1Btn;
    @BindView(R.id.rent_pay2_btn)
    Button rentPay2Btn;
    @BindView(R.id.rent_pay3_btn)
    Button rentPay3Btn;
    @BindView(R.id.type_lv)
    ListView typeLv;
    @BindView(R.id.btn_ll)
    LinearLayout btnLl;
    @BindView(R.id.agree_check)
    CheckBox agreeCheck;
    @BindView(R.id.protocol_view)
    AutoFitTextView protocolView;
    @BindView(R.id.agree_ll)
    LinearLayout agreeLl;
    @BindView(R.id.cancel_btn)
    Button cancelBtn;
    @BindView(R.id.ok_btn)
    LinearLayout okBtn;
    /**
     * Holds the result of ButterKnife.bind; onDestroy calls unbind only after super.onDestroy.
     */
    Unbinder unbinder;
    /**
     * Built lazily on the first showAuthPopup call and reused afterwards; null until then.
     */
    private AuthPopupWindow authPopupWindow;
    /**
     * 支付方式
     */
    private String payType = "wx";
    /**
     * 车辆数量
     */
    private int vehicleCount = 1;
    /**
     * 计费周期
     */
    private String payPeriod = "1";
    /**
     * 租期方式
     */
    private String rentOption = "1";
    /**
     * 租期
     */
    private String rentMonths = "12";
    /**
     * 预计取车时间
     */
    private long expectedTime = 0;
    /**
     * 车辆最大数量
     */
    private static final int MAX_VEHICLE_NUM = 999;
    private static final String TAG = LRBookingPayActivity.class.getSimpleName();
    /**
     * 列表适配器
     */
    private RechargeTypeAdapter rechargeTypeAdapter;
    /**
     * 车型详情
     */
    private LRVehicleModelDetail vehicleModelDetail;
    /**
     * 预约提交表单
     */
    private LRRentForm rentForm = new LRRentForm();
    /**
     * 机构ID
     */
    private String orgId;
    /**
     * 申请单ID
     */
    private String applyFormId;
    /**
     * 车型ID
     */
    private String vehicleModelId;
    /**
     * 订单ID
     */
    private String carRentalOrderId;
    /**
     * 交易编号
     */
    private String tradeNo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.lr_activity_pay);
        // Binding must come before initView, which uses the bound views at once.
        unbinder = ButterKnife.bind(this);

		// presenter is injected through injectComponent; its view and context are attached here
		// and cleared again in onDestroy.
		if (presenter != null) {
            presenter.setView(LRBookingPayActivity.this);
            presenter.setContext(LRBookingPayActivity.this);
		}

        // getLong and getInt return 0 for absent keys, so a missing "expectedTime" is replaced
        // with the current time in initView.
        if (getIntent().getExtras() != null) {
            expectedTime = getIntent().getExtras().getLong("expectedTime");
            vehicleCount = getIntent().getExtras().getInt("num");
            orgId = getIntent().getExtras().getString("orgId");
            applyFormId = getIntent().getExtras().getString("applyFormId");
            vehicleModelId = getIntent().getExtras().getString("vehicleModelId");
        }
		initView();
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
		// The presenter is detached before super.onDestroy, and the view bindings are released
		// only after it.
		if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
		}
		super.onDestroy();
        unbinder.unbind();
	}

    @Override
    protected void injectComponent(AppComponent appComponent) {
        //组件初始化
        DaggerSaleRentComponent.builder()
                .initialize(appComponent)
                .build()
                .injectBookingPayActivity(LRBookingPayActivity.this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

	@Override
	public void onClickEffective(View v) {
		int id = v.getId();
		// Any exception thrown while handling a click is swallowed, so a failing branch ends
		// silently instead of crashing.
		try {
		    switch (id) {
                case R.id.left_ll:
                case R.id.cancel_btn:
                    finish();
                    break;
                case R.id.ok_btn:
                    if (PageNavigator.ensureLoggedIn(this)) {
                        // The limit is seven days from now. A pickup set for day 8 shows
                        // get_err_text, while day 7 or earlier goes on to the authorization query.
                        Calendar now = Calendar.getInstance();
                        now.add(Calendar.DATE, 7);
                        if (rentForm.getExpectedTime() > now.getTimeInMillis()) {
                            ToastUtil.showToast(R.string.get_err_text);
                        } else {
                            // The booking is not submitted here; showAuthDetail decides from the
                            // returned status whether to submit.
                            presenter.queryAuthDetail(ZZCApplication.getInstance().getUserId());
                        }
                        // When logged in, the method returns here; the break below is reached only
                        // when ensureLoggedIn returns false.
                        return;
                    }
                    break;
                case R.id.protocol_view:
                    // Opens the lease agreement page built from UrlConfig.baseUrl, titled with
                    // reg_pro2_text.
                    PageNavigator.startWeb(context, getString(R.string.reg_pro2_text), UrlConfig.baseUrl + "commonLeaseAgreement.html");
                    break;
                case R.id.rent_take_tv:
                    // The picked time comes back through onDateSet, which this activity
                    // implements.
                    ViewUtils.showTimePicker(LRBookingPayActivity.this, this, LRBookingPayActivity.this);
                    break;
                case R.id.rent_date1_btn:
                case R.id.rent_date2_btn:
                case R.id.rent_date3_btn:
                    // Each button group maps to one field of the settlement key, and every change
                    // ends in updateSettlementPrice.
                    selectRentDate(id);
                    break;
                case R.id.rent_opt1_btn:
                case R.id.rent_opt2_btn:
                    selectRentOption(id);
                    break;
                case R.id.rent_pay1_btn:
                case R.id.rent_pay2_btn:
                case R.id.rent_pay3_btn:
                    selectPayType(id);
                    break;
            }
        } catch (Exception e) {
            // 点击处理中的异常直接忽略
        }
	}

	@Override
	public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {

	}

    /**
     * 初始化视图
     */
	private void initView() {
		topBar.setTitle(R.string.rent_vehicle_text);
		topBar.getTitleTv().setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, LRBookingPayActivity.this);

		// Confirm stays disabled until the agreement box is checked; hideLoading, showRentData and
		// showEmpty also enable it later.
		okBtn.setEnabled(false);

        // 车辆数量
        vehicleAddLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding stops at MAX_VEHICLE_NUM (999), and removing stops at 1. The remove
                // handler calls refreshVehicleNum even when the count did not change.
                if (vehicleCount < MAX_VEHICLE_NUM) {
                    vehicleCount += 1;
                    refreshVehicleNum();
                }
            }
        });
        vehicleRmLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vehicleCount > 1) {
                    vehicleCount -= 1;
                }
                refreshVehicleNum();
            }
        });

		// 用户协议
		agreeCheck.setChecked(false);
		// showError ticks this box, which enables confirm through this listener.
		agreeCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					okBtn.setEnabled(true);
				} else {
					okBtn.setEnabled(false);
				}
			}
		});

        // 支付类型列表
        List<RechargeType> types = Arrays.asList(RechargeType.values());
        // The list offers every RechargeType constant. Position 0 is highlighted, but payType
        // keeps its initial value until an item is clicked, since only typeItemClickListener
        // writes it.
        rechargeTypeAdapter = new RechargeTypeAdapter(LRBookingPayActivity.this, types);
        typeLv.setAdapter(rechargeTypeAdapter);
        typeLv.setOnItemClickListener(typeItemClickListener);

        // 默认选中第一项
        rechargeTypeAdapter.setSelectedPosition(0);

		ViewUtils.setClickListener(okBtn, this);
		ViewUtils.setClickListener(cancelBtn, this);
		ViewUtils.setClickListener(protocolView, this);

        ViewUtils.setClickListener(rentTakeTv, this);
        ViewUtils.setClickListener(rentDate1Btn, this);
        ViewUtils.setClickListener(rentDate2Btn, this);
        ViewUtils.setClickListener(rentDate3Btn, this);
        ViewUtils.setClickListener(rentOpt1Btn, this);
        ViewUtils.setClickListener(rentOpt2Btn, this);
        ViewUtils.setClickListener(rentPay1Btn, this);
        ViewUtils.setClickListener(rentPay2Btn, this);
        ViewUtils.setClickListener(rentPay3Btn, this);

        // 未传入取车时间时默认为当前时间
        if (expectedTime <= 0) {
            // With no extra or a zero extra, the pickup time is now, which passes the seven-day
            // check on confirm.
            expectedTime = Calendar.getInstance().getTimeInMillis();
        }
        // Called with a null dialog to write the time into rentForm and show it on rentTakeTv; the
        // dialog argument is not used.
        onDateSet(null, expectedTime);
        rentForm.setExpectedTime(expectedTime);
        rentForm.setNumber(vehicleCount);

        // The price panel stays empty until showModelDetail answers, because updateSettlementPrice
        // returns early while vehicleModelDetail is null.
        presenter.queryVehicleModel(vehicleModelId, ZZCApplication.getInstance().getCityId());
	}

    /**
     * 选择租期标识
     * @param id 待选ID
     */
    private void selectRentDate(int id) {
        // All three are reset to the unselected drawable before the chosen one is marked, so one
        // button looks selected at a time.
        rentDate1Btn.setBackgroundResource(R.drawable.woyaozuche_weixuan);
        rentDate2Btn.setBackgroundResource(R.drawable.woyaozuche_weixuan);
        rentDate3Btn.setBackgroundResource(R.drawable.woyaozuche_weixuan);
        switch (id) {
            case R.id.rent_date1_btn:
                // rentMonths is the middle part of the settlement key; picking the second term
                // with other defaults gives "1_24_1".
                rentMonths = "12";
                rentDate1Btn.setBackgroundResource(R.drawable.woyaozuche_youxiajiaokuang);
                break;
            case R.id.rent_date2_btn:
                rentMonths = "24";
                rentDate2Btn.setBackgroundResource(R.drawable.woyaozuche_youxiajiaokuang);
                break;
            case R.id.rent_date3_btn:
                rentMonths = "36";
                rentDate3Btn.setBackgroundResource(R.drawable.woyaozuche_youxiajiaokuang);
                break;
        }

        updateSettlementPrice();
    }

    /**
     * 选择租期方式
     * @param id 待选ID
     */
    private void selectRentOption(int id) {
        // rentOption ("1" or "2") is the first part of the settlement key.
        rentOpt1Btn.setBackgroundResource(R.drawable.woyaozuche_weixuan);
        rentOpt2Btn.setBackgroundResource(R.drawable.woyaozuche_weixuan);
        switch (id) {
            case R.id.rent_opt1_btn:
                rentOption = "1";
                rentOpt1Btn.setBackgroundResource(R.drawable.woyaozuche_youxiajiaokuang);
                break;
            case R.id.rent_opt2_btn:
                rentOption = "2";
                rentOpt2Btn.setBackgroundResource(R.drawable.woyaozuche_youxiajiaokuang);
                break;
        }

        updateSettlementPrice();
    }

    /**
     * 选择支付方式
     * @param id 待选ID
     */
    private void selectPayType(int id) {
        // These buttons set payPeriod ("1" to "3"), the last part of the settlement key, not
        // payType; payType is set only by the list.
        rentPay1Btn.setBackgroundResource(R.drawable.woyaozuche_weixuan);
        rentPay2Btn.setBackgroundResource(R.drawable.woyaozuche_weixuan);
        rentPay3Btn.setBackgroundResource(R.drawable.woyaozuche_weixuan);
        switch (id) {
            case R.id.rent_pay1_btn:
                payPeriod = "1";
                rentPay1Btn.setBackgroundResource(R.drawable.woyaozuche_youxiajiaokuang);
                break;
            case R.id.rent_pay2_btn:
                payPeriod = "2";
                rentPay2Btn.setBackgroundResource(R.drawable.woyaozuche_youxiajiaokuang);
                break;
            case R.id.rent_pay3_btn:
                payPeriod = "3";
                rentPay3Btn.setBackgroundResource(R.drawable.woyaozuche_youxiajiaokuang);
                break;
        }

        updateSettlementPrice();
    }

    /**
     * 刷新车辆数量
     */
    private void refreshVehicleNum() {
        // The price is recomputed because it scales with vehicleCount. The remove control hides at
        // 1, so the count cannot be lowered further from the UI.
        updateSettlementPrice();
        vehicleNumTv.setText(String.format(context.getString(R.string.price_tip9_text), ViewUtils.orEmpty(String.valueOf(vehicleCount))));
        vehicleNumTv.setVisibility(View.VISIBLE);
        if (vehicleCount > 1) {
            vehicleRmLl.setVisibility(View.VISIBLE);
        } else {
            vehicleRmLl.setVisibility(View.GONE);
        }
    }

	@Override
	public void showLoading() {
		// showLoading closes the page rather than showing progress; the payment failure branches
		// below call it for that effect.
		this.finish();
	}

	@Override
	public void hideLoading() {
		// Re-enables confirm only; cancel is left as it is.
		okBtn.setEnabled(true);
	}

	@Override
	public void showPair(String tip, String tradeNo) {
		// tradeNo is kept for the success page opened from showParams or showShareResult.
		this.tradeNo = tradeNo;
		if (tip == null || tip.equals("")) {
			ToastUtil.showToast(R.string.data_err);
		} else {
            // A null or empty tip shows data_err and starts no payment. Otherwise the string and
            // the current payType go to PageNavigator.startWxPay.
            PageNavigator.startWxPay(context, payType, tip);
		}
	}

	@Override
	public void showParams(Map<String, String> result) {
        // The map is parsed into a PayResult and routed on its result status string.
        PayResult payResult = new PayResult(result);

        payResult.parse();
        String resultStatus = payResult.getResultStatus();
        // Only "9000" opens the success page. "4000", "6001" and any other status each show their
        // own toast and then close the page through showLoading.
        if (TextUtils.equals(resultStatus, "9000")) {
            //支付成功
            PageNavigator.startWishSuccess(context, carRentalOrderId, tradeNo, rentForm.getExpectedTime(), 2);
        } else if (TextUtils.equals(resultStatus, "4000")) {
            ToastUtil.showToast(R.string.pay_fail_text);
            showLoading();
        } else if (TextUtils.equals(resultStatus, "6001")) {
            //支付取消
            ToastUtil.showToast(R.string.pay_cancel_text);
            showLoading();
        } else {
            ToastUtil.showToast(R.string.invalid_pay_text);
            showLoading();
        }
	}

    @Override
    public void showShareResult(BaseResp resp) {
        // Only responses to the WeChat pay command are handled. Any other type, or an errCode
        // other than 0, -1 and -2, is ignored and the page stays open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            //微信支付结果
            if (resp.errCode == 0) {
                // Success opens the same result page as the "9000" branch, with the order ID saved
                // in showRentData and the trade number saved in showPair.
                PageNavigator.startWishSuccess(context, carRentalOrderId, tradeNo, rentForm.getExpectedTime(), 2);
            } else if (resp.errCode == -1) {
                //支付失败
                ToastUtil.showToast(R.string.pay_fail_text);
                showLoading();
            } else if (resp.errCode == -2) {
                //支付取消
                ToastUtil.showToast(R.string.pay_cancel_text);
                showLoading();
            }
        }
    }

	@Override
	public void showError() {
		// Ticking the box fires the listener from initView, which enables okBtn again.
		agreeCheck.setChecked(true);
	}

	@Override
	public void showRentData(LRRentDataResp data) {
		// Re-enables both buttons that submitBooking disabled. It then stores the order ID for the
		// success page and requests payment with the current payType.
		okBtn.setEnabled(true);
		cancelBtn.setEnabled(true);
		carRentalOrderId = data.getCarRentalorderId();
		//支付
        presenter.payRent(ZZCApplication.getInstance().getUserId(), data.getCarRentalorderId(), payType);
	}

	@Override
	public void showEmpty() {
		// Restores both buttons after submitBooking disabled them; nothing else changes.
		okBtn.setEnabled(true);
		cancelBtn.setEnabled(true);

	}

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // Writes into rentForm, not the expectedTime field; the confirm check reads
        // rentForm.getExpectedTime().
        rentForm.setExpectedTime(millseconds);
        rentTakeTv.setText(ViewUtils.formatDate(millseconds));
    }

    @Override
    public void showAuthDetail(final AuthDetail ad){
        // A null detail does nothing, leaving the user on the page.
        if(ad!=null){
            // Status 3 is the only case that submits. 2 and 4 open the auth-success page, and 1 or
            // any other value shows the auth popup.
            switch (ad.getStatus()){
                case 1:
                    showAuthPopup(ad);
                    break;
                case 2:
                    PageNavigator.startAuthSuccess(context, ad);
                    break;
                case 3:
                    submitBooking();
                    break;
                case 4:
                    PageNavigator.startAuthSuccess(context, ad);
                    break;
                default:
                    showAuthPopup(ad);
                    break;
            }
        }

    }


    private void showAuthPopup(final AuthDetail ad) {
        // The listener is created once, so it keeps the AuthDetail from the first call; later
        // calls toggle the same window bound to that object.
        if(authPopupWindow==null){
            authPopupWindow = new AuthPopupWindow(LRBookingPayActivity.this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.personal_tv:
                            ad.setAuthType(1);
                            break;
                        case R.id.ent_tv:
                            ad.setAuthType(2);
                            break;
                        default:
                            break;
                    }
                    // Any click routed here opens the identity page with ad and dismisses the
                    // popup; only personal_tv and ent_tv set an auth type, 1 or 2.
                    PageNavigator.startAuthIde(context,ad);
                    authPopupWindow.dismiss();
                }
            });
        }
        // toggle runs on every call, anchored to rootView.
        authPopupWindow.toggle(rootView);
    }

    /**
     * 提交订单
     */
    private void submitBooking() {
        // If the login check fails, nothing is submitted and the buttons stay as they were.
        if (PageNavigator.ensureLoggedIn(LRBookingPayActivity.this)) {
            // Both buttons stay disabled until showRentData or showEmpty re-enables them.
            okBtn.setEnabled(false);
            cancelBtn.setEnabled(false);
            // Expected time and settlement ID are not set here; they come from onDateSet and
            // updateSettlementPrice.
            rentForm.setUserId(ZZCApplication.getInstance().getUserId());
            rentForm.setOrgId(orgId);
            rentForm.setApplyFormId(applyFormId);
            rentForm.setVehicleModelId(vehicleModelId);
            rentForm.setNumber(vehicleCount);
            rentForm.setAreaInfoId(ZZCApplication.getInstance().getCityId());
            presenter.submitRent(rentForm);
        }
    }

    @Override
    public void showModelDetail(LRVehicleModelDetail data) {
        // Stored before refreshVehicleNum so that its updateSettlementPrice call finds the detail
        // and fills the price.
        vehicleModelDetail = data;
        LRVehicleModel vehicleModel = data.getVehicleModel();

        refreshVehicleNum();

        //填充车型数据
        String text = ViewUtils.orEmpty(vehicleModel.getBrand())
                + ViewUtils.orEmpty(vehicleModel.getSeriesName())
                + ViewUtils.orEmpty(vehicleModel.getVehicleModelName());
        nameTv.setText(text);

        String unit = context.getString(R.string.sampleText);
        String price = ViewUtils.formatPrice(context, vehicleModel.getMinRental());
        // Amounts of 10000 or more switch the unit to unit_w2_text and pass the amount divided by
        // 10000 (25000 is passed as 25000 / 10000). Smaller amounts keep sampleText as the unit.
        if (ViewUtils.parsePrice(vehicleModel.getMinRental()) >= 10000) {
            price = ViewUtils.formatWan(context, ViewUtils.parsePrice(vehicleModel.getMinRental()) / 10000);
            unit = context.getString(R.string.unit_w2_text);
        }
        rentPriceTv.setText(price + unit);

        // The deposit follows the same 10000 threshold and unit switch as the rental price.
        double rentDeposit = data.getVehicleModelMinRelease().getRentalDeposit();
        String dop = context.getString(R.string.sampleText);
        String depPrice = ViewUtils.formatPrice(context, rentDeposit);
        if (ViewUtils.parsePrice(rentDeposit) >= 10000) {
            depPrice = ViewUtils.formatWan(context, ViewUtils.parsePrice(rentDeposit) / 10000);
            dop = context.getString(R.string.unit_w2_text);
        }
        rentDepTv.setText(depPrice + dop);
    }

    /**
     * 支付类型选择监听
     */
    private AdapterView.OnItemClickListener typeItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The highlight and payType both come from the clicked position, with getItem cast to
            // RechargeType.
            rechargeTypeAdapter.setSelectedPosition(position);
            RechargeType rechargeType = (RechargeType) rechargeTypeAdapter.getItem(position);
            payType = rechargeType.getValue();
        }
    };

    /**
     * 更新结算信息
     */
    private void updateSettlementPrice() {
        // 车型详情尚未加载时无结算信息
        if (vehicleModelDetail == null) {
            return;
        }
        // The key joins rentOption, rentMonths and payPeriod with underscores; with the defaults
        // it is "1_12_1". The map value is cast to LRSettlementInfo.
        LRSettlementInfo settlementInfo = (LRSettlementInfo) vehicleModelDetail.getSettlements().get(rentOption + "_" + rentMonths + "_" + payPeriod);
        if (settlementInfo != null) {
            rentForm.setSettlementId(settlementInfo.getId());
            // The shown price is first payment times vehicle count: firstPay 3000 with 2 vehicles
            // gives 6000, formatted by formatAmount.
            double rentPrice = settlementInfo.getFirstPay() * vehicleCount;
            priceTv.setText(String.format(getString(R.string.amount2_text), ViewUtils.formatAmount(rentPrice)));
        } else {
            // With no settlement for the key, the form's settlementId is cleared and the price
            // text emptied.
            rentForm.setSettlementId(null);
            priceTv.setText("");
        }

    }

}
