/*
 * Sends auth submissions and auth-detail lookups through the injected ApiClient, and handles their
 * results, which arrive as bus events on the main thread. Each request carries a tag built from
 * this instance's hash code, and each handler acts only on responses whose tag matches. Responses
 * meant for other presenters or for the other request kind are therefore ignored. Both request
 * methods send nothing unless the view and its presenter are attached.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.AuthDetailView;
import cn.com.solmevo.zzc.network.request.AuthForm;
import cn.com.solmevo.zzc.network.response.AuthDetailResp;
import cn.com.solmevo.zzc.network.response.UserAuthResp;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthPresenter2 extends BasePresenter<AuthDetailView> implements AuthContract {

    private static final String TAG = AuthPresenter2.class.getSimpleName();
    private final int submitTag;
    private int detailTag;

    @Inject
    public AuthPresenter2(ApiClient model) {
        // Offsets from the same hash give each request kind its own tag; with a hash of 1000,
        // submits are tagged 1001 and detail lookups 1002.
        this.submitTag = this.hashCode() + 1;
        this.detailTag = this.hashCode() + 2;
        this.model = model;
    }

    @Override
    public void submitAuth(AuthForm form) {
        // With no network a submit is dropped silently, while loadAuthDetail shows a toast in the
        // same case.
        if (!ZZCApplication.isNetworkAvailable()) {
            return;
        }

        if (view != null && view.getPresenter() != null) {
            // The reply is expected back as a UserAuthResp carrying submitTag.
            model.submitAuth(view.getPresenter(), form, submitTag);
        }
    }

    @Override
    public void loadAuthDetail(String userId) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }

        if (view != null && view.getPresenter() != null) {
            model.getAuthDetail(view.getPresenter(), userId, detailTag, new Object[0]);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserAuthResp resp) {
        if (resp != null && resp.getTag() == submitTag) {
            // On an error reply, only the loading dialog is closed and nothing else is shown.
            if (ViewUtils.isRespError(context, resp, false)) {
                LoadingDialog.dismiss();
                return;
            }

            // With data, only the view's overtime timer is stopped. Without data, the dialog is
            // closed, the server message is toasted and the view hides its loading state.
            if (resp.hasAdapterData()) {
                view.stopOverTimerTask();
            } else {
                LoadingDialog.dismiss();
                ToastUtil.show(resp.getMessage());
                view.hideLoading();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AuthDetailResp resp) {
        if (resp != null && resp.getTag() == detailTag) {
            // Error replies are left to ViewUtils.isRespError. A success with data shows the
            // detail, and a success without data toasts the server message.
            if (!ViewUtils.isRespError(context, resp)) {
                if (resp.hasAdapterData()) {
                    view.showAuthDetail(resp.getData().getAuthDetail());
                }
                else ToastUtil.show(resp.getMessage());
            }
        }
    }

}
