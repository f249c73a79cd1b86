/*
 * Dagger members injector for LRBookingWishActivity that stores a BookingPresenter provider and
 * delegates injection of the activity to BaseActivityMembersInjector.
 */
package cn.com.solmevo.zzc.ui.salerent;

import dagger.MembersInjector;
import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;
import cn.com.solmevo.zzc.presenter.BookingPresenter;

import javax.inject.Provider;

public final class LRBookingWishActivityMembersInjector
        implements MembersInjector<LRBookingWishActivity> {

    private final Provider<BookingPresenter> presenterProvider;

    public LRBookingWishActivityMembersInjector(Provider<BookingPresenter> presenterProvider) {
        // This assert has no effect unless assertions are enabled, so a null provider would only
        // show up later, when the helper uses it.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LRBookingWishActivity> create(
            Provider<BookingPresenter> presenterProvider) {
        return new LRBookingWishActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LRBookingWishActivity instance) {
        // A null activity stops here with NullPointerException. The provider, not a presenter
        // instance, goes to the helper, which does the actual field setting.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectMembers(instance, this.presenterProvider);
    }
}
