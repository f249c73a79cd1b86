/*
 * Starts payment of an order through ApiClient.payLrOrder and turns the StringResp reply,
 * delivered over EventBus on the main thread, into a message for ShareView. The reply's JSON
 * content is parsed for result and message, written back into the response, and checked with
 * ViewUtils.checkResponse before the change text from data is shown. The same instance forwards
 * ParamsHolder and PayResultHolder events to the view and calls showLoading on any IndexHolder
 * event.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.ShareView;
import cn.com.solmevo.zzc.event.ParamsHolder;
import cn.com.solmevo.zzc.event.IndexHolder;
import cn.com.solmevo.zzc.event.PayResultHolder;
import cn.com.solmevo.zzc.network.response.StringResp;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单的支付操作
 */
public class PayPresenter extends BasePresenter<ShareView> implements PayContract {

    /**
     * The single tag, hashCode()+1, links pay requests from this instance to its StringResp
     * handler.
     */
    private final int requestId = hashCode() + 1;
    private final String simpleName = PayPresenter.class.getSimpleName();

    @Inject
    public PayPresenter(ApiClient api) {
        super();
        this.model = api;
    }

    @Override
    public void pay(String orderId, String userId, String payType) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }

        if (view == null || view.getPresenter() == null) {
            return;
        }
        LoadingDialog.show(context);
        // The reply comes back as a StringResp tagged requestId; the LoadingDialog shown above is
        // dismissed there.
        model.payLrOrder(view.getPresenter(), userId, orderId, payType, requestId);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StringResp response) {
        if (response == null || response.getTag() != requestId)
            return;
        // Unlike the pay handler in OrderPresenter, this one also hides the view's loading
        // indicator, and does so before checking success.
        view.hideLoading();

        LoadingDialog.dismiss(); // 隐藏调起支付控件之前的
        // A failed response shows pay_fail_text and skips parsing.
        if (!response.isSuccess()) {
            ToastUtil.show(R.string.pay_fail_text);
            return;
        } else {
            try {

                JSONObject payResult = new JSONObject(response.getContent());
                if (payResult != null) {
                    // If the result key is absent, the defaults of -1 and an empty message are
                    // stored and then judged by checkResponse.
                    int result = -1;
                    String message = "";
                    // 解析支付返回值，封装在StringResp中
                    if (payResult.has("result")) {
                        result = payResult.getInt("result");
                        message = payResult.getString("message");
                    }
                    response.setResult(result);
                    response.setMessage(message);

                    // 检查返回值
                    if (!ViewUtils.checkResponse(context, response)) {

                        // 支付成功
                        if (response.hasAdapterData()) {
                            String changeMessage = "";
                            // Only change is read from data, and it stays empty if absent; a
                            // missing data object throws JSONException, which is caught below.
                            if (payResult.getJSONObject("data").has("change"))
                                changeMessage = payResult.getJSONObject("data").getString("change");
                            view.showMessage(changeMessage);

                        } else {
                            // 支付失败
                            ToastUtil.show(response.getMessage());
                        }
                    }

                }
            } catch (JSONException e) {
                // A parse failure ends handling after logging the stack trace, with the dialog
                // already dismissed and no message shown.
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ParamsHolder params) {

        if (params == null || view == null)
            return;
        view.showParams(params.getParams());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IndexHolder index) {

        // Any non-null index triggers showLoading here, not only index 2 as in the other
        // presenters.
        if (index == null || view == null)
            return;
        view.showLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayResultHolder result) {

        if (result == null || view == null)
            return;
        view.showShareResult(result.getPayResult());
    }
}
