/*
 * Fixed set of two payment channels. Each pairs a channel string with a string resource and a
 * drawable resource.
 */
package cn.com.solmevo.zzc.network.response.entity;

import cn.com.solmevo.app.R;

/**
 * 支付渠道: 渠道值(wx 微信, alipay 支付宝)及其名称和图标
 */
public enum RechargeType {
    WX("wx", R.string.wei_xin_text, R.drawable.zhifu_weixin),
    ALIPAY("alipay", R.string.zhi_fu_bao_text, R.drawable.zhifu_zhifubao);

    private String value;
    private int resName;
    private int resIcon;

    /**
     * All three values are set once by the constructor and exposed only through getters.
     */
    RechargeType(String value, int resName, int resIcon) {
        this.value = value;
        this.resName = resName;
        this.resIcon = resIcon;
    }

    /**
     * Returns the channel string, for example "wx" for WX.
     */
    public String getValue() {
        return value;
    }

    public int getResName() {
        return resName;
    }

    public int getResIcon() {
        return resIcon;
    }
}
