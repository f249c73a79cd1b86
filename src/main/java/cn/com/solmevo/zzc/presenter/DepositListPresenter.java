/*
 * Requests a keyword-filtered deposit list through the injected ApiClient. When an
 * SRDepositListResp carrying this presenter's tag arrives on the main thread, it hands the deposit
 * records to the DepositInfoView or calls showLoading instead.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.network.response.SRDepositListResp;
import cn.com.solmevo.zzc.util.ViewUtils;
import cn.com.solmevo.zzc.callback.DepositInfoView;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DepositListPresenter extends BasePresenter<DepositInfoView> implements DepositListContract {

    private final static String LOG_TAG = DepositListPresenter.class.getSimpleName();

    /**
     * Tag sent with each request and compared in the handler, so deposit list responses issued for
     * other requesters are ignored.
     */
    private final int requestTag = hashCode() + 1;

    @Inject
    public DepositListPresenter(ApiClient model) {
        this.model = model;
    }

    @Override
    public void requestDepositList(String keywords) {
        // Offline, nothing is sent and the view gets no feedback.
        if (ZZCApplication.isNetworkAvailable()) {
            if (null != view && null != view.getPresenter()) {
                model.listSrDeposits(view.getPresenter(), keywords, requestTag);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SRDepositListResp resp) {
        if (null != resp && resp.getTag() == requestTag) {
            // The loading indicator is hidden first; a response flagged by handleRespError, or one
            // without adapter data, then calls showLoading instead of showing records.
            view.hideLoading();
            if (ViewUtils.handleRespError(context, resp)) {
                view.showLoading();
            } else {
                if (resp.hasAdapterData()) {
                    view.showDeposits(resp.getData().getDepositRecord());
                } else {
                    view.showLoading();
                }
            }
        }
    }


}
