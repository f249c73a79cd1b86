/*
 * Dagger members injector for LongRentFragment that keeps a VehicleModelListPresenter provider and
 * delegates to BaseFragmentMembersInjector, the fragment counterpart of the activity helper.
 */
package cn.com.solmevo.zzc.ui.salerent;

import dagger.MembersInjector;
import cn.com.solmevo.rental.ui.BaseFragmentMembersInjector;
import cn.com.solmevo.zzc.presenter.VehicleModelListPresenter;

import javax.inject.Provider;

public final class LongRentFragmentMembersInjector implements MembersInjector<LongRentFragment> {
    private final Provider<VehicleModelListPresenter> presenterProvider;

    public LongRentFragmentMembersInjector(Provider<VehicleModelListPresenter> presenterProvider) {
        // This is checked only when assertions are enabled; a null provider otherwise goes
        // unnoticed here and any error appears when injection runs.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LongRentFragment> create(
            Provider<VehicleModelListPresenter> presenterProvider) {
        return new LongRentFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LongRentFragment instance) {
        // Rejects a null fragment first, then passes the fragment and the provider itself to the
        // fragment helper, which does the field setting.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragmentMembersInjector.injectMembers(instance, this.presenterProvider);
    }
}
