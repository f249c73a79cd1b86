/*
 * Dagger members injector for LRBookingPayActivity that stores a RentPresenter provider and hands
 * it, with the activity, to BaseActivityMembersInjector.
 */
package cn.com.solmevo.zzc.ui.salerent;

import dagger.MembersInjector;
import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;
import cn.com.solmevo.zzc.presenter.RentPresenter;

import javax.inject.Provider;

public final class LRBookingPayActivityMembersInjector implements MembersInjector<LRBookingPayActivity> {

    private final Provider<RentPresenter> presenterProvider;

    public LRBookingPayActivityMembersInjector(Provider<RentPresenter> presenterProvider) {
        // The assert is skipped unless assertions are enabled, so a null provider can be stored
        // silently and surface only when injection runs.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LRBookingPayActivity> create(
            Provider<RentPresenter> presenterProvider) {
        return new LRBookingPayActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LRBookingPayActivity instance) {
        // A null target throws NullPointerException at once. The helper receives the provider
        // rather than a built presenter, so it decides when a presenter is obtained.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectMembers(instance, this.presenterProvider);
    }
}
