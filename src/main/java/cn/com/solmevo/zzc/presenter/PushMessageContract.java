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
    void bindPush(String tags, int itemCount);

    void unbindPush(String tags, int itemCount);

}
