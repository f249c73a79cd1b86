/*
 * Dagger members injector for ProvinceActivity that stores a CityPresenter provider and hands it,
 * with the activity, to BaseActivityMembersInjector.
 */
package cn.com.solmevo.zzc.ui.salerent;

import dagger.MembersInjector;
import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;
import cn.com.solmevo.zzc.presenter.CityPresenter;

import javax.inject.Provider;

public final class ProvinceActivityMembersInjector implements MembersInjector<ProvinceActivity> {

    private final Provider<CityPresenter> presenterProvider;

    public ProvinceActivityMembersInjector(Provider<CityPresenter> presenterProvider) {
        // Only active when assertions are enabled; a null provider is otherwise stored, and any
        // failure is deferred to the helper.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ProvinceActivity> create(
            Provider<CityPresenter> presenterProvider) {
        return new ProvinceActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ProvinceActivity instance) {
        // Fails fast on a null activity; the helper then receives the provider itself, so
        // presenter creation is left to it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectMembers(instance, this.presenterProvider);
    }
}
