/*
 * Drives the service-order payment screen: it loads a service order, cancels one and submits
 * payments through the injected ApiClient, then reacts on the main thread to event-bus responses.
 * Each request method first checks connectivity and toasts a disconnect message when offline. It
 * calls the ApiClient only when view and view.getPresenter() are non-null. Server responses are
 * matched by tag, checked with ViewUtils.handleRespError, and successful results go to the
 * ServiceOrderActionView. A successful cancellation is rebroadcast as a ServiceOrderChangedEvent,
 * while holder events for params and pay results are passed straight to the view.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.event.IndexHolder;
import cn.com.solmevo.zzc.event.ParamsHolder;
import cn.com.solmevo.zzc.event.PayResultHolder;
import cn.com.solmevo.zzc.event.ServiceOrderChangedEvent;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.network.request.SRPayOrderForm;
import cn.com.solmevo.zzc.network.response.CommonResp;
import cn.com.solmevo.zzc.network.response.SRServiceOrderResp;
import cn.com.solmevo.zzc.network.response.StringResp;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;
import cn.com.solmevo.zzc.callback.ServiceOrderActionView;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 订单支付业务.
 */

public class PayOrderPresenter extends BasePresenter<ServiceOrderActionView> implements PayOrderContract {

    private final static String LOG_TAG = PayOrderPresenter.class.getSimpleName();

    /**
     * Three tags are offset from this instance's hashCode to tell the response types apart; with a
     * hashCode of 1000 they are 1001, 1002 and 1003, and each handler accepts only its own value.
     */
    private final int serviceOrderTag = hashCode() + 1;
    private final int commonTag = hashCode() + 2;
    private final int payTag = hashCode() + 3;

    @Inject
    public PayOrderPresenter(ApiClient model) {
        this.model = model;
    }

    @Override
    public void queryServiceOrder(String token) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
        } else if (null != view && null != view.getPresenter()) {
            LoadingDialog.show(context);
            model.getSrServiceOrder(view.getPresenter(), token, serviceOrderTag);
        }
    }

    @Override
    public void changeServiceOrder(String token, String orderNo) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
        } else if (null != view && null != view.getPresenter()) {
            LoadingDialog.show(context);
            // The cancellation is tagged with commonTag, so its CommonResp lands in the handler
            // that posts ServiceOrderChangedEvent on success.
            model.cancelSrOrder(view.getPresenter(), token, orderNo, commonTag);
        }
    }

    @Override
    public void payOrder(SRPayOrderForm form, boolean withLoading) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
        } else if (null != view && null != view.getPresenter()) {
            // withLoading lets a caller submit a payment without the modal loading dialog; the
            // StringResp handler calls dismiss either way.
            if (withLoading)
                LoadingDialog.show(context);
            model.paySrOrder(view.getPresenter(), form, payTag);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SRServiceOrderResp resp) {
        if (null != resp && resp.getTag() == serviceOrderTag) {
            if (!ViewUtils.handleRespError(context, resp)) {
                // The view gets the order only when there is adapter data and a non-null service
                // order info; otherwise the server message is toasted.
                if (resp.hasAdapterData() && null != resp.getData().getServiceOrderInfo()) {
                    view.showServiceOrder(resp.getData().getServiceOrderInfo());
                } else {
                    ToastUtil.showText(resp.getMessage());
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonResp resp) {
        if (null != resp && resp.getTag() == commonTag) {
            if (!ViewUtils.handleRespError(context, resp)) {
                if (resp.hasAdapterData()) {
                    view.hideLoading();
                    // ServiceOrderListPresenter subscribes to this event and hides its loading
                    // state when it arrives.
                    EventBusManager.getInstance().post(new ServiceOrderChangedEvent());
                } else {
                    ToastUtil.showText(resp.getMessage());
                }
            }
        }
    }

    /**
     * IndexHolder events are not tag-filtered, so any one received makes the view show its error
     * state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IndexHolder indexHolder) {
        if (null != indexHolder) {
            view.showError();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StringResp resp) {
        if (null != resp && resp.getTag() == payTag) {
            LoadingDialog.dismiss();
            if (!resp.isSuccess()) {
                ToastUtil.show(R.string.pay_fail_text);
            } else {
                JSONObject json;
                try {
                    // The payment reply is raw text parsed here. A missing "result" key leaves
                    // result at -1 and message empty. Those values are written back into resp, so
                    // handleRespError and hasAdapterData judge the parsed outcome.
                    json = new JSONObject(resp.getContent());
                    int result = -1;
                    String message = "";
                    if (null != json) {
                        if (json.has("result")) {
                            result = json.getInt("result");
                            message = json.getString("message");
                        }
                        resp.setResult(result);
                        resp.setMessage(message);
                        if (!ViewUtils.handleRespError(context, resp)) {
                            if (resp.hasAdapterData()) {
                                // getJSONObject throws JSONException when "data" is missing, and
                                // the catch below only prints it; a "data" object without "change"
                                // gives showMessage an empty string.
                                JSONObject data = json.getJSONObject("data");
                                String change = "";
                                if (data.has("change")) {
                                    change = data.getString("change");
                                }
                                view.showMessage(change);
                            } else {
                                ToastUtil.showText(resp.getMessage());
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Holder events are forwarded only while view is non-null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ParamsHolder paramsHolder) {
        if (null != paramsHolder && null != view) {
            view.showParams(paramsHolder.getParams());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayResultHolder payResultHolder) {
        if (null != payResultHolder && null != view) {
            view.showShareResult(payResultHolder.getPayResult());
        }
    }


}
