/*
 * Dagger members injector that gives LRBookingVehicleListActivity its presenter by handing an
 * OrderDetailPresenter provider and the activity to BaseActivityMembersInjector; it injects
 * nothing else.
 */
package cn.com.solmevo.zzc.ui.salerent;

import dagger.MembersInjector;
import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;
import cn.com.solmevo.zzc.presenter.OrderDetailPresenter;

import javax.inject.Provider;

public final class LRBookingVehicleListActivityMembersInjector
        implements MembersInjector<LRBookingVehicleListActivity> {

    private final Provider<OrderDetailPresenter> presenterProvider;

    public LRBookingVehicleListActivityMembersInjector(Provider<OrderDetailPresenter> presenterProvider) {
        // Only enforced with assertions enabled; otherwise a null provider is kept and any failure
        // moves to the helper call in injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LRBookingVehicleListActivity> create(
            Provider<OrderDetailPresenter> presenterProvider) {
        return new LRBookingVehicleListActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LRBookingVehicleListActivity instance) {
        // Fails fast on a null activity; otherwise it delegates, passing the provider itself so
        // that presenter creation is left to the helper.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectMembers(instance, this.presenterProvider);
    }
}
