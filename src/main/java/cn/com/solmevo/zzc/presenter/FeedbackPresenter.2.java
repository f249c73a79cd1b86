package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.FeedbackView;

import javax.inject.Inject;

public class FeedbackPresenter extends BasePresenter<FeedbackView> implements FormMarker {

    private static final String TAG = FeedbackPresenter.class.getSimpleName();

    @Inject
    public FeedbackPresenter(ApiClient model) {
        this.model = model;
    }
}
