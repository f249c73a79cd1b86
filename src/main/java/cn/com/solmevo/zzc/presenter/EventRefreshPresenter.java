/*
 * Shows progress on a ProgressOnlyView whenever a ParamsHolder event is posted on the EventBus
 * main thread. The event's contents are not read, and a null event or a missing view is ignored.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.event.ParamsHolder;
import cn.com.solmevo.zzc.callback.ProgressOnlyView;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EventRefreshPresenter extends BasePresenter<ProgressOnlyView> implements ServiceMarker {

    private final String TAG = EventRefreshPresenter.class.getSimpleName();

    @Inject
    public EventRefreshPresenter(ApiClient model) {
        this.model = model;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ParamsHolder event) {
        if (event == null || view == null) {
            return;
        }
        view.showProgress();
    }
}
