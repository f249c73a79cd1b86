/*
 * View contract with a single callback that receives one SRServiceProduct.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.network.response.entity.SRServiceProduct;

public interface ProductView extends MvpView {
    void showProduct(SRServiceProduct entity);
}
