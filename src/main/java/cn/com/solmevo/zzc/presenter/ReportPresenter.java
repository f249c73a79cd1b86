/*
 * Presenter that submits a car report with photos through ApiClient.uploadCarImages and handles
 * the tagged CommonResp on the main thread. A matching response leads to exactly one view call:
 * showLoading on success, or hideLoading when handleError stops processing or the server returns
 * no data.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.network.response.CommonResp;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;
import cn.com.solmevo.zzc.callback.LoadingOnlyView;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportPresenter extends BasePresenter<LoadingOnlyView> implements ReportContract {
  private static final String TAG = ReportPresenter.class.getSimpleName();

  /**
   * 用来标记请求，匹配对应的响应
   */
  private final int reportTag = hashCode() + 1;

  @Inject
  public ReportPresenter(ApiClient apiClient) {
    this.model = apiClient;
  }

  @Override
  public void submitReport(String carId, String text, String photos, String photoId, int reportMode) {
    // Offline, submission is dropped silently: no toast and no dialog.
    if (!ZZCApplication.isNetworkAvailable()) {
      return;
    }

    if (view != null && view.getPresenter() != null) {
      LoadingDialog.show(context);
      // All the report fields go through unchanged with reportTag, which the handler below uses to
      // pick out this reply.
      model.uploadCarImages(view.getPresenter(), carId, text, photos, photoId,
          reportMode, reportTag);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(CommonResp resp) {
    if (resp == null || resp.getTag() != reportTag) {
      return;
    }

    // The view's loading state is cleared even when handleError takes over the error.
    if (ViewUtils.handleError(context, resp)) {
      view.hideLoading();
      return;
    }
    if (resp.hasAdapterData()) {
      view.showLoading();
    } else {
      ToastUtil.show(resp.getMessage());
      // When there is no data, the server message is toasted and loading is cleared.
      view.hideLoading();
    }
  }
}
