package cn.com.solmevo.zzc.presenter;

import javax.inject.Provider;

import a.g;
import a.a.e_2;
import a.a.j;
import cn.com.solmevo.app.api.ApiClient;

public final class ServiceOrderInfoFactory implements e_2<ServiceOrderInfoPresenter>
{
    private final g<ServiceOrderInfoPresenter> membersInjector;
    private final Provider<ApiClient> appProvider;

    public ServiceOrderInfoFactory(g<ServiceOrderInfoPresenter> membersInjector, Provider<ApiClient> appProvider)
    {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appProvider != null;
        this.appProvider = appProvider;
    }

    @Override
    public ServiceOrderInfoPresenter b()
    {
        return get();
    }

    public ServiceOrderInfoPresenter get()
    {
        return j.a(membersInjector,
                new ServiceOrderInfoPresenter(appProvider.get()));
    }

    public static e_2<ServiceOrderInfoPresenter> create(
            g<ServiceOrderInfoPresenter> membersInjector, Provider<ApiClient> appProvider)
    {
        return new ServiceOrderInfoFactory(membersInjector, appProvider);
    }
}
