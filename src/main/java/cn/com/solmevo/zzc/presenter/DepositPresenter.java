/*
 * Loads pages of deposit transaction logs for a user, filtered by a list of statuses, and sends
 * the results back to an LRDepositView. Two tags derived from hashCode record which kind of
 * request was sent. The EventBus handler uses that tag to choose between showDeposits and
 * showMoreDeposits.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.LRDepositView;
import cn.com.solmevo.zzc.network.request.LRDepositForm;
import cn.com.solmevo.zzc.network.response.LRDepositListResp;
import cn.com.solmevo.zzc.util.ViewUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 保证金记录
 */
public class DepositPresenter extends BasePresenter<LRDepositView> implements DepositContract {

    private static final String simpleName = DepositPresenter.class.getSimpleName();
    private final int firstPageRequestId = hashCode() + 1;
    private final int nextPageRequestId = hashCode() + 2;

    @Inject
    public DepositPresenter(ApiClient api) {
        super();
        this.model = api;
    }

    @Override
    public void loadDeposits(boolean more, String userId, ArrayList<Integer> statuses, int
            cursor) {
        // Offline or detached calls still hide the loading indicator, so the view is not left
        // spinning.
        if (!ZZCApplication.isNetworkAvailable()) {
            if (view != null) {
                view.hideLoading();
            }
            return;
        }

        if (view == null || view.getPresenter() == null) {

            if (view != null) {
                view.hideLoading();
            }
            return;
        }

        view.showLoading();

        // When more is true, page 1 is requested under firstPageRequestId. Otherwise the page
        // comes from ViewUtils.getPageNumber(cursor, 20) and is tagged nextPageRequestId. The 20
        // here matches the page size set on the form.
        int page = more ? 1 : ViewUtils.getPageNumber(cursor, 20);
        int tag = more ? firstPageRequestId : nextPageRequestId;
        LRDepositForm formParams = new LRDepositForm();
        formParams.setUserId(userId);
        formParams.setPage(page);
        formParams.setPageSize(20);
        formParams.setStatus(statuses);
        model.listLrDeposits(view.getPresenter(), formParams, tag);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LRDepositListResp response) {

        // Only the two tags issued by loadDeposits are accepted, and loading is hidden before any
        // branch runs.
        if (response == null || (response.getTag() != nextPageRequestId && response
                .getTag() != firstPageRequestId))
            return;
        view.hideLoading();
        if (ViewUtils.checkResponse(context, response)) {
            view.showLoading();
        } else {
            if (response.getTag() == nextPageRequestId) {
                if (response.hasAdapterData())
                    view.showDeposits(response.getData().getTransLogs());
            } else if (response.getTag() == firstPageRequestId) {
                // For the firstPageRequestId tag, an absent or empty log list leads to showLoading
                // instead of showMoreDeposits.
                if (response.hasAdapterData() && response.getData().getTransLogs().size() > 0) {
                    view.showMoreDeposits(response.getData().getTransLogs());
                } else {
                    view.showLoading();
                }
            }
        }
    }
}
