/*
 * Declares the backend calls as a Retrofit interface: each method posts one request form and
 * returns an RxJava Observable of the typed response, leaving threading and subscription to
 * callers. Form classes are reused across calls, so a field added to UserForm, SROrderForm or
 * LRBookingOrderForm is sent by every method that takes that form. The three calls with no
 * parameters (getVehicleModelConds, getBizAreas, getVersionInfo) take EmptyForm, so every call
 * still has a body. Payment-style calls return StringResp, and many write operations return the
 * generic CommonResp.
 */
package cn.com.solmevo.app.api;

import cn.com.solmevo.zzc.network.request.AuthForm;
import cn.com.solmevo.zzc.network.request.CompelForm;
import cn.com.solmevo.zzc.network.request.EmptyForm;
import cn.com.solmevo.zzc.network.request.InsuranceForm;
import cn.com.solmevo.zzc.network.request.JPushForm;
import cn.com.solmevo.zzc.network.request.LRApplyOrderForm;
import cn.com.solmevo.zzc.network.request.LRBookingOrderForm;
import cn.com.solmevo.zzc.network.request.LRDepositForm;
import cn.com.solmevo.zzc.network.request.LREvaluateForm;
import cn.com.solmevo.zzc.network.request.LROrderForm;
import cn.com.solmevo.zzc.network.request.LRPayForm;
import cn.com.solmevo.zzc.network.request.LRRentForm;
import cn.com.solmevo.zzc.network.request.LRRentPayForm;
import cn.com.solmevo.zzc.network.request.LRVehicleForm;
import cn.com.solmevo.zzc.network.request.LRVehicleModelForm;
import cn.com.solmevo.zzc.network.request.ReChargeForm;
import cn.com.solmevo.zzc.network.request.SRCancelOrderForm;
import cn.com.solmevo.zzc.network.request.SRCarImageForm;
import cn.com.solmevo.zzc.network.request.SRDepositForm;
import cn.com.solmevo.zzc.network.request.SROrderForm;
import cn.com.solmevo.zzc.network.request.SRPayOrderForm;
import cn.com.solmevo.zzc.network.request.SRServiceProductForm;
import cn.com.solmevo.zzc.network.request.SRVehicleOptForm;
import cn.com.solmevo.zzc.network.request.SRVehicleTypeForm;
import cn.com.solmevo.zzc.network.request.SignForm;
import cn.com.solmevo.zzc.network.request.StationsForm;
import cn.com.solmevo.zzc.network.request.UserForm;
import cn.com.solmevo.zzc.network.request.VerCodeForm;
import cn.com.solmevo.zzc.network.response.ActivityProductResp;
import cn.com.solmevo.zzc.network.response.AuthDetailResp;
import cn.com.solmevo.zzc.network.response.ChargeListResp;
import cn.com.solmevo.zzc.network.response.CityListResp;
import cn.com.solmevo.zzc.network.response.CommonResp;
import cn.com.solmevo.zzc.network.response.LRBookingOrderInfoResp;
import cn.com.solmevo.zzc.network.response.LRBookingOrderListResp;
import cn.com.solmevo.zzc.network.response.LRBookingOrderResp;
import cn.com.solmevo.zzc.network.response.LRCancelOrderResp;
import cn.com.solmevo.zzc.network.response.LRDepositListResp;
import cn.com.solmevo.zzc.network.response.LROrderListResp;
import cn.com.solmevo.zzc.network.response.LRRentResp;
import cn.com.solmevo.zzc.network.response.LRVehicleModelCondsResp;
import cn.com.solmevo.zzc.network.response.LRVehicleModelListResp;
import cn.com.solmevo.zzc.network.response.LRVehicleModelResp;
import cn.com.solmevo.zzc.network.response.LoginResp;
import cn.com.solmevo.zzc.network.response.RegisterResp;
import cn.com.solmevo.zzc.network.response.SRAOrderListResp;
import cn.com.solmevo.zzc.network.response.SRAddServiceListResp;
import cn.com.solmevo.zzc.network.response.SRBluetoothInfoResp;
import cn.com.solmevo.zzc.network.response.SRCompelResp;
import cn.com.solmevo.zzc.network.response.SRDepositDetailResp;
import cn.com.solmevo.zzc.network.response.SRDepositListResp;
import cn.com.solmevo.zzc.network.response.SRDepositProResp;
import cn.com.solmevo.zzc.network.response.SRFreeCancelResp;
import cn.com.solmevo.zzc.network.response.SRSaveOrderResp;
import cn.com.solmevo.zzc.network.response.SRServiceOrderListResp;
import cn.com.solmevo.zzc.network.response.SRServiceOrderResp;
import cn.com.solmevo.zzc.network.response.SRServiceProductListResp;
import cn.com.solmevo.zzc.network.response.SRStationListResp;
import cn.com.solmevo.zzc.network.response.SRVehicleCurrInfoResp;
import cn.com.solmevo.zzc.network.response.SRVehicleTypeListResp;
import cn.com.solmevo.zzc.network.response.ServiceProductInfoResp;
import cn.com.solmevo.zzc.network.response.StationListResp;
import cn.com.solmevo.zzc.network.response.StringResp;
import cn.com.solmevo.zzc.network.response.UserAuthResp;
import cn.com.solmevo.zzc.network.response.UserInfoResp;
import cn.com.solmevo.zzc.network.response.VehicleListResp;
import cn.com.solmevo.zzc.network.response.VersionResp;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 后台接口: 每个调用以方法名为路径, 请求体为表单的JSON
 */
