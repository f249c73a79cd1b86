/*
 * Serializable holder for one page of booking order items, together with the page index and page
 * size that page belongs to. All three values are set in the constructor and can be replaced later
 * through the setters.
 */
package cn.com.solmevo.zzc.event;

import cn.com.solmevo.zzc.network.request.LRBookingOrderItem;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of this object also needs every LRBookingOrderItem in the list to be
 * Serializable; otherwise writing fails with NotSerializableException. No serialVersionUID is
 * declared, so the runtime computes one from the class shape.
 */
public class BookingItemsHolder implements Serializable {

    private ArrayList<LRBookingOrderItem> bookingItems;
    private int pageIndex;
    private int pageSize;

    public BookingItemsHolder(
            ArrayList<LRBookingOrderItem> bookingItems, int pageIndex, int pageSize) {
        this.bookingItems = bookingItems;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public ArrayList<LRBookingOrderItem> getBookingItems() {
        return bookingItems;
    }

    public void setBookingItems(ArrayList<LRBookingOrderItem> bookingItems) {
        this.bookingItems = bookingItems;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
