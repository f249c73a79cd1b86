/*
 * Loads a user's vehicles and shows them in a VehicleListView. loadCarList checks the network and
 * the view, opens a loading dialog and sends the request tagged with requestTag. The reply comes
 * back later as a VehicleListResp on the EventBus main thread, and only replies with that tag are
 * used. Replies reach the handler only while this object is registered on the bus.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.network.response.VehicleListResp;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;
import cn.com.solmevo.zzc.callback.VehicleListView;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarListPresenter extends BasePresenter<VehicleListView> implements CarListContract {

    private static final String TAG = CarListPresenter.class.getSimpleName();
    /**
     * 网络请求标识
     */
    private final int requestTag = hashCode() + 1;

    @Inject
    public CarListPresenter(ApiClient model) {
        this.model = model;
    }


    @Override
    public void loadCarList(String userId) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }
        if (view == null || view.getPresenter() == null) {
            return;
        }
        LoadingDialog.show(context);
        model.listLrVehicles(view.getPresenter(), userId, requestTag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VehicleListResp resp) {
        if (resp == null || resp.getTag() != requestTag) {
            return;
        }
        // A true result from handleError ends handling here.
        if (ViewUtils.handleError(context, resp)) {
            return;
        }
        // If data or transLogs is missing, the loading state is hidden and the reply's message is
        // shown as a toast.
        if (resp.hasAdapterData() && resp.getData().getTransLogs() != null) {
            view.showVehicles(resp.getData().getTransLogs());
        } else {
            view.hideLoading();
            ToastUtil.show(resp.getMessage());
        }
    }
}
