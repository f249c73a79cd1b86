/*
 * Creates ServiceOrderInfoPresenter objects for Dagger. Each get() call asks the ApiClient
 * provider for a client and passes it to the presenter's constructor. It then runs the members
 * injector over the new presenter before returning it. Both collaborators come in through the
 * constructor or through the static create() method, and the factory keeps them for every later
 * get().
 */
package cn.com.solmevo.zzc.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import cn.com.solmevo.app.api.ApiClient;

public final class ServiceOrderInfoPresenterFactory implements Factory<ServiceOrderInfoPresenter>
{
    /**
     * Fills the presenter's injectable members after construction, so get() returns a fully wired
     * object.
     */
    private final MembersInjector<ServiceOrderInfoPresenter> membersInjector;
    private final Provider<ApiClient> appProvider;

    public ServiceOrderInfoPresenterFactory(MembersInjector<ServiceOrderInfoPresenter> membersInjector, Provider<ApiClient> appProvider)
    {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appProvider != null;
        this.appProvider = appProvider;
    }

    @Override
    public ServiceOrderInfoPresenter get()
    {
        // Constructor injection happens first and member injection second, so injected fields are
        // not set while the constructor runs.
        return MembersInjectors.injectMembers(membersInjector,
                new ServiceOrderInfoPresenter(appProvider.get()));
    }

    public static Factory<ServiceOrderInfoPresenter> create(
            MembersInjector<ServiceOrderInfoPresenter> membersInjector, Provider<ApiClient> appProvider)
    {
        return new ServiceOrderInfoPresenterFactory(membersInjector, appProvider);
    }
}
