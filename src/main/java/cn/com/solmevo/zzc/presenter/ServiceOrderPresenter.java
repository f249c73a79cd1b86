/*
 * Pages through a user's service orders of the charge type and feeds them to a
 * ServiceOrderBrowseView. loadOrders asks for page 1 on a pull-to-refresh, or a page worked out
 * from the current one otherwise, and tags the request with refreshTag or loadMoreTag. The
 * SRServiceOrderListResp handler uses that tag to pick its branch. A separate handler takes
 * CommonResp replies carrying messageTag. All handlers run on the main thread through EventBus
 * while the object is registered.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.event.IndexHolder;
import cn.com.solmevo.zzc.event.OrderCallback;
import cn.com.solmevo.zzc.event.ServiceOrderEvent;
import cn.com.solmevo.zzc.network.response.CommonResp;
import cn.com.solmevo.zzc.network.response.SRServiceOrderListResp;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;
import cn.com.solmevo.zzc.callback.ServiceOrderBrowseView;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceOrderPresenter extends BasePresenter<ServiceOrderBrowseView> implements ServiceOrderContract2 {

    private static final String TAG = ServiceOrderPresenter.class.getSimpleName();
    /**
     * 下拉刷新
     */
    private final int refreshTag = hashCode() + 1;
    /**
     * 上拉加载更多
     */
    private final int loadMoreTag = hashCode() + 2;


    private final int messageTag = hashCode() + 3;

    /**
     * 订单类型：充电
     */
    private static final String ORDER_TYPE_CHARGE = "3";


    @Inject
    public ServiceOrderPresenter(ApiClient model) {
        this.model = model;
    }


    @Override
    public void loadOrders(boolean pullToRefresh, String id, int pageNo) {
        // If the network or the view is missing, the loading state is cleared and no request is
        // sent.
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
        // A refresh always starts at page 1. Load-more takes its page from ViewUtils.nextPageNo
        // given pageNo and 20.
        int page = 1;
        if (!pullToRefresh) {
            page = ViewUtils.nextPageNo(pageNo, 20);
        }

        // The tag chosen here decides which branch of the list handler gets the reply.
        if (pullToRefresh) {
            int refreshTag = this.refreshTag;
            model.listSrServiceOrders(view.getPresenter(), id, ORDER_TYPE_CHARGE, null, page, refreshTag);
        } else {
            int loadMoreTag = this.loadMoreTag;
            model.listSrServiceOrders(view.getPresenter(), id, ORDER_TYPE_CHARGE, null, page, loadMoreTag);
        }
    }


    @Override
    public void cancelOrder(String orderId, String reason) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }
        if (view == null || view.getPresenter() == null) {
            return;
        }
        LoadingDialog.show(context);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SRServiceOrderListResp resp) {
        // A reply carrying neither list tag belongs to another presenter and is dropped.
        if (resp == null || ((resp.getTag()) != loadMoreTag && (resp.getTag()) != refreshTag)) {
            return;
        }
        view.hideLoading();
        // When handleError returns true, the view goes back to its loading state and handling
        // stops.
        if (ViewUtils.handleError(context, resp)) {
            view.showLoading();
            return;
        }
        // loadMoreTag replies go to showOrderList and are ignored when empty. refreshTag replies
        // go to showMoreOrders, and an empty refresh calls showLoading.
        if (resp.getTag() == loadMoreTag) {
            if (resp.hasAdapterData()) {
                view.showOrderList(resp.getData().getServiceOrderList());
            }
        } else if (resp.getTag() == refreshTag) {
            if (resp.hasAdapterData()) {
                view.showMoreOrders(resp.getData().getServiceOrderList());
            } else {
                view.showLoading();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderCallback event) {
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IndexHolder event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonResp resp) {
        // Only messageTag replies are handled. A reply that passes handleError but has no adapter
        // data shows its message as a toast.
        if (resp == null || resp.getTag() != messageTag) {
            return;
        }
        if (ViewUtils.handleError(context, resp)) {
            return;
        }
        if (!resp.hasAdapterData()) {
            ToastUtil.show(resp.getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ServiceOrderEvent event) {
    }
}
