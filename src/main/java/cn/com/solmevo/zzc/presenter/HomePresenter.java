/*
 * Sends three network requests through the ApiClient model (version info, the city list and
 * activity products) and receives the responses back as EventBus events on the main thread. Each
 * request carries a tag taken from this instance, and each response handler drops any response
 * whose tag differs. The other subscribers pass UI-state events on to the view. Requests go out
 * only while a view is attached and returns a presenter, and that presenter is handed to the model
 * as an argument.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.HomeView;
import cn.com.solmevo.zzc.event.ErrorEvent;
import cn.com.solmevo.zzc.event.IgnoredEvent;
import cn.com.solmevo.zzc.event.NoUpdateEvent;
import cn.com.solmevo.zzc.event.RefreshEvent;
import cn.com.solmevo.zzc.event.SerialOnly;
import cn.com.solmevo.zzc.event.SerializableFlag;
import cn.com.solmevo.zzc.event.ViewStateHolder;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.network.response.ActivityProductResp;
import cn.com.solmevo.zzc.network.response.CityListResp;
import cn.com.solmevo.zzc.network.response.VersionResp;
import cn.com.solmevo.zzc.ui.view.TabType;
import cn.com.solmevo.zzc.util.ToastUtil;

import com.amap.api.location.AMapLocation;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 系统中介
 *
 */
public class HomePresenter extends BasePresenter<HomeView> implements HomeContract {

    private static final String TAG = HomePresenter.class.getSimpleName();

    /**
     * The offsets 1, 2 and 3 keep this instance's three request kinds apart. For example, a
     * hashCode of 100 gives tags 101, 102 and 103.
     */
    private final int versionRequestTag = this.hashCode() + 1;

    private final int cityRequestTag = this.hashCode() + 2;

    private final int activityRequestTag = this.hashCode() + 3;

    @Inject
    public HomePresenter(ApiClient api) {
        this.model = api;
    }

    /**
     * 获取版本信息
     */
    @Override
    public void loadVersion() {
        // Only this loader warns the user with a toast when offline. The other two loaders return
        // silently.
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }

        if (view != null && view.getPresenter() != null) {
            model.getVersion(view.getPresenter(), versionRequestTag);
        }
    }

    /**
     * 加载可用城市列表
     */
    @Override
    public void loadCities() {
        if (!ZZCApplication.isNetworkAvailable()) {
            return;
        }

        if (view != null && view.getPresenter() != null) {
            model.getCityList(view.getPresenter(), cityRequestTag);
        }
    }

    /**
     * 加载优惠活动列表
     */
    @Override
    public void loadActivityProducts() {
        if (!ZZCApplication.isNetworkAvailable()) {
            return;
        }

        if (view != null && view.getPresenter() != null) {
            // The user id is read from the application when the request is made, so it reflects
            // whichever user is current at that moment.
            model.getActivityProducts(view.getPresenter(), ZZCApplication.getInstance().getUserId(), 205,
                    activityRequestTag);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TabType type) {
        view.showCityPicker(type);
    }

    /**
     * The holder's view is shown first, and then its state is re-posted on the bus, so subscribers
     * to that state's type receive it after the picker opens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ViewStateHolder stateHolder) {
        view.showCityPicker(stateHolder.getView());
        EventBusManager.getInstance().post(stateHolder.getState());
    }

    /**
     * Both a failed response and a successful one without data post a NoUpdateEvent. This
     * presenter handles that event itself by calling showLoading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VersionResp resp) {
        if (resp == null || resp.getTag() != versionRequestTag) {
            return;
        }

        if (!resp.isSuccess()) {
            EventBusManager.getInstance().post(new NoUpdateEvent());
        } else if (resp.hasAdapterData()) {
            view.showVersion(resp);
        } else {
            EventBusManager.getInstance().post(new NoUpdateEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NoUpdateEvent event) {
        if (event != null) {
            view.showLoading();
        }
    }

    /**
     * Loading is hidden only when the flag is enabled. A disabled flag leaves the view unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SerializableFlag flag) {
        if (flag != null && flag.getEnabled()) {
            view.hideLoading();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ErrorEvent event) {
        if (event != null) {
            view.showError();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent event) {
        if (event != null && view != null) {
            view.showEmpty();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IgnoredEvent event) {

    }

    /**
     * The event is used only as a trigger. The location shown is the last one stored in the
     * application.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SerialOnly serialOnly) {
        if (serialOnly == null) {
            return;
        }

        AMapLocation location = ZZCApplication.getInstance().getLocation();
        if (view != null) {
            view.showLocation(location);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CityListResp resp) {
        if (resp == null || resp.getTag() != cityRequestTag) {
            return;
        }

        // A failed response is ignored and the view is not updated.
        if (resp.isSuccess()) {
            if (resp.hasAdapterData()) {
                // The provinces are stored in the application before the view sees them, so code
                // that reads them from the application gets the same list.
                ZZCApplication.getInstance().setProvinces(resp.getData().getAreaInfos());
                view.showProvinces(resp.getData().getAreaInfos());
            } else {
                // A successful response without data clears the view by passing null.
                view.showProvinces((List) null);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ActivityProductResp resp) {
        if (resp == null || resp.getTag() != activityRequestTag) {
            return;
        }

        // As with cities, a failure is ignored, and a success without data gives the view null.
        if (resp.isSuccess()) {
            if (resp.hasAdapterData()) {
                view.showProducts(resp.getData().getActivityProductList());
            } else {
                view.showProducts(null);
            }
        }
    }

}
