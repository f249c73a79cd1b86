/*
 * Presenter for a HelpView that keeps the ApiClient supplied by injection in the model field
 * inherited from BasePresenter.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.HelpView;

import javax.inject.Inject;

public class NotificationPresenter extends BasePresenter<HelpView> implements NotificationContract {

    private static final String TAG = NotificationPresenter.class.getSimpleName();

    @Inject
    public NotificationPresenter(ApiClient model) {
        this.model = model;
    }

}
