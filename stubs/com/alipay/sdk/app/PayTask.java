// Stand-in for com.alipay.sdk.app.PayTask (Alipay's client pay SDK, com.alipay.sdk:alipaysdk-android), written from its
// caller in this app (util/PayHelper). The served SDK cannot pay here: it hands the order to the Alipay app or to its own
// web-view pay page, after reaching Alipay's gateway over the network; under Robolectric it answers 5000 (repeated request)
// on the test clock, or 4000 when the gateway is out of reach. This billing stand-in never pays: payV2 answers as when the
// user leaves the pay page, resultStatus 6001 (user cancelled), which the app shows as its not-paid message. Only a
// test's own call to answer(...) makes it answer another resultStatus.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static final String CANCELLED = "6001";

    private static volatile String resultStatus = CANCELLED;

    public PayTask(Activity activity) {
    }

    /**
     * Pays the signed order string; answers resultStatus, result and memo as the SDK does.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", CANCELLED.equals(resultStatus) ? "用户中途取消" : "");
        return result;
    }

    /**
     * Test hook: the resultStatus that the following payV2 calls answer (null = back to 6001, not paid).
     */
    public static void answer(String status) {
        resultStatus = status == null ? CANCELLED : status;
    }
}
