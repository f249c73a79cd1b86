/*
 * Sends a feedback type and content through ApiClient.verifyPinCode, then handles the CommonResp
 * carrying this instance's tag. When offline, a toast appears and nothing is sent. Success with
 * data switches the view to loading, and a response without data toasts the server message.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.LoadingView;
import cn.com.solmevo.zzc.network.response.CommonResp;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedbackPresenter extends BasePresenter<LoadingView> implements FeedbackContract, FormMarker {

    private  static  final String TAG = FeedbackPresenter.class.getSimpleName();

    /**
     * Set to hashCode plus 1. The tag check matters because TransferPresenter also subscribes to
     * CommonResp.
     */
    private int feedbackTag = hashCode() + 1;

    @Inject
    public FeedbackPresenter(ApiClient model){
        this.model = model;
    }

    @Override
    public void submitFeedback(String type, String content) {
        if (!ZZCApplication.isNetworkAvailable()){
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }
        // No view or presenter means the method returns before the loading dialog appears.
        if (view == null || view.getPresenter() == null)
            return;
        LoadingDialog.show(context);
        model.verifyPinCode(view.getPresenter(), type, content, feedbackTag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonResp resp){
        if (resp == null || resp.getTag() != feedbackTag) return;
        //页面展示结果根据错误结果来处理
        if (ViewUtils.checkError(context, resp)) return;
        if (resp.hasAdapterData()) {
            view.showLoading();
        }else{
            ToastUtil.show(resp.getMessage());
        }
    }
}
