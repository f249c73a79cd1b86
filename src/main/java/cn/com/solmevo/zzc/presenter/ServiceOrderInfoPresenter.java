/*
 * Fetches one service order's details and hands them to the view. requestServiceOrderInfo starts
 * the call with this presenter's tag, and the reply comes back as a ServiceProductInfoResp event
 * on the main thread while the presenter is registered with EventBus.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.ProductView;
import cn.com.solmevo.zzc.network.response.ServiceProductInfoResp;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceOrderInfoPresenter extends BasePresenter<ProductView> implements ServiceOrderContract {

    private static final String TAG = ServiceOrderInfoPresenter.class.getSimpleName();

    /**
     * Tag sent with the request and checked on the reply, so responses of the same type requested
     * by other instances are ignored.
     */
    private final int requestTag = hashCode() + 1;

    @Inject
    public ServiceOrderInfoPresenter(ApiClient service) {
        this.model = service;
    }

    @Override
    public void requestServiceOrderInfo(String orderId) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
        } else if (view != null && ((view.getPresenter()) != null)) {
            LoadingDialog.show(context);
            model.getServiceProductInfo(view.getPresenter(), orderId, requestTag);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ServiceProductInfoResp resp) {
        // Stops on a missing or foreign reply, or when ViewUtils.handleError returns true for it.
        if (resp == null || resp.getTag() != requestTag || ViewUtils.handleError(context, resp)) {
            return;
        }
        if (resp.hasAdapterData() && resp.getData().getServiceOrderInfo() != null)
            view.showProduct(resp.getData().getServiceOrderInfo());
        else {
            ToastUtil.show(resp.getMessage());
        }
    }

}
