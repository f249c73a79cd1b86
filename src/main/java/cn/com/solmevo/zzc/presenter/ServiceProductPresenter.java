/*
 * Loads the service products offered in a city and shows them on a ServiceProductView.
 * loadServiceProducts sends a tagged request when online and a view is attached. The
 * SRServiceProductListResp handler, running on the main thread, passes the product list on, or
 * shows the error state and the server message when the data or list is absent.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.ServiceProductView;
import cn.com.solmevo.zzc.network.response.SRServiceProductListResp;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The implemented interface is spelled out in full because the imported callback type named
 * ServiceProductView shadows the same-package interface of that name.
 */
public class ServiceProductPresenter extends BasePresenter<ServiceProductView> implements cn.com.solmevo.zzc.presenter.ServiceProductView {
    private static final String TAG = ServiceProductPresenter.class.getSimpleName();


    @Inject
    public ServiceProductPresenter(ApiClient model) {
        this.model = model;
    }

    private final int serviceProductTag = this.hashCode()+1;

    @Override
    public void loadServiceProducts(String cityId) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.showRes(R.string.network_disconnect_text);
        } else {
            if (view == null || view.getPresenter() == null) return;

            LoadingDialog.show(context);
            // The fixed values 212 and 1 are passed through unchanged to listSrServiceProducts.
            model.listSrServiceProducts(view.getPresenter(), cityId, 212, 1, serviceProductTag);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SRServiceProductListResp resp) {
        // Only replies bearing this instance's tag are handled.
        if(resp==null|| resp.getTag()!=serviceProductTag)return;
        if (!ViewUtils.handleError(context,resp)) {
            if (resp.hasAdapterData() && resp.getData().getServiceProductList() != null) {
                ((ServiceProductView) view).showProducts(resp.getData().getServiceProductList());
            } else {
                view.showError();
                ToastUtil.show(resp.getMessage());
            }
        }
    }

}
