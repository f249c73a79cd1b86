/*
 * Paged query body with an id, a user id, page and pageSize, and a list of integer status codes.
 */
package cn.com.solmevo.zzc.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LROrderForm extends BaseForm {

    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id;

    @SerializedName("userId")
    private String userId;

    /**
     * page and pageSize default to 0 when their setters are not called.
     */
    @SerializedName("page")
    private int page;

    @SerializedName("pageSize")
    private int pageSize;

    /**
     * setStatus keeps the list reference as given, so edits the caller makes after the call change
     * what this form holds.
     */
    @SerializedName("status")
    private ArrayList<Integer> status;

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(ArrayList<Integer> status) {
        this.status = status;
    }
}
