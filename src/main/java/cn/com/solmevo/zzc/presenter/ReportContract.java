package cn.com.solmevo.zzc.presenter;

/**
 * 订单举报
 *
 */
public interface ReportContract {

    /**
     * 订单举报
     *
     * @param userId  用户编号
     * @param orderId 订单编号
     * @param desc    服务说明
     * @param file    服务图片
     * @param grade   服务评分
     */
    void submitReport(String userId, String orderId, String desc, String file, int grade);

}
