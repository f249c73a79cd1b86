/*
 * Describes a user's deposit: the total, the frozen part, the refund conditions text and a list of
 * SRDepositSetting entries, all read by Gson from the JSON keys named in the annotations. The
 * getters return the stored values, and the list is returned by reference.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SRDepositDetail implements Serializable {

    @SerializedName(value = "totalDeposit")
    private double totalDeposit;// 总押金
    @SerializedName(value = "freezeDeposit")
    private double freezeDeposit;// 冻结金额
    @SerializedName(value = "summary")
    private String summary;// 退还条件
    /**
     * If the key is absent this list stays null. No initialiser supplies an empty list here.
     */
    @SerializedName(value = "depositSetting")
    private ArrayList<SRDepositSetting> depositSetting;

    public double getTotalDeposit() {
        return totalDeposit;
    }

    /**
     * The parameter is an int that Java widens into the double field. setTotalDeposit(150) stores
     * 150.0, and a fraction such as 99.5 cannot be passed through this setter.
     */
    public void setTotalDeposit(int totalDeposit) {
        this.totalDeposit = totalDeposit;
    }

    public double getFreezeDeposit() {
        return freezeDeposit;
    }

    /**
     * This setter widens an int in the same way: setFreezeDeposit(30) stores 30.0.
     */
    public void setFreezeDeposit(int freezeDeposit) {
        this.freezeDeposit = freezeDeposit;
    }

    public ArrayList<SRDepositSetting> getDepositSetting() {
        return depositSetting;
    }

    public void setDepositSetting(ArrayList<SRDepositSetting> depositSetting) {
        this.depositSetting = depositSetting;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
