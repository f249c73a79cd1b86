/*
 * Wraps a WeChat OpenSDK BaseResp response so it can be passed on as its own event type, separate
 * from the other holders.
 */
package cn.com.solmevo.zzc.event;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayResultHolder {

    private BaseResp payResult;

    public PayResultHolder(BaseResp resp) {
        this.payResult = resp;
    }

    public BaseResp getPayResult() {
        return payResult;
    }

    public void setPayResult(BaseResp payResult) {
        this.payResult = payResult;
    }
}
