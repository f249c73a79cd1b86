/*
 * Supplies BookingOrderListPresenter instances to Dagger. get() delegates to provideInstance(),
 * which constructs a presenter with an ApiClient from the provider and then lets the members
 * injector fill its injectable fields. Because a new presenter is made per call, each one computes
 * its own request tags from its own hash code.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BookingOrderListPresenterFactory implements Factory<BookingOrderListPresenter> {
    private final MembersInjector<BookingOrderListPresenter> membersInjector;
    private final Provider<ApiClient> provider;

    @Override
    public BookingOrderListPresenter get() {
        return provideInstance();
    }

    public BookingOrderListPresenterFactory(MembersInjector<BookingOrderListPresenter> membersInjector, Provider<ApiClient> provider) {
        // Assertions guard the dependencies only when enabled with the JVM's -ea flag.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert provider != null;
        this.provider = provider;
    }

    public BookingOrderListPresenter provideInstance() {
        return MembersInjectors.injectMembers(membersInjector, new BookingOrderListPresenter(provider.get()));
    }

    public static Factory<BookingOrderListPresenter> create(MembersInjector<BookingOrderListPresenter> membersInjector,
                                                            Provider<ApiClient> provider) {
        return new BookingOrderListPresenterFactory(membersInjector, provider);
    }
}
