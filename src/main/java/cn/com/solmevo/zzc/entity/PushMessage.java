/*
 * Stores received push messages as Sugar ORM records tied to a user id, and provides static
 * queries over that table: list a user's messages newest first, mark the unread ones read, and
 * check whether any are unread. The queries filter on the USER_ID, STATE and CREATE_TIME columns
 * that Sugar derives from the camelCase fields, and they treat STATE equal to "0" as unread.
 */
package cn.com.solmevo.zzc.entity;

import com.orm.SugarRecord;

import java.util.List;

/**
 * 推送消息
 *
 */
public class PushMessage extends SugarRecord {

    private String title;
    private String content;
    private long createTime;
    /**
     * False means unread, and the queries match that as STATE = "0"; setAllRead flips it to true.
     */
    private boolean state;
    private String userId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 接收时间（毫秒）
     *
     * @return
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * 是否已读
     *
     * @return
     */
    public boolean getState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * 用户的全部消息，新的在前
     */
    public static List<PushMessage> getUserMessages(String userId) {
        // The two nulls leave grouping and the row limit unset, so every message of the user comes
        // back, sorted by the millisecond createTime.
        return find(PushMessage.class, "USER_ID = ?", new String[]{userId}, null, "CREATE_TIME DESC", null);
    }

    /**
     * 将用户的未读消息置为已读
     */
    public static void setAllRead(String userId) {
        // Each matching row is saved on its own, so a user with n unread messages causes n
        // separate writes.
        List<PushMessage> messages = find(PushMessage.class, "USER_ID = ? and STATE = ?", userId, "0");
        for (PushMessage message : messages) {
            message.setState(true);
            message.save();
        }
    }

    /**
     * 用户是否有未读消息
     */
    public static boolean hasUnreadMessage(String userId) {
        // The count is done in the database without loading rows, so the check stays cheap however
        // many messages are stored.
        return count(PushMessage.class, "USER_ID = ? and STATE = ?", new String[]{userId, "0"}) > 0;
    }
}
