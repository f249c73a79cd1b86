/*
 * Starts payments through two SDKs. The Alipay path runs the blocking pay call on a new thread and
 * posts the raw result map on the event bus, wrapped in ParamsHolder. The WeChat path parses the
 * prepay JSON into a PayReq and hands it to the given API. The pay overloads choose the path by
 * the type of their second argument.
 */
package cn.com.solmevo.zzc.util;

import android.app.Activity;

import cn.com.solmevo.zzc.event.ParamsHolder;
import cn.com.solmevo.zzc.network.EventBusManager;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

/**
 * 发起支付：支付宝结果以 ParamsHolder 发出，微信结果由 WXPayEntryActivity 发出
 */
public class PayHelper {

    /**
     * 支付宝支付
     *
     * @param orderInfo 服务端签好的订单串
     */
    public static void payByAlipay(final String orderInfo, final Activity activity) {
        // payV2 blocks until the payment finishes, so it runs on a worker thread, and the event is
        // posted from that thread too.
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(activity);
                Map<String, String> result = payTask.payV2(orderInfo, true);
                EventBusManager.getInstance().post(new ParamsHolder(result));
            }
        }).start();
    }

    /**
     * 微信支付
     *
     * @param orderInfo 服务端返回的预支付参数（JSON：appid, partnerid, prepayid, package, noncestr, timestamp, sign）
     */
    public static void payByWechat(String orderInfo, IWXAPI wxApi) {
        JsonObject json = new JsonParser().parse(orderInfo).getAsJsonObject();
        PayReq req = new PayReq();
        // A missing key makes get return null, so this line throws.
        req.appId = json.get("appid").getAsString();
        req.partnerId = json.get("partnerid").getAsString();
        req.prepayId = json.get("prepayid").getAsString();
        req.packageValue = json.get("package").getAsString();
        req.nonceStr = json.get("noncestr").getAsString();
        req.timeStamp = json.get("timestamp").getAsString();
        req.sign = json.get("sign").getAsString();
        // The app id is registered before the request is sent.
        wxApi.registerApp(req.appId);
        wxApi.sendReq(req);
    }

    public static void pay(String orderInfo, Activity activity) {
        payByAlipay(orderInfo, activity);
    }

    public static void pay(String orderInfo, IWXAPI wxApi) {
        payByWechat(orderInfo, wxApi);
    }
}
