/*
 * Request body that combines ids for the record, form and user with paging values, a list of
 * status codes, a list of booking items and an expected start date. It has setters only, so each
 * value is placed by the caller before the form is sent.
 */
package cn.com.solmevo.zzc.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LRBookingOrderForm extends BaseForm {

    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id;

    @SerializedName("formId")
    private String formId;

    @SerializedName("userId")
    private String userId;

    /**
     * page and pageSize are ints and stay 0 unless their setters are called.
     */
    @SerializedName("page")
    private int page;

    @SerializedName("pageSize")
    private int pageSize;

    /**
     * The setter stores the caller's list reference without copying it, so later changes to that
     * list show up in this form.
     */
    @SerializedName("status")
    private ArrayList<Integer> status;

    @SerializedName("bookingItems")
    private ArrayList<LRBookingOrderItem> bookingItems;

    /**
     * expectedStartDate is a long and is 0 when setExpectedStartDate is never called.
     */
    @SerializedName("expectedStartDate")
    private long expectedStartDate;

    public void setId(String id) {
        this.id = id;
    }

    public void setFormId(String formId) {
        this.formId = formId;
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

    public void setBookingItems(ArrayList<LRBookingOrderItem> bookingItems) {
        this.bookingItems = bookingItems;
    }

    public void setExpectedStartDate(long expectedStartDate) {
        this.expectedStartDate = expectedStartDate;
    }
}
