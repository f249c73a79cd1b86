/*
 * Loads and updates the signed-in user's data for a UserAuthView: basic user info, an auth detail
 * and a profile form submission, each under its own tag. Requests go through the ApiClient when
 * the network is up and a view is attached. Replies arrive as EventBus events on the main thread,
 * and each handler accepts only its own tag. Several app-wide events (reload, retry, refresh,
 * user-info change, no-network retry) map directly to view state calls without making a request.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.callback.UserAuthView;
import cn.com.solmevo.zzc.event.NoNetworkRetryEvent;
import cn.com.solmevo.zzc.event.RefreshEvent;
import cn.com.solmevo.zzc.event.ReloadEvent;
import cn.com.solmevo.zzc.event.RetryEvent;
import cn.com.solmevo.zzc.event.UserInfoChangedEvent;
import cn.com.solmevo.zzc.network.request.UserForm;
import cn.com.solmevo.zzc.network.response.AuthDetailResp;
import cn.com.solmevo.zzc.network.response.CommonResp;
import cn.com.solmevo.zzc.network.response.UserInfoResp;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoPresenter2 extends BasePresenter<UserAuthView> implements UserInfoView {
	private static final String TAG = UserInfoPresenter2.class.getSimpleName();

	@Inject
	public UserInfoPresenter2(ApiClient model) {
		this.model = model;
	}

	// tags that match responses to this presenter's requests
	private final int userInfoTag=this.hashCode()+1;
	private final int authTag=this.hashCode()+2;
	private final int formTag=this.hashCode()+3;

	@Override
	public void loadUserInfo(String token) {
		// loadUserInfo is silent: offline it does nothing, a null token stops it after the view
		// check, and it never opens a loading dialog, unlike the other two requests.
		if (ZZCApplication.isNetworkAvailable()) {
			if (view == null || view.getPresenter() == null) return;
			if (token == null) return;
			model.getUserInfo(view.getPresenter(), token, userInfoTag);
		}
	}

	@Override
	public void loadAuthDetail(String token,boolean refresh) {
		if (!ZZCApplication.isNetworkAvailable()) {
			ToastUtil.showRes(R.string.network_disconnect_text);
		} else {
			if (view == null || view.getPresenter() == null) return;
			LoadingDialog.show(context);
			// The refresh flag travels with the request as its view data and comes back on the
			// AuthDetailResp, where the handler reads it and passes it to showAuthDetail.
			model.getAuthDetail(view.getPresenter(), token, authTag, new Object[]{refresh});
		}
	}

	@Override
	public void submitUserForm(UserForm form) {
		if (!ZZCApplication.isNetworkAvailable()) {
			ToastUtil.showRes(R.string.network_disconnect_text);
		} else {
			if (view == null || view.getPresenter() == null) return;
			LoadingDialog.show(context);
			model.updateUserInfo(view.getPresenter(),form,formTag);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(UserInfoResp resp) {
		if(resp==null|| resp.getTag()!=userInfoTag)return;
		if (!ViewUtils.handleError(context,resp)) {
			if (resp.hasAdapterData()) {
				view.showUserInfo(resp.getData().getUserInfo());
			} else {
				// A reply without data goes to ViewUtils.showError rather than to a toast.
				ViewUtils.showError(context,resp.getMessage());
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(UserInfoChangedEvent k) {
		if (k != null){
			view.showError();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(ReloadEvent l) {
		if (l != null && view!=null) {
			view.showLoading();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(AuthDetailResp resp) {
		if(resp==null|| resp.getTag()!=authTag)return;
		if (!ViewUtils.handleError(context,resp)) {
			if (resp.hasAdapterData()) {
				if (resp != null && resp.getData() != null && resp.getData().getAuthDetail() != null) {
					// the first view datum is the flag passed to loadAuthDetail
					Object[] viewDatas = resp.getViewDatas();
					// With no view data the flag cannot be read, so nothing is shown; viewDatas[0]
					// must be a Boolean, because the cast throws ClassCastException for another
					// type and NullPointerException for null.
					if (viewDatas == null || viewDatas.length <= 0) return;
					boolean auth = (boolean) viewDatas[0];
					view.showAuthDetail(resp.getData().getAuthDetail(), auth);
				}
			} else {
				ToastUtil.show(resp.getMessage());
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(RetryEvent m) {
		if (m != null && view!=null) {
			view.hideLoading();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(NoNetworkRetryEvent o) {
		if (o != null && view!=null) {
			view.showSuccess();
		}
	}

	/**
	 * CommonResp is also handled by other presenters; only the form submission's tag passes here.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(CommonResp resp) {
		if(resp==null|| resp.getTag()!=formTag)return;
		if (!ViewUtils.handleError(context,resp)) {
			// The message is toasted in both cases; only a reply with data makes the view hide its
			// loading state.
			if (resp.hasAdapterData()) {
				view.hideLoading();
			}
			ToastUtil.show(resp.getMessage());
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(RefreshEvent x) {
		if (x != null) {
			view.hideLoading();
		}
	}

}
