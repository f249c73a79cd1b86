/*
 * Builds InsurancePresenter objects for Dagger. Each get() call creates a fresh presenter from the
 * provider's current ApiClient and returns it only after the members injector has run on it.
 * create() returns the factory typed as the Factory interface.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InsurancePresenterFactory implements Factory<InsurancePresenter> {
    private final MembersInjector<InsurancePresenter> membersInjector;
    private final Provider<ApiClient> provider;

    @Override
    public InsurancePresenter get() {
        return provideInstance();
    }

    public InsurancePresenterFactory(MembersInjector<InsurancePresenter> membersInjector, Provider<ApiClient> provider) {
        // These assertions stop nulls only when the JVM runs with assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert provider != null;
        this.provider = provider;
    }

    public InsurancePresenter provideInstance() {
        return MembersInjectors.injectMembers(membersInjector, new InsurancePresenter(provider.get()));
    }

    public static Factory<InsurancePresenter> create(MembersInjector<InsurancePresenter> membersInjector,
                                                      Provider<ApiClient> provider) {
        return new InsurancePresenterFactory(membersInjector, provider);
    }
}
