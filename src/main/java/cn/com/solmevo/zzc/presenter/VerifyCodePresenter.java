/*
 * Sends SMS verification codes and submits password resets for a ProgressView. Each call checks
 * the network and the attached view, opens a loading dialog and sends the request under its own
 * tag. A single CommonResp handler accepts any of the three tags, runs the shared error handling,
 * switches the progress display according to the tag and toasts the server message.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.ProgressView;
import cn.com.solmevo.zzc.network.response.CommonResp;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VerifyCodePresenter extends BasePresenter<ProgressView> implements VerifyCodeView {

    private static final String TAG = VerifyCodePresenter.class.getSimpleName();


    @Inject
    public VerifyCodePresenter(ApiClient model) {
        this.model = model;
    }


    // tags that match responses to this presenter's requests
    private int resultTagA = this.hashCode()+1;
    private int resultTagB = this.hashCode()+2;
    private int resultTagC = this.hashCode()+3;

    @Override
    public void sendCode(String verifyType, int SMSType) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.showRes(R.string.network_disconnect_text);
        } else {
            if (view == null || view.getPresenter() == null) return;
            LoadingDialog.show(context);
            // Code requests use resultTagC, so a successful reply calls showProgress.
            model.sendVerificationCode(view.getPresenter(), verifyType, SMSType, resultTagC);
        }
    }

    @Override
    public void submitCode(String mobile,String password,String verificationCode) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.showRes(R.string.network_disconnect_text);
        } else {
            if (view == null || view.getPresenter() == null) return;
            LoadingDialog.show(context);
            // Reset requests use resultTagB, so a successful reply calls hideProgress.
            model.resetPassword(view.getPresenter(),mobile,password,verificationCode,resultTagB);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonResp resp) {
        // A reply carrying any other tag, including CommonResp events meant for other presenters,
        // is dropped before error handling.
        if(resp==null|| (resp.getTag()!=resultTagA && resp.getTag()!=resultTagB && resp.getTag()!=resultTagC))return;
        if (!ViewUtils.handleError(context,resp)) {
            if (resp.hasAdapterData()) {
                // The tag decides the view call only when data is present; without data, only the
                // toast runs.
                if(resp.getTag()==resultTagA|| resp.getTag()==resultTagB){
                    view.hideProgress();
                }else if(resp.getTag()==resultTagC){
                    view.showProgress();
                }

            }
            ToastUtil.show(resp.getMessage());
        }
    }
}
