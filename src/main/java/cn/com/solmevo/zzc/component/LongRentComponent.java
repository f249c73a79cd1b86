/*
 * Declares a Dagger component, dependent on AppComponent, that injects members into
 * LongRentFragment and the related long-rent activities, plus ProvinceActivity, InsuranceActivity
 * and WXPayEntryActivity. Each method fills the passed object in place and returns it. The
 * parameter type decides which members are injected, so each screen class needs its own method
 * here.
 */
package cn.com.solmevo.zzc.component;

import cn.com.solmevo.zzc.ui.salerent.InsuranceActivity;
import cn.com.solmevo.zzc.ui.salerent.LRBookingPayActivity;
import cn.com.solmevo.zzc.ui.salerent.LRBookingVehicleListActivity;
import cn.com.solmevo.zzc.ui.salerent.LRBookingWishActivity;
import cn.com.solmevo.zzc.ui.salerent.LRBookingWishPayActivity;
import cn.com.solmevo.zzc.ui.salerent.LRBookingWishSuccessActivity;
import cn.com.solmevo.zzc.ui.salerent.LRCheckingVehicleActivity;
import cn.com.solmevo.zzc.ui.salerent.LRFilterActivity;
import cn.com.solmevo.zzc.ui.salerent.LRVehicleActivity;
import cn.com.solmevo.zzc.ui.salerent.LongRentFragment;
import cn.com.solmevo.zzc.ui.salerent.ProvinceActivity;
import cn.com.solmevo.zzc.wxapi.WXPayEntryActivity;

import dagger.Component;

@Component(dependencies = AppComponent.class)
public interface LongRentComponent {

    LongRentFragment injectLongRentFragment(LongRentFragment fragment);

    ProvinceActivity injectProvinceActivity(ProvinceActivity activity);

    /**
     * Takes and returns an LRVehicleActivity even though the parameter is named fragment; the
     * parameter name has no effect on injection.
     */
    LRVehicleActivity injectVehicleActivity(LRVehicleActivity fragment);

    LRFilterActivity injectFilterActivity(LRFilterActivity activity);

    /**
     * The wish, wish-pay and wish-success screens each get their own method, because injection is
     * matched by exact parameter type, not by a shared supertype.
     */
    LRBookingWishActivity injectBookingWishActivity(LRBookingWishActivity activity);

    LRBookingWishPayActivity injectBookingWishPayActivity(LRBookingWishPayActivity activity);

    LRBookingWishSuccessActivity injectBookingWishSuccessActivity(LRBookingWishSuccessActivity activity);

    LRCheckingVehicleActivity injectCheckingVehicleActivity(LRCheckingVehicleActivity activity);

    LRBookingVehicleListActivity injectBookingVehicleListActivity(LRBookingVehicleListActivity activity);

    LRBookingPayActivity injectBookingPayActivity(LRBookingPayActivity activity);

    /**
     * WXPayEntryActivity comes from the wxapi package rather than ui.salerent. It is still
     * injected through this component, so it draws on the same AppComponent dependency.
     */
    WXPayEntryActivity injectWXPayEntryActivity(WXPayEntryActivity activity);

    InsuranceActivity injectInsuranceActivity(InsuranceActivity activity);

}
