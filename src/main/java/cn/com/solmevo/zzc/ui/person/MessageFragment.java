/*
 * Shows the current user's push messages of one type in a list and opens a popup for a tapped
 * message. The constructor's title resource picks type 1 or 2 and stores it in the arguments, and
 * onViewCreated reads it back before asking the presenter to load. The presenter returns results
 * through showPushMessages, which refills the list that was handed to the adapter. When the
 * fragment stops, messages of that type are marked read, and onDestroy detaches the presenter's
 * view and context.
 */
package cn.com.solmevo.zzc.ui.person;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.rental.ui.BaseFragment;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.adapter.MessageAdapter;
import cn.com.solmevo.zzc.callback.PushMessageView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerPersonComponent;
import cn.com.solmevo.zzc.entity.PushMessage;
import cn.com.solmevo.zzc.presenter.PushMessagePresenter;
import cn.com.solmevo.zzc.ui.view.NoDataTipsView;
import cn.com.solmevo.zzc.ui.view.dialog.MessagePopupWindow;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class MessageFragment extends BaseFragment<PushMessagePresenter> implements PushMessageView {

    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.content_view)
    RelativeLayout contentView;
    @BindView(R.id.root_view)
    LinearLayout rootView;

    private MessageAdapter adapter;
    private ArrayList<PushMessage> messages = new ArrayList<>();
    private int messageType = 1;
    private NoDataTipsView noDataTipsView;

    private MessagePopupWindow popupWindow;

    public MessageFragment() {
    }

    /**
     * A title other than the two known ones leaves messageType at its default of 1, and that value
     * is still written to the arguments.
     */
    public MessageFragment(int titleResId) {
        if (titleResId == R.string.msg_title_text) {
            this.messageType = 1;
        } else if (titleResId == R.string.msg_title2_text) {
            this.messageType = 2;
        }
        // Keeping the type in the arguments means it survives when the system re-creates the
        // fragment through the no-argument constructor.
        Bundle args = new Bundle();
        args.putInt("messageType", messageType);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The presenter is injected through injectComponent, and it is given this view and the
        // context before any load so that results can come back here.
        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(getContext());
        }

        adapter = new MessageAdapter(context);
        adapter.setData(messages);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        noDataTipsView = PageNavigator.addEmptyTips(listView);
        // This falls back to the current field value when no argument is stored. For example, a
        // fragment re-created after being built for type 2 reads 2 here instead of the default 1.
        messageType = getArguments().getInt("messageType", messageType);
        presenter.loadUserMessages(ZZCApplication.getInstance().getUserId(), messageType);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onClickEffective(View view) {

    }

    @Override
    public void onItemClickEffective(AdapterView parent, View view, int position, long id) {
        // The item at the tapped position is cast to PushMessage and shown in a popup anchored to
        // the root layout.
        PushMessage message = (PushMessage) adapter.getItem(position);
        showPopup(rootView, message);
    }

    @Override
    public void onStop() {
        super.onStop();
        // This runs on every stop, so leaving the screen marks all messages of this type read for
        // the current user.
        presenter.markAllRead(ZZCApplication.getInstance().getUserId(), messageType);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerPersonComponent.builder().initialize(appComponent).build().injectMessageFragment(this);
    }

    @Override
    public void showPushMessages(List<PushMessage> pushMessages) {
        // The contents are replaced in place on the same list object passed to setData, and then
        // the adapter is told to redraw.
        messages.clear();
        messages.addAll(pushMessages);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // The view and context are cleared before the superclass teardown so the presenter keeps
        // no reference to the destroyed fragment.
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        super.onDestroy();
    }

    /**
     * 显示Popup信息.
     *
     * @param parent  父窗口View.
     * @param message 要显示的推送消息信息.
     */
    private void showPopup(View parent, PushMessage message) {
        // The popup is created once on the first tap and reused for later messages.
        if (popupWindow == null) {
            popupWindow = new MessagePopupWindow(context);
        }
        popupWindow.toggleWithMessage(parent, message);
    }
}
