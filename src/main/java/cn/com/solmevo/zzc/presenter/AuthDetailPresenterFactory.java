/*
 * Dagger factory for AuthDetailPresenter: each get() call builds a new presenter around the
 * ApiClient currently supplied by the provider, then runs the members injector on it before
 * returning it. The static create() wraps both dependencies so callers never invoke the
 * constructor directly.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AuthDetailPresenterFactory implements Factory<AuthDetailPresenter> {
    private final MembersInjector<AuthDetailPresenter> membersInjector;
    private final Provider<ApiClient> provider;

    @Override
    public AuthDetailPresenter get() {
        return provideInstance();
    }

    public AuthDetailPresenterFactory(MembersInjector<AuthDetailPresenter> membersInjector, Provider<ApiClient> provider) {
        // These null checks run only when Java assertions are enabled; otherwise a null dependency
        // is stored as is.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert provider != null;
        this.provider = provider;
    }

    public AuthDetailPresenter provideInstance() {
        return MembersInjectors.injectMembers(membersInjector, new AuthDetailPresenter(provider.get()));
    }

    public static Factory<AuthDetailPresenter> create(MembersInjector<AuthDetailPresenter> membersInjector,
                                                      Provider<ApiClient> provider) {
        return new AuthDetailPresenterFactory(membersInjector, provider);
    }
}
