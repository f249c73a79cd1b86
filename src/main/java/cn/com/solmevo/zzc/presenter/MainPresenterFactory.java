/*
 * Builds MainPresenter for dependency injection: get() delegates to createPresenter, which
 * constructs a presenter with an ApiClient taken from the provider and then runs the members
 * injector on it.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenterFactory implements Factory {
    private final MembersInjector<MainPresenter> membersInjector;
    private final Provider<ApiClient> appModelProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public MainPresenterFactory(
            MembersInjector<MainPresenter> membersInjector, Provider<ApiClient> appModelProvider) {
        // Java asserts run only when assertions are enabled; otherwise null arguments are stored
        // as they are.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appModelProvider != null;
        this.appModelProvider = appModelProvider;
    }

    /**
     * Each call builds a new presenter and fetches a fresh ApiClient from the provider.
     */
    public MainPresenter createPresenter() {
        return MembersInjectors.injectMembers(
                membersInjector, new MainPresenter(appModelProvider.get()));
    }

    public static Factory<MainPresenter> create(
            MembersInjector<MainPresenter> membersInjector, Provider<ApiClient> appModelProvider) {
        return new MainPresenterFactory(membersInjector, appModelProvider);
    }

}
