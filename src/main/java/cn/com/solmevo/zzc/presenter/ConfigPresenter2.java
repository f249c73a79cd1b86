/*
 * Presenter built by injection from an ApiClient, which it stores in the inherited model field. It
 * adds no methods of its own.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.SettingsView;

import javax.inject.Inject;

/**
 * 提示页面的Presenter
 */
public class ConfigPresenter2 extends BasePresenter<SettingsView> implements ConfigContract {

    @Inject
    public ConfigPresenter2(ApiClient model) {
        this.model = model;
    }

}
