/*
 * Loads the service products for a car and hands the whole reply data to a
 * ServiceProductListResultView. loadServiceProducts checks the network and the view, opens a
 * loading dialog and sends the request with requestTag. The SRServiceProductListResp handler on
 * the main thread acts only on replies with that tag.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.network.response.SRServiceProductListResp;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;
import cn.com.solmevo.zzc.callback.ServiceProductListResultView;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceProductPresenter3 extends BasePresenter<ServiceProductListResultView> implements ServiceProductView {

    private static final String TAG = ServiceProductPresenter3.class.getSimpleName();
    /**
     * 请求标识符
     */
    private final int requestTag = hashCode() + 1;

    @Inject
    public ServiceProductPresenter3(ApiClient model) {
        this.model = model;
    }

    @Override
    public void loadServiceProducts(String carId) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }

        if (view == null || view.getPresenter() == null) {
            return;
        }
        LoadingDialog.show(context);
        // The fixed 212 and 1 are passed to ApiClient unchanged on every call.
        model.listSrServiceProducts(view.getPresenter(), carId, 212, 1, requestTag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SRServiceProductListResp resp) {
        if (resp == null || resp.getTag() != requestTag) {
            return;
        }
        if (ViewUtils.handleError(context, resp)) {
            return;
        }
        // The whole data object goes to the view, not just the list. When data or the list is
        // missing, the view is set to loading and the reply's message is shown as a toast.
        if (resp.hasAdapterData() && resp.getData().getServiceProductList() != null) {
            view.showProductList(resp.getData());
        } else {
            view.showLoading();
            ToastUtil.show(resp.getMessage());
        }
    }
}
