/*
 * Submits a rental transfer through ApiClient.uploadCarImages, sending hirer name, id card,
 * mobile, car number and rent time, then handles the CommonResp tagged for it. It also relays
 * IntentHolder events to the view's onActivityResult, so activity results can reach the view over
 * the event bus.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.ActivityResultView;
import cn.com.solmevo.zzc.event.IntentHolder;
import cn.com.solmevo.zzc.network.response.CommonResp;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransferPresenter extends BasePresenter<ActivityResultView> implements TransferContract {

    private static final String TAG = TransferPresenter.class.getSimpleName();

    /**
     * Set to hashCode plus 1. It keeps this presenter's CommonResp apart from those handled by
     * FeedbackPresenter.
     */
    private final int transferTag = hashCode() + 1;

    @Inject
    public TransferPresenter(ApiClient model){
        this.model = model;
    }

    @Override
    public void submitTransfer(String hirerName, String idCard, String mobile, String carNo, int rentTime) {
        // Offline or without a view, the method returns silently before the loading dialog is
        // shown.
        if (!ZZCApplication.isNetworkAvailable() || view == null || view.getPresenter() == null)
            return;
        LoadingDialog.show(context);
        model.uploadCarImages(view.getPresenter(), hirerName, idCard, mobile, carNo, rentTime, transferTag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonResp resp){
        // Success with data shows loading. An error hides it, and empty data hides it after
        // toasting the server message.
        if (resp == null || resp.getTag() != transferTag) return;
        //页面展示结果根据错误结果来处理
        if (ViewUtils.checkError(context, resp)) {
            view.hideLoading();
        }else{
            if (resp.hasAdapterData()){
                view.showLoading();
            }else{
                ToastUtil.show(resp.getMessage());
                view.hideLoading();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IntentHolder holder){
        if (holder == null) return;
        // Request code, result code and data are passed on unchanged.
        view.onActivityResult(holder.getRequestCode(), holder.getResultCode(), holder.getData());
    }
}
