/*
 * Drives the long-rent order list screen: it pages orders and sends detail, return and pay
 * requests through ApiClient, then updates the view from EventBus events delivered on the main
 * thread. Each request carries an id offset from this instance's hashCode, and each response
 * handler acts only on the ids it owns, so replies for other presenters pass by. It also relays
 * order and payment events posted elsewhere directly to the view. It asks the view to refresh the
 * list on an OrderChangedEvent or when an IndexHolder reports index 2.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.LongRentOrderActionView;
import cn.com.solmevo.zzc.event.OrderInfoCarrier;
import cn.com.solmevo.zzc.event.OrderInfoHolder;
import cn.com.solmevo.zzc.event.OrderInfoWrapper;
import cn.com.solmevo.zzc.event.ParamsHolder;
import cn.com.solmevo.zzc.event.PayResultHolder;
import cn.com.solmevo.zzc.event.IndexHolder;
import cn.com.solmevo.zzc.event.OrderChangedEvent;
import cn.com.solmevo.zzc.network.request.LROrderForm;
import cn.com.solmevo.zzc.network.response.CommonResp;
import cn.com.solmevo.zzc.network.response.LROrderListResp;
import cn.com.solmevo.zzc.network.response.StringResp;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 长租订单列表
 */
public class OrderPresenter extends BasePresenter<LongRentOrderActionView> implements OrderContract {

    private static final String simpleName = OrderPresenter.class.getSimpleName();
    /**
     * Five tags, hashCode()+1 to +5, keep the first-page list, next-page list, detail, return and
     * pay replies apart.
     */
    private final int orderListFirstRequestId = hashCode() + 1;
    private final int orderListNextRequestId = hashCode() + 2;
    private final int detailRequestId = hashCode() + 3;
    private final int returnRequestId = hashCode() + 4;
    private final int payRequestId = hashCode() + 5;

    @Inject
    public OrderPresenter(ApiClient api) {
        super();
        this.model = api;
    }

    @Override
    public void loadOrders(boolean more, String userId, ArrayList<Integer> status, int cursor) {
        // When offline, only the loading indicator is stopped; unlike the other actions here, no
        // toast is shown.
        if (!ZZCApplication.isNetworkAvailable()) {
            if (view != null) {
                view.hideLoading();
            }
            return;
        }

        if (view == null || view.getPresenter() == null) {
            if (view != null) {
                view.hideLoading();
            }
            return;
        }

        view.showLoading();

        // When more is true the request always asks for page 1; otherwise the page comes from
        // cursor with a page size of 20, which must match setPageSize below.
        int page = more ? 1 : ViewUtils.getPageNumber(cursor, 20);
        // When more is true, the reply is tagged orderListFirstRequestId and ends in
        // showMoreOrders; otherwise it is tagged orderListNextRequestId and ends in showOrderList.
        int tag = more ? orderListFirstRequestId : orderListNextRequestId;

        LROrderForm formParams = new LROrderForm();
        formParams.setUserId(userId);
        formParams.setPage(page);
        formParams.setPageSize(20);
        formParams.setStatus(status);
        model.listLrOrders(view.getPresenter(), formParams, tag);
    }

