/*
 * Text option with a name and a selection flag, both set by the constructor. Only the flag can
 * change later, through setSelect.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 文字说明项
 */
public class SRTextInfo implements Serializable {

    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "select")
    private boolean select;

    public SRTextInfo(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
