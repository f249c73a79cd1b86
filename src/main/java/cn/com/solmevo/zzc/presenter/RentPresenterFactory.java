/*
 * Dagger factory for RentPresenter. provideInstance() passes the provider's ApiClient to the
 * constructor and then field-injects the result through the members injector, and get() simply
 * returns that. A new presenter is built for every call rather than cached.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RentPresenterFactory implements Factory<RentPresenter> {
    private final MembersInjector<RentPresenter> membersInjector;
    private final Provider<ApiClient> provider;

    @Override
    public RentPresenter get() {
        return provideInstance();
    }

    public RentPresenterFactory(MembersInjector<RentPresenter> membersInjector, Provider<ApiClient> provider) {
        // The checks take effect only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert provider != null;
        this.provider = provider;
    }

    public RentPresenter provideInstance() {
        return MembersInjectors.injectMembers(membersInjector, new RentPresenter(provider.get()));
    }

    public static Factory<RentPresenter> create(MembersInjector<RentPresenter> membersInjector,
                                                      Provider<ApiClient> provider) {
        return new RentPresenterFactory(membersInjector, provider);
    }
}
