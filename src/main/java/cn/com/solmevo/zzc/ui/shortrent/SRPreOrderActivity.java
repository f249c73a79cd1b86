/*
 * Runs the payment screen for a short-rent pre-order, with collapsible order, payment-info and
 * payment-type sections and a list that picks the pay channel. onCreate reads the order from the
 * launch extras, binds the views, attaches the presenter and fills the channel list. Taps on that
 * list set payChannel. The pay button checks the network and asks the presenter to submit a
 * charge, and a non-empty payload arriving in showMessage goes to the Alipay or WeChat helper for
 * the chosen channel. Results come back through showParams (a parsed PayResult map) or onResp
 * (WeChat responses from the intent), and a success popup posts two events on dismissal and
 * finishes the activity.
 */
package cn.com.solmevo.zzc.ui.shortrent;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.icu.util.Calendar;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.adapter.RechargeTypeAdapter;
import cn.com.solmevo.zzc.callback.ServiceOrderView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerShortRentComponent;
import cn.com.solmevo.zzc.event.IndexHolder;
import cn.com.solmevo.zzc.event.ServiceOrderHolder;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.network.response.entity.RechargeType;
import cn.com.solmevo.zzc.network.response.entity.SRServiceOrder;
import cn.com.solmevo.zzc.presenter.ChargePresenter;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.zzc.ui.view.dialog.TipPopupWindow;
import cn.com.solmevo.zzc.util.BackKeyHelper;
import cn.com.solmevo.zzc.util.PayHelper;
import cn.com.solmevo.zzc.util.PayResult;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.UrlConfig;
import cn.com.solmevo.zzc.util.ViewUtils;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 短租预约订单页面
 */
@SuppressLint("NewApi")
public class SRPreOrderActivity extends BaseActivity<ChargePresenter> implements ServiceOrderView, IWXAPIEventHandler {
    private static final String TAG = SRPreOrderActivity.class.getSimpleName();

    /**
     * Created by ButterKnife.bind in onCreate and released in onDestroy after super.onDestroy.
     */
    Unbinder binder;

    @BindView(R.id.order_content_ll)
    LinearLayout orderContentLl;
    @BindView(R.id.order_iv)
    ImageView orderIv;
    @BindView(R.id.order_tv)
    TextView orderTv;
    @BindView(R.id.order_ll)
    LinearLayout orderLl;