    @Override
    public void loadOrderDetail(String orderId) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }

        if (view == null || view.getPresenter() == null) {
            return;
        }
        LoadingDialog.show(context);
        // The detail request goes through confirmLrOrder, and its CommonResp reply is recognised
        // by detailRequestId.
        model.confirmLrOrder(view.getPresenter(), orderId, detailRequestId);
    }

    @Override
    public void returnOrder(String orderId) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }

        if (view == null || view.getPresenter() == null) {
            return;
        }
        LoadingDialog.show(context);
        // The reply to cancelLrOrder is a CommonResp tagged returnRequestId, which selects the
        // return-specific success toast.
        model.cancelLrOrder(view.getPresenter(), orderId, returnRequestId);
    }

    @Override
    public void payOrder(String orderId, String userId, String formNo) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }

        if (view == null || view.getPresenter() == null) {
            return;
        }
        LoadingDialog.show(context);
        // The reply arrives as a StringResp tagged payRequestId, and its content is parsed as JSON
        // in the StringResp handler.
        model.payLrRent(view.getPresenter(), userId, orderId, formNo, payRequestId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LROrderListResp response) {
        if (response == null || (response.getTag() != orderListNextRequestId && response
                .getTag() != orderListFirstRequestId))
            return;
        // The loading indicator is hidden before the result check, so it stops on both failure and
        // success.
        view.hideLoading();
        // When checkResponse returns true, showLoading is called instead of filling the list.
        if (ViewUtils.checkResponse(context, response)) {
            view.showLoading();
        } else {
            // For next-page replies, the list goes to showOrderList whenever hasAdapterData is
            // true, even if it is empty.
            if (response.getTag() == orderListNextRequestId) {
                if (response.hasAdapterData())
                    view.showOrderList(response.getData().getListInfo());
            } else if (response.getTag() == orderListFirstRequestId) {
                // For first-tag replies, a missing or empty list calls showLoading rather than
                // showMoreOrders.
                if (response.hasAdapterData() && response.getData().getListInfo().size() > 0) {
                    view.showMoreOrders(response.getData().getListInfo());
                } else {
                    view.showLoading();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderChangedEvent event) {

        if (event == null)
            return;
        view.refreshOrders();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IndexHolder index) {
        if (index == null)
            return;
        if (index.getIndex() == 2) {
            view.refreshOrders();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonResp response) {

        // Only detail and return replies are handled; CommonResp events with other tags are left
        // to other subscribers.
        if (response == null || (response.getTag() != detailRequestId && response.getTag() !=
                returnRequestId))
            return;

        if (ViewUtils.checkResponse(context, response))
            return;
        // hasAdapterData picks a per-tag success toast and refreshes the list; otherwise the
        // server message is toasted and the list stays as it is.
        if (response.hasAdapterData()) {
            if (response.getTag() == returnRequestId) {
                ToastUtil.show(R.string.return_pay2_tip_text);
            } else if (response.getTag() == detailRequestId) {
                ToastUtil.show(R.string.rent_state_3_text);
            }
            view.refreshOrders();
        } else {
            ToastUtil.show(response.getMessage());

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderInfoWrapper wrapper) {

        if (wrapper == null)
            return;
        // This event, like the OrderInfoCarrier and OrderInfoHolder ones below, goes straight to
        // the view with no tag check.
        view.showOrderUpdate(wrapper.getOrderInfo());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderInfoCarrier carrier) {

        if (carrier == null)
            return;
        view.showOrderInfo(carrier.getOrderInfo());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderInfoHolder holder) {
        if (holder == null)
            return;
        view.showPayResult(holder.getOrderInfo());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StringResp response) {


        if (response == null || response.getTag() != payRequestId)
            return;

        LoadingDialog.dismiss(); // 隐藏调起支付控件之前的
        // A failed response shows pay_fail_text and skips JSON parsing entirely.
        if (!response.isSuccess()) {
            ToastUtil.show(R.string.pay_fail_text);
            return;
        } else {
            try {

                JSONObject payResult = new JSONObject(response.getContent());
                if (payResult != null) {
                    // If the JSON has no result key, the defaults of -1 and an empty message are
                    // written into the response and then judged by checkResponse.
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
                            // change and formNo are read only when data contains change; otherwise
                            // both stay empty and showToast is still called with them.
                            String changeMessage = "";
                            String formNo = "";
                            if (payResult.getJSONObject("data").has("change")) {
                                changeMessage = payResult.getJSONObject("data").getString("change");
                                formNo = payResult.getJSONObject("data").getString("formNo");
                            }
                            view.showToast(changeMessage, formNo);

                        } else {
                            // 支付失败
                            ToastUtil.show(response.getMessage());
                        }
                    }

                }
            } catch (JSONException e) {
                // Malformed content, or a missing message, data or formNo key, throws
                // JSONException and ends handling here with only a stack trace, after the dialog
                // has already been dismissed.
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ParamsHolder params) {

        // Only this handler and the PayResultHolder one guard against a null view.
        if (params == null || view == null)
            return;
        view.showParams(params.getParams());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayResultHolder result) {

        if (result == null || view == null)
            return;
        view.showShareResult(result.getPayResult());
    }

}
