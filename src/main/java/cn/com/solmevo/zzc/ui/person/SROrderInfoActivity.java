/*
 * Shows one service order and lets the user pay for it, start or continue using it, or cancel it.
 * The order passed in the intent is used only for its id until the presenter returns a fresh copy
 * through showServiceOrder. showServiceOrder replaces the held order and sets the status text,
 * action button, payment list and bill rows from the order status. Paying runs in steps:
 * startPayment sends a form for the first unpaid bill, showMessage opens the payment page with the
 * returned params, and showParams or showShareResult shows the outcome and re-queries the order
 * after a success.
 */
package cn.com.solmevo.zzc.ui.person;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.adapter.RechargeTypeAdapter;
import cn.com.solmevo.zzc.callback.ServiceOrderActionView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerPersonComponent;
import cn.com.solmevo.zzc.event.ServiceOrderHolder;
import cn.com.solmevo.zzc.event.ViewStateHolder;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.network.request.SRPayOrderForm;
import cn.com.solmevo.zzc.network.response.entity.RechargeType;
import cn.com.solmevo.zzc.network.response.entity.SRAddServiceItem;
import cn.com.solmevo.zzc.network.response.entity.SRServiceOrder;
import cn.com.solmevo.zzc.network.response.entity.SRTravelBillInfo;
import cn.com.solmevo.zzc.presenter.PayOrderPresenter;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.ui.view.BillItemLayout;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.TabType;
import cn.com.solmevo.zzc.ui.view.dialog.CancelPopupDialog;
import cn.com.solmevo.zzc.ui.view.dialog.TipPopupWindow;
import cn.com.solmevo.zzc.util.PayResult;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The presenter drives this screen through the ServiceOrderActionView callbacks; the presenter
 * field comes from BaseActivity and is filled when injectComponent hands this activity to the
 * Dagger component.
 */
