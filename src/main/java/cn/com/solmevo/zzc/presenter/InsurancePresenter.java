/*
 * Submits an insurance form through the injected ApiClient and reacts to the reply.
 * submitInsurance checks connectivity, shows a loading dialog and sends the form with this
 * instance's tag. The matching CommonResp arrives on the main thread, and its server message is
 * shown.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.ExitView;
import cn.com.solmevo.zzc.network.request.InsuranceForm;
import cn.com.solmevo.zzc.network.response.CommonResp;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InsurancePresenter extends BasePresenter<ExitView> implements InsuranceContract {
    private final int requestTag;
    private final static String TAG = InsurancePresenter.class.getSimpleName();

    @Inject
    public InsurancePresenter(ApiClient apiClient) {
        // The tag comes from hashCode() so this presenter ignores CommonResp replies meant for
        // other presenters.
        requestTag = hashCode() + 1;
        this.model = apiClient;
    }

    @Override
    public void submitInsurance(InsuranceForm form) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }
        if (view != null && view.getPresenter() != null) {
            LoadingDialog.show(context);
            model.submitInsurance(view.getPresenter(), form, requestTag);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonResp resp) {
        if (resp == null || resp.getTag() != requestTag || ViewUtils.handleError(context, resp)) {
            return;
        }
        // showLoading is called only on success, but the message toast appears on success and when
        // there is no adapter data.
        if (resp.hasAdapterData()) {
            view.showLoading();
        }
        ToastUtil.show(resp.getMessage());
    }
}