public interface ApiService {

    /**
     * userLogin, getUserInfo, updatePwd, userRegister, modifyUserInfo and getUserAuthInfo all take
     * UserForm, as do the wallet, deposit, additional-service and PIN calls further down, so a
     * change to that form affects each of them.
     */
    @POST("userLogin")
    Observable<LoginResp> userLogin(@Body UserForm form);

    @POST("getUserInfo")
    Observable<UserInfoResp> getUserInfo(@Body UserForm form);

    /**
     * Verification codes use their own VerCodeForm and return only the generic CommonResp, with no
     * call-specific payload type.
     */
    @POST("getVerificationCode")
    Observable<CommonResp> getVerificationCode(@Body VerCodeForm form);

    @POST("updatePwd")
    Observable<CommonResp> updatePwd(@Body UserForm form);

    @POST("userRegister")
    Observable<RegisterResp> userRegister(@Body UserForm form);

    @POST("modifyUserInfo")
    Observable<CommonResp> modifyUserInfo(@Body UserForm form);

    @POST("getUserAuthInfo")
    Observable<AuthDetailResp> getUserAuthInfo(@Body UserForm form);

    /**
     * Submitting authentication uses AuthForm and returns UserAuthResp, while reading the stored
     * authentication through getUserAuthInfo sends a UserForm and returns AuthDetailResp.
     */
    @POST("applyUserAuth")
    Observable<UserAuthResp> applyUserAuth(@Body AuthForm form);

    /**
     * The four booking calls from here send LRBookingOrderForm and differ only in path and
     * response type: create, read form info, cancel and list.
     */
    @POST("applyOrder")
    Observable<LRBookingOrderResp> applyOrder(@Body LRBookingOrderForm form);

    @POST("getApplyFormInfo")
    Observable<LRBookingOrderInfoResp> getApplyFormInfo(@Body LRBookingOrderForm form);

    @POST("cancelBookingOrder")
    Observable<CommonResp> cancelBookingOrder(@Body LRBookingOrderForm form);

    @POST("getUserOrders")
    Observable<LRBookingOrderListResp> getUserOrders(@Body LRBookingOrderForm form);

