/*
 * Dagger-style factory for HomePresenter: get builds a new presenter around the provider's
 * ApiClient and then applies the members injector to it. Nothing is cached, so every call yields a
 * separate presenter.
 */
package cn.com.solmevo.zzc.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import cn.com.solmevo.app.api.ApiClient;

public final class HomeFactory implements Factory<HomePresenter>
{
    private final MembersInjector<HomePresenter> membersInjector;
    private final Provider<ApiClient> appProvider;

    public HomeFactory(MembersInjector<HomePresenter> membersInjector, Provider<ApiClient> appProvider)
    {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appProvider != null;
        this.appProvider = appProvider;
    }

    @Override
    public HomePresenter get()
    {
        // Constructor injection happens first and field injection second, so injected members are
        // not yet set while the constructor runs.
        return MembersInjectors.injectMembers(membersInjector,
                new HomePresenter(appProvider.get()));
    }

    public static Factory<HomePresenter> create(MembersInjector<HomePresenter> membersInjector,
                                            Provider<ApiClient> appProvider)
    {
        return new HomeFactory(membersInjector, appProvider);
    }
}
