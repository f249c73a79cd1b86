/*
 * Presenter for a PlaceholderView that holds the injected ApiClient in the inherited model field
 * and adds no behaviour.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.PlaceholderView;

import javax.inject.Inject;

public class OrderDetailPresenter extends BasePresenter<PlaceholderView> implements OrderDetailContract {

    private static final String TAG = OrderDetailPresenter.class.getSimpleName();

    @Inject
    public OrderDetailPresenter(ApiClient model) {
        this.model = model;
    }
}
