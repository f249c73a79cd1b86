/*
 * Holds one record of rental figures for a vehicle model as Gson reads it. rental and the two
 * deposit fields are boxed Doubles that stay null when absent, surplus is an int that falls back
 * to 0, and id and orgId are text. The accessors pass values through unchanged.
 */
package cn.com.solmevo.zzc.network.response.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LRVehicleModelMinRelease implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("orgId")
    private String orgId;
    /**
     * A JSON 1200 is kept as 1200.0, so display code must format the Double itself, and must not
     * unbox it while it is null.
     */
    @SerializedName("rental")
    private Double rental;
    @SerializedName("peccancyDeposit")
    private Double peccancyDeposit;
    @SerializedName("rentalDeposit")
    private Double rentalDeposit;
    /**
     * Gson accepts 3 or "3" here, but a fractional value fails the parse. An absent key reads as
     * 0, which cannot be told apart from an explicit 0.
     */
    @SerializedName("surplus")
    private int surplus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public int getSurplus() {
        return surplus;
    }

    public void setSurplus(int surplus) {
        this.surplus = surplus;
    }

    public Double getRental() {
        return rental;
    }

    public void setRental(Double rental) {
        this.rental = rental;
    }

    public Double getPeccancyDeposit() {
        return peccancyDeposit;
    }

    public void setPeccancyDeposit(Double peccancyDeposit) {
        this.peccancyDeposit = peccancyDeposit;
    }

    public Double getRentalDeposit() {
        return rentalDeposit;
    }

    public void setRentalDeposit(Double rentalDeposit) {
        this.rentalDeposit = rentalDeposit;
    }
}
