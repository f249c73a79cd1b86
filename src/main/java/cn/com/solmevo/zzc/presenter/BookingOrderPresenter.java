/*
 * Drives one booking order screen: loading its details, cancelling, paying, evaluating and
 * submitting a return through the injected ApiClient. Each action checks connectivity, shows a
 * loading dialog and sends its request with its own tag. Replies come back as bus events on the
 * main thread, and each handler keeps only replies whose tag belongs to this instance. Pay,
 * evaluate and return share the CommonResp handler, and cancel has its own. Successful changes
 * post OrderUpdatedEvent or OrderCancelledEvent for other subscribers. IndexHolder and SerialOnly
 * events update the view without any request.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.BookingOrderView;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.network.request.LREvaluateForm;
import cn.com.solmevo.zzc.network.response.CommonResp;
import cn.com.solmevo.zzc.network.response.LRBookingOrderInfoResp;
import cn.com.solmevo.zzc.network.response.LRCancelOrderResp;
import cn.com.solmevo.zzc.event.IndexHolder;
import cn.com.solmevo.zzc.event.OrderUpdatedEvent;
import cn.com.solmevo.zzc.event.OrderCancelledEvent;
import cn.com.solmevo.zzc.event.SerialOnly;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import com.amap.api.location.AMapLocation;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookingOrderPresenter extends BasePresenter<BookingOrderView> implements BookingOrderContract {
    /**
     * One tag per request kind lets handlers that receive the same response type tell which action
     * a reply answers.
     */
    private final int bookingTag;
    private final int cancelTag;
    private final int payTag;
    private final int evaluateTag;
    private final int returnTag;// 归还提交
    private final static String TAG = BookingOrderPresenter.class.getSimpleName();

    @Inject
    public BookingOrderPresenter(ApiClient apiClient) {
        // Offsets 1 to 5 from hashCode() keep the five tags distinct; a hashCode of 200 gives 201
        // through 205. If hashCode is Integer.MAX_VALUE, int overflow wraps the tags to negative
        // values, and they stay distinct.
        bookingTag = hashCode() + 1;
        cancelTag = hashCode() + 2;
        payTag = hashCode() + 3;
        evaluateTag = hashCode() + 4;
        returnTag = hashCode() + 5;
        this.model = apiClient;
    }

    /**
     * Unlike the other actions, loading reports failure to the view through showError, both when
     * offline and when the view has no presenter.
     */
    @Override
    public void loadBookingOrder(String bookingNo) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            if (view != null) {
                view.showError();
            }
            return;
        }
        if (view != null && view.getPresenter() != null) {
            LoadingDialog.show(context);
            model.getLrBookingOrderInfo(view.getPresenter(), bookingNo, bookingTag);
        } else if (view != null) {
            view.showError();
        }
    }


    /**
     * The cancel request goes out through submitLrApplyOrder and is answered by an
     * LRCancelOrderResp carrying cancelTag.
     */
    @Override
    public void cancelBookingOrder(String orderId) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }
        if (view != null && view.getPresenter() != null) {
            LoadingDialog.show(context);
            model.submitLrApplyOrder(view.getPresenter(), orderId, cancelTag);
        }
    }

    /**
     * The payment goes through signIn with payTag, and its reply is handled by the CommonResp
     * handler.
     */
    @Override
    public void payOrder(String orderId, String type, String payPassword) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }
        if (view != null && view.getPresenter() != null) {
            LoadingDialog.show(context);
            model.signIn(view.getPresenter(), orderId, type, payPassword, payTag);
        }
    }

    @Override
    public void evaluateOrder(LREvaluateForm evaluateForm) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }
        if (view != null && view.getPresenter() != null) {
            LoadingDialog.show(context);
            model.submitLrEvaluate(view.getPresenter(), evaluateForm, evaluateTag);
        }
    }

    /**
     * The return request goes out through confirmLrApplyOrder, and its CommonResp reply also
     * triggers the return tip toast.
     */
    @Override
    public void returnOrder(String bookingNo) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }
        if (view != null && view.getPresenter() != null) {
            LoadingDialog.show(context);
            model.confirmLrApplyOrder(view.getPresenter(), bookingNo, returnTag);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LRBookingOrderInfoResp resp) {
        // For every reply with bookingTag, showError is called first, before error handling and
        // before any data is shown.
        if (resp != null && resp.getTag() == bookingTag) {
            view.showError();
            if (ViewUtils.handleError(context, resp)) {
                return;
            }
            // The info is shown only when there is adapter data and the data holds apply form
            // info; otherwise the server message is shown.
            if (resp.hasAdapterData() && resp.getData().getApplyFormInfo() != null) {
                view.showBookingInfo(resp.getData().getApplyFormInfo());
            } else {
                ToastUtil.show(resp.getMessage());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonResp resp) {
        // Drops null replies, replies with any tag other than the three CommonResp actions, and
        // replies that ViewUtils.handleError treats as errors.
        if (resp == null ||
                !(resp.getTag() == payTag
                        || resp.getTag() == evaluateTag
                        || resp.getTag() == returnTag) ||
                ViewUtils.handleError(context, resp)) {
            return;
        }
        if (resp.hasAdapterData()) {
            if (resp.getTag() == payTag
                    || resp.getTag() == evaluateTag
                    || resp.getTag() == returnTag) {
                view.hideLoading();
                // Other subscribers learn through the bus that the order changed after a
                // successful pay, evaluate or return.
                EventBusManager.getInstance().post(new OrderUpdatedEvent());
                if (resp.getTag() == returnTag) {// 提交还车申请提示
                    ToastUtil.show(R.string.return_pay_tip_text);
                }

            }

        } else {
            ToastUtil.show(resp.getMessage());

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LRCancelOrderResp resp) {
        if (resp == null || resp.getTag() != cancelTag || ViewUtils.handleError(context, resp)) {
            return;
        }
        // The server message is shown on success as well as when there is no adapter data; only
        // success hides loading and posts OrderCancelledEvent.
        if (resp.hasAdapterData()) {
            view.hideLoading();
            EventBusManager.getInstance().post(new OrderCancelledEvent());
        }
        ToastUtil.show(resp.getMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IndexHolder holder) {
        // Only index 1 hides loading; any other index is ignored.
        if (holder != null && holder.getIndex() == 1) {
            view.hideLoading();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SerialOnly holder) {
        if (holder != null) {
            // The location is read from the application instance when the event arrives and passed
            // to the view as is.
            AMapLocation location = ZZCApplication.getInstance().getLocation();
            if (view != null) {
                view.showLocation(location);
            }
        }
    }

}
