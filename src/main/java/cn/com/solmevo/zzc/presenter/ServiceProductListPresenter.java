/*
 * Loads the service product list for a business date. requestServiceProducts checks the network
 * and the view, shows a loading dialog and starts the call tagged with requestTag;
 * onEventMainThread then receives the SRServiceProductListResp from EventBus and either shows the
 * list or shows the view's loading state with the server message.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.ProductListView;
import cn.com.solmevo.zzc.network.response.SRServiceProductListResp;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 增值服务列表
 */
public class ServiceProductListPresenter extends BasePresenter<ProductListView> implements ServiceProductListContract {
    private static final String TAG = ServiceProductListPresenter.class.getSimpleName();

    private final int requestTag = hashCode() + 1;

    @Inject
    public ServiceProductListPresenter(ApiClient service) {
        this.model = service;
    }

    @Override
    public void requestServiceProducts(String businessDate) {
        if (!ZZCApplication.isNetworkAvailable()) {//网络连接检测
            ToastUtil.show(R.string.network_disconnect_text);
        } else if (view != null && ((view.getPresenter()) != null)) {
            LoadingDialog.show(context);
            model.listSrServiceProducts(view.getPresenter(), businessDate, 212, 2, requestTag);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SRServiceProductListResp resp) {
        // A reply with another tag belongs to a different presenter instance and is dropped.
        if (resp == null || resp.getTag() != requestTag || ViewUtils.handleError(context, resp)) {
            return;
        }
        if (resp.hasAdapterData() && resp.getData().getServiceProductList() != null) {
            view.showProductList(resp.getData());
        } else {
            view.showLoading();
            ToastUtil.show(resp.getMessage());
        }

    }
}
