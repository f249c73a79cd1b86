/*
 * Shows the charge screen's network guards and loading dialog, then handles EventBus responses on
 * the main thread. Responses are matched to this presenter by comparing their tag with one of two
 * per-instance tags. Charge responses are parsed as JSON and their payRespData is passed to the
 * view. Service order responses either show the order info or a toast. Three other events only
 * switch the view to loading.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.ServiceOrderView;
import cn.com.solmevo.zzc.event.ServiceOrderRefreshEvent;
import cn.com.solmevo.zzc.event.ServiceOrderUpdateEvent;
import cn.com.solmevo.zzc.event.TextHolder;
import cn.com.solmevo.zzc.network.response.SRServiceOrderResp;
import cn.com.solmevo.zzc.network.response.StringResp;
import cn.com.solmevo.zzc.util.LogUtil;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ChargePresenter extends BasePresenter<ServiceOrderView> implements ChargeContract {

    private static final String TAG = ChargePresenter.class.getSimpleName();

    /**
     * Both tags are offsets from this instance's hashCode, so a hashCode of 1000 gives 1001 for
     * service orders and 1002 for charges, keeping the two response kinds apart.
     */
    private final int serviceOrderTag = hashCode() + 1;
    private final int chargeTag = hashCode() + 2;

    @Inject
    public ChargePresenter(ApiClient model){
        this.model = model;
    }

    @Override
    public void fetchServiceOrder(String orderId) {
        // The network check comes first: with no connection a toast is shown and nothing else
        // runs.
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }
        if (view != null && view.getPresenter() == null) {
            //此处不发起请求
        }
    }

    @Override
    public void submitCharge(String data, double postions, String evCode, int status, String callbackUrl) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }
        // The loading dialog is shown only when a view with a presenter is attached.
        if (view == null || view.getPresenter() == null) return;
        LoadingDialog.show(context);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StringResp resp) {
        // Responses carrying any other tag are ignored. The dialog is dismissed whether the charge
        // succeeded or not.
        if (resp == null || resp.getTag() != chargeTag) return;
        view.showEmpty();

        LoadingDialog.dismiss();
        if (!resp.isSuccess()){
            ToastUtil.show(R.string.pay_fail_text);
        }else{
            try {
                JSONObject object = new JSONObject(resp.getContent());
                if (object == null) return;
                // These defaults of -1 and empty stay when the JSON has no "result" key. The
                // message is read only when "result" is present.
                int result = -1;
                String message = "";
                if (object.has("result")) {
                    result = object.getInt("result");
                    message = object.getString("message");
                }
                resp.setResult(result);
                resp.setMessage(message);

                // checkError receives the result and message copied onto resp just above; when it
                // returns true, handling stops.
                if (ViewUtils.checkError(context, resp)) return;

                if (resp.hasAdapterData()){
                    // A missing payRespData key yields an empty string for the view, while a
                    // missing "data" object throws and is caught below.
                    String data = object.getJSONObject("data").has("payRespData") ? object.getJSONObject("data").getString("payRespData") : "";
                    LogUtil.e(TAG, "charge***********" + data);
                    view.showMessage(data);
                    ToastUtil.show(resp.getMessage());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SRServiceOrderResp resp){
        if (resp == null || resp.getTag() != serviceOrderTag) return;
        //页面展示结果根据错误结果来处理
        if (ViewUtils.checkError(context, resp)){
            view.hideLoading();
        }else{
            if (resp.hasAdapterData() && resp.getData().getServiceOrderInfo() != null){
                view.showServiceOrder(resp.getData().getServiceOrderInfo());
            }else{
                ToastUtil.show(resp.getMessage());
                view.hideLoading();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TextHolder holder){
        if (holder == null) return;
        view.showLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ServiceOrderUpdateEvent event){
        if (event == null) return;
        view.showLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ServiceOrderRefreshEvent event){
        // Unlike the two handlers above, this one also skips when no view is attached.
        if (event == null || view == null) return;
        view.showLoading();
    }
}
