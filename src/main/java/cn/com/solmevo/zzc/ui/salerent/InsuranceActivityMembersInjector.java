/*
 * Dagger members injector for InsuranceActivity that keeps an InsurancePresenter provider and
 * passes it, together with the activity, to the shared BaseActivityMembersInjector helper.
 */
package cn.com.solmevo.zzc.ui.salerent;

import dagger.MembersInjector;
import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;
import cn.com.solmevo.zzc.presenter.InsurancePresenter;

import javax.inject.Provider;

public final class InsuranceActivityMembersInjector implements MembersInjector<InsuranceActivity> {

    private final Provider<InsurancePresenter> presenterProvider;

    public InsuranceActivityMembersInjector(Provider<InsurancePresenter> presenterProvider) {
        // This check runs only when the JVM has assertions enabled; without them a null provider
        // is stored and only fails later, inside the helper.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<InsuranceActivity> create(
            Provider<InsurancePresenter> presenterProvider) {
        return new InsuranceActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(InsuranceActivity instance) {
        // A null activity is rejected here, before the helper is reached. Otherwise the provider
        // itself, not a presenter, is passed on, so any get() call happens in the helper.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectMembers(instance, this.presenterProvider);
    }
}