    /**
     * Model listing uses LRVehicleModelForm, while the single-model detail call getModelInfo takes
     * LRVehicleForm, the same form as getAllVehicles.
     */
    @POST("getModelList")
    Observable<LRVehicleModelListResp> getModelList(@Body LRVehicleModelForm form);

    /**
     * Shares the StringResp type with the other payment calls (payRentals, recharge,
     * payServiceOrder, payAndRefundDeposit), so their responses can be handled the same way.
     */
    @POST("payOrderMoney")
    Observable<StringResp> payOrderMoney(@Body LRPayForm form);

    /**
     * getStations and getStationList both take StationsForm but return different types:
     * StationListResp here and SRStationListResp further down.
     */
    @POST("getStations")
    Observable<StationListResp> getStations(@Body StationsForm form);

    @POST("evaluateOrder")
    Observable<CommonResp> evaluateOrder(@Body LREvaluateForm form);

    @POST("getAllVehicles")
    Observable<VehicleListResp> getAllVehicles(@Body LRVehicleForm form);

    @POST("getModelInfo")
    Observable<LRVehicleModelResp> getModelInfo(@Body LRVehicleForm form);

    /**
     * applyCancelOrder and applyRtnDeposit share LRApplyOrderForm; only the cancel call has its
     * own response type.
     */
    @POST("applyCancelOrder")
    Observable<LRCancelOrderResp> applyCancelOrder(@Body LRApplyOrderForm form);

    @POST("applyRtnDeposit")
    Observable<CommonResp> applyRtnDeposit(@Body LRApplyOrderForm form);

    /**
     * No parameters: EmptyForm is sent so the call still carries a request body.
     */
    @POST("getVehicleModelConds")
    Observable<LRVehicleModelCondsResp> getVehicleModelConds(@Body EmptyForm form);

    /**
     * Starting a rental uses LRRentForm and returns LRRentResp; paying for it is a separate call
     * with LRRentPayForm.
     */
    @POST("applyCarRentals")
    Observable<LRRentResp> applyCarRentals(@Body LRRentForm form);

    @POST("payRentals")
    Observable<StringResp> payRentals(@Body LRRentPayForm form);

    /**
     * Listing, updating and cancelling rentals all send LROrderForm.
     */
    @POST("getCarRentalList")
    Observable<LROrderListResp> getCarRentalList(@Body LROrderForm form);

    @POST("updateCarRentals")
    Observable<CommonResp> updateCarRentals(@Body LROrderForm form);

    @POST("cancelCarRentals")
    Observable<CommonResp> cancelCarRentals(@Body LROrderForm form);

    @POST("getPayList")
    Observable<LRDepositListResp> getPayList(@Body LRDepositForm form);

    @POST("getBizAreas")
    Observable<CityListResp> getBizAreas(@Body EmptyForm form);

    /**
     * Also takes no parameters and sends EmptyForm; the reply type is VersionResp.
     */
    @POST("getVersionInfo")
    Observable<VersionResp> getVersionInfo(@Body EmptyForm form);

    @POST("saveTakeReturnCarImage")
    Observable<CommonResp> saveTakeReturnCarImage(@Body SRCarImageForm form);

    /**
     * Adding and removing the push registration id share JPushForm and both reply with CommonResp.
     */
    @POST("addUserRegisterId")
    Observable<CommonResp> addUserRegisterId(@Body JPushForm form);

    @POST("removeUserRegisterId")
    Observable<CommonResp> removeUserRegisterId(@Body JPushForm form);

    @POST("sign")
    Observable<CommonResp> sign(@Body SignForm form);

    @POST("getInsuranceCustomerInfo")
    Observable<CommonResp> getInsuranceCustomerInfo(@Body InsuranceForm form);

    @POST("getServiceProductInfo")
    Observable<ServiceProductInfoResp> getServiceProductInfo(@Body SRServiceProductForm form);

