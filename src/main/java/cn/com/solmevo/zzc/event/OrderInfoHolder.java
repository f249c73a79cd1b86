/*
 * Event payload wrapping one LROrderInfo. The constructor and setter store the reference without
 * copying it or checking for null, so receivers share the sender's object.
 */
package cn.com.solmevo.zzc.event;

import cn.com.solmevo.zzc.network.response.entity.LROrderInfo;

public class OrderInfoHolder {

    private LROrderInfo orderInfo;

    public LROrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(LROrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public OrderInfoHolder(LROrderInfo orderInfo) {
        this.orderInfo = orderInfo;

    }
}
