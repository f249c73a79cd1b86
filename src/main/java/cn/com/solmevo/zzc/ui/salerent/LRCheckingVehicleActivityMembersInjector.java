/*
 * Dagger members injector for LRCheckingVehicleActivity that stores a CancelPresenter provider and
 * gives it, with the activity, to BaseActivityMembersInjector.
 */
package cn.com.solmevo.zzc.ui.salerent;

import dagger.MembersInjector;
import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;
import cn.com.solmevo.zzc.presenter.CancelPresenter;

import javax.inject.Provider;

public final class LRCheckingVehicleActivityMembersInjector
        implements MembersInjector<LRCheckingVehicleActivity> {
    private final Provider<CancelPresenter> presenterProvider;

    public LRCheckingVehicleActivityMembersInjector(
            Provider<CancelPresenter> presenterProvider) {
        // This check runs only with assertions enabled; otherwise a null provider is accepted, and
        // any failure comes later, during injection in the helper.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LRCheckingVehicleActivity> create(
            Provider<CancelPresenter> presenterProvider) {
        return new LRCheckingVehicleActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LRCheckingVehicleActivity instance) {
        // Rejects a null activity before delegating; the helper gets the provider itself, so any
        // presenter lookup happens there and not in this class.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectMembers(instance, this.presenterProvider);
    }
}
