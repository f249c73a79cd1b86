/*
 * Declares the Dagger component for the short-rent screens, dependent on AppComponent.
 * DaggerShortRentComponent implements it, and each method injects the given fragment or activity
 * in place and returns that same object.
 */
package cn.com.solmevo.zzc.component;

import cn.com.solmevo.zzc.ui.shortrent.SRAddServiceListActivity;
import cn.com.solmevo.zzc.ui.shortrent.SRDepositListActivity;
import cn.com.solmevo.zzc.ui.shortrent.SRDiscountListActivity;
import cn.com.solmevo.zzc.ui.shortrent.SRPayDepositActivity;
import cn.com.solmevo.zzc.ui.shortrent.SRPhotoFragment;
import cn.com.solmevo.zzc.ui.shortrent.SRPinCodeActivity;
import cn.com.solmevo.zzc.ui.shortrent.SRPreOrderActivity;
import cn.com.solmevo.zzc.ui.shortrent.SRPreTakeCarActivity;
import cn.com.solmevo.zzc.ui.shortrent.SRRefundDepositActivity;
import cn.com.solmevo.zzc.ui.shortrent.SRSearchMapActivity;
import cn.com.solmevo.zzc.ui.shortrent.SRTextFragment;
import cn.com.solmevo.zzc.ui.shortrent.ShortRentFragment;

import dagger.Component;

@Component(dependencies = AppComponent.class)
public interface ShortRentComponent {

    /**
     * Each method here has a matching override in DaggerShortRentComponent. Adding a screen means
     * adding the method here and a provider and injector pair in initialize there.
     */
    ShortRentFragment injectShortRentFragment(ShortRentFragment fragment);

    SRAddServiceListActivity injectAddServiceListActivity(SRAddServiceListActivity activity);

    SRDiscountListActivity injectDiscountListActivity(SRDiscountListActivity activity);

    SRSearchMapActivity injectSearchMapActivity(SRSearchMapActivity activity);

    SRPreTakeCarActivity injectPreTakeCarActivity(SRPreTakeCarActivity activity);

    SRPinCodeActivity injectPinCodeActivity(SRPinCodeActivity activity);

    /**
     * SRPhotoFragment and SRTextFragment are fragments, yet they are injected through the same
     * component as the short-rent activities.
     */
    SRPhotoFragment injectPhotoFragment(SRPhotoFragment fragment);

    SRTextFragment injectTextFragment(SRTextFragment fragment);

    SRPreOrderActivity injectPreOrderActivity(SRPreOrderActivity activity);

    /**
     * The three deposit methods cover the list, refund and pay screens. In the implementation,
     * their injectors are built over the DepositListPresenter, WithdrawPresenter and
     * DepositPresenter2 providers respectively.
     */
    SRDepositListActivity injectDepositListActivity(SRDepositListActivity activity);

    SRRefundDepositActivity injectRefundDepositActivity(SRRefundDepositActivity activity);

    SRPayDepositActivity injectPayDepositActivity(SRPayDepositActivity activity);

}
