/*
 * Holds the values needed to reach a vehicle box over Bluetooth: box serial, name prefix, key and
 * MAC address, each read by Gson from the JSON key of the same name. No value is checked or
 * reformatted.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 蓝牙信息
 */
public class SRBluetoothInfo implements Serializable {

    @SerializedName(value = "boxSn")
    private String boxSn;
    @SerializedName(value = "btNamePre")
    private String btNamePre;
    /**
     * The key is kept as an opaque String and passed on unchanged by the getter.
     */
    @SerializedName(value = "btKey")
    private String btKey;
    @SerializedName(value = "btMacAddress")
    private String btMacAddress;

    public String getBoxSn() {
        return boxSn;
    }

    public void setBoxSn(String boxSn) {
        this.boxSn = boxSn;
    }

    public String getBtNamePre() {
        return btNamePre;
    }

    public void setBtNamePre(String btNamePre) {
        this.btNamePre = btNamePre;
    }

    public String getBtKey() {
        return btKey;
    }

    public void setBtKey(String btKey) {
        this.btKey = btKey;
    }

    public String getBtMacAddress() {
        return btMacAddress;
    }

    public void setBtMacAddress(String btMacAddress) {
        this.btMacAddress = btMacAddress;
    }
}
