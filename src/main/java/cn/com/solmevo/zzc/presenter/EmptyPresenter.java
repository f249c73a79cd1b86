/*
 * Adds nothing to BasePresenter; the injected constructor only stores the ApiClient in the
 * inherited model field.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.ProfileView;

import javax.inject.Inject;

public class EmptyPresenter extends BasePresenter<ProfileView> implements StateMarker {

    private static final String TAG = EmptyPresenter.class.getSimpleName();

    @Inject
    public EmptyPresenter(ApiClient model) {
        this.model = model;
    }
}
