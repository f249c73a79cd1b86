/*
 * Dagger factory for BookingOrderPresenter. Construction happens in two steps on each get(): the
 * ApiClient from the provider goes to the constructor, and then the members injector sets any
 * injected fields on the new object. The static create() method is how the two dependencies are
 * handed in.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BookingOrderPresenterFactory implements Factory<BookingOrderPresenter> {
    private final MembersInjector<BookingOrderPresenter> membersInjector;
    private final Provider<ApiClient> provider;

    @Override
    public BookingOrderPresenter get() {
        return provideInstance();
    }

    public BookingOrderPresenterFactory(MembersInjector<BookingOrderPresenter> membersInjector, Provider<ApiClient> provider) {
        // With assertions disabled these checks are skipped and nulls are accepted.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert provider != null;
        this.provider = provider;
    }

    public BookingOrderPresenter provideInstance() {
        return MembersInjectors.injectMembers(membersInjector, new BookingOrderPresenter(provider.get()));
    }
    public static Factory<BookingOrderPresenter> create(MembersInjector<BookingOrderPresenter> membersInjector,
                                                      Provider<ApiClient> provider) {
        return new BookingOrderPresenterFactory(membersInjector, provider);
    }
}
