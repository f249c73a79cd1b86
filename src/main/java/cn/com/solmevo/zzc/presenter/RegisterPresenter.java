/*
 * Drives phone registration for a PaymentStatusView: requesting a verification code, then
 * submitting phone, code and password. Each request goes out only with a network and an attached
 * view, opens a loading dialog and carries its own tag. The two response handlers each accept only
 * their tag, run the shared error handling and toast the server message. A RegisterRetryEvent
 * makes the view hide its loading state.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.PaymentStatusView;
import cn.com.solmevo.zzc.event.RegisterRetryEvent;
import cn.com.solmevo.zzc.network.response.CommonResp;
import cn.com.solmevo.zzc.network.response.RegisterResp;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterPresenter extends BasePresenter<PaymentStatusView> implements RegisterView {

    private static final String TAG = RegisterPresenter.class.getSimpleName();

    @Inject
    public RegisterPresenter(ApiClient model) {
        this.model = model;
    }

    /**
     * Two tags one apart: CommonResp replies to the code request carry codeTag, and RegisterResp
     * replies carry registerTag.
     */
    private int codeTag = this.hashCode()+1;
    private int registerTag = this.hashCode()+2;

    @Override
    public void sendRegisterCode(String userPhone) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.showRes(R.string.network_disconnect_text);
        } else {
            if (view == null || view.getPresenter() == null) return;
            LoadingDialog.show(context);
            // The literal 1 fills the SMS type argument of sendVerificationCode, the same position
            // VerifyCodePresenter fills from its SMSType parameter.
            model.sendVerificationCode(view.getPresenter(), userPhone, 1,codeTag);
        }
    }

    @Override
    public void register(String mobilePhone, String verificationCode, String password) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.showRes(R.string.network_disconnect_text);
        } else {
            if (view == null || view.getPresenter() == null) return;
            LoadingDialog.show(context);
            model.register(view.getPresenter(), mobilePhone,verificationCode,password,registerTag);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RegisterResp resp) {
        if(resp==null|| resp.getTag()!=registerTag)return;
        if (!ViewUtils.handleError(context,resp)) {
            // The message is toasted whether or not data came back; only a reply with data changes
            // the view.
            if (resp.hasAdapterData()) {
                view.showLoading();
            }
            ToastUtil.show(resp.getMessage());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonResp resp) {
        // CommonResp events from other requests, such as other presenters' code requests, fail
        // this tag check.
        if(resp==null|| resp.getTag()!=codeTag)return;
        if (!ViewUtils.handleError(context,resp)) {
            // A successful code request calls showError on the view.
            if (resp.hasAdapterData()) {
                view.showError();
            }
            ToastUtil.show(resp.getMessage());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RegisterRetryEvent ak) {
        if (ak != null) {
            view.hideLoading();
        }
    }
}
