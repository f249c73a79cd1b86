package cn.com.solmevo.zzc.presenter;

import javax.inject.Provider;

import a.g;
import a.a.e_2;
import a.a.j;
import cn.com.solmevo.app.api.ApiClient;

public final class HomeFactory implements e_2<HomePresenter>
{
    private final g<HomePresenter> membersInjector;
    private final Provider<ApiClient> appProvider;

    public HomeFactory(g<HomePresenter> membersInjector, Provider<ApiClient> appProvider)
    {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appProvider != null;
        this.appProvider = appProvider;
    }

    @Override
    public HomePresenter b()
    {
        return get();
    }

    public HomePresenter get()
    {
        return j.a(membersInjector,
                new HomePresenter(appProvider.get()));
    }

    public static e_2<HomePresenter> create(g<HomePresenter> membersInjector,
                                            Provider<ApiClient> appProvider)
    {
        return new HomeFactory(membersInjector, appProvider);
    }
}
