package cn.com.solmevo.zzc.presenter;

import javax.inject.Provider;

import a.g;
import a.a.e_2;
import a.a.j;
import cn.com.solmevo.app.api.ApiClient;

public final class AuthFactory implements e_2<AuthPresenter>
{
    private final g<AuthPresenter> membersInjector;
    private final Provider<ApiClient> appProvider;

    public AuthFactory(g<AuthPresenter> membersInjector, Provider<ApiClient> appProvider)
    {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appProvider != null;
        this.appProvider = appProvider;
    }

    @Override
    public AuthPresenter b()
    {
        return get();
    }

    public AuthPresenter get()
    {
        return j.a(membersInjector,
                new AuthPresenter(appProvider.get()));
    }

    public static e_2<AuthPresenter> create(g<AuthPresenter> membersInjector, Provider<ApiClient> appProvider)
    {
        return new AuthFactory(membersInjector, appProvider);
    }
}
