/*
 * Backs a paged service-order list: it loads pages and submits payments through the injected
 * ApiClient, and on the main thread turns event-bus responses and UI events into calls on the
 * ServiceOrderListView. Refresh and load-more requests return the same SRServiceOrderListResp type
 * and are told apart only by the tag chosen when the request was made. Payment replies are parsed
 * from raw JSON text the same way as in PayOrderPresenter. Untagged events such as
 * ServiceOrderChangedEvent, OrderCallback, SRServiceOrder and the holder types are forwarded to
 * the view whenever they arrive.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.event.IndexHolder;
import cn.com.solmevo.zzc.event.OrderCallback;
import cn.com.solmevo.zzc.event.ParamsHolder;
import cn.com.solmevo.zzc.event.PayResultHolder;
import cn.com.solmevo.zzc.event.ServiceOrderChangedEvent;
import cn.com.solmevo.zzc.event.ViewStateHolder;
import cn.com.solmevo.zzc.network.request.SRPayOrderForm;
import cn.com.solmevo.zzc.network.response.CommonResp;
import cn.com.solmevo.zzc.network.response.SRServiceOrderListResp;
import cn.com.solmevo.zzc.network.response.StringResp;
import cn.com.solmevo.zzc.network.response.entity.SRServiceOrder;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;
import cn.com.solmevo.zzc.callback.ServiceOrderListView;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 服务订单列表业务.
 */

public class ServiceOrderListPresenter extends BasePresenter<ServiceOrderListView> implements ServicePayContract {

    private final static String LOG_TAG = ServiceOrderListPresenter.class.getSimpleName();

    /**
     * Four tags are derived from this instance's hashCode; with a hashCode of 500 they are 501 for
     * refresh, 502 for load more, 503 for operations and 504 for payment, each checked by the
     * matching handler.
     */
    private final int refreshListTag = hashCode() + 1;
    private final int loadMoreListTag = hashCode() + 2;
    private final int operateTag = hashCode() + 3;
    private final int payTag = hashCode() + 4;

    @Inject
    public ServiceOrderListPresenter(ApiClient model) {
        this.model = model;
    }

    @Override
    public void loadServiceOrders(boolean refresh, String token, int page) {
        // Offline, or with no view presenter, the view is put into its error state instead of a
        // request being sent; each branch checks view for null first.
        if (!ZZCApplication.isNetworkAvailable()) {
            if (null != view) {
                view.showError();
            }
        } else if (null != view && null != view.getPresenter()) {
            view.showLoading();
            // A refresh always asks for page 1; otherwise the current page and 20 go to
            // ViewUtils.getNextPage to pick the next page index.
            int pageIndex = refresh ? 1 : ViewUtils.getNextPage(page, 20);
            // The tag records which kind of load this was, because the response handler has no
            // other way to tell.
            int callbackTag = refresh ? refreshListTag : loadMoreListTag;
            model.listSrServiceOrders(view.getPresenter(), token, null, null, pageIndex, callbackTag);
        } else {
            if (null != view) {
                view.showError();
            }
        }
    }

    @Override
    public void prepareRequest(String token, String orderNo) {
        // Offline it toasts the disconnect message; online with a view presenter it shows the
        // loading dialog.
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
        } else if (null != view && null != view.getPresenter()) {
            LoadingDialog.show(context);
        }
    }

    @Override
    public void payServiceOrder(SRPayOrderForm form) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
        } else if (null != view && null != view.getPresenter()) {
            LoadingDialog.show(context);
            // The reply comes back as a StringResp tagged payTag and is handled further down,
            // where the dialog shown here is dismissed.
            model.paySrOrder(view.getPresenter(), form, payTag);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SRServiceOrderListResp resp) {
        // Both list tags share this handler. After handleRespError, the tag decides which view
        // method receives getServiceOrderList(), and only the refresh branch falls back to
        // showLoading when there is no adapter data.
        if (null != resp && (resp.getTag() == loadMoreListTag || resp.getTag() == refreshListTag)) {
            view.showError();
            if (ViewUtils.handleRespError(context, resp)) {
                view.showLoading();
            } else {
                if (resp.getTag() == loadMoreListTag) {
                    if (resp.hasAdapterData()) {
                        view.showOrderList(resp.getData().getServiceOrderList());
                    }
                } else if (resp.getTag() == refreshListTag) {
                   if (resp.hasAdapterData()) {
                       view.showMoreOrders(resp.getData().getServiceOrderList());
                   } else {
                       view.showLoading();
                   }
                }
            }
        }
    }

    /**
     * PayOrderPresenter posts this event after a successful cancellation; receiving it hides the
     * loading state here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ServiceOrderChangedEvent event) {
        if (null != event) {
            view.hideLoading();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IndexHolder indexHolder) {
        if (null != indexHolder) {
            view.hideLoading();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderCallback callback) {
        if (null != callback) {
            view.showOrderCallback(callback);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonResp resp) {
        // Responses tagged operateTag show the empty view on success and toast the server message
        // when there is no adapter data.
        if (null != resp && resp.getTag() == operateTag) {
            if (!ViewUtils.handleRespError(context, resp)) {
                if (resp.hasAdapterData()) {
                    view.showEmpty();
                } else {
                    ToastUtil.showText(resp.getMessage());
                }
            }
        }
    }

    /**
     * A bare SRServiceOrder posted on the bus is passed straight to the view, without any tag
     * check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SRServiceOrder order) {
        if (null != order) {
            view.showServiceOrder(order);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StringResp resp) {
        // Same parsing as in PayOrderPresenter: result defaults to -1 and message to empty when
        // "result" is absent, both are written into resp before handleRespError, and a
        // JSONException is only printed.
        if (null != resp && resp.getTag() == payTag) {
            LoadingDialog.dismiss();
            if (!resp.isSuccess()) {
                ToastUtil.show(R.string.pay_fail_text);
            } else {
                JSONObject json;
                try {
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
                                JSONObject data = json.getJSONObject("data");
                                String change = "";
                                // Without a "change" field the view gets an empty string.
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

    /**
     * A ViewStateHolder makes the view reload its list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ViewStateHolder viewStateHolder) {
        if (null != viewStateHolder && null != view) {
            view.refreshList();
        }
    }

}
