/*
 * Fetches stations for a position or a search key and shows them on a StationMapView, and also
 * passes the application's stored location to that view. loadStations sends the request tagged
 * with requestTag, without a loading dialog. The StationListResp handler drops replies with other
 * tags. Each SerialOnly event makes the presenter read the location from ZZCApplication and pass
 * it to the view.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.event.SerialOnly;
import cn.com.solmevo.zzc.network.response.StationListResp;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;
import cn.com.solmevo.zzc.callback.StationMapView;

import com.amap.api.location.AMapLocation;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StationListPresenter extends BasePresenter<StationMapView> implements StationListContract {

    private static final String TAG = StationListPresenter.class.getSimpleName();

    private final int requestTag = hashCode() + 1;

    @Inject
    public StationListPresenter(ApiClient model) {
        this.model = model;
    }

    @Override
    public void loadStations(String userId, String lat, String lon, String searchKey) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }
        if (view == null || view.getPresenter() == null) {
            return;
        }
        // lat and lon go to ApiClient as the same strings the caller gave.
        model.fetchStations(view.getPresenter(), userId, lat, lon, searchKey, requestTag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StationListResp resp) {
        if (resp == null || resp.getTag() != requestTag) {
            return;
        }
        // This is the only handler here that passes a third argument, false, to handleError.
        if (ViewUtils.handleError(context, resp, false)) {
            return;
        }
        if (resp.hasAdapterData()) {
            view.showStations(resp.getData().getStations());
        } else {
            // With no data, the view is sent to its loading state rather than given an empty list.
            view.showLoading();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SerialOnly event) {
        if (event == null) {
            return;
        }
        // The location is passed on without a null check, as long as the view is set.
        AMapLocation location = ZZCApplication.getInstance().getLocation();
        if (view != null) {
            view.showLocation(location);
        }
    }
}
