/*
 * Dagger-style factory that builds an AuthPresenter from the ApiClient its provider supplies, then
 * runs the members injector on the new instance before returning it. Each get call creates a fresh
 * presenter and asks the provider for a client again.
 */
package cn.com.solmevo.zzc.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import cn.com.solmevo.app.api.ApiClient;

public final class AuthFactory implements Factory<AuthPresenter>
{
    private final MembersInjector<AuthPresenter> membersInjector;
    private final Provider<ApiClient> appProvider;

    public AuthFactory(MembersInjector<AuthPresenter> membersInjector, Provider<ApiClient> appProvider)
    {
        // These asserts only run when Java assertions are enabled; otherwise null arguments are
        // stored unchecked.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appProvider != null;
        this.appProvider = appProvider;
    }

    @Override
    public AuthPresenter get()
    {
        return MembersInjectors.injectMembers(membersInjector,
                new AuthPresenter(appProvider.get()));
    }

    public static Factory<AuthPresenter> create(MembersInjector<AuthPresenter> membersInjector, Provider<ApiClient> appProvider)
    {
        return new AuthFactory(membersInjector, appProvider);
    }
}
