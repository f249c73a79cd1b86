/*
 * Loads a user's charge records and shows them in a ChargeInfoView. loadChargeList sends the
 * request tagged with requestTag. The ChargeListResp that comes back on the EventBus main thread
 * is matched by that tag before the list is passed on.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.network.response.ChargeListResp;
import cn.com.solmevo.zzc.util.ViewUtils;
import cn.com.solmevo.zzc.callback.ChargeInfoView;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChargeListPresenter extends BasePresenter<ChargeInfoView> implements ChargeListContract {

    private static final String TAG = ChargeListPresenter.class.getSimpleName();

    /**
     * The tags are the identity hash plus an offset. For example, 700 gives requestTag 701 and
     * loadMoreTag 702.
     */
    private final int requestTag = hashCode() + 1;

    private final int loadMoreTag = hashCode() + 2;

    @Inject
    public ChargeListPresenter(ApiClient model) {
        this.model = model;
    }


    @Override
    public void loadChargeList(String uid) {
        // When offline, the method returns without a toast but still clears the loading state. It
        // does the same when the view or its presenter is missing.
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
        model.listCharges(view.getPresenter(), uid, requestTag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChargeListResp resp) {
        if (resp == null || resp.getTag() != requestTag) {
            return;
        }
        // Loading is hidden first. An error reply, or a list of size zero, then calls showLoading
        // again.
        view.hideLoading();
        if (ViewUtils.handleError(context, resp)) {
            view.showLoading();
            return;
        }
        if (resp.getTag() != loadMoreTag && resp.getTag() == requestTag) {
            // size() is called on getList() without a null check once hasAdapterData() is true.
            if (resp.hasAdapterData() && resp.getData().getList().size() > 0) {
                view.showMoreCharges(resp.getData().getList());
            } else {
                view.showLoading();
            }
        }
    }
}
