/*
 * Adds nothing to BasePresenter; its injected constructor only stores the ApiClient in the
 * inherited model field.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.DialogView;

import javax.inject.Inject;

public class BlankPresenter extends BasePresenter<DialogView> implements BlankContract {

    private static final String TAG = BlankPresenter.class.getSimpleName();

    @Inject
    public BlankPresenter(ApiClient model) {
        this.model = model;
    }

}
