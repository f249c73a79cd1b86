/*
 * Starts a payment from the charge and channel extras, and receives the WeChat pay answer when
 * WeChat brings the user back. onCreate hands the intent to the WeChat API first, so a launch that
 * carries a result is dispatched to onResp. A launch that carries a charge then pays through
 * PayHelper: by Alipay when the channel is "alipay", by WeChat otherwise. onResp posts a
 * PayResultHolder on the event bus for pay responses and finishes, while showProgress finishes the
 * Alipay case. The presenter gets this view and context in onCreate and loses them in onDestroy.
 */
package cn.com.solmevo.zzc.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.zzc.callback.ProgressOnlyView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerSaleRentComponent;
import cn.com.solmevo.zzc.event.PayResultHolder;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.presenter.EventRefreshPresenter;
import cn.com.solmevo.zzc.util.PayHelper;
import cn.com.solmevo.zzc.util.UrlConfig;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 支付：由 PageNavigator.startWxPay 带 channel（wx 微信、alipay 支付宝）和 charge（支付参数）启动并调起支付；
 * 也是微信支付结果的回调页，结果以 PayResultHolder 发出。支付宝的结果由 PayHelper 以 ParamsHolder 发出，收到后关闭本页。
 */
public class WXPayEntryActivity extends BaseActivity<EventRefreshPresenter> implements ProgressOnlyView, IWXAPIEventHandler {

    private static final String TAG = WXPayEntryActivity.class.getSimpleName();

    /**
     * Created in onCreate and used again by onNewIntent, which relies on onCreate having run
     * first.
     */
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(this);
        }
        wxApi = WXAPIFactory.createWXAPI(this, UrlConfig.WX_APP_ID);
        // handleIntent runs before the extras are read, so an intent that carries a WeChat result
        // reaches onResp even when it holds no charge.
        wxApi.handleIntent(getIntent(), this);

        Bundle bundle = getIntent().getExtras();
        // Nothing is paid without a charge extra. Only the exact string "alipay" selects Alipay;
        // any other channel, null included, takes the WeChat branch.
        if (bundle != null && bundle.getString("charge") != null) {
            String channel = bundle.getString("channel");
            String charge = bundle.getString("charge");
            if ("alipay".equals(channel)) {
                PayHelper.payByAlipay(charge, this);
            } else {
                PayHelper.payByWechat(charge, wxApi);
                // 微信把结果交给新启动的本页
                finish();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the stored one, so that getIntent matches it before the WeChat
        // API dispatches its result to onResp.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerSaleRentComponent.builder().initialize(appComponent).build().injectWXPayEntryActivity(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onClickEffective(View v) {

    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            // The presenter's view and context are cleared before the base class tears down, so
            // the presenter keeps no reference to this finished screen.
            presenter.setView(null);
            presenter.setContext(null);
        }
        super.onDestroy();
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are posted and close the screen; a response of any other type leaves
        // it open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBusManager.getInstance().post(new PayResultHolder(resp));
            finish();
        }
    }

    /**
     * 支付宝支付已有结果
     */
    @Override
    public void showProgress() {
        finish();
    }
}
