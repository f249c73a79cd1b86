/*
 * Injects a WXPayEntryActivity's members by passing the instance and the presenter provider to
 * BaseActivityMembersInjector.injectMembers, so this activity receives exactly what that shared
 * routine sets; create wraps the constructor. A null activity throws NullPointerException, while a
 * null provider is rejected only by the assert, which runs only when assertions are enabled.
 */
package cn.com.solmevo.zzc.wxapi;

import dagger.MembersInjector;
import cn.com.solmevo.rental.ui.BaseActivityMembersInjector;
import cn.com.solmevo.zzc.presenter.EventRefreshPresenter;

import javax.inject.Provider;

public final class WXPayEntryActivityMembersInjector
        implements MembersInjector<WXPayEntryActivity> {

    private final Provider<EventRefreshPresenter> presenterProvider;

    public WXPayEntryActivityMembersInjector(
            Provider<EventRefreshPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WXPayEntryActivity> create(
            Provider<EventRefreshPresenter> presenterProvider) {
        return new WXPayEntryActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WXPayEntryActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectMembers(instance, this.presenterProvider);
    }
}
