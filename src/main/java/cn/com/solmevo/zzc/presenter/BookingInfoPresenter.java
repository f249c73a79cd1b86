/*
 * Sends booking requests for a long-rent order through ApiClient and handles the replies, which
 * arrive as EventBus events on the main thread. payBooking, cancelBooking and confirmBooking each
 * check the network and the view, show a LoadingDialog, then call the model with a request id. The
 * onEventMainThread handler for the matching response type dismisses that dialog when a reply
 * carrying the id comes back. The ids are offsets from this instance's hashCode, so replies tagged
 * for another presenter are ignored.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.LongRentOrderView;
import cn.com.solmevo.zzc.event.IndexHolder;
import cn.com.solmevo.zzc.network.request.LROrderForm;
import cn.com.solmevo.zzc.network.response.CommonResp;
import cn.com.solmevo.zzc.network.response.LROrderListResp;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 预约单信息
 */
public class BookingInfoPresenter extends BasePresenter<LongRentOrderView> implements BookingInfoContract {

    private static final String simpleName = BookingInfoPresenter.class.getSimpleName();
    /**
     * The three tags differ by offset within one instance; with a hashCode of 100 they are 101,
     * 102 and 103.
     */
    private final int submitRequestId = hashCode() + 1;
    private final int infoRequestId = hashCode() + 2;
    private final int confirmRequestId = hashCode() + 3;

    @Inject
    public BookingInfoPresenter(ApiClient api) {
        super();
        this.model = api;
    }

    @Override
    public void payBooking(String orderId) {
        // When offline, a toast is shown, the view's loading indicator is stopped and no request
        // is sent.
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            if (view != null)
                view.hideLoading();
            return;
        }

        // view.getPresenter() is passed to the model as the first argument, so nothing is sent if
        // either the view or its presenter is null.
        if (view == null || view.getPresenter() == null) {
            if (view != null)
                view.hideLoading();
            return;
        }
        // This dialog is dismissed by the LROrderListResp handler once the reply tagged
        // submitRequestId arrives.
        LoadingDialog.show(context);
        LROrderForm form = new LROrderForm();
        form.setUserId(ZZCApplication.getInstance().getUserId());
        form.setId(orderId);
        model.listLrOrders(view.getPresenter(), form, submitRequestId);
    }

    @Override
    public void cancelBooking(String orderId) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }

        if (view == null || view.getPresenter() == null) {
            return;
        }

        LoadingDialog.show(context);
        // The reply comes back as a CommonResp tagged infoRequestId and is handled together with
        // confirm replies.
        model.cancelLrOrder(view.getPresenter(), orderId, infoRequestId);
    }

    @Override
    public void confirmBooking(String orderId) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }

        if (view == null || view.getPresenter() == null) {
            return;
        }

        LoadingDialog.show(context);
        model.confirmLrOrder(view.getPresenter(), orderId, confirmRequestId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LROrderListResp response) {
        // LROrderListResp events with any other tag, including list requests from other
        // presenters, fall through untouched.
        if (response == null || response.getTag() != submitRequestId)
            return;
        LoadingDialog.dismiss();
        view.hideLoading();
        if (ViewUtils.checkResponse(context, response))
            return;
        // Only the first entry of the list is shown; a missing or empty list leaves the view
        // unchanged.
        if (response.hasAdapterData() && response.getData().getListInfo().size() > 0)
            view.showOrderInfo(response.getData().getListInfo().get(0));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonResp response) {
        // Cancel and confirm replies share this handler and get identical treatment.
        if (response == null || (response.getTag() != infoRequestId && response.getTag() != confirmRequestId))
            return;
        LoadingDialog.dismiss();
        if (ViewUtils.checkResponse(context, response))
            return;
        // On success the server's message is toasted and view.showLoading is called.
        ToastUtil.show(response.getMessage());
        view.showLoading();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IndexHolder index) {
        if (index == null)
            return;
        // Only index 2 reaches the view; every other index is ignored.
        if (index.getIndex() == 2) {
            view.showLoading();
        }
    }

}
