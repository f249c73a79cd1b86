/*
 * Dagger members injector for LRBookingWishSuccessActivity that keeps a MessagePresenter provider
 * and delegates the activity's injection to BaseActivityMembersInjector.
 */
package cn.com.solmevo.zzc.ui.salerent;

import dagger.MembersInjector;
import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;
import cn.com.solmevo.zzc.presenter.MessagePresenter;

import javax.inject.Provider;

public final class LRBookingWishSuccessActivityMembersInjector
        implements MembersInjector<LRBookingWishSuccessActivity> {

    private final Provider<MessagePresenter> presenterProvider;

    public LRBookingWishSuccessActivityMembersInjector(
            Provider<MessagePresenter> presenterProvider) {
        // The assert applies only with assertions enabled; otherwise a null provider is stored and
        // any failure is deferred to the helper call.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LRBookingWishSuccessActivity> create(
            Provider<MessagePresenter> presenterProvider) {
        return new LRBookingWishSuccessActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LRBookingWishSuccessActivity instance) {
        // A null activity fails immediately with NullPointerException. Otherwise the stored
        // provider is passed unchanged, so the helper decides when to obtain a presenter from it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectMembers(instance, this.presenterProvider);
    }
}
