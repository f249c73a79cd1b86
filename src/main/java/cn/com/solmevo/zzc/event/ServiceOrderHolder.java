/*
 * Event payload carrying an int code plus, depending on which constructor is used, either an
 * SRServiceOrder or an SRSaveOrderDataResp. Whichever object field a constructor does not set
 * stays null until a setter fills it.
 */
package cn.com.solmevo.zzc.event;

import cn.com.solmevo.zzc.network.response.data.SRSaveOrderDataResp;
import cn.com.solmevo.zzc.network.response.entity.SRServiceOrder;

public class ServiceOrderHolder {

    private SRServiceOrder serviceOrder;
    private SRSaveOrderDataResp saveOrderData;
    private int code;

    /**
     * Code-only form: both object fields stay null, so receivers must check for null before using
     * them.
     */
    public ServiceOrderHolder(int code) {
        this.code = code;
    }

    /**
     * Sets only serviceOrder. saveOrderData stays null until setSaveOrderData is called.
     */
    public ServiceOrderHolder(int code, SRServiceOrder serviceOrder) {
        this.code = code;
        this.serviceOrder = serviceOrder;
    }
    /**
     * The compiler picks this overload by the static type of the second argument. A bare null
     * literal there matches both two-argument constructors equally, so the call is ambiguous and
     * will not compile without a cast.
     */
    public ServiceOrderHolder(int code, SRSaveOrderDataResp saveOrderData) {
        this.code = code;
        this.saveOrderData = saveOrderData;
    }

    public SRServiceOrder getServiceOrder() {
        return serviceOrder;
    }

    public void setServiceOrder(SRServiceOrder serviceOrder) {
        this.serviceOrder = serviceOrder;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public SRSaveOrderDataResp getSaveOrderData() {
        return saveOrderData;
    }

    public void setSaveOrderData(SRSaveOrderDataResp saveOrderData) {
        this.saveOrderData = saveOrderData;
    }
}
