/*
 * Fetches the long-rent vehicle model list through ApiClient and gives the result to a
 * VehicleModelsView when the matching EventBus response arrives on the main thread. A single
 * requestId tag, derived from this instance's hashCode, links each request to its response.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.VehicleModelsView;
import cn.com.solmevo.zzc.network.request.LRVehicleModelForm;
import cn.com.solmevo.zzc.network.response.LRVehicleModelListResp;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 长租车型
 */
public class VehicleModelPresenter extends BasePresenter<VehicleModelsView> implements VehicleModelContract {

    private static final String simpleName = VehicleModelPresenter.class.getSimpleName();
    private final int requestId = hashCode() + 1;

    @Inject
    public VehicleModelPresenter(ApiClient api) {
        super();
        this.model = api;
    }

    @Override
    public void loadVehicleModels(boolean more, int cursor, LRVehicleModelForm formParams) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }

        if (view == null || view.getPresenter() == null) {
            return;
        }

        // Page and page size are overwritten with 0 on the caller's own form object, whatever it
        // held. The more and cursor arguments do not affect the request.
        formParams.setPage(0);
        formParams.setPageSize(0);
        model.fetchLrVehicleModels(view.getPresenter(), formParams, requestId);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LRVehicleModelListResp response) {
        if (response == null || response.getTag() != requestId)
            return;
        // When checkResponse returns true the handler returns without touching the view.
        if (ViewUtils.checkResponse(context, response, false))
            return;
        // An absent or empty model list is passed on as null, so showModels has to accept null.
        if (response.hasAdapterData() && response
                .getData().getVehicleModels().size() > 0) {
            view.showModels(response.getData().getVehicleModels());
        } else {
            view.showModels(null);
        }
    }
}
