/*
 * Event payload pairing an SRDepositSetting with a boolean flag chosen by the sender.
 */
package cn.com.solmevo.zzc.event;

import cn.com.solmevo.zzc.network.response.entity.SRDepositSetting;

public class DepositSettingHolder {

    private SRDepositSetting depositSetting;
    /**
     * The false initializer is always overwritten, because the only constructor assigns flag from
     * its argument.
     */
    private boolean flag = false;

    public DepositSettingHolder(SRDepositSetting depositSetting, boolean flag) {
        this.depositSetting = depositSetting;
        this.flag = flag;
    }

    public SRDepositSetting getDepositSetting() {
        return depositSetting;
    }

    public void setDepositSetting(SRDepositSetting depositSetting) {
        this.depositSetting = depositSetting;
    }

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
