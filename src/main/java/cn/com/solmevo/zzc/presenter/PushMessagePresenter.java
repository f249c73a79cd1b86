/*
 * Shows the push messages stored for a user and marks them read. markAllRead flags the messages as
 * read, then posts a NumberHolder on the shared EventBus; the NumberHolder handler in this class
 * reloads the list for the application's current user, so a subscribed presenter refreshes its own
 * screen after marking.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.PushMessageView;
import cn.com.solmevo.zzc.entity.PushMessage;
import cn.com.solmevo.zzc.event.NumberHolder;
import cn.com.solmevo.zzc.network.EventBusManager;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PushMessagePresenter extends BasePresenter<PushMessageView> implements PushMessageContract {

    private static final String TAG = PushMessagePresenter.class.getSimpleName();

    @Inject
    public PushMessagePresenter(ApiClient model) {
        this.model = model;
    }

    @Override
    public void loadUserMessages(final String userId, int fetchTimes) {
        // Messages come from PushMessage.getUserMessages and go to the view in a single call; no
        // ApiClient request is made.
        List<PushMessage> messageList = PushMessage.getUserMessages(userId);
        ((PushMessageView)view).showPushMessages(messageList);
    }

    @Override
    public void markAllRead(final String userId, int unreadCount) {
        PushMessage.setAllRead(userId);
        // Posting after setAllRead means the reload triggered by this event sees the messages
        // already marked.
        EventBusManager.getInstance().post(new NumberHolder(unreadCount));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NumberHolder event) {
        if (event != null) {
            loadUserMessages(ZZCApplication.getInstance().getUserId(), event.getCount());
        }
    }

}
