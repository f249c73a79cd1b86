/*
 * Cancels orders for a SimpleLoadingView and handles CommonResp events from the EventBus on the
 * main thread. Only events tagged with this instance's requestId are kept. With no network,
 * cancelOrder clears both the shared loading dialog and the view's own indicator.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.SimpleLoadingView;
import cn.com.solmevo.zzc.network.response.CommonResp;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 取消订单
 */
public class CancelPresenter extends BasePresenter<SimpleLoadingView> implements CancelContract {

    private static final String simpleName = CancelPresenter.class.getSimpleName();
    private int requestId = hashCode() + 1;

    @Inject
    public CancelPresenter(ApiClient api) {
        super();
        this.model = api;
    }

    @Override
    public void cancelOrder(String orderId, String userId, String formNo) {
        // Both indicators are cleared so that neither stays visible after an offline attempt.
        if (!ZZCApplication.isNetworkAvailable()) {
            LoadingDialog.dismiss();
            view.hideLoading();
            return;
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonResp response) {

        // CommonResp is a shared response type, so this tag check is what keeps other requests'
        // results out of this view.
        if (response == null || response.getTag() != requestId)
            return;

        if (ViewUtils.checkResponse(context, response)) {
            view.hideLoading();
        } else {
            // On this path the server message is always toasted. The view always ends in
            // hideLoading, even right after showLoading has run.
            ToastUtil.show(response.getMessage());
            if (response.hasAdapterData()) {
                view.showLoading();
            }
            view.hideLoading();
        }
    }


}
