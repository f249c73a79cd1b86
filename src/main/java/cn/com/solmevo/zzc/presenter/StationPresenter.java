/*
 * Loads a station list filtered by province, city, district and an optional station name, and
 * tracks the selected city. The request carries stationListTag. The SRStationListResp handler
 * either shows the stations or hides loading. A City event is saved as JSON in preferences, stored
 * on the application instance and then shown on the view, in that order.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.StationListView;
import cn.com.solmevo.zzc.network.response.SRStationListResp;
import cn.com.solmevo.zzc.network.response.entity.City;
import cn.com.solmevo.zzc.util.JsonUtils;
import cn.com.solmevo.zzc.util.PreferenceUtils;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StationPresenter extends BasePresenter<StationListView> implements StationContract {

    private static final String TAG = StationPresenter.class.getSimpleName();

    /**
     * Set to hashCode plus 1. Responses with any other tag are ignored by the list handler.
     */
    private final int stationListTag = hashCode() + 1;

    @Inject
    public StationPresenter(ApiClient model) {
        this.model = model;
    }

    @Override
    public void loadStations(String provinceId, String cityId, String districtId, String needStation) {
        if (!ZZCApplication.isNetworkAvailable()){
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }
        if (view == null || view.getPresenter() == null)
            return;
        // An empty string is passed on as null, while a name such as "East" passes unchanged. A
        // null needStation throws NullPointerException here.
        String stationName = needStation.isEmpty() ? null : needStation;
        model.listSrStations(view.getPresenter(), provinceId, cityId, districtId, stationName, stationListTag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SRStationListResp resp){
        if (resp == null || resp.getTag() != stationListTag) return;
        //页面展示结果根据错误结果来处理
        if (ViewUtils.checkError(context, resp)){
            view.hideLoading();
        }else{
            // The cast narrows view to StationListView to reach showStations.
            if (resp.hasAdapterData()){
                ((StationListView) view).showStations(resp.getData().getStationList());
            }else{
                view.hideLoading();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(City city) {
        if (city != null){
            // Stored in the evcat_data preferences under cur_city before the app instance and the
            // view are updated.
            PreferenceUtils.put(context, "evcat_data", "cur_city", JsonUtils.getInstance().toJson(city));
            ZZCApplication.getInstance().setCity(city);
            view.showCity(city);
        }
    }
}
