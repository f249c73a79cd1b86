/*
 * Drives a long-rent order list: it asks the ApiClient for pages of orders and for order
 * cancellations, and receives results as EventBus events on the main thread. Each request carries
 * one of three tags fixed at construction, and the two response handlers act only on responses
 * bearing one of this presenter's tags. Three further event types, handled without any tag check,
 * switch the view to its empty state.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.LongRentOrderListView;
import cn.com.solmevo.zzc.event.IndexHolder;
import cn.com.solmevo.zzc.event.PlaceholderNine;
import cn.com.solmevo.zzc.event.PlaceholderThirteen;
import cn.com.solmevo.zzc.network.request.LROrderForm;
import cn.com.solmevo.zzc.network.response.CommonResp;
import cn.com.solmevo.zzc.network.response.LROrderListResp;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListPresenter extends BasePresenter<LongRentOrderListView> implements OrderListContract {

    private static final String TAG = OrderListPresenter.class.getSimpleName();
    /**
     * Request tags are this instance's hash code plus 1, 2 and 3, so each request type gets its
     * own value and responses can be routed to the right handler.
     */
    private final int firstPageTag;
    private final int nextPageTag;
    private final int cancelTag;

    @Inject
    public OrderListPresenter(ApiClient model) {
        this.firstPageTag = this.hashCode() + 1;
        this.nextPageTag = this.hashCode() + 2;
        this.cancelTag = this.hashCode() + 3;
        this.model = model;
    }

    @Override
    public void loadOrders(boolean firstPage, String userId, ArrayList<Integer> statuses, int itemCount) {
        // With no network, only the error state is shown and no request is sent.
        if (!ZZCApplication.isNetworkAvailable()) {
            if (view != null) {
                view.showError();
            }
            return;
        }

        // A request needs both a view and its presenter; with a view but no presenter, the error
        // state is shown instead.
        if (view != null && view.getPresenter() != null) {
            view.showLoading();
            // The first page is always 1; later pages are computed from the number of items
            // already listed, using the same page size of 20 that the form sends, so both values
            // must change together.
            int nextPage = firstPage ? 1 : ViewUtils.calcNextPage(itemCount, 20);
            int tag = firstPage? firstPageTag : nextPageTag;
            LROrderForm form = new LROrderForm();
            form.setUserId(userId);
            form.setPage(nextPage);
            form.setPageSize(20);
            form.setStatus(statuses);
            // The tag chosen above is what onEventMainThread(LROrderListResp) compares against to
            // tell a first-page reply from a next-page reply.
            model.listLrOrders(view.getPresenter(), form, tag);
        } else if (view != null) {
            view.showError();
        }
    }

    @Override
    public void cancelOrder(String orderId, String userId) {
        // Offline, the user gets a toast and no cancellation is sent.
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }

        // Unlike loadOrders, nothing is shown when the view or its presenter is missing; the
        // loading dialog opens just before the request goes out.
        if (view != null && view.getPresenter() != null) {
            LoadingDialog.show(context);
            model.cancelLrBookingOrder(view.getPresenter(), orderId, userId, cancelTag);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LROrderListResp resp) {
        // Only replies tagged for this presenter's first or next page are handled; the tag then
        // picks which list method of the view receives the data.
        if (resp != null &&
                (resp.getTag() == nextPageTag || resp.getTag() == firstPageTag)) {

            view.showError();
            if (ViewUtils.isRespError(context, resp)) view.showLoading();
            else {
                if (resp.getTag() == nextPageTag) {
                    if (resp.hasAdapterData())
                        ((LongRentOrderListView)view).showOrderList(resp.getData().getListInfo());
                } else if (resp.getTag() == firstPageTag) {
                    if (resp.hasAdapterData() && resp.getData().getListInfo().size() > 0)
                        ((LongRentOrderListView)view).showMoreOrders(resp.getData().getListInfo());
                    else {
                        view.showLoading();
                    }
                }
            }
        }
    }

    /**
     * Any non-null event of this type, like IndexHolder and PlaceholderNine below, puts the view
     * into its empty state with no tag check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PlaceholderThirteen event) {
        if (event != null) {
            view.showEmpty();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IndexHolder event) {
        if (event != null) view.showEmpty();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PlaceholderNine event) {
        if (event != null) view.showEmpty();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonResp resp) {
        // Only the cancellation reply is handled; if ViewUtils reports an error nothing more
        // happens here, and a reply without data shows its message as a toast.
        if (resp != null && resp.getTag() == cancelTag) {
            if (!ViewUtils.isRespError(context, resp)) {
                if (resp.hasAdapterData()) {
                    view.hideLoading();
                } else ToastUtil.show(resp.getMessage());
            }
        }
    }

}
