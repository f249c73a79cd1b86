/*
 * Holds the logged-in user's account as a Sugar ORM record: credentials, login type and status,
 * profile fields, a login token and an authentication state. Only account, status, userId and
 * token have getters, so the other fields are set and persisted but can't be read back through
 * this class. The status getter is what tells whether the stored user counts as logged in, with 1
 * documented as logged in.
 */
package cn.com.solmevo.zzc.entity;

import com.orm.SugarRecord;

import java.util.Date;

/**
 * 登录用户
 *
 */
public class User extends SugarRecord {

    private String account;
    private String password;
    private int loginType;
    private int status;
    /**
     * A java.util.Date, unlike the millisecond long that PushMessage uses for its time.
     */
    private Date createTime;
    private String nickName;
    private String userId;
    private String name;
    private String avatarPath;
    private String token;
    private int authState;

    /**
     * 账号（手机号）
     *
     * @return
     */
    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * 加密后的密码
     */
    public void setPassword(String password) {
        // The value is stored exactly as passed; nothing here encrypts it, so callers must hand in
        // the already encrypted form.
        this.password = password;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    /**
     * 登录状态，1 为已登录
     *
     * @return
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * 用户编号
     *
     * @return
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath;
    }

    /**
     * 登录令牌
     *
     * @return
     */
    public String getToken() {
        return token;
    }

    /**
     * The token is only held here; nothing in this class checks or expires it.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setAuthState(int authState) {
        this.authState = authState;
    }
}
