/*
 * Submits long-rent booking forms and loads authorization details through ApiClient, then handles
 * the matching responses as EventBus events on the main thread. Each outgoing call carries a tag
 * derived from this instance's hashCode. Each response handler drops events whose tag differs, so
 * responses for other presenters on the same bus are ignored. Results, messages and loading state
 * go to the attached OrderDetailView.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.OrderDetailView;
import cn.com.solmevo.zzc.event.BookingItemsHolder;
import cn.com.solmevo.zzc.event.LoadingFinishedEvent;
import cn.com.solmevo.zzc.network.request.LRBookingOrderForm;
import cn.com.solmevo.zzc.network.response.AuthDetailResp;
import cn.com.solmevo.zzc.network.response.LRBookingOrderResp;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提交预约单
 */
public class BookingPresenter extends BasePresenter<OrderDetailView> implements BookingContract {
    private static final String simpleName = BookingPresenter.class.getSimpleName();
    /**
     * The offsets keep the two request kinds apart: with a hashCode of 1000, submissions are
     * tagged 1001 and auth-detail loads 1002.
     */
    private final int requestId = hashCode() + 1;
    private int detailRequestId = hashCode() + 2;

    @Inject
    public BookingPresenter(ApiClient api) {
        super();
        this.model = api;
    }

    @Override
    public void submitBooking(LRBookingOrderForm formParams) {
        // When offline the request is never sent and only a toast appears, so no response event
        // will follow.
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }

        // The view's presenter is handed to the ApiClient call, so nothing is sent when either the
        // view or its presenter is missing.
        if (view == null || view.getPresenter() == null) {
            return;
        }

        model.submitLrBookingOrder(view.getPresenter(), formParams, requestId);
    }

    @Override
    public void loadAuthDetail(String orderId) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }

        if (view == null || view.getPresenter() == null) {
            return;
        }
        // This dialog is dismissed only on the failure branches of the AuthDetailResp handler.
        LoadingDialog.show(context);
        model.getAuthDetail(view.getPresenter(), orderId, detailRequestId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LRBookingOrderResp response) {
        // Other requests' events share the bus, so anything not tagged with requestId is ignored.
        if (response == null || response.getTag() != requestId)
            return;
        // When checkResponse returns true the view is only moved to its loading state; without
        // adapter data the server message is shown as a long toast.
        if (ViewUtils.checkResponse(context, response)) {
            view.showLoading();
        } else {
            if (response.hasAdapterData()) {
                view.showOrderData(response.getData());
            } else {
                view.showLoading();
                ToastUtil.showLong(response.getMessage());
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BookingItemsHolder holder) {

        // There is no tag check here, so any BookingItemsHolder posted on the bus reaches this
        // view.
        if (holder == null)
            return;
        view.showOrderResult(holder);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AuthDetailResp response) {
        if (response == null || response.getTag() != detailRequestId)
            return;
        if (ViewUtils.checkResponse(context, response, false)) {
            LoadingDialog.dismiss();
        } else {
            // The detail is shown only when the data and its auth detail are both present.
            // Otherwise the response is dropped and the dialog opened by loadAuthDetail stays up.
            if (response.hasAdapterData()) {
                if (response != null && response.getData() != null && response
                        .getData().getAuthDetail() != null)
                    view.showAuthDetail(response.getData().getAuthDetail());
            } else {
                LoadingDialog.dismiss();
                ToastUtil.show(response.getMessage());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoadingFinishedEvent event) {

        if (event == null)
            return;
        view.hideLoading();
    }

}
