/*
 * Drives login, user-info loading and a logout step for a LoginView through the injected
 * ApiClient, and reacts on the main thread to bus events carrying the results. Requests and
 * responses are paired by three tags derived from this instance's hash code, and each response
 * handler ignores events whose tag differs. AccountEvent is handled without any tag check, so
 * every non-null one reaches the view. A login whose reply carries user info also posts a
 * ReloadEvent on the shared bus.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.LoginView;
import cn.com.solmevo.zzc.event.AccountEvent;
import cn.com.solmevo.zzc.event.ReloadEvent;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.network.response.CommonResp;
import cn.com.solmevo.zzc.network.response.LoginResp;
import cn.com.solmevo.zzc.network.response.UserInfoResp;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoPresenter extends BasePresenter<LoginView> implements UserInfoContract {

    private static final String TAG = UserInfoPresenter.class.getSimpleName();
    private final int loginTag;
    private final int userInfoTag;
    private int logoutTag;

    @Inject
    public UserInfoPresenter(ApiClient model) {
        // The offsets +1, +2 and +3 keep this instance's three request kinds apart; a hash of 500
        // gives login 501, user info 502 and logout 503.
        this.loginTag = this.hashCode() + 1;
        this.userInfoTag = this.hashCode() + 2;
        this.logoutTag = this.hashCode() + 3;
        this.model = model;
    }

    @Override
    public void login(String e, String v, String r, String c) {
        if (!ZZCApplication.isNetworkAvailable()) {
            return;
        }

        if (view != null && view.getPresenter() != null) {
            // The dialog is opened only when a view and presenter are attached, so a detached view
            // gets neither a dialog nor a request.
            LoadingDialog.show(context);
            model.login(view.getPresenter(), e, v, r, c, 0, loginTag);
        }
    }

    @Override
    public void loadUserInfo(String userId) {
        if (!ZZCApplication.isNetworkAvailable()) {
            return;
        }

        if (view != null && view.getPresenter() != null) {
            // A null userId is dropped here, after the view check, so no request is sent and no
            // feedback is given.
            if (userId == null) return;
            model.getUserInfo(view.getPresenter(), userId, userInfoTag);
        }
    }

    @Override
    public void logout(String userId) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }

        if (view != null && view.getPresenter() != null) {
            LoadingDialog.show(context);
            // Logout is sent as a verification-code request with the literal 4 and logoutTag; its
            // reply is handled by the CommonResp handler below.
            model.sendVerificationCode(view.getPresenter(), userId, 4, logoutTag);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginResp resp) {
        if (resp != null && resp.getTag() == loginTag) {
            if (!ViewUtils.isRespError(context, resp)) {
                if (resp.hasAdapterData()) {
                    // Both the data and its user info must be non-null before the result is shown
                    // and the ReloadEvent is broadcast. A reply with data but no user info is
                    // ignored without a toast.
                    if (resp.getData() != null && resp.getData().getUserInfo() != null) {
                        view.showLoginResult(resp);
                        EventBusManager.getInstance().post(new ReloadEvent());
                    }
                } else ToastUtil.show(resp.getMessage());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountEvent event) {
        if (event != null) {
            view.showLoginCallback(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserInfoResp resp) {
        if (resp != null && resp.getTag() == userInfoTag) {
            // Errors are checked with false as the last argument. Neither an error nor a reply
            // without data produces any feedback here.
            if (!ViewUtils.isRespError(context, resp, false)) {
                if (resp.hasAdapterData()) {
                    view.showUserInfo(resp.getData().getUserInfo());
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonResp resp) {
        if (resp != null && resp.getTag() == logoutTag) {
            // Any non-error reply toasts the server message; only a reply with data also switches
            // the view to its loading state.
            if (!ViewUtils.isRespError(context, resp)) {
                if (resp.hasAdapterData()) {
                    view.showLoading();
                }
                ToastUtil.show(resp.getMessage());
            }
        }
    }

}
