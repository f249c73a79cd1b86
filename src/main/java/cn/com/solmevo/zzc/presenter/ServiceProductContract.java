/*
 * Declares service product operations: loading a product's details by id and paying an order with
 * a grant amount, amount type and activity id.
 */
package cn.com.solmevo.zzc.presenter;

/**
 * 服务产品
 *
 */
public interface ServiceProductContract {

    /**
     * 获取服务产品详情
     *
     * @param productId 服务产品编号
     */
    void loadProducts(String productId);

    void pay(String orderId, double grant, String userId, int amountType, String activityId);

}
