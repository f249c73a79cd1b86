/*
 * Fetches one user's auth detail through the injected ApiClient and hands it to the attached view.
 * loadAuthDetail checks connectivity, shows a loading dialog and starts the request with this
 * presenter's tag. The reply arrives as an AuthDetailResp event on the main thread, and only
 * replies carrying that tag are handled.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.AuthDetailCallbackView;
import cn.com.solmevo.zzc.network.response.AuthDetailResp;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthDetailPresenter extends BasePresenter<AuthDetailCallbackView> implements AuthDetailContract {
    private int requestTag;
    private final static String TAG = AuthDetailPresenter.class.getSimpleName();

    @Inject
    public AuthDetailPresenter(ApiClient apiClient) {
        // The tag comes from this instance's hashCode(), so replies on the shared bus can be
        // matched to this presenter; a hashCode of 100 gives tag 101.
        requestTag = hashCode() + 1;
        this.model = apiClient;
    }

    @Override
    public void loadAuthDetail(String userId) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }
        // With no view or no presenter on the view, nothing is sent and no dialog is shown.
        if (view != null && view.getPresenter() != null) {
            LoadingDialog.show(context);
            model.getAuthDetail(view.getPresenter(), userId, requestTag);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AuthDetailResp resp) {
        if (resp == null || resp.getTag() != requestTag || ViewUtils.handleError(context, resp)) {
            return;
        }
        // A reply that passes error handling but has no adapter data only shows its server
        // message.
        if (resp.hasAdapterData()) {
            if (resp != null && resp.getData() != null && resp.getData().getAuthDetail() != null) {
                view.showAuthDetail(resp.getData().getAuthDetail());
            }
        } else {
            ToastUtil.show(resp.getMessage());
        }
    }
}
