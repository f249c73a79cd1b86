/*
 * Handles the withdraw screen. One method loads the user's deposit detail, and another submits a
 * withdrawal form through paySrDeposit, each with its own tag. The detail handler shows the
 * deposit or hides loading. The StringResp handler parses result and message itself, then routes
 * the message to showMessage, showToast or ToastUtil. A DepositRefundedEvent puts the view into
 * loading.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.DepositDetailView;
import cn.com.solmevo.zzc.event.DepositRefundedEvent;
import cn.com.solmevo.zzc.network.request.SRDepositForm;
import cn.com.solmevo.zzc.network.response.SRDepositDetailResp;
import cn.com.solmevo.zzc.network.response.StringResp;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawPresenter extends BasePresenter<DepositDetailView> implements WithdrawContract {

    private static final String TAG = WithdrawPresenter.class.getSimpleName();

    /**
     * Tags are hashCode plus 1 and 2; for example, a hashCode of 40 gives 41 and 42.
     */
    private final int withdrawDetailTag = hashCode() + 1;
    private final int withdrawTag = hashCode() + 2;

    @Inject
    public WithdrawPresenter(ApiClient model){
        this.model = model;
    }

    @Override
    public void loadWithdrawDetail(String userId, int depositType) {
        if (!ZZCApplication.isNetworkAvailable() || view == null || view.getPresenter() == null)
            return;
        // No loading dialog is shown for the detail load, though its handler hides loading on
        // error or empty data.
        model.getSrDepositDetail(view.getPresenter(), userId, depositType, withdrawDetailTag);
    }

    @Override
    public void submitWithdraw(SRDepositForm form) {
        if (!ZZCApplication.isNetworkAvailable() || view == null || view.getPresenter() == null)
            return;
        // Only the withdrawal shows the dialog, and the StringResp handler dismisses it.
        LoadingDialog.show(context);
        model.paySrDeposit(view.getPresenter(), form, withdrawTag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SRDepositDetailResp resp){
        // Error hides loading. Data shows the user deposit. Empty data hides loading and toasts
        // the server message.
        if (resp == null || resp.getTag() != withdrawDetailTag) return;
        //页面展示结果根据错误结果来处理
        if (ViewUtils.checkError(context, resp)) {
            view.hideLoading();
        }else{
            if (resp.hasAdapterData()){
                view.showDepositDetail(resp.getData().getUserDeposit());
            }else{
                view.hideLoading();
                ToastUtil.show(resp.getMessage());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StringResp resp) {
        if (resp == null || resp.getTag() != withdrawTag) return;

        // The dialog closes before parsing, so it closes on any outcome.
        LoadingDialog.dismiss();
        int result = -1;
        String message = "";
        // A parse failure does not end the handler. Result stays -1 and message empty, and those
        // values are still written to resp and checked by checkError.
        try {
            JSONObject object = new JSONObject(resp.getContent());
            if (object != null && object.has("result")) {
                result = object.getInt("result");
                message = object.getString("message");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        resp.setResult(result);
        resp.setMessage(message);

        if (ViewUtils.checkError(context, resp)) return;

        if (resp.hasAdapterData()){
            view.showMessage(resp.getMessage());
        }else {
            // Without adapter data, result 1 routes the message to the view's showToast, while any
            // other result uses the global ToastUtil.
            if (resp.getResult() == 1) {
                view.showToast(resp.getMessage());
            } else {
                ToastUtil.show(resp.getMessage());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DepositRefundedEvent event){
        // A refunded event ignores its content and only shows loading.
        if (event == null) return;
        view.showLoading();
    }
}
