/*
 * Fetches a user's profile and shows it in a UserInfoView. onMessage first checks the network, the
 * view and that userId is not null, then shows a loading dialog and sends the request tagged with
 * requestTag. The UserInfoResp handler shows the profile when the reply carries data. An
 * IndexHolder event puts the view into its loading state.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.event.IndexHolder;
import cn.com.solmevo.zzc.network.response.UserInfoResp;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ViewUtils;
import cn.com.solmevo.zzc.callback.UserInfoView;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoPresenter3 extends BasePresenter<UserInfoView> implements UserInfoContract2 {

    private static final String TAG = UserInfoPresenter3.class.getSimpleName();

    private final int requestTag = hashCode() + 1;

    @Inject
    public UserInfoPresenter3(ApiClient model) {
        this.model = model;
    }

    @Override
    public void onMessage(String userId) {
        // When offline, the call returns without a toast or dialog.
        if (!ZZCApplication.isNetworkAvailable()) {
            return;
        }
        // A null userId stops the call before any dialog is shown.
        if (view == null || view.getPresenter() == null || userId == null) {
            return;
        }
        LoadingDialog.show(context);
        model.getUserInfo(view.getPresenter(), userId, requestTag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserInfoResp resp) {
        if (resp == null || resp.getTag() != requestTag) {
            return;
        }
        if (ViewUtils.handleError(context, resp)) {
            return;
        }
        // A reply without data leaves the view unchanged.
        if (resp.hasAdapterData()) {
            view.showUserInfo(resp.getData().getUserInfo());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IndexHolder event) {
        if (event == null) {
            return;
        }
        if (view == null) {
            return;
        }
        view.showLoading();
    }
}
