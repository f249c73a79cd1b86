/*
 * Adds nothing to BasePresenter; the injected constructor only stores the ApiClient in the
 * inherited model field.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.PopupView;

import javax.inject.Inject;

public class MessagePresenter extends BasePresenter<PopupView> implements MessageContract {

    private static final String TAG = MessagePresenter.class.getSimpleName();

    @Inject
    public MessagePresenter(ApiClient model) {
        this.model = model;
    }

}
