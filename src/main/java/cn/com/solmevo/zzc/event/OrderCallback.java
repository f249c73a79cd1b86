/*
 * Wraps one service order so it can be passed along and read back as the same object.
 */
package cn.com.solmevo.zzc.event;

import cn.com.solmevo.zzc.network.response.entity.SRServiceOrder;

public class OrderCallback {

    private SRServiceOrder order;

    public OrderCallback(SRServiceOrder order) {
        this.order = order;
    }

    public SRServiceOrder getOrder() {
        return order;
    }
}
