/*
 * Sends a recharge payment request and turns its raw JSON reply into a message for the
 * ShareResultView, also forwarding parameter and pay-result events to the view. pay converts the
 * amount into a whole number of hundredths and calls the ApiClient under payTag. The StringResp
 * handler parses the reply body, copies its result and message onto the response so the shared
 * error handling can judge it, then shows the change field from data or toasts the message.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.ShareResultView;
import cn.com.solmevo.zzc.event.ParamsHolder;
import cn.com.solmevo.zzc.event.IndexHolder;
import cn.com.solmevo.zzc.event.PayResultHolder;
import cn.com.solmevo.zzc.network.response.StringResp;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import java.text.DecimalFormat;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class PayPresenter2 extends BasePresenter<ShareResultView> implements PayView {

    private static final String TAG = PayPresenter2.class.getSimpleName();


    @Inject
    public PayPresenter2(ApiClient model) {
        this.model = model;
    }

    /**
     * Tag matched by the StringResp handler; StringResp events carrying other tags are skipped.
     */
    private int payTag = this.hashCode()+1;

    @Override
    public void pay(String moduleName, double amount, String payWay) {
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.showRes(R.string.network_disconnect_text);
        } else {
            if (view == null || view.getPresenter() == null) return;
            LoadingDialog.show(context);
            // amount is sent in hundredths, without decimals
            DecimalFormat df = new DecimalFormat("#");
            // DecimalFormat rounds half-even by default: 0.125 becomes 12.5 and is sent as "12",
            // while 3.25 becomes 325.0 and is sent as "325".
            String rechargeAmount = df.format(amount * 100);
            model.recharge(view.getPresenter(), moduleName, payWay,rechargeAmount, payTag);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StringResp resp) {
        view.showLoading();
        if (resp == null || resp.getTag() != payTag) return;
        // The dialog opened in pay is closed only for this presenter's own response.
        LoadingDialog.dismiss();
        if (!resp.isSuccess()) {
            ToastUtil.showRes(R.string.pay_fail_text);
        } else {
            try {
                // The defaults of -1 and empty text remain when the reply has no result key, and
                // handleError then judges the response with those values.
                int result = -1;
                String message = "";
                JSONObject root = new JSONObject(resp.getContent());
                if (root != null) {
                    if (root.has("result")) {
                        result = root.getInt("result");
                        // getString throws JSONException when result is present but message is
                        // not, which ends in the catch below.
                        message = root.getString("message");
                    }
                    resp.setResult(result);
                    resp.setMessage(message);
                    if (!ViewUtils.handleError(context,resp)) {
                        if (resp.hasAdapterData()) {
                            String change = "";
                            // A missing data object also throws JSONException; a missing change
                            // key leaves the empty string to be shown.
                            if (root.getJSONObject("data").has("change"))
                                change = root.getJSONObject("data").getString("change");
                            view.showMessage(change);
                        } else {
                            ToastUtil.show(resp.getMessage());
                        }
                    }

                }
            } catch (JSONException e) {
                // Malformed JSON is only logged; the dialog is already closed and the view
                // receives no message.
                e.printStackTrace();
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ParamsHolder am) {
        if (am != null && view!=null) {
            view.showParams(am.getParams());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IndexHolder p) {
        if (p != null && view!=null) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayResultHolder al) {
        // The pay result carried by the event is handed to the view unchanged.
        if (al != null && view!=null) {
            ((ShareResultView) view).showShareResult(al.getPayResult());
        }
    }
}
