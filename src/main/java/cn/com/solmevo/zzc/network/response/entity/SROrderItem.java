/*
 * Service order item built only through its constructor from an item type and an item id. It has
 * no getters.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 服务订单项: 1 服务包, 2 附加服务
 */
public class SROrderItem implements Serializable {

    @SerializedName(value = "itemType")
    private int itemType;

    @SerializedName(value = "itemId")
    private String itemId;

    public SROrderItem(int itemType, String itemId) {
        this.itemType = itemType;
        this.itemId = itemId;
    }
}
