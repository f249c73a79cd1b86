/*
 * Carries two separate lists from one response: SRServiceProduct entries under serviceProductList
 * and UnitPrice entries under unitPrice.
 */
package cn.com.solmevo.zzc.network.response.data;

import cn.com.solmevo.zzc.network.response.entity.SRServiceProduct;
import cn.com.solmevo.zzc.network.response.entity.UnitPrice;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Function: 业务订单产品列表
 */

public class SRServiceProductListDataResp extends BaseDataResp {

    @SerializedName(value = "serviceProductList")
    private List<SRServiceProduct> serviceProductList;

    /**
     * Nothing here ties unitPrice entries to products by position or count. Each list is whatever
     * the server sent, and either one is null if its key is missing.
     */
    @SerializedName(value = "unitPrice")
    private List<UnitPrice> unitPrice;

    public List<SRServiceProduct> getServiceProductList() {
        return serviceProductList;
    }

    public void setServiceProductList(List<SRServiceProduct> serviceProductList) {
        this.serviceProductList = serviceProductList;
    }

    public List<UnitPrice> getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(List<UnitPrice> unitPrice) {
        this.unitPrice = unitPrice;
    }
}
