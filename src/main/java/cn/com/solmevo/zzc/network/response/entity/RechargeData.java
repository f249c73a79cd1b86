/*
 * Lists the recharge amount choices. Each one pairs a position index, a string resource id for its
 * label and an amount. ZIDINGYI carries 0 as its amount.
 */
package cn.com.solmevo.zzc.network.response.entity;

import cn.com.solmevo.app.R;

/**
 * 充值金额
 */
public enum RechargeData {
    TEN(0, R.string.fifty_text,50), //50
    THIRTY(1, R.string.one_hun_text,100), //100
    FIFTY(2, R.string.two_hun_text,200), //200
    ONEHUN(3, R.string.five_h_text,500), // 500
    TWOHUN(4, R.string.one_th_text,1000), //1000
    ZIDINGYI(5, R.string.custom_text,0); //自定义

    private int idx;// 下标
    private int resName;// 充值金额显示内容
    private int value;// 充值金额

    RechargeData(int idx, int resName, int value) {
        this.idx = idx;
        this.resName = resName;
        this.value = value;
    }

    public int getIdx() {
        return idx;
    }

    /**
     * Each setter changes the single shared enum constant, so every user of that constant sees the
     * new value for the rest of the process.
     */
    public void setIdx(int idx) {
        this.idx = idx;
    }

    public int getResName() {
        return resName;
    }

    public void setResName(int resName) {
        this.resName = resName;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
