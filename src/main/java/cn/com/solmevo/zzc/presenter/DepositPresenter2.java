/*
 * Drives the deposit detail screen. Four request methods check network and view, then call the
 * ApiClient with their own tag. The matching EventBus handlers turn each response back into view
 * calls on the main thread. Tags are hashCode plus 1 to 4, so a response is handled only by the
 * instance and request kind that sent it. The other events (refunded, refresh, error, settings,
 * update, params, pay result) are forwarded to the view with no request at all.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.DepositDetailActionView;
import cn.com.solmevo.zzc.event.DepositSettingHolder;
import cn.com.solmevo.zzc.event.DepositErrorEvent;
import cn.com.solmevo.zzc.event.DepositRefundedEvent;
import cn.com.solmevo.zzc.event.DepositUpdateEvent;
import cn.com.solmevo.zzc.event.DepositRefreshEvent;
import cn.com.solmevo.zzc.event.PayResultHolder;
import cn.com.solmevo.zzc.event.ParamsHolder;
import cn.com.solmevo.zzc.network.request.SRDepositForm;
import cn.com.solmevo.zzc.network.response.AuthDetailResp;
import cn.com.solmevo.zzc.network.response.SRDepositDetailResp;
import cn.com.solmevo.zzc.network.response.SRDepositProResp;
import cn.com.solmevo.zzc.network.response.StringResp;
import cn.com.solmevo.zzc.network.response.entity.AuthDetail;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class DepositPresenter2 extends BasePresenter<DepositDetailActionView> implements DepositContract2 {

    private static final String TAG = DepositPresenter2.class.getSimpleName();

    /**
     * For example, a hashCode of 700 yields tags 701 to 704. The handlers test each tag with !=,
     * so every offset must stay unique within this class.
     */
    private final int depositRuleTag = hashCode() + 1;
    private final int depositDetailTag = hashCode() + 2;
    private final int payTag = hashCode() + 3;
    private final int authDetailTag = hashCode() + 4;

    @Inject
    public DepositPresenter2(ApiClient model){
        this.model = model;
    }

    @Override
    public void loadDepositRule() {
        // All four request methods return silently when offline, with no toast, or when no view or
        // presenter is attached.
        if (!ZZCApplication.isNetworkAvailable() || view == null || view.getPresenter() == null)
            return;
        // The rule, pay and auth requests show the loading dialog before calling the API, but
        // loadDepositDetail does not.
        LoadingDialog.show(context);
        model.getSrDepositProducts(view.getPresenter(), depositRuleTag);
    }

    @Override
    public void loadDepositDetail(String rentPrice, int operateType) {
        if (!ZZCApplication.isNetworkAvailable() || view == null || view.getPresenter() == null)
            return;
        model.getSrDepositDetail(view.getPresenter(), rentPrice, operateType, depositDetailTag);
    }

    @Override
    public void submitDeposit(SRDepositForm form) {
        if (!ZZCApplication.isNetworkAvailable() || view == null || view.getPresenter() == null)
            return;
        LoadingDialog.show(context);
        model.paySrDeposit(view.getPresenter(), form, payTag);
    }

    @Override
    public void loadAuthDetail(String keyword) {
        if (!ZZCApplication.isNetworkAvailable() || view == null || view.getPresenter() == null)
            return;
        LoadingDialog.show(context);
        // The auth lookup is keyed by the application's current user id, passed together with
        // authDetailTag.
        model.getAuthDetail(view.getPresenter(), ZZCApplication.getInstance().getUserId(), authDetailTag);
    }

    //载入押金设置
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SRDepositProResp resp){
        // An error reported by checkError ends here. Data goes to showMessage as the deposit rule,
        // and a response without data has its server message toasted.
        if (resp == null || resp.getTag() != depositRuleTag) return;
        //页面展示结果根据错误结果来处理
        if (ViewUtils.checkError(context, resp)) return;
        if (resp.hasAdapterData()) {
            view.showMessage(resp.getData().getDepositRule());
        }else{
            ToastUtil.show(resp.getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DepositRefundedEvent event){
        // A refunded event ignores its content and only hides loading.
        if (event == null) return;
        //显示内容
        view.hideLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SRDepositDetailResp resp){
        // Both an error and an empty response call showSuccess. Only the empty case also toasts
        // the server message.
        if (resp == null || resp.getTag() != depositDetailTag) return;
        //页面展示结果根据错误结果来处理
        if (ViewUtils.checkError(context, resp)) {
            view.showSuccess();
        }else{
            if (resp.hasAdapterData()){
                view.showDepositDetail(resp.getData().getUserDeposit());
            }else{
                view.showSuccess();
                ToastUtil.show(resp.getMessage());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DepositRefreshEvent event){
        if (event == null) return;
        //刷新
        view.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DepositErrorEvent event){
        if (event == null) return;
        //显示错误页面
        view.showError();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AuthDetailResp resp){
        // Every tagged auth result reaches the view, with null on error or empty data, so
        // showAuthDetail has to accept null.
        if (resp == null || resp.getTag() != authDetailTag) return;
        //页面展示结果根据错误结果来处理
        if (ViewUtils.checkError(context, resp)) {
            // The cast gives the null literal the AuthDetail type, which picks the right method if
            // showAuthDetail is overloaded.
            view.showAuthDetail((AuthDetail) null);
        }else{
            if (resp.hasAdapterData()){
                view.showAuthDetail(resp.getData().getAuthDetail());
            }else{
                view.showAuthDetail((AuthDetail) null);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DepositSettingHolder holder) {
        // The settings holder is passed to the view whole.
        if (holder != null)
            view.showDepositCallback(holder);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DepositUpdateEvent event) {
        if (event != null)
            view.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StringResp resp) {
        // Only pay results with payTag are handled. The loading dialog is dismissed before the
        // outcome is checked, so it closes on failure too.
        if (resp == null || resp.getTag() != payTag) return;

        LoadingDialog.dismiss();
        if (!resp.isSuccess()){
            ToastUtil.show(R.string.pay_fail_text);
        }else{
            try {
                // As in the charge flow, result and message are copied onto resp before
                // checkError. A body without a result key gives -1 and an empty message. A
                // JSONException is only printed.
                JSONObject object = new JSONObject(resp.getContent());
                if (object == null) return;
                int result = -1;
                String message = "";
                if (object.has("result")) {
                    result = object.getInt("result");
                    message = object.getString("message");
                }
                resp.setResult(result);
                resp.setMessage(message);

                if (ViewUtils.checkError(context, resp)) return;

                if (resp.hasAdapterData()){
                    // The change value under data goes to view.showToast. If the key is missing,
                    // the view gets an empty string.
                    String data = object.getJSONObject("data").has("change") ? object.getJSONObject("data").getString("change") : "";
                    view.showToast(data);
                }else{
                    ToastUtil.show(resp.getMessage());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ParamsHolder holder) {
        // The params and pay-result holders are unpacked and forwarded, and both are skipped while
        // no view is attached.
        if (holder == null || view == null) return;
        view.showParams(holder.getParams());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayResultHolder holder) {
        if (holder == null || view == null) return;
        view.showShareResult(holder.getPayResult());
    }
}
