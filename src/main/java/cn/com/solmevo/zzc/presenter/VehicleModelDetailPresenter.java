/*
 * Loads the details of one vehicle model for a city through the ApiClient and shows them when the
 * matching reply arrives on the EventBus main thread. vehicleModelTag links the request sent by
 * loadVehicleModel to the LRVehicleModelResp handler. The other two handlers need no tag: an
 * IndexHolder puts the view into its loading state, and a VehicleNumEvent goes to the model
 * selector.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.VehicleModelDetailView;
import cn.com.solmevo.zzc.event.IndexHolder;
import cn.com.solmevo.zzc.event.VehicleNumEvent;
import cn.com.solmevo.zzc.network.response.LRVehicleModelResp;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VehicleModelDetailPresenter extends BasePresenter<VehicleModelDetailView> implements VehicleModelDetailContract {

    private static final String TAG = VehicleModelDetailPresenter.class.getSimpleName();
    /**
     * This instance's hash code plus 1, fixed at construction, so replies to requests from other
     * presenters can be told apart.
     */
    private final int vehicleModelTag;

    @Inject
    public VehicleModelDetailPresenter(ApiClient model) {
        this.vehicleModelTag = this.hashCode() + 1;
        this.model = model;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IndexHolder event) {
        if (event != null) {
            // The view is null-checked here but not in the other handlers, which call it directly.
            if (view != null) view.showLoading();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VehicleNumEvent event) {
        if (event != null) {
            view.showModelSelector(event);
        }
    }

    @Override
    public void loadVehicleModel(String vmId, String cityCode) {
        // Offline, the call returns silently, with no error state or toast, unlike
        // OrderListPresenter.
        if (!ZZCApplication.isNetworkAvailable()) {
            return;
        }

        // The loading dialog is shown only when a request is actually sent.
        if (view != null && view.getPresenter() != null) {
            LoadingDialog.show(context);
            model.getLrVehicleModel(view.getPresenter(), vmId, cityCode, vehicleModelTag);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LRVehicleModelResp resp) {
        // Replies carrying another tag are skipped; after ViewUtils checks for an error, data goes
        // to showModelDetail, and a reply without data is shown as a toast.
        if (resp != null && resp.getTag() == vehicleModelTag) {
            if (!ViewUtils.isRespError(context, resp)) {
                if (resp.hasAdapterData()) {
                    view.showModelDetail(resp.getData());
                } else {
                    ToastUtil.show(resp.getMessage());
                }
            }
        }
    }

}
