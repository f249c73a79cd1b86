package cn.com.solmevo.zzc.presenter;

/**
 * 用户反馈
 *
 */
public interface FeedbackContract {

    /**
     * 用户反馈
     *
     * @param content 反馈内容
     * @param contact 联系方式
     */
    void submitFeedback(String content, String contact);

}
