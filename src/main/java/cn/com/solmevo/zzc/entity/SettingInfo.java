/*
 * Stores a per-account push notification flag in a Sugar ORM table and reads it back.
 * setSupportPush reuses the first row for the account or creates one, then saves the new value.
 * supportPush treats an account with no row as enabled and saves a row with push 1 on that first
 * read, so later reads see the stored value.
 */
package cn.com.solmevo.zzc.entity;

import com.orm.SugarRecord;

import java.util.List;

public class SettingInfo extends SugarRecord {

    private String account;

    /**
     * Used as a boolean: 0 means push is off and any other value means on, as supportPush reads
     * it.
     */
    private int push;

    private String registerId;

    public String getRegisterId() {
        return registerId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public int getPush() {
        return push;
    }

    public void setPush(int push) {
        this.push = push;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public static void setSupportPush(String account, int push) {
        List<SettingInfo> settingInfoList = SettingInfo.find(SettingInfo.class, "ACCOUNT = ? ", account);
        SettingInfo settingInfo;
        if (settingInfoList == null || settingInfoList.isEmpty()) {
            settingInfo = new SettingInfo();
            settingInfo.setAccount(account);
        } else {
            settingInfo = settingInfoList.get(0);
        }
        settingInfo.setPush(push);
        settingInfo.save();
    }

    public static boolean supportPush(String account) {
        // This read can write: the first call for an unknown account inserts a default row.
        List<SettingInfo> settingInfoList = SettingInfo.find(SettingInfo.class, "ACCOUNT = ? ", account);
        boolean supportPush;
        if (settingInfoList == null || settingInfoList.isEmpty()) {
            SettingInfo settingInfo = new SettingInfo();
            settingInfo.setAccount(account);
            settingInfo.setPush(1);
            settingInfo.save();
            supportPush = true;
        } else {
            // Only the first matching row is consulted; for example a stored push of 2 still reads
            // as enabled.
            supportPush = settingInfoList.get(0).getPush() != 0;
        }
        return supportPush;
    }
}
