/*
 * Loads paged vehicle model lists and their filter conditions through the injected ApiClient, and
 * forwards results and several UI bus events to a VehicleModelListView. List replies use two tags
 * and condition replies a third, all derived from this instance's hash code. The list handler
 * therefore accepts only this instance's paged replies and routes each by tag either to replacing
 * the rows or to appending them. The remaining handlers react to city, location, filter, index and
 * form events without any tag. The City handler also stores the chosen city as JSON in preferences
 * and on the application object.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.VehicleModelListView;
import cn.com.solmevo.zzc.event.IndexHolder;
import cn.com.solmevo.zzc.event.OpenFilterEvent;
import cn.com.solmevo.zzc.event.SerialOnly;
import cn.com.solmevo.zzc.event.VehicleNumEvent;
import cn.com.solmevo.zzc.network.request.LRVehicleModelForm;
import cn.com.solmevo.zzc.network.response.LRVehicleModelCondsResp;
import cn.com.solmevo.zzc.network.response.LRVehicleModelListResp;
import cn.com.solmevo.zzc.network.response.entity.City;
import cn.com.solmevo.zzc.util.JsonUtils;
import cn.com.solmevo.zzc.util.PreferenceUtils;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import com.amap.api.location.AMapLocation;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VehicleModelListPresenter extends BasePresenter<VehicleModelListView> implements VehicleModelListContract {

    private static final String TAG = VehicleModelListPresenter.class.getSimpleName();
    private final int refreshTag;
    private final int loadMoreTag;
    private final int condsTag;

    @Inject
    public VehicleModelListPresenter(ApiClient model) {
        // With a hash of 2000, the tags are 2001, 2002 and 2003.
        this.refreshTag = this.hashCode() + 1;
        this.loadMoreTag = this.hashCode() + 2;
        this.condsTag = this.hashCode() + 3;
        this.model = model;
    }

    @Override
    public void loadVehicleModels(boolean isRefresh, int pageSize, LRVehicleModelForm requestForm) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            // Even offline, a non-null view still receives showLoading after the toast.
            if (view != null) view.showLoading();
            return;
        }

        if (view != null && view.getPresenter() != null) {
            // A refresh always asks for page 1; otherwise ViewUtils.calcNextPage derives the page
            // from pageSize and the fixed page size of 20.
            int page = isRefresh ? 1 : ViewUtils.calcNextPage(pageSize, 20);
            // The tag chosen here decides which branch of the list handler takes the reply. A
            // reply tagged refreshTag goes to showModelList, and one tagged loadMoreTag goes to
            // showMoreModels.
            int tag = isRefresh ? loadMoreTag : refreshTag;
            // The caller's form is changed in place: its page and page size are overwritten before
            // sending, so the request always uses a page size of 20.
            requestForm.setPage(page);
            requestForm.setPageSize(20);
            model.fetchLrVehicleModels(view.getPresenter(), requestForm, tag);
        } else if (view != null) {
            view.showLoading();
        }
    }

    @Override
    public void loadConditions() {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }

        if (view != null && view.getPresenter() != null)
            model.getLrVehicleModelConds(view.getPresenter(), condsTag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LRVehicleModelListResp resp) {
        if (resp != null &&
                (resp.getTag() == refreshTag || resp.getTag() == loadMoreTag)) {

            // showLoading runs on every matching reply, before the error check.
            view.showLoading();
            if (ViewUtils.isRespError(context, resp, false)) {
                view.showError();
                return;
            }

            // Both branches accept only a reply with data and at least one model. An empty page
            // ends in showError just like an error reply.
            if (resp.getTag() == refreshTag) {
                if (resp.hasAdapterData() &&
                        resp.getData().getVehicleModels().size() > 0)
                    ((VehicleModelListView)view).showModelList(resp.getData().getVehicleModels());
                else view.showError();
            } else if (resp.getTag() == loadMoreTag) {
                if (resp.hasAdapterData() &&
                        resp.getData().getVehicleModels().size() > 0)
                    ((VehicleModelListView)view).showMoreModels(resp.getData().getVehicleModels());
                else view.showError();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LRVehicleModelCondsResp resp) {
        if (resp != null && resp.getTag() == condsTag) {
            // Error replies and replies without data are both ignored, so the filter UI keeps
            // whatever it showed before.
            if (!ViewUtils.isRespError(context, resp)) {
                if (resp.hasAdapterData()) {
                    view.showFilterConditions(resp.getData());
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VehicleNumEvent event) {
        if (event != null) {
            view.showModelSelector(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(City event) {
        if (event != null) {
            // The city is stored as JSON under "evcat_data"/"cur_city" and set on the application
            // before the view shows it. Later reads of the application city therefore see this
            // choice.
            PreferenceUtils.putString(context, "evcat_data",
                    "cur_city", JsonUtils.getInstance().toJson(event));
            ZZCApplication.getInstance().setCity(event);
            view.showCity(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SerialOnly event) {
        if (event != null) {
            AMapLocation location = ZZCApplication.getInstance().getLocation();
            // The event is ignored unless a view is attached and a location with a non-empty city
            // code is known.
            if (view == null || location == null ||
                    location.getCityCode() == null || location.getCityCode().isEmpty())
                return;
            // The City is built from the location's city name and then given the location's city
            // code.
            City city = new City(location.getCity());
            city.setCityCode(location.getCityCode());
            view.showCityDetail(city);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IndexHolder event) {
        if (event != null) {
            // An IndexHolder event only makes an attached view hide its loading state.
            if (view != null) view.hideLoading();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OpenFilterEvent event) {
        if (event != null && view != null) {
            // An OpenFilterEvent makes an attached view show its empty state.
            view.showEmpty();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LRVehicleModelForm event) {
        if (event != null && view != null) {
            // A form posted on the bus is passed straight to the view, unlike loadVehicleModels,
            // which changes and sends it.
            view.showModelForm(event);
        }
    }

}
