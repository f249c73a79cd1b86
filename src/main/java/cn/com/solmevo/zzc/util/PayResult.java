/*
 * Wraps the map returned by the Alipay pay call and copies its resultStatus and result entries
 * into fields at construction.
 */
package cn.com.solmevo.zzc.util;

import java.util.Map;

/**
 * 支付宝支付结果（PayTask.payV2 返回的 resultStatus / result / memo）
 */
public class PayResult {

    private Map<String, String> rawResult;
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        this.rawResult = rawResult;
        parse();
    }

    /**
     * 从原始结果中取出各项
     */
    public void parse() {
        // A null map leaves both fields null, so both getters then return null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    /**
     * 9000 成功，4000 失败，6001 用户取消
     */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
