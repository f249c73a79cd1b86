package cn.com.solmevo.zzc.presenter;

import javax.inject.Provider;

import a.g;
import a.a.e_2;
import a.a.j;
import cn.com.solmevo.app.api.ApiClient;

public final class SettingFactory implements e_2<SettingPresenter>
{
    private final g<SettingPresenter> membersInjector;
    private final Provider<ApiClient> appProvider;

    public SettingFactory(g<SettingPresenter> membersInjector, Provider<ApiClient> appProvider)
    {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appProvider != null;
        this.appProvider = appProvider;
    }

    @Override
    public SettingPresenter b()
    {
        return get();
    }

    public SettingPresenter get()
    {
        return j.a(membersInjector,
                new SettingPresenter(appProvider.get()));
    }

    public static e_2<SettingPresenter> create(g<SettingPresenter> membersInjector,
                                               Provider<ApiClient> appProvider)
    {
        return new SettingFactory(membersInjector, appProvider);
    }
}
