package cn.com.solmevo.zzc.presenter;

/**
 * 消息推送
 *
 */
public interface PushMessageContract {

    /**
     * 绑定消息推送
     *
     * @param tags      消息推送标签
     * @param itemCount 消息推送页码
     */
    void loadUserMessages(String tags, int itemCount);

    void markAllRead(String tags, int itemCount);

}
