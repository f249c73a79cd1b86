/*
 * Presenter for a SettingsView that stores the injected ApiClient and fixes a per-instance tag
 * from its hash code; it defines no requests or event handlers itself.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.SettingsView;

import javax.inject.Inject;

public class ConfigPresenter extends BasePresenter<SettingsView> implements ConfigContract {

    private static final String TAG = ConfigPresenter.class.getSimpleName();
    private final int configTag;

    @Inject
    public ConfigPresenter(ApiClient model) {
        this.configTag = this.hashCode() + 1;
        this.model = model;
    }

}
