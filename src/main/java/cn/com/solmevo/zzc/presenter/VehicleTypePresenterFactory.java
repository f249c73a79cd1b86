/*
 * Despite its class name, this Dagger factory produces LoginPresenter instances. get() builds one
 * from the provider's ApiClient, runs the members injector on it and returns it. create()
 * constructs the factory from those two dependencies.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VehicleTypePresenterFactory implements Factory<LoginPresenter> {
    private final MembersInjector<LoginPresenter> membersInjector;
    private final Provider<ApiClient> provider;

    @Override
    public LoginPresenter get() {
        return provideInstance();
    }

    public VehicleTypePresenterFactory(MembersInjector<LoginPresenter> membersInjector, Provider<ApiClient> provider) {
        // The null checks hold only when assertions are turned on at runtime.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert provider != null;
        this.provider = provider;
    }

    public LoginPresenter provideInstance() {
        return MembersInjectors.injectMembers(membersInjector, new LoginPresenter(provider.get()));
    }

    public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector, Provider<ApiClient> provider) {
        return new VehicleTypePresenterFactory(membersInjector, provider);
    }
}
