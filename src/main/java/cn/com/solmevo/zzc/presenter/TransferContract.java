package cn.com.solmevo.zzc.presenter;

/**
 * 租赁订单转预约单
 *
 */
public interface TransferContract {

    /**
     * 租赁单转预约
     *
     * @param reserveId 预约单编号
     * @param rentId    租赁单编号
     * @param vendorId  订单提供者
     * @param createdBy 订单来源
     * @param inspect   检查标志
     */
    void submitTransfer(String reserveId, String rentId, String vendorId, String createdBy, int inspect);

}
