/*
 * Dagger members injector for LRBookingWishPayActivity that holds a PayPresenter provider and
 * passes it with the activity to BaseActivityMembersInjector.
 */
package cn.com.solmevo.zzc.ui.salerent;

import dagger.MembersInjector;
import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;
import cn.com.solmevo.zzc.presenter.PayPresenter;

import javax.inject.Provider;

public final class LRBookingWishPayActivityMembersInjector
        implements MembersInjector<LRBookingWishPayActivity> {

    private final Provider<PayPresenter> presenterProvider;

    public LRBookingWishPayActivityMembersInjector(Provider<PayPresenter> presenterProvider) {
        // Checked only when assertions are enabled; with them off, a null provider is accepted
        // here and any error appears during injection instead.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LRBookingWishPayActivity> create(
            Provider<PayPresenter> presenterProvider) {
        return new LRBookingWishPayActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LRBookingWishPayActivity instance) {
        // The null guard runs before delegation, so the helper never sees a null activity; it
        // receives the provider itself rather than a ready presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectMembers(instance, this.presenterProvider);
    }
}
