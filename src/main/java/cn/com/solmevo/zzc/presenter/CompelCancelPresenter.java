/*
 * Presenter for cancelling an order, built on tagged requests and main-thread bus responses.
 * compel asks the ApiClient for free-cancel data and the SRFreeCancelResp handler shows it.
 * freeCancel sends the cancel request, and the CommonResp handler hides loading and broadcasts
 * OrderCancelledEvent on success. Every request first checks the network and needs an attached
 * view with a presenter. Each response handler drops responses whose tag does not match, lets
 * ViewUtils.handleError stop processing, and otherwise either updates the view or toasts the
 * server message.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.event.CompelCancelEvent;
import cn.com.solmevo.zzc.event.OrderCancelledEvent;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.network.response.CommonResp;
import cn.com.solmevo.zzc.network.response.SRCompelResp;
import cn.com.solmevo.zzc.network.response.SRFreeCancelResp;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;
import cn.com.solmevo.zzc.callback.FreeCancelView;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompelCancelPresenter extends BasePresenter<FreeCancelView> implements CompelCancelContract {
  private static final String TAG = CompelCancelPresenter.class.getSimpleName();
  /**
   * 用来标记请求，匹配对应的响应
   */
  private final int compelTag = hashCode() + 1;
  /**
   * Each tag adds its own offset to this instance's hash code. For example, a hash code of 100
   * gives tags 101, 102 and 103, so each handler acts only on the response type it asked for.
   */
  private final int freeCancelTag = hashCode() + 2;
  private final int commonTag = hashCode() + 3;

  @Inject
  public CompelCancelPresenter(ApiClient apiClient) {
    this.model = apiClient;
  }

  @Override
  public void cancelCompel(String accountId, String carId, int cancelSource) {
    // When offline, the method toasts and returns before any loading dialog is shown.
    if (!ZZCApplication.isNetworkAvailable()) {
      ToastUtil.show(R.string.network_disconnect_text);
      return;
    }

    if (view != null && view.getPresenter() != null) {
      LoadingDialog.show(context);
    }
  }

  @Override
  public void freeCancel(String orderId, String remark) {
    if (!ZZCApplication.isNetworkAvailable()) {
      ToastUtil.show(R.string.network_disconnect_text);
      // This method never shows a dialog itself, so offline it only dismisses one the caller may
      // already have opened.
      LoadingDialog.dismiss();
      return;
    }

    if (view != null && view.getPresenter() != null) {
      // The request carries commonTag, so its result reaches the CommonResp handler below.
      model.cancelSrOrder(view.getPresenter(), orderId, remark, commonTag);
    }else {
      // With no attached view, no request is sent, so the dialog is dismissed here instead of
      // waiting for a response.
      LoadingDialog.dismiss();
    }
  }


  @Override
  public void compel(String orderId) {
    if (!ZZCApplication.isNetworkAvailable()) {
      ToastUtil.show(R.string.network_disconnect_text);
      return;
    }

    if (view != null && view.getPresenter() != null) {
      LoadingDialog.show(context);

      // The result comes back as an SRFreeCancelResp tagged freeCancelTag.
      model.getSrFreeCancel(view.getPresenter(), orderId, freeCancelTag);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(SRCompelResp resp) {
    if (resp == null || resp.getTag() != compelTag) {
      return;
    }

    // When handleError returns true, handling ends here and the view is not updated.
    if (ViewUtils.handleError(context, resp)) {
      return;
    }
    if (resp.hasAdapterData()) {
      // The view gets the isCompel value from the response data.
      view.showCount(resp.getData().getIsCompel());
    } else {
      ToastUtil.show(resp.getMessage());
    }
  }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread ( final CompelCancelEvent placeholder){
      // A non-null CompelCancelEvent switches the view to its loading state. No tag is checked
      // here.
      if (placeholder == null) {
        return;
      }

      view.showLoading();
    }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(CommonResp resp) {
    if (resp == null || resp.getTag() != commonTag) {
      return;
    }

    if (ViewUtils.handleError(context, resp)) {
      return;
    }

    if (resp.hasAdapterData()) {
      //隐藏Loading
      view.hideLoading();
      // Other bus subscribers learn of the successful cancellation through this event.
      EventBusManager.getInstance().post(new OrderCancelledEvent());

    } else {
      //取消失败
      ToastUtil.show(resp.getMessage());
    }

  }



  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(SRFreeCancelResp resp) {
    if (resp == null || resp.getTag() != freeCancelTag) {
      return;
    }

    if (ViewUtils.handleError(context, resp)) {
      return;
    }
    if (resp.hasAdapterData()) {
      // The whole free-cancel data object is passed to the view as it is.
      view.showFreeCancel(resp.getData());
    } else {
      ToastUtil.show(resp.getMessage());
    }
  }




}
