/*
 * Gives a ChargeMapFragment its StationListPresenter by passing the held provider to the base
 * fragment injector. The static factory and the constructor do the same thing, and injection
 * refuses a null fragment.
 */
package cn.com.solmevo.zzc.ui.charge;

import dagger.MembersInjector;

import cn.com.solmevo.rental.ui.BaseFragmentMembersInjector;
import cn.com.solmevo.zzc.presenter.StationListPresenter;

import javax.inject.Provider;

/**
 * 充电站地图碎片的成员注入
 */

public final class ChargeMapFragmentMembersInjector implements MembersInjector<ChargeMapFragment> {
    private final Provider<StationListPresenter> presenterProvider;

    public ChargeMapFragmentMembersInjector(Provider<StationListPresenter> presenterProvider) {
        // The assert only runs when assertions are enabled, so a null provider is not otherwise
        // rejected here.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ChargeMapFragment> create(Provider<StationListPresenter> presenterProvider) {
        return new ChargeMapFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ChargeMapFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // All injection for this fragment goes through the base fragment injector, together
            // with the presenter provider.
            BaseFragmentMembersInjector.injectMembers(instance, presenterProvider);
        }
    }
}
