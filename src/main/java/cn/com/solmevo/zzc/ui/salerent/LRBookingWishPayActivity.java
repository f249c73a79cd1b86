/*
 * Lets the user pay the deposit for a long-rent booking wish order with Alipay or WeChat, then
 * opens the success page. onCreate reads the order id, number, amount and pickup time from the
 * intent extras and fills the views. Tapping pay disables the button and asks the presenter to
 * place the payment. The presenter's reply arrives in showMessage, which either goes straight to
 * the success page or hands the returned string to the chosen payment SDK. SDK results come back
 * through showParams for Alipay and showShareResult for WeChat; these and hideLoading re-enable
 * the pay button, and showLoading closes this page.
 */
package cn.com.solmevo.zzc.ui.salerent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.adapter.RechargeTypeAdapter;
import cn.com.solmevo.zzc.callback.ShareView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerSaleRentComponent;
import cn.com.solmevo.zzc.network.response.entity.RechargeType;
import cn.com.solmevo.zzc.presenter.PayPresenter;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.util.PayHelper;
import cn.com.solmevo.zzc.util.PayResult;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.UrlConfig;
import cn.com.solmevo.zzc.util.ViewUtils;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 长租 预约意向单支付定金
 */
public class LRBookingWishPayActivity extends BaseActivity<PayPresenter> implements ShareView {

    private static final String TAG = LRBookingWishPayActivity.class.getSimpleName();
    Unbinder unbinder;
    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.order_no_tv)
    TextView orderNoTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.type_lv)
    ListView typeLv;
    @BindView(R.id.pay_btn)
    Button payBtn;

    /**
     * Created in onCreate with the WeChat app id. It is passed to PayHelper whenever the chosen
     * payment method is anything other than "alipay".
     */
    private IWXAPI wxApi;
    private RechargeTypeAdapter rechargeTypeAdapter;
    /**
     * 支付方式
     */
    private String payType = "wx";
    /**
     * 预约单ID
     */
    private String formId;
    /**
     * 预约单编号
     */
    private String orderNo;
    /**
     * 定金
     */
    private double payMoney;
    /**
     * 预计取车时间
     */
    private long time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lr_activity_booking_wish_pay);
        unbinder = ButterKnife.bind(this);

        // The presenter is only attached when it is present. onDestroy detaches it again under the
        // same check.
        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(this);
        }

        // Without extras, formId and orderNo stay null and payMoney and time stay 0. The views
        // then show the date and amount formatted from 0.
        if (getIntent().getExtras() != null) {
            formId = getIntent().getExtras().getString("formId");
            orderNo = getIntent().getExtras().getString("orderNo");
            payMoney = getIntent().getExtras().getDouble("payMoney");
            time = getIntent().getExtras().getLong("time");
        }
        // The WeChat API object must exist before any pay tap, since showMessage may hand it to
        // PayHelper.
        wxApi = WXAPIFactory.createWXAPI(this, UrlConfig.WX_APP_ID);
        initViews();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerSaleRentComponent.builder()
                .initialize(appComponent)
                .build()
                .injectBookingWishPayActivity(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    private void initViews() {
        topBar.setTitle(R.string.wish_pay_title_text);
        topBar.getTitleTv().setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);

        orderNoTv.setText(orderNo);
        timeTv.setText(ViewUtils.formatDate(time));
        priceTv.setText(String.format(getString(R.string.amount2_text), ViewUtils.formatAmount(payMoney)));

        // 支付类型列表, 默认选中第一项
        List<RechargeType> types = Arrays.asList(RechargeType.values());
        rechargeTypeAdapter = new RechargeTypeAdapter(this, types);
        typeLv.setAdapter(rechargeTypeAdapter);
        typeLv.setOnItemClickListener(this);
        // This only highlights the first row. payType keeps its initial "wx" until a row is
        // clicked and onItemClickEffective updates it.
        rechargeTypeAdapter.setSelectedPosition(0);

        ViewUtils.setClickListener(payBtn, this);
    }

    @Override
    public void onClickEffective(View v) {
        switch (v.getId()) {
            case R.id.left_ll:
                finish();
                break;
            case R.id.pay_btn:
                // The button stays disabled until a result callback or hideLoading re-enables it,
                // so repeated taps do not send more pay requests while one is pending.
                payBtn.setEnabled(false);
                presenter.pay(formId, ZZCApplication.getInstance().getUserId(), payType);
                break;
        }
    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
        rechargeTypeAdapter.setSelectedPosition(position);
        // The stored value, not the row index, picks the branch in showMessage. "alipay" goes to
        // Alipay and every other value goes to WeChat.
        payType = ((RechargeType) rechargeTypeAdapter.getItem(position)).getValue();
    }

    /**
     * 下单成功, 调起支付
     */
    @Override
    public void showMessage(String content) {
        // An empty reply skips both payment SDKs and opens the success page directly. The trailing
        // 1 makes that page show its booking texts instead of the rental ones.
        if (TextUtils.isEmpty(content)) {
            PageNavigator.startWishSuccess(context, formId, orderNo, time, 1);
        } else if (payType.equals("alipay")) {
            PayHelper.payByAlipay(content, this);
        } else {
            PayHelper.payByWechat(content, wxApi);
        }
    }

    /**
     * 支付宝支付结果
     */
    @Override
    public void showParams(Map<String, String> params) {
        // The button is re-enabled first, so the user can try again whatever the outcome.
        payBtn.setEnabled(true);
        PayResult payResult = new PayResult(params);
        payResult.parse();
        String resultStatus = payResult.getResultStatus();
        // Only status 9000 opens the success page. 4000 shows the failure toast, 6001 the cancel
        // toast, and any other status the invalid-payment toast. Example: a map whose parsed
        // status is 6001 shows pay_cancel_text and the user stays on this page.
        if (TextUtils.equals(resultStatus, "9000")) {
            PageNavigator.startWishSuccess(context, formId, orderNo, time, 1);
        } else if (TextUtils.equals(resultStatus, "4000")) {
            ToastUtil.show(R.string.pay_fail_text);
        } else if (TextUtils.equals(resultStatus, "6001")) {
            ToastUtil.show(R.string.pay_cancel_text);
        } else {
            ToastUtil.show(R.string.invalid_pay_text);
        }
    }

    /**
     * 微信支付结果
     */
    @Override
    public void showShareResult(BaseResp resp) {
        payBtn.setEnabled(true);
        // Responses of any other type are ignored, apart from the button having been re-enabled
        // above.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode 0 opens the success page, -1 shows the failure toast and -2 the cancel
            // toast. Any other code shows nothing.
            if (resp.errCode == 0) {
                PageNavigator.startWishSuccess(context, formId, orderNo, time, 1);
            } else if (resp.errCode == -1) {
                ToastUtil.show(R.string.pay_fail_text);
            } else if (resp.errCode == -2) {
                ToastUtil.show(R.string.pay_cancel_text);
            }
        }
    }

    /**
     * 支付完成, 已进入成功页面
     */
    @Override
    public void showLoading() {
        // Used as the signal that payment is done and the success page has been opened, so this
        // page closes instead of showing a loader.
        finish();
    }

    @Override
    public void hideLoading() {
        // Lets the user tap pay again once the request has ended.
        payBtn.setEnabled(true);
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before super.onDestroy so it no longer holds this activity.
        // unbind runs last and may only run once per binding.
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        super.onDestroy();
        unbinder.unbind();
    }
}
