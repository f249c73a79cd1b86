/*
 * Carries an account and password as an event payload; only the account has a getter.
 */
package cn.com.solmevo.zzc.event;

public class AccountEvent {

    private String account;
    private String password;

    public AccountEvent(String account, String password) {
        this.account = account;
        this.password = password;
    }

    public String getAccount() {
        return account;
    }
}
