/*
 * Dagger-style factory for SettingPresenter: each get call takes a client from the provider,
 * constructs a new presenter with it, and runs the members injector on that instance before
 * returning it.
 */
package cn.com.solmevo.zzc.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import cn.com.solmevo.app.api.ApiClient;

public final class SettingFactory implements Factory<SettingPresenter>
{
    private final MembersInjector<SettingPresenter> membersInjector;
    private final Provider<ApiClient> appProvider;

    public SettingFactory(MembersInjector<SettingPresenter> membersInjector, Provider<ApiClient> appProvider)
    {
        // The asserts only check for null when Java assertions are enabled; with them off, null
        // values are stored as given.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appProvider != null;
        this.appProvider = appProvider;
    }

    @Override
    public SettingPresenter get()
    {
        return MembersInjectors.injectMembers(membersInjector,
                new SettingPresenter(appProvider.get()));
    }

    public static Factory<SettingPresenter> create(MembersInjector<SettingPresenter> membersInjector,
                                               Provider<ApiClient> appProvider)
    {
        return new SettingFactory(membersInjector, appProvider);
    }
}
