/*
 * Presenter for a refreshable notice view that issues no requests. Its only behaviour is to call
 * view.refresh on the main thread when a NoticeRefreshEvent arrives.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.RefreshView;
import cn.com.solmevo.zzc.event.NoticeRefreshEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoticePresenter extends BasePresenter<RefreshView> implements NoticeContract {

    private static final String TAG = NoticePresenter.class.getSimpleName();

    @Inject
    public NoticePresenter(ApiClient model) {
        this.model = model;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NoticeRefreshEvent event){
        // Only a null event is filtered. The view itself is not checked, so a view must be
        // attached when this event is posted.
        if (event == null) return;
        //刷新
        view.refresh();
    }

}