    @BindView(R.id.vehicle_type_tv)
    TextView vehicleTypeTv;
    @BindView(R.id.station_tv)
    TextView stationTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.product_price_tv)
    TextView productPriceTv;
    @BindView(R.id.additional_service_tv)
    TextView additionalServiceTv;
    @BindView(R.id.add_service_tv)
    TextView addServiceTv;
    @BindView(R.id.pay_btn)
    Button payBtn;
    @BindView(R.id.type_lv)
    ListView typeLv;
    @BindView(R.id.tip_del_content_ll)//提示框
            LinearLayout tipDelContentLl;
    @BindView(R.id.tip_iv)
    ImageView tipIv;
    @BindView(R.id.tip_content_tv)//提示框内容
            TextView tipContentTv;
    @BindView(R.id.tip_content_rl)
    RelativeLayout tipContentRl;
    @BindView(R.id.pay_info_content_ll)
    LinearLayout payInfoContentLl;
    @BindView(R.id.pay_info_tip_iv)
    ImageView payInfoTipIv;
    @BindView(R.id.pay_type_content_ll)
    LinearLayout payTypeContentLl;
    @BindView(R.id.pay_type_tip_iv)
    ImageView payTypeTipIv;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.pay_info_ll)
    LinearLayout payInfoLl;
    @BindView(R.id.pay_info_tv)
    TextView payInfoTv;
    @BindView(R.id.pay_type_ll)
    LinearLayout payTypeLl;
    @BindView(R.id.pay_type_tv)
    TextView payTypeTv;
    @BindView(R.id.amount_tv)
    TextView amountTv;
    @BindView(R.id.btn_ll)
    LinearLayout btnLl;

    @BindView(R.id.coupon_tv)
    TextView couponTv;//优惠券内容
    @BindView(R.id.coupon_order_tv)
    TextView couponOrderTv;//优惠券
    @BindView(R.id.coupon_msg_tv)
    TextView couponMsgTv;//优惠券内容备注
    @BindView(R.id.coupon_tip_iv)
    ImageView couponTipIv;//优惠券箭头

    @BindView(R.id.cancel_btn)
    Button cancelBtn;

    /**
     * Each flag starts false and is flipped by its toggle method. Because onCreate toggles once,
     * true means the section is currently collapsed.
     */
    boolean payTypeExpanded = false;
    boolean payInfoExpanded = false;

    boolean orderExpanded = false;

    /**
     * Created in onCreate with UrlConfig.wxAppId. It both dispatches incoming intents to onResp
     * and is handed to PayHelper.payByWechat.
     */
    private IWXAPI wxApi;

    /**
     * Comes from the "serviceOrder" extra or from showServiceOrder. showLoading and the success
     * popup's events read it, so it must be set before either runs.
     */
    private SRServiceOrder serviceOrder;
    private BackKeyHelper backKeyHelper;

    private TipPopupWindow successPopup;
    private RechargeTypeAdapter rechargeAdapter;

    /**
     * Starts as "wx" and changes only when a list row is tapped. Selecting row 0 in onCreate does
     * not change it, so the channel stays "wx" until the user taps a row.
     */
    private String payChannel = "wx";

    /**
     * Marks the tapped row as selected and stores that RechargeType's value as payChannel.
     * showMessage later matches that value against "alipay" and "wx".
     */
    private AdapterView.OnItemClickListener typeItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            rechargeAdapter.setSelectedPosition(position);
            RechargeType type = (RechargeType) rechargeAdapter.getItem(position);
            payChannel = type.getValue();
        }
    };


    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Dagger injection of the presenter; onCreate guards against it still being null before
        // attaching the view.
        DaggerShortRentComponent.builder()
                .initialize(appComponent)
                .build()
                .injectPreOrderActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sr_activity_pre_order);
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        wxApi = WXAPIFactory.createWXAPI(this, UrlConfig.wxAppId);
        // Passes the launch intent to the WeChat API so a payment response carried in it reaches
        // onResp.
        wxApi.handleIntent(getIntent(), this);
        if (getIntent().getExtras() != null) {
            this.serviceOrder = (SRServiceOrder) getIntent().getExtras().getSerializable("serviceOrder");
        }
        // Views must be bound before the list, buttons and toggles below touch any @BindView
        // field.
        binder = ButterKnife.bind(this);
        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(this);
        }
        List<RechargeType> types = Arrays.asList(RechargeType.values());
        rechargeAdapter = new RechargeTypeAdapter(this, types);
        typeLv.setAdapter(rechargeAdapter);
        typeLv.setOnItemClickListener(typeItemClickListener);
        // Only the adapter's highlight moves to the first row; payChannel is not read from that
        // row here.
        rechargeAdapter.setSelectedPosition(0);

        ViewUtils.setClickEffective(payBtn, this);
        ViewUtils.setClickEffective(cancelBtn, this);
        ViewUtils.setClickEffective(tipDelContentLl, this);
        ViewUtils.setClickEffective(orderLl, this);
        payInfoLl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                togglePayInfo();
            }
        });

        payTypeLl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                togglePayType();
            }
        });

        orderLl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                toggleOrder();
            }
        });

        // All three flags start false, so each call collapses its section. For example,
        // togglePayInfo sees false, calls setAutoRefresh(true) to hide payInfoContentLl with the
        // up-arrow icon, and sets payInfoExpanded to true.
        togglePayInfo();
        togglePayType();
        toggleOrder();
        backKeyHelper = new BackKeyHelper(this, true);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent. The WeChat API then gets the
        // chance to deliver a pay response to onResp.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    protected void onDestroy() {
        // Detaches the activity from the presenter before teardown so late callbacks have no view
        // or context to reach.
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        super.onDestroy();

        binder.unbind();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        // Sets the fade transition before the superclass pause runs.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        super.onPause();
    }



    @Override
    public void onClickEffective(View v) {
        // Any exception thrown by a branch is caught and dropped, so a failing click ends with no
        // message.
        try {
                switch (v.getId()) {

                    case R.id.pay_btn:
                        requestPayment();
                        break;

                    case R.id.tip_del_content_ll:
                        tipContentRl.setVisibility(View.GONE);
                        break;
                }
        } catch (Exception e) {
        }
    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void showServiceOrder(SRServiceOrder serviceOrder) {
        this.serviceOrder = serviceOrder;
        // Statuses 4 and 7 show the cancel toast and close the screen. Statuses 1, 2, 3 and 5 keep
        // it open, and any other status closes it without a toast.
        switch (serviceOrder.getOrderStatus()) {
        case 4:
        case 7:
            ToastUtil.showToast(R.string.cancel2_btn_text);
            finish();
            break;
        case 1:
            case 2:
                break;
            case 3:
            case 5:
                break;
            default:
                finish();
                break;
        }
    }

    @Override
    public void showLoading() {
        // Refetches the order by its id, which throws if serviceOrder was never set.
        presenter.fetchServiceOrder(serviceOrder.getServiceOrderId());
    }

    @Override
    public void showEmpty() {
        // Re-registers the pay button's click handling; showParams calls this before inspecting a
        // result.
        ViewUtils.setClickEffective(payBtn, this);
    }

    @Override
    public void showError() {
        finish();
    }

    @Override
    public void hideLoading() {
        showError();
    }

    @Override
    public void showMessage(String message) {
        // A null or empty message goes straight to the success popup. Any other text is a payment
        // payload for the current channel, and a channel other than "alipay" or "wx" is ignored.
        if (message == null || message.equals("")) {
            showPaySuccess();
        } else {
            switch (payChannel) {
                case "alipay":
                    PayHelper.payByAlipay(message, this);
                    break;
                case "wx":
                    PayHelper.payByWechat(message, wxApi);
                    break;
            }

        }
    }

    @Override
    public void showParams(Map<String, String> result) {
        showEmpty();
        // Parses the result map and branches on its status string. "9000" shows success, "4000"
        // the failure toast, "6001" the cancel toast, and any other status the invalid-payment
        // toast.
        PayResult payResult = new PayResult(result);
        payResult.parse();
        String resultStatus = payResult.getResultStatus();
        if (TextUtils.equals(resultStatus, "9000")) {
            showPaySuccess();
        } else if (TextUtils.equals(resultStatus, "4000")) {
            ToastUtil.showToast(R.string.pay_fail_text);
        } else if (TextUtils.equals(resultStatus, "6001")) {
            ToastUtil.showToast(R.string.pay_cancel_text);
        } else {
            ToastUtil.showToast(R.string.invalid_pay_text);
        }

    }

    private void showPaySuccess() {
        // The popup and its dismiss listener are built once and reused. Each success call only
        // toggles it with the pay-success title over rootView.
        if (successPopup == null) {
            successPopup = new TipPopupWindow(this, new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Dismissal posts IndexHolder(3) and then ServiceOrderHolder(2, serviceOrder)
                    // before finishing. Listeners therefore get the current order object, whatever
                    // it was when the popup closed.
                    EventBusManager.getInstance().post(new IndexHolder(3));
                    EventBusManager.getInstance().post(new ServiceOrderHolder(2, serviceOrder));
                    finish();
                }
            });
        }
        successPopup.toggleWithTitle(rootView, R.string.pay_success_text);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key's result comes entirely from BackKeyHelper; other keys use the default
            // handling.
            return backKeyHelper.handleBackKey(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void setPayAmount(String amount) {
        String text = String.format(getString(R.string.pay_btn2_text));

        SpannableStringBuilder style=new SpannableStringBuilder();

        ForegroundColorSpan styleSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.textColorRedC1));
        // The colour span starts where the money-unit string first appears in the pay text and
        // covers amount.length() characters. For example, with the unit at index 3 and amount
        // "12.5", characters 3 to 6 are coloured.
        int start = text.indexOf(getString(R.string.money_unit_text));
        style.setSpan(styleSpan, start, start+amount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        payBtn.setText(style);
    }

    private void togglePayInfo() {
        // Shows the section if the flag says collapsed and hides it otherwise, then flips the
        // flag. The "collapsed" argument passed to setAutoRefresh is the opposite of the old flag
        // value.
        if (!payInfoExpanded) {
            this.setAutoRefresh(true);
        } else {
            this.setAutoRefresh(false);
        }

        payInfoExpanded = payInfoExpanded ? false: true;
    }

    private void togglePayType() {
        // Same flip pattern as togglePayInfo, driving the payment-type section through
        // setSubmitEnabled.
        if (!payTypeExpanded) {
            this.setSubmitEnabled(true);
        } else {
            this.setSubmitEnabled(false);
        }

        payTypeExpanded = payTypeExpanded ? false : true;
    }

    private void toggleOrder() {
        // Same flip pattern, driving the order section through setCancelable.
        if (!orderExpanded) {
            this.setCancelable(true);
        } else {
            this.setCancelable(false);
        }
        orderExpanded = orderExpanded ? false : true;
    }

    @Override
    public void setAutoRefresh(boolean collapsed) {
        // true hides the payment-info body and shows the up-arrow icon; false shows the body with
        // the down-arrow icon.
        if (collapsed) {
            payInfoContentLl.setVisibility(View.GONE);
            payInfoTipIv.setImageResource(R.drawable.dingdanqueren_xiangshang);
        } else {
            payInfoContentLl.setVisibility(View.VISIBLE);
            payInfoTipIv.setImageResource(R.drawable.xiangxia);
        }
    }

    @Override
    public void setSubmitEnabled(boolean collapsed) {
        // true hides the payment-type list container and shows the up-arrow icon; false shows it
        // with the down-arrow icon.
        if (collapsed) {
            payTypeContentLl.setVisibility(View.GONE);
            payTypeTipIv.setImageResource(R.drawable.dingdanqueren_xiangshang);
        } else {
            payTypeContentLl.setVisibility(View.VISIBLE);
            payTypeTipIv.setImageResource(R.drawable.xiangxia);
        }
    }

    @Override
    public void setCancelable(boolean collapsed) {
        // true hides the order details and shows the up-arrow icon; false shows them with the
        // down-arrow icon.
        if (collapsed) {
            orderContentLl.setVisibility(View.GONE);
            orderIv.setImageResource(R.drawable.dingdanqueren_xiangshang);
        } else {
            orderContentLl.setVisibility(View.VISIBLE);
            orderIv.setImageResource(R.drawable.xiangxia);
        }
    }

    private void requestPayment() {
        // With no network only a toast appears and no charge is submitted.
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.showToast(R.string.network_disconnect_text);
        } else {
            // The first argument is the current time in milliseconds as a string, and the selected
            // payChannel is passed along with fixed values.
            presenter.submitCharge(Calendar.getInstance().getTimeInMillis() + "", 0.01, payChannel, 0, null);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d(TAG, "onPayFinish, errCode = " + baseResp.errCode);

        // Only responses of the WeChat pay command type are handled. Code 0 shows success, -1 the
        // failure toast, and -2 the cancel toast. Any other code, or any other response type, is
        // only logged.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == 0) {
                showPaySuccess();
            } else if (baseResp.errCode == -1) {
                ToastUtil.showToast(R.string.pay_fail_text);
            } else if (baseResp.errCode == -2) {
                ToastUtil.showToast(R.string.pay_cancel_text);
            }
        }
    }
}
