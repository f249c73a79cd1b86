/*
 * Handles the rent flow: submitting a rent form, paying the rent, checking the user's auth detail
 * and querying vehicle models through the injected ApiClient. Each request carries its own tag
 * derived from hashCode(), and each main-thread bus handler keeps only replies with its tag. The
 * pay reply arrives as raw text in a StringResp, which is parsed here before the usual error
 * handling. Other events from the bus, such as params, index, pay result and refresh, go straight
 * to the view.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.RentDetailView;
import cn.com.solmevo.zzc.event.ParamsHolder;
import cn.com.solmevo.zzc.event.PayResultHolder;
import cn.com.solmevo.zzc.event.RentRefreshEvent;
import cn.com.solmevo.zzc.event.IndexHolder;
import cn.com.solmevo.zzc.network.request.LRRentForm;
import cn.com.solmevo.zzc.network.response.AuthDetailResp;
import cn.com.solmevo.zzc.network.response.LRRentResp;
import cn.com.solmevo.zzc.network.response.LRVehicleModelResp;
import cn.com.solmevo.zzc.network.response.StringResp;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class RentPresenter extends BasePresenter<RentDetailView> implements RentContract {

    /**
     * Four tags, one per request kind; a hashCode of 300 gives rentTag 301, payTag 302, authTag
     * 303 and modelTag 304.
     */
    private final int rentTag;
    private final int payTag;
    private int authTag;
    private final int modelTag;// 查询车型数据

    private final String TAG = RentPresenter.class.getSimpleName();

    @Inject
    public RentPresenter(ApiClient apiClient) {
        rentTag = hashCode() + 1;
        payTag = hashCode() + 2;
        authTag = hashCode() + 3;
        modelTag = hashCode() + 4;
        this.model = apiClient;
    }

    @Override
    public void submitRent(LRRentForm rentForm) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }
        if (view != null && view.getPresenter() != null) {
            LoadingDialog.show(context);
            model.submitLrRent(view.getPresenter(), rentForm, rentTag);
        }
    }

    @Override
    public void payRent(String formNo, String deposit, String password) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }
        if (view != null && view.getPresenter() != null) {
            LoadingDialog.show(context);
            model.payLrRent(view.getPresenter(), formNo, deposit, password, payTag);
        }
    }

    @Override
    public void queryAuthDetail(String userId) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }
        if (view != null && view.getPresenter() != null) {
            LoadingDialog.show(context);
            model.getAuthDetail(view.getPresenter(), userId, authTag);
        }
    }

    /**
     * The vehicle model query runs in the background: when offline it returns without a toast, and
     * it shows no loading dialog.
     */
    @Override
    public void queryVehicleModel(String location, String types) {
        if (!ZZCApplication.isNetworkAvailable()) {
            return;
        }
        if (view != null && view.getPresenter() != null) {
            model.getLrVehicleModel(view.getPresenter(), location, types, modelTag);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StringResp resp) {
        // hideLoading runs for every StringResp, including ones with other tags, before the tag
        // check.
        view.hideLoading();
        if (resp == null || resp.getTag() != payTag) {
            return;
        }
        LoadingDialog.dismiss();
        if (!resp.isSuccess()) {
            ToastUtil.show(R.string.pay_fail_text);
            return;
        }
        try {
            // The content must be a JSON object string; if it isn't, JSONException is caught below
            // and nothing more is shown.
            JSONObject object = new JSONObject(resp.getContent());
            // result defaults to -1 and message to "" when the JSON has no "result" key, and they
            // are copied into resp so ViewUtils.handleError can judge the reply.
            int result = -1;
            String message = "";
            if (object != null) {
                if (object.has("result")) {
                    result = object.getInt("result");
                    message = object.getString("message");
                }
                resp.setResult(result);
                resp.setMessage(message);
                if (ViewUtils.handleError(context, resp)) {
                    return;
                }
                if (resp.hasAdapterData()) {
                    String change = "";
                    String formNo = "";
                    // change and formNo stay "" unless data holds "change". A missing "data"
                    // object throws JSONException and skips showPair.
                    if (object.getJSONObject("data").has("change")) {
                        change = object.getJSONObject("data").getString("change");
                        formNo = object.getJSONObject("data").getString("formNo");
                    }
                    view.showPair(change, formNo);
                } else {
                    ToastUtil.show(resp.getMessage());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ParamsHolder holder) {
        // view is cast to RentDetailView to reach showParams.
        if (holder != null && view != null) {
            ((RentDetailView) view).showParams(holder.getParams());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IndexHolder holder) {
        if (holder != null && view != null) {
            view.showLoading();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayResultHolder holder) {
        if (holder != null && view != null) {
            view.showShareResult(holder.getPayResult());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RentRefreshEvent holder) {
        // Any non-null refresh event calls showError on the view.
        if (holder == null) {
            return;
        }
        view.showError();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LRRentResp resp) {
        if (resp == null || resp.getTag() != rentTag) {
            return;
        }
        // On a handled error the view is switched to its empty state as well.
        if (ViewUtils.handleError(context, resp)) {
            view.showEmpty();
            return;
        }
        if (resp.hasAdapterData()) {
            view.showRentData(resp.getData());
        } else {
            view.showEmpty();
            ToastUtil.showMessage(resp.getMessage());

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AuthDetailResp resp) {
        if (resp == null || resp.getTag() != authTag) {
            return;
        }
        // The extra false argument is passed to ViewUtils.handleError here. On a handled error the
        // dialog is dismissed, while on success it is left for later steps.
        if (ViewUtils.handleError(context, resp, false)) {
            LoadingDialog.dismiss();
            return;
        }
        // When there is adapter data but the auth detail is missing, nothing is shown and the
        // dialog stays open.
        if (resp.hasAdapterData()) {
            if (resp != null && resp.getData() != null && resp.getData().getAuthDetail() != null) {
                view.showAuthDetail(resp.getData().getAuthDetail());
            }
        } else {
            LoadingDialog.dismiss();
            ToastUtil.show(resp.getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LRVehicleModelResp resp) {
        // Errors and empty replies are dropped without a message, matching the background query.
        if (resp == null || resp.getTag() != modelTag || ViewUtils.handleError(context, resp, false)) {
            return;
        }
        if (resp.hasAdapterData()) {
            view.showModelDetail(resp.getData());
        }
    }
}
