/*
 * Loads the list of additional services for a ServiceAddOnView and delivers it back to that view.
 * loadAdditionalServices checks connectivity, opens a loading dialog and asks the ApiClient for
 * the list under this instance's tag. The reply arrives later as an EventBus event on the main
 * thread, and the handler acts only on a response carrying the same tag.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.ServiceAddOnView;
import cn.com.solmevo.zzc.network.response.SRAddServiceListResp;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdditionalServicePresenter extends BasePresenter<ServiceAddOnView> implements AdditionalServiceView {

    private final static String TAG = AdditionalServicePresenter.class.getSimpleName();

    @Inject
    public AdditionalServicePresenter(ApiClient model) {
        this.model = model;
    }

    /**
     * Tag derived from this instance's hashCode; a hashCode of Integer.MAX_VALUE wraps to
     * Integer.MIN_VALUE, which still works as a tag.
     */
    private final int additionalServiceTag = this.hashCode()+1;
    @Override
    public void loadAdditionalServices() {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.showRes(R.string.network_disconnect_text);
        } else {
            // With no attached view there is no presenter to pass to the request, so nothing is
            // sent and no dialog is opened.
            if (view == null || view.getPresenter() == null) return;

            LoadingDialog.show(context);
            model.listSrAddServices(view.getPresenter(), additionalServiceTag);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SRAddServiceListResp resp) {
        // Responses tagged for other requesters are ignored here.
        if(resp==null|| resp.getTag()!=additionalServiceTag)return;
        if (!ViewUtils.handleError(context,resp)) {
            // A reply that has data but a null service list falls to the else branch, where the
            // view hides its loading state and the server message is toasted.
            if (resp.hasAdapterData() && resp.getData().getAdditionalServiceList() != null) {

                ((ServiceAddOnView) view).showAddServices(resp.getData().getAdditionalServiceList());
            } else {
                view.hideLoading();
                ToastUtil.show(resp.getMessage());
            }
        }
    }
}
