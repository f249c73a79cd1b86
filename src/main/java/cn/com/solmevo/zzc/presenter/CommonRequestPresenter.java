/*
 * Sends a user-info update through the injected API client and handles the matching response,
 * which EventBus delivers on the main thread. Each request carries a per-instance tag so the
 * handler acts only on responses to this presenter's own requests.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.network.response.CommonResp;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;
import cn.com.solmevo.zzc.callback.LoaderView;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonRequestPresenter extends BasePresenter<LoaderView> implements CommonRequestContract {

    private static final String TAG = CommonRequestPresenter.class.getSimpleName();

    /**
     * Derived from this instance's hash code plus one and compared with each response's tag.
     */
    private final int requestTag = hashCode() + 1;

    @Inject
    public CommonRequestPresenter(ApiClient model) {
        this.model = model;
    }

    @Override
    public void submitForm(String studyCampus, String studyCampusDesc,
                           String identityCardNo, int identityCardType, String identityCardPaper,
                           String identityCardPaperDesc) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            view.hideLoading();
            return;
        }
        // The view's presenter is passed to the API call, so without it no request is sent.
        if (view == null || view.getPresenter() == null) {
            if (view != null) {
                view.hideLoading();
            }
            return;
        }
        model.updateUserInfo(view.getPresenter(), studyCampus, identityCardNo, identityCardType, identityCardPaper, identityCardPaperDesc,
                requestTag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonResp resp) {
        // Responses tagged for other requests are ignored, as is a null event.
        if (resp == null || resp.getTag() != requestTag) {
            return;
        }
        // When the response is treated as an error, loading is hidden and processing stops.
        if (ViewUtils.handleError(context, resp)) {
            view.hideLoading();
            return;
        }
        if (resp.hasAdapterData()) {
            view.showLoading();
        } else {
            ToastUtil.show(resp.getMessage());
        }
        // Runs after either branch above, so loading ends once a response is handled.
        view.hideLoading();
    }
}
