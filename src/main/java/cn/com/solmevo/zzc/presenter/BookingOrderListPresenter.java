/*
 * Loads paged booking order lists and submits evaluations through the ApiClient, and handles the
 * replies that arrive as EventBus events on the main thread. Each request carries one of three
 * tags derived from this instance's hash code, and each handler drops responses whose tag it does
 * not own.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.BookingListView;
import cn.com.solmevo.zzc.network.request.LRBookingOrderForm;
import cn.com.solmevo.zzc.network.request.LREvaluateForm;
import cn.com.solmevo.zzc.network.response.CommonResp;
import cn.com.solmevo.zzc.network.response.LRBookingOrderListResp;
import cn.com.solmevo.zzc.event.IndexHolder;
import cn.com.solmevo.zzc.event.OrderCancelledEvent;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookingOrderListPresenter extends BasePresenter<BookingListView> implements BookingOrderListContract {
    private final int listTag;
    private final int refreshTag;
    private final int submitTag;

    private final static String TAG = BookingOrderListPresenter.class.getSimpleName();

    @Inject
    public BookingOrderListPresenter(ApiClient apiClient) {
        // Offsetting one hashCode() by 1, 2 and 3 gives three distinct tags per instance, even if
        // the sum wraps. For example, a hash code of 100 yields 101, 102 and 103.
        listTag = hashCode() + 1;
        refreshTag = hashCode() + 2;
        submitTag = hashCode() + 3;
        this.model = apiClient;
    }

    @Override
    public void loadBookingOrderList(boolean isRefresh, String userId,ArrayList<Integer>status, int page) {
        // When offline, the loading indicator is hidden and no request is sent, so no reply is
        // awaited.
        if (!ZZCApplication.isNetworkAvailable()) {
            if (view != null) {
                view.hideLoading();
            }
            return;
        }
        if (view != null && view.getPresenter() != null) {
            view.showLoading();
            // A refresh asks for page 1. Otherwise the page number comes from ViewUtils.nextPage
            // with the same size of 20 that is sent in setPageSize.
            int realpage = isRefresh ? 1 : ViewUtils.nextPage(page, 20);
            int tag = isRefresh ? listTag : refreshTag;
            LRBookingOrderForm form = new LRBookingOrderForm();
            form.setUserId(userId);
            form.setPage(realpage);
            form.setPageSize(20);
            form.setStatus(status);
            model.listLrBookingOrders(view.getPresenter(), form, tag);
        } else if (view != null) {
            view.hideLoading();
        }
    }

    @Override
    public void submitComment(String bookingNo, String suggest) {
        // Unlike list loading, an offline submit shows a toast instead of returning silently.
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }
        if (view != null && view.getPresenter() != null) {
            LoadingDialog.show(context);
            LREvaluateForm form = new LREvaluateForm();
            form.setId(bookingNo);
            form.setMemo(suggest);
            model.submitLrEvaluate(view.getPresenter(), form, submitTag);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LRBookingOrderListResp resp) {
        if (resp == null || !(resp.getTag() == refreshTag || resp.getTag() == listTag)) {
            return;
        }
        view.hideLoading();
        // When handleError reports a problem, loading is shown again and no data reaches the view.
        if (ViewUtils.handleError(context, resp)) {
            view.showLoading();
            return;
        }
        // A refresh-tagged reply (from a next-page request) goes to showBookings. A list-tagged
        // reply (from a refresh) goes to showMoreBookings only if it has at least one apply form.
        if (resp.getTag() == refreshTag) {
            if (resp.hasAdapterData()) {
                view.showBookings(resp.getData().getApplyForms());
            }
        } else if (resp.getTag() == listTag) {
            if (resp.hasAdapterData() && resp.getData().getApplyForms().size() > 0) {
                view.showMoreBookings(resp.getData().getApplyForms());
            } else {
                view.showLoading();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderCancelledEvent holder) {
        if (holder != null) {
            view.showError();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IndexHolder holder) {
        // Only index 1 triggers showError; other indexes are ignored.
        if (holder != null && holder.getIndex() == 1) {
            view.showError();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonResp resp) {
        // Only replies to this instance's evaluation submit get past here.
        if (resp == null || resp.getTag() != submitTag || ViewUtils.handleError(context, resp)) {
            return;
        }
        // Adapter data means the empty state is shown; otherwise the server message is toasted.
        if (resp.hasAdapterData()) {
            view.showEmpty();
        } else {
            ToastUtil.show(resp.getMessage());

        }
    }
}