public class SROrderInfoActivity extends BaseActivity<PayOrderPresenter>
        implements ServiceOrderActionView {

    private static final String TAG = SROrderInfoActivity.class.getSimpleName();

    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.sub_btn)
    Button subBtn;
    @BindView(R.id.order_no_tv)
    TextView orderNoTv;
    @BindView(R.id.order_time_tv)
    TextView orderTimeTv;
    @BindView(R.id.station_tv)
    TextView stationTv;
    @BindView(R.id.vehicle_type_tv)
    TextView vehicleTypeTv;
    @BindView(R.id.vehicle_no_tv)
    TextView vehicleNoTv;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.order_status_tv)
    TextView orderStatusTv;
    @BindView(R.id.price_content_ll)
    LinearLayout priceContentLl;
    @BindView(R.id.total_pay_tv)
    TextView totalPayTv;
    @BindView(R.id.price_info_ll)
    LinearLayout priceInfoLl;
    @BindView(R.id.pay_type_tv)
    TextView payTypeTv;
    @BindView(R.id.type_lv)
    ListView typeLv;
    @BindView(R.id.pay_type_ll)
    LinearLayout payTypeLl;
    @BindView(R.id.content_sv)
    ScrollView contentSv;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.vehicle_type_ll)
    LinearLayout vehicleTypeLl;
    @BindView(R.id.vehicle_no_ll)
    LinearLayout vehicleNoLl;
    @BindView(R.id.total_pay_ll)
    LinearLayout totalPayLl;

    /**
     * Starts as the intent's copy and is replaced on every showServiceOrder, so the payment,
     * cancel and re-query actions work on the last order the server returned.
     */
    private SRServiceOrder serviceOrder;

    /**
     * Starts as "wx" and is overwritten with the value of whichever RechargeType the user taps; it
     * goes into the pay form and is also passed to PageNavigator.startWxPay.
     */
    private String payChannel = "wx";
    /**
     * Both popups are created on first use and then reused.
     */
    private CancelPopupDialog cancelDialog;
    private TipPopupWindow tipPopupWindow;

    private RechargeTypeAdapter typeAdapter;
    /**
     * Released in onDestroy after the presenter is detached.
     */
    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sr_activity_order_info);
        unbinder = ButterKnife.bind(this);
        // The view and context are attached before initView because initView sends the first query
        // at once, and its callbacks land on this activity.
        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(this);
        }
        initView();
    }

    private void initView() {
        // The caller must put a Serializable SRServiceOrder under the key "serviceOrder"; the page
        // works from it only until the first query returns.
        serviceOrder = (SRServiceOrder) getIntent().getExtras().getSerializable("serviceOrder");
        topBar.setTitle(R.string.order2_text);
        topBar.getTitleTv().setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);
        topBar.hideRight();

        ViewUtils.setEffectiveClickListener(subBtn, this);
        // Hidden until showServiceOrder decides from the status whether the button applies.
        subBtn.setVisibility(View.GONE);

        payTypeLl.setVisibility(View.GONE);
        // The list holds every RechargeType constant in declaration order, so list position n is
        // RechargeType.values()[n].
        List<RechargeType> rechargeTypeList = Arrays.asList(RechargeType.values());
        typeAdapter = new RechargeTypeAdapter(context, rechargeTypeList);
        typeLv.setAdapter(typeAdapter);
        typeLv.setOnItemClickListener(typeItemClickListener);
        typeAdapter.setSelectedPosition(0);

        // The price area stays hidden until a returned order has at least one travel bill.
        priceInfoLl.setVisibility(View.GONE);
        // The first query; its result arrives in showServiceOrder.
        presenter.queryServiceOrder(serviceOrder.getServiceOrderId());

    }

    private AdapterView.OnItemClickListener typeItemClickListener = new AdapterView
            .OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Tapping a channel only moves the highlight and updates payChannel; the next
            // startPayment uses it, and no payment starts here.
            typeAdapter.setSelectedPosition(position);
            RechargeType rechargeType = (RechargeType) typeAdapter.getItem(position);
            payChannel = rechargeType.getValue();
        }
    };

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onClickEffective(View view) {
        switch (view.getId()) {
            case R.id.sub_btn:
                // order status: 0 unpaid, 1 booked, 2 in use, 5 in arrears
                switch (serviceOrder.getOrderStatus()) {
                    case 0:
                        // Status 0 pays only when billStatus is also 0; any other bill status
                        // ignores the tap.
                        switch (serviceOrder.getBillStatus()) {
                            case 0:
                                startPayment(true);
                                break;
                            default:
                                break;
                        }
                        break;
                    case 1:
                        // Statuses 1 and 2 hand the order to the SHORTRENT tab with action code 2
                        // or 3 and close this screen.
                        EventBusManager.getInstance().post(new ViewStateHolder(TabType.SHORTRENT,
                                new ServiceOrderHolder(2, serviceOrder)));
                        finish();
                        break;
                    case 2:
                        EventBusManager.getInstance().post(new ViewStateHolder(TabType.SHORTRENT,
                                new ServiceOrderHolder(3,
                                        serviceOrder)));
                        finish();
                        break;
                    case 5:
                        // Status 5 pays without checking billStatus; startPayment itself skips the
                        // request when no bill is unpaid.
                        startPayment(true);
                        break;
                    default:
                        break;
                }
                break;
            case R.id.left_ll:
                finish();
                break;
            case R.id.right_ll:
                showCancelDialog(serviceOrder);
                break;
            default:
                break;
        }
    }

    /**
     * Scans the travel bills in list order and pays the first one whose paymentStatus is 0. For
     * example, statuses [1, 0, 0] pay the second bill. If none is unpaid, nothing is sent and no
     * message appears. appId is fixed at 1, and confirm is passed straight to the presenter.
     */
    public void startPayment(boolean confirm) {
        SRTravelBillInfo billInfo = null;
        for (SRTravelBillInfo info : serviceOrder.getTravelBill()) {
            // pays the first unpaid bill
            if (info.getPaymentStatus() == 0) {
                billInfo = info;
                break;
            }
        }
        if (billInfo != null) {

            SRPayOrderForm requestForm = new SRPayOrderForm();
            requestForm.setAppId(1);
            requestForm.setChannel(payChannel);
            requestForm.setBillId(billInfo.getBillId());
            requestForm.setUserId(ZZCApplication.getInstance().getUserId());
            presenter.payOrder(requestForm, confirm);
        }
    }

    @Override
    protected void injectComponent(AppComponent component) {
        DaggerPersonComponent.builder().initialize(component).build().injectSROrderInfoActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The presenter drops its references to this activity before the bound views are released.
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void showServiceOrder(SRServiceOrder serviceOrder) {
        // Stored first so that later taps and re-queries use this copy.
        this.serviceOrder = serviceOrder;
        String createTimeStr = getString(R.string.sampleText);
        if (serviceOrder.getLeaveTime() != null && !serviceOrder.getLeaveTime().equals("")) {
            ViewUtils.formatDateTime(serviceOrder.getLeaveTime());
        }
        // Each time string falls back to the sampleText resource when the server value is null or
        // empty.
        String endTimeStr = getString(R.string.sampleText);
        if (serviceOrder.getExpectEndTime() != null && !serviceOrder.getExpectEndTime().equals
                ("")) {
            endTimeStr = ViewUtils.formatDateTime(serviceOrder.getExpectEndTime());
        }
        endTimeTv.setText(endTimeStr);

        String orderTimeStr = getString(R.string.sampleText);
        if (serviceOrder.getOrderTime() != null && !serviceOrder.getOrderTime().equals("")) {
            orderTimeStr = ViewUtils.formatDateTime(serviceOrder.getOrderTime());
        }
        orderTimeTv.setText(orderTimeStr);

        orderNoTv.setText(serviceOrder.getServiceOrderNo());

        // The button, payment list and total row are reset to hidden on every call so that views
        // from an earlier status don't linger; each case turns back on what it needs. A status
        // outside 0 to 5 keeps order_status_1_text and leaves the right-hand navigation item as it
        // was.
        int statusId = R.string.order_status_1_text;
        payTypeLl.setVisibility(View.GONE);
        subBtn.setVisibility(View.GONE);
        totalPayLl.setVisibility(View.GONE);
        switch (serviceOrder.getOrderStatus()) {
            case 0:
                statusId = R.string.rent_state_1_text;
                topBar.setRightText(R.string.cancel2_btn_text, this);
                subBtn.setVisibility(View.VISIBLE);
                subBtn.setEnabled(true);
                subBtn.setText(R.string.pay2_text);
                payTypeLl.setVisibility(View.VISIBLE);
                break;
            case 1:
                statusId = R.string.order_status_3_text;
                subBtn.setVisibility(View.VISIBLE);
                subBtn.setEnabled(true);
                subBtn.setBackgroundResource(R.drawable.btn_gold_6_selector);
                topBar.setRightText(R.string.cancel2_btn_text, this);
                subBtn.setText(R.string.use_car_text);
                break;
            case 2:
                statusId = R.string.order_state2_text;
                subBtn.setVisibility(View.VISIBLE);
                subBtn.setEnabled(true);
                subBtn.setBackgroundResource(R.drawable.btn_gold_6_selector);
                subBtn.setText(R.string.use_car_text);
                topBar.hideRight();
                break;
            case 3:
                // Statuses 3 and 5 show the arrive time in the end-time row when one exists and
                // otherwise keep the expected end time.
                String settleTimeStr = endTimeStr;
                if (serviceOrder.getArriveTime() != null && !serviceOrder.getArriveTime().equals
                        ("")) {
                    settleTimeStr = ViewUtils.formatDateTime(serviceOrder.getArriveTime());
                }
                endTimeTv.setText(settleTimeStr);
                subBtn.setVisibility(View.GONE);
                topBar.hideRight();
                statusId = R.string.order_type_3_text;
                totalPayLl.setVisibility(View.VISIBLE);
                break;
            case 4:
                subBtn.setVisibility(View.GONE);
                topBar.hideRight();
                statusId = R.string.order_status_4_text;
                // For status 4, bill statuses 3, 4 and 5 replace the generic text with a more
                // specific one; other bill statuses keep order_status_4_text.
                switch (serviceOrder.getBillStatus()) {
                    case 3:
                        statusId = R.string.rent_state_4_text;
                        break;
                    case 4:
                        statusId = R.string.refund_state_2_text;
                        break;
                    case 5:
                        statusId = R.string.deposit_refund2_text;
                        break;
                    default:
                        break;
                }
                break;
            case 5:
                String arrearsTimeStr = endTimeStr;
                if (serviceOrder.getArriveTime() != null && !serviceOrder.getArriveTime().equals
                        ("")) {
                    arrearsTimeStr = ViewUtils.formatDateTime(serviceOrder.getArriveTime());
                }
                endTimeTv.setText(arrearsTimeStr);
                topBar.hideRight();
                boolean hasUnPay = false;
                // hasUnPay becomes true if any bill has paymentStatus 0. Both branches use the
                // same status text and differ only in showing the pay button and channel list.
                for (SRTravelBillInfo billInfo : serviceOrder.getTravelBill()) {
                    if (billInfo.getPaymentStatus() == 0) {
                        hasUnPay = true;
                    }
                }
                if (hasUnPay) {
                    subBtn.setVisibility(View.VISIBLE);
                    subBtn.setEnabled(true);
                    subBtn.setText(R.string.pay2_text);
                    payTypeLl.setVisibility(View.VISIBLE);
                    statusId = R.string.rent_state_7_text;
                } else {
                    subBtn.setVisibility(View.GONE);
                    statusId = R.string.rent_state_7_text;
                }
                break;
        }
        orderStatusTv.setText(statusId);
        if (serviceOrder.getOriginalStation() != null) {
            stationTv.setText(ViewUtils.safeText(serviceOrder.getOriginalStation().getStationName()));
        } else {
            stationTv.setText(R.string.def_text);
        }

        if (serviceOrder.getVehicle() != null) {
            vehicleTypeTv.setText(ViewUtils.safeText(serviceOrder.getVehicle().getVehicleType()));
            vehicleNoTv.setText(ViewUtils.safeText(serviceOrder.getVehicle().getPlateNumber()));
        } else {
            vehicleTypeTv.setText(R.string.def_text);
            vehicleNoTv.setText(R.string.def_text);
        }

        if (serviceOrder.getTravelBill() == null || serviceOrder.getTravelBill().size() == 0) {
            priceInfoLl.setVisibility(View.GONE);
        } else {
            priceInfoLl.setVisibility(View.VISIBLE);
            // Bill rows are cleared first because this method runs again after every re-query.
            priceContentLl.removeAllViews();
            double totalPay = 0;
            double unPay = 0;
            // totalPay adds itemTotalAmount for every item of every bill, while unPay takes the
            // paymentAmount of the first unpaid bill that has at least one item. For example, a
            // paid bill with items 30 and 20 plus an unpaid bill with paymentAmount 45 and one
            // item of 45 give a total of 95 and an unPay of 45. An unpaid bill with no items never
            // sets unPay.
            for (SRTravelBillInfo info : serviceOrder.getTravelBill()) {
                priceContentLl.addView(new BillItemLayout(context, info));
                for (SRAddServiceItem item : info.getServiceItems()) {
                    totalPay += item.getItemTotalAmount();
                    if (unPay == 0 && info.getPaymentStatus() == 0) {
                        unPay = info.getPaymentAmount();
                    }
                }
            }
            totalPayTv.setText(ViewUtils.formatMoney(context, totalPay));
            // Only status 5 puts the amount into the button label, through the pay5_text format;
            // if unPay stays 0 the plain pay label is shown.
            if (serviceOrder.getOrderStatus() == 5) {
                if (unPay > 0) {
                    subBtn.setText(String.format(getString(R.string.pay5_text), ViewUtils.formatMoney
                            (context, unPay)));
                } else {
                    subBtn.setText(R.string.pay2_text);
                }
            }
        }
    }

    @Override
    public void showLoading() {
        // The presenter's showLoading callback closes this screen rather than showing progress.
        finish();
    }

    @Override
    public void showError() {
        // Re-queries the current order so the page is redrawn from the server's state.
        presenter.queryServiceOrder(serviceOrder.getServiceOrderId());
    }

    @Override
    public void hideLoading() {
        // The tip popup is built once; its dismiss listener re-queries the order, so the page
        // refreshes after the user closes the success tip.
        if (tipPopupWindow == null) {
            tipPopupWindow = new TipPopupWindow(this, new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    presenter.queryServiceOrder(serviceOrder.getServiceOrderId());
                }
            });
        }
        tipPopupWindow.toggleWithTitle(rootView, R.string.action_success_text);
    }

    @Override
    public void showMessage(String params) {
        // A null or empty params string shows data_err and opens no payment page; otherwise the
        // params and the chosen channel go to PageNavigator.startWxPay.
        if (params == null || params.equals("")) {
            ToastUtil.show(R.string.data_err);
            return;
        }
        PageNavigator.startWxPay(context, payChannel, params);
    }


    private void showCancelDialog(final SRServiceOrder serviceOrder) {
        // The dialog and its listener are built on the first call, so the listener keeps the
        // serviceOrder passed that first time; later calls only show the same dialog.
        if (cancelDialog == null) {
            cancelDialog = new CancelPopupDialog(context, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.cancel_btn:
                            cancelDialog.dismiss();
                            break;
                        case R.id.ok_btn:
                            // Confirming sends changeServiceOrder with the current user id and the
                            // order id, then closes the dialog; the cancel button only closes it.
                            presenter.changeServiceOrder(ZZCApplication.getInstance().getUserId(),
                                    serviceOrder.getServiceOrderId());
                            cancelDialog.dismiss();
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        cancelDialog.toggle(rootView);
    }

    @Override
    public void showParams(Map<String, String> payResult) {
        // The result map is wrapped in PayResult and its status string is compared. "9000" shows
        // success and re-queries the order, "4000" shows failure, "6001" shows cancelled, and
        // anything else, including null, shows the invalid-payment text.
        PayResult result = new PayResult(payResult);
        result.getResult();
        String resultStatus = result.getResultStatus();
        if (TextUtils.equals(resultStatus, "9000")) {
            ToastUtil.show(R.string.pay_success_text);
            presenter.queryServiceOrder(this.serviceOrder.getServiceOrderId());
        } else if (TextUtils.equals(resultStatus, "4000")) {
            ToastUtil.show(R.string.pay_fail_text);
        } else if (TextUtils.equals(resultStatus, "6001")) {
            ToastUtil.show(R.string.pay_cancel_text);
        } else {
            ToastUtil.show(R.string.invalid_pay_text);
        }
    }

    @Override
    public void showShareResult(BaseResp resp) {
        // 5: WeChat pay response
        if (resp.getType() == 5) {
            // errCode 0 shows success and re-queries, -1 shows failure and -2 shows cancelled;
            // other codes and other response types are ignored.
            if (resp.errCode == 0) {
                ToastUtil.show(R.string.pay_success_text);
                presenter.queryServiceOrder(serviceOrder.getServiceOrderId());
            } else if (resp.errCode == -1) {
                ToastUtil.show(R.string.pay_fail_text);
            } else if (resp.errCode == -2) {
                ToastUtil.show(R.string.pay_cancel_text);
            }

        }
    }
}
