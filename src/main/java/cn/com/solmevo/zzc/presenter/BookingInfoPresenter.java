package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.LongRentOrderView;
import cn.com.solmevo.zzc.event.IndexHolder;
import cn.com.solmevo.zzc.network.response.LRBookingOrderInfoResp;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 预约单信息
 */
public class BookingInfoPresenter extends BasePresenter<LongRentOrderView> implements BookingInfoContract {

    private static final String simpleName = BookingInfoPresenter.class.getSimpleName();
    private final int submitRequestId = hashCode() + 1;
    private final int infoRequestId = hashCode() + 2;

    @Inject
    public BookingInfoPresenter(ApiClient api) {
        super();
        this.model = api;
    }

    @Override
    public void payBooking(String orderId) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            if (view != null)
                view.hideLoading();
            return;
        }

        if (view == null || view.getPresenter() == null) {
            if (view != null)
                view.hideLoading();
            return;
        }
        LoadingDialog.show(context);
        model.getLrBookingOrderInfo(view.getPresenter(), orderId, submitRequestId);
    }

    @Override
    public void cancelBooking(String orderId) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
            return;
        }

        if (view == null || view.getPresenter() == null) {
            return;
        }

        LoadingDialog.show(context);
        model.confirmLrApplyOrder(view.getPresenter(), orderId, infoRequestId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LRBookingOrderInfoResp response) {
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IndexHolder index) {
        if (index == null)
            return;
        if (index.getIndex() == 2) {
            view.showLoading();
        }
    }

}