    /**
     * getVehicleRealTimeData, queryBluetoothInfo and operatingVehicle share SRVehicleOptForm, so
     * one form shape serves the live-data query, the Bluetooth lookup and the operate command.
     */
    @POST("getVehicleRealTimeData")
    Observable<SRVehicleCurrInfoResp> getVehicleRealTimeData(@Body SRVehicleOptForm form);

    @POST("queryBluetoothInfo")
    Observable<SRBluetoothInfoResp> queryBluetoothInfo(@Body SRVehicleOptForm form);

    @POST("queryIsCompel")
    Observable<SRCompelResp> queryIsCompel(@Body CompelForm form);

    /**
     * SROrderForm is shared by the service-order cancel, list, status, activity-product, save and
     * info calls; adding a field to it changes every one of those bodies.
     */
    @POST("cancelServiceOrder")
    Observable<CommonResp> cancelServiceOrder(@Body SROrderForm form);

    @POST("getPurseRecord")
    Observable<ChargeListResp> getPurseRecord(@Body UserForm form);

    /**
     * Recharge sends ReChargeForm and, like the other payment calls, returns a StringResp.
     */
    @POST("recharge")
    Observable<StringResp> recharge(@Body ReChargeForm form);

    @POST("getServiceOrderList")
    Observable<SRServiceOrderListResp> getServiceOrderList(@Body SROrderForm form);

    @POST("getServiceOrderStatus")
    Observable<SRAOrderListResp> getServiceOrderStatus(@Body SROrderForm form);

    @POST("getActivityProductList")
    Observable<ActivityProductResp> getActivityProductList(@Body SROrderForm form);

    /**
     * getServiceProductList and getServiceProductInfo share SRServiceProductForm.
     */
    @POST("getServiceProductList")
    Observable<SRServiceProductListResp> getServiceProductList(@Body SRServiceProductForm form);

    /**
     * Saving an order returns SRSaveOrderResp; paying for it is a separate call that sends
     * SRPayOrderForm.
     */
    @POST("saveServiceOrder")
    Observable<SRSaveOrderResp> saveServiceOrder(@Body SROrderForm form);

    @POST("payServiceOrder")
    Observable<StringResp> payServiceOrder(@Body SRPayOrderForm form);

    @POST("operatingVehicle")
    Observable<CommonResp> operatingVehicle(@Body SRVehicleOptForm form);

    @POST("getServiceOrderInfo")
    Observable<SRServiceOrderResp> getServiceOrderInfo(@Body SROrderForm form);

    /**
     * The deposit record, detail and rule reads take UserForm, while paying or refunding a deposit
     * sends SRDepositForm and returns StringResp.
     */
    @POST("getUserDepositRecord")
    Observable<SRDepositListResp> getUserDepositRecord(@Body UserForm form);

    @POST("getDepositDetail")
    Observable<SRDepositDetailResp> getDepositDetail(@Body UserForm form);

    @POST("payAndRefundDeposit")
    Observable<StringResp> payAndRefundDeposit(@Body SRDepositForm form);

    @POST("getDepositRule")
    Observable<SRDepositProResp> getDepositRule(@Body UserForm form);

    @POST("getVehicleTypeList")
    Observable<SRVehicleTypeListResp> getVehicleTypeList(@Body SRVehicleTypeForm form);

    @POST("getStationList")
    Observable<SRStationListResp> getStationList(@Body StationsForm form);

    @POST("getAdditionalServiceList")
    Observable<SRAddServiceListResp> getAdditionalServiceList(@Body UserForm form);

    /**
     * Uses its own SRCancelOrderForm, distinct from the SROrderForm that cancelServiceOrder sends.
     */
    @POST("getFreeCancelTimes")
    Observable<SRFreeCancelResp> getFreeCancelTimes(@Body SRCancelOrderForm form);

    /**
     * Setting the PIN reuses UserForm and replies with CommonResp.
     */
    @POST("setPinCode")
    Observable<CommonResp> setPinCode(@Body UserForm form);
}
