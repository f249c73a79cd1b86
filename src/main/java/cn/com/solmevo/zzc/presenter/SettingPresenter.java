/*
 * Settings presenter that only stores the injected ApiClient as its BasePresenter model; it
 * declares no methods of its own.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.BannerView;

import javax.inject.Inject;

/**
 * 设置中介
 *
 */
public class SettingPresenter extends BasePresenter<BannerView> implements SettingContract {

    private static final String TAG = SettingPresenter.class.getSimpleName();

    @Inject
    public SettingPresenter(ApiClient api) {
        this.model = api;
    }

}
