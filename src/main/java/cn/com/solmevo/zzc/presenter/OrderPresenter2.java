/*
 * Presenter for viewing an order: it checks the network, shows a loading dialog when a view is
 * attached, and receives responses as EventBus events on the main thread. Each response handler
 * drops events whose tag differs from this instance's own tag fields, so responses meant for other
 * presenters are ignored. Holder events switch the view's loading and refresh state. The charge
 * response is parsed here from raw JSON text.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.event.FlagHolder;
import cn.com.solmevo.zzc.event.IndexHolder;
import cn.com.solmevo.zzc.event.SwitchHolder;
import cn.com.solmevo.zzc.network.response.SRServiceOrderResp;
import cn.com.solmevo.zzc.network.response.SRTravelBillResp;
import cn.com.solmevo.zzc.network.response.StringResp;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;
import cn.com.solmevo.zzc.callback.TravelBillView;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 功能/用途：查看订单Presenter
 *
 */
public class OrderPresenter2 extends BasePresenter<TravelBillView> implements OrderContract2 {
  private static final String TAG = OrderPresenter2.class.getSimpleName();

  /**
   * 用来标记请求，匹配对应的响应
   */
  private final int orderTag = hashCode() + 1;
  /**
   * The tags add distinct offsets to this instance's hashCode, so each response type gets its own
   * tag. For example, a hashCode of 1000 gives order 1001, bill 1002 and charge 1003.
   */
  private final int travelBillTag = hashCode() + 2;
  private int chargeTag = hashCode() + 3;

  @Inject
  public OrderPresenter2(ApiClient apiClient) {
    // The injected client is stored in the model field inherited from BasePresenter.
    this.model = apiClient;
  }

  @Override
  public void loadOrder(String deviseId) {
    // When offline, a toast is shown and the method returns before any dialog opens.
    if (!ZZCApplication.isNetworkAvailable()) {
      ToastUtil.show(R.string.network_disconnect_text);
      return;
    }

    // The dialog opens only when a view is attached and it reports a presenter.
    if (view != null && view.getPresenter() != null) {

      LoadingDialog.show(context);

    }
  }


  @Override
  public void loadTravelBill(String orderId) {
    if (!ZZCApplication.isNetworkAvailable()) {
      ToastUtil.show(R.string.network_disconnect_text);
      return;
    }

    if (view != null && view.getPresenter() != null) {

      LoadingDialog.show(context);

    }
  }

  @Override
  public void payCharge(String accountId, double amount, String describe, int amountType, String orderId) {
    if (!ZZCApplication.isNetworkAvailable()) {
      ToastUtil.show(R.string.network_disconnect_text);
      return;
    }

    if (view != null && view.getPresenter() != null) {
      LoadingDialog.show(context);
      // The amount is scaled by 100, so 12.5 becomes 1250.0.
      double v = amount * 100;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(SRServiceOrderResp resp) {
    // Null events and events carrying another request's tag are ignored.
    if (resp == null || resp.getTag() != orderTag) {
      return;
    }

    // When ViewUtils.handleError returns true, the response counts as handled and nothing else
    // runs.
    if (ViewUtils.handleError(context, resp)) {
      return;
    }

    // This path needs both adapter data and a non-null service order; otherwise the server message
    // is shown as a toast.
    if (resp.hasAdapterData() && resp.getData().getServiceOrderInfo() != null) {
      view.showServiceOrder(resp.getData().getServiceOrderInfo());
    } else {
      ToastUtil.show(resp.getMessage());
    }

  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(SRTravelBillResp resp) {

    if (resp == null || resp.getTag() != travelBillTag) {
      return;
    }

    if (ViewUtils.handleError(context, resp)) {
      return;
    }

    if (resp.hasAdapterData()) {
      view.showBillInfo(resp.getData().getTravelBillInfo());
    } else {
      ToastUtil.show(resp.getMessage());
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(final IndexHolder placeholder) {
    if (placeholder == null) {
      return;
    }

    // IndexHolder carries no data used here, so any non-null instance triggers showLoading.
    view.showLoading();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(final SwitchHolder placeholder) {
    if (placeholder == null) {
      return;
    }

    view.setLoading(placeholder.getEnabled());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(final FlagHolder placeholder) {
    if (placeholder == null) {
      return;
    }

    view.setRefreshing(placeholder.getEnabled());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(StringResp resp) {
    if (resp == null || resp.getTag() != chargeTag) {
      return;
    }
    // The error view and dialog dismissal run before parsing, whatever the outcome.
    view.showError();
    LoadingDialog.dismiss();
    if (resp.isSuccess()) {
      //网络请求成功
      int result = -1;
      String message = "";

      JSONObject jsonObject = null;
      try {
        jsonObject = new JSONObject(resp.getContent());
        if (jsonObject != null) {
          // getInt throws JSONException when "result" is missing, which the catch below handles; 0
          // means success, any other value shows the server message.
          if (jsonObject.getInt("result") == 0) {

            if (jsonObject.has("result")) {
              result = jsonObject.getInt("result");
              message = jsonObject.getString("message");
            }

            // The parsed values are copied into resp so handleError and getMessage see them.
            resp.setResult(result);
            resp.setMessage(message);

            if (!ViewUtils.handleError(context, resp)) {
              if (resp.hasAdapterData()) {
                //成功并且有数据返回
                //解析charge对象
                String accountId = "";
                // A missing "data" object throws and is caught; a missing charge leaves an empty
                // string for showMessage.
                if (jsonObject.getJSONObject("data").has("charge")) {
                  accountId = jsonObject.getJSONObject("data").getJSONObject("charge").toString();
                }
                view.showMessage(accountId);
              } else {
                //成功但没有返回数据
                ToastUtil.show(resp.getMessage());
              }
            }
          } else {
            ToastUtil.show(jsonObject.getString("message"));
          }
        }
      } catch (JSONException e) {
        // A parse failure is only printed; the dialog has already been dismissed.
        e.printStackTrace();
      }

    } else {
      //网络请求失败,Toast提示
      ToastUtil.show(R.string.pay_fail_text);
    }
  }

}
