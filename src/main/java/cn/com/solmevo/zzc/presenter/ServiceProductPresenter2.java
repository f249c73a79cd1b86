/*
 * Presenter that lists service products and handles the result of paying for one. Each request
 * method checks the network and an attached view and shows a loading dialog. Tagged responses
 * arrive on the main thread. The product list goes to the view whole, and the pay response's raw
 * JSON is parsed here so that result and message can be fed to ViewUtils.handleError before the
 * payRespData string is shown. ParamsHolder events pass parameters straight to the view.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.event.ParamsHolder;
import cn.com.solmevo.zzc.network.response.SRServiceProductListResp;
import cn.com.solmevo.zzc.network.response.StringResp;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;
import cn.com.solmevo.zzc.callback.ServiceProductListView;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceProductPresenter2 extends BasePresenter<ServiceProductListView> implements ServiceProductContract {
  private static final String TAG = ServiceProductPresenter2.class.getSimpleName();

  /**
   * 用来标记请求，匹配对应的响应
   */
  private final int productListTag = hashCode() + 1;
  /**
   * Both tags are offsets from this instance's hash code, which keeps the list and pay responses
   * apart.
   */
  private final int payTag = hashCode() + 2;

  @Inject
  public ServiceProductPresenter2(ApiClient apiClient) {
    this.model = apiClient;
  }

  @Override
  public void loadProducts(String accountId) {
    if (!ZZCApplication.isNetworkAvailable()) {
      ToastUtil.show(R.string.network_disconnect_text);
      return;
    }

    if (view != null && view.getPresenter() != null) {
      LoadingDialog.show(context);
      // Besides the account id, the call passes the fixed arguments 212 and 1 and productListTag.
      model.listSrServiceProducts(
          view.getPresenter(), accountId, 212, 1, productListTag);
    }
  }

  @Override
  public void pay(String accountId, double amount, String describe, int amountType, String orderId) {
    if (!ZZCApplication.isNetworkAvailable()) {
      ToastUtil.show(R.string.network_disconnect_text);
      return;
    }

    if (view != null && view.getPresenter() != null) {
      LoadingDialog.show(context);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(SRServiceProductListResp resp) {
    if (resp == null || resp.getTag() != productListTag) {
      return;
    }

    if (ViewUtils.handleError(context, resp)) {
      return;
    }

    // The list is shown only when the data flag is set and the product list is non-null. The early
    // return keeps the error path below from running as well.
    if (resp.hasAdapterData() && resp.getData().getServiceProductList() != null) {
      view.showProductList(resp.getData());
      return;
    }

    // Both a missing list and a no-data result end here, showing the error state and the server
    // message.
    view.showError();
    ToastUtil.show(resp.getMessage());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(StringResp resp) {
    view.showEmpty();
    if (resp == null || resp.getTag() != payTag) {
      return;
    }

    // The dialog is dismissed only for this presenter's pay response.
    LoadingDialog.dismiss();
    if (resp.isSuccess()) {
      //网络请求成功
      int result = -1;
      String message = "";

      JSONObject jsonObject = null;
      try {
        jsonObject = new JSONObject(resp.getContent());
        if (jsonObject != null) {
          // When "result" is missing, result stays -1 and message stays empty, and those values
          // still go to handleError.
          if (jsonObject.has("result")) {
            result = jsonObject.getInt("result");
            message = jsonObject.getString("message");
          }

          // Copying the parsed fields onto the response lets handleError and hasAdapterData judge
          // the JSON body.
          resp.setResult(result);
          resp.setMessage(message);

          if (!ViewUtils.handleError(context, resp)) {
            if (resp.hasAdapterData()) {
              //成功并且有数据返回
              String accountId = "";
              // If data holds a payRespData string, it goes to the view, and otherwise an empty
              // string does. A missing data object throws JSONException.
              if (jsonObject.getJSONObject("data").has("payRespData")) {
                accountId = jsonObject.getJSONObject("data").getString("payRespData");
              }
              view.showMessage(accountId);
            } else {
              //成功但没有返回数据
              ToastUtil.show(resp.getMessage());
            }
          }

        }
      } catch (JSONException e) {
        // Parsing errors are only logged, and the view gets no message.
        e.printStackTrace();
      }
    } else {
      //网络请求失败,Toast提示
      ToastUtil.show(R.string.pay_fail_text);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(final ParamsHolder placeholder) {
    // The view is checked for null here, so a ParamsHolder that arrives with no view attached is
    // ignored.
    if (placeholder == null || view == null) {
      return;
    }

    view.showParams(placeholder.getParams());
  }
}
