/*
 * Dagger members injector for LRFilterActivity that keeps a VehicleModelPresenter provider and
 * delegates the activity's injection to BaseActivityMembersInjector.
 */
package cn.com.solmevo.zzc.ui.salerent;

import dagger.MembersInjector;
import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;
import cn.com.solmevo.zzc.presenter.VehicleModelPresenter;

import javax.inject.Provider;

public final class LRFilterActivityMembersInjector implements MembersInjector<LRFilterActivity> {
    private final Provider<VehicleModelPresenter> presenterProvider;

    public LRFilterActivityMembersInjector(Provider<VehicleModelPresenter> presenterProvider) {
        // Enforced only when assertions are enabled; otherwise a null provider passes silently and
        // any failure surfaces later, in the helper.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LRFilterActivity> create(Provider<VehicleModelPresenter> presenterProvider) {
        return new LRFilterActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LRFilterActivity instance) {
        // A null target throws before delegation. The provider is forwarded as is, so this class
        // never obtains a presenter itself.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectMembers(instance, this.presenterProvider);
    }
}
