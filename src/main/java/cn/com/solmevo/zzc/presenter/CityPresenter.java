/*
 * Fetches the province and city area list for a ProvinceListView, keeps it on the application
 * instance and shows it. loadCityList sends a tagged request only when the network is up and a
 * view is attached. The matching CityListResp event, handled on the main thread, either stores and
 * shows the area list or shows null when no data came back.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.ProvinceListView;
import cn.com.solmevo.zzc.network.response.CityListResp;
import cn.com.solmevo.zzc.network.response.entity.City;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ViewUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择城市界面
 */
public class CityPresenter extends BasePresenter<ProvinceListView> implements CityView {
    private final static String TAG = CityPresenter.class.getSimpleName();

    /**
     * Per-instance tag; CityListResp events with any other tag belong to other requesters and are
     * skipped.
     */
    private final int cityListTag=this.hashCode()+1;

    @Inject
    public CityPresenter(ApiClient model) {
        this.model = model;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(City city) {
        // Any non-null City event makes the view show its loading state.
        if (city != null) {
            view.showLoading();
        }
    }

    @Override
    public void loadCityList() {
        // Offline, this loader returns without a toast or dialog.
        if (ZZCApplication.isNetworkAvailable()) {
            if (view == null || view.getPresenter() == null) return;
            LoadingDialog.show(context);
            model.getCityList(view.getPresenter(),cityListTag);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CityListResp resp) {
        if(resp==null|| resp.getTag()!=cityListTag)return;
        if (!ViewUtils.handleError(context,resp)) {
            if (resp.hasAdapterData()) {
                ZZCApplication.getInstance().setProvinces(resp.getData().getAreaInfos());
                view.showProvinces(resp.getData().getAreaInfos());
            } else {
                // The view receives null when the reply has no data, so showProvinces must accept
                // it.
                view.showProvinces(null);
            }
        }
    }
}
