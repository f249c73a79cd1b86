/*
 * Dagger members injector for LRVehicleActivity that stores a VehicleModelDetailPresenter provider
 * and passes it with the activity to BaseActivityMembersInjector.
 */
package cn.com.solmevo.zzc.ui.salerent;

import dagger.MembersInjector;
import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;
import cn.com.solmevo.zzc.presenter.VehicleModelDetailPresenter;

import javax.inject.Provider;

public final class LRVehicleActivityMembersInjector implements MembersInjector<LRVehicleActivity> {
    private final Provider<VehicleModelDetailPresenter> presenterProvider;

    public LRVehicleActivityMembersInjector(Provider<VehicleModelDetailPresenter> presenterProvider) {
        // This assert only fires with assertions enabled; otherwise a null provider is kept and
        // any failure moves to the injectMembers call.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LRVehicleActivity> create(Provider<VehicleModelDetailPresenter> presenterProvider) {
        return new LRVehicleActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LRVehicleActivity instance) {
        // A null activity stops here with NullPointerException; otherwise the provider, not a
        // presenter, is handed on, so the helper controls when one is created.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectMembers(instance, this.presenterProvider);
    }
}
