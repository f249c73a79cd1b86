/*
 * Drives the settings screen: push, user-info and version requests go through the injected
 * ApiClient, each tagged with an instance-specific number, and the results come back as EventBus
 * events on the main thread. Each handler drops responses whose tag this instance didn't issue,
 * then updates the view or the stored push flag. Requests are sent only when the network is up and
 * the view returns a non-null presenter, which is passed to the client.
 */
package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.app.api.ApiClient;
import cn.com.solmevo.zzc.entity.SettingInfo;
import cn.com.solmevo.zzc.network.response.CommonResp;
import cn.com.solmevo.zzc.network.response.UserInfoResp;
import cn.com.solmevo.zzc.network.response.VersionResp;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;
import cn.com.solmevo.zzc.callback.VersionView;
import cn.jpush.android.api.JPushInterface;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 功能/用途：设置中心的Presenter
 *
 */
public class SettingsPresenter extends BasePresenter<VersionView> implements SettingsContract {
  private static final String TAG = SettingsPresenter.class.getSimpleName();

  /**
   * Tags are hashCode() plus offsets 1 to 5, so one instance's five request kinds get distinct
   * values and a handler can tell which request a shared response type answers.
   */
  private final int pushOnTag = hashCode() + 1;
  private final int pushOffTag = hashCode() + 2;
  private final int pushResumeTag = hashCode() + 3;

  private final int userInfoTag = hashCode() + 4;
  private final int versionTag = hashCode() + 5;

  @Inject
  public SettingsPresenter(ApiClient apiClient) {
    this.model = apiClient;
  }


  @Override
  public void enablePush(String accountId) {
    sendPushRequest(accountId, pushOnTag);
  }

  @Override
  public void disablePush(String accountId) {
    sendPushRequest(accountId, pushResumeTag);
  }

  @Override
  public void loadUserInfo(String accountId) {
    // With no network the load is skipped without the toast the other requests show.
    if (!ZZCApplication.isNetworkAvailable()) {
      return;
    }
    if (view != null && view.getPresenter() != null) {
      if (accountId == null) {
        return;
      }
      model.getUserInfo(view.getPresenter(), accountId, userInfoTag);
    }
  }

  @Override
  public void loadVersion() {
    if (!ZZCApplication.isNetworkAvailable()) {
      ToastUtil.show(R.string.network_disconnect_text);
      return;
    }

    if (view != null && view.getPresenter() != null) {

      LoadingDialog.show(context);

      model.getVersion(view.getPresenter(), versionTag);

    }
  }


  /**
   * Both the push-on and push-resume tags make the same unbind call and stopPush; the tag only
   * decides the view reset and the handler branch. On failure pushOnTag calls showProgress(3),
   * pushResumeTag calls setProgress(3), and other tags reset nothing.
   */
  private void sendPushRequest(String accountId, int tag) {
    if (!ZZCApplication.isNetworkAvailable()) {
      ToastUtil.show(R.string.network_disconnect_text);
      if (tag == pushOnTag) {
        view.showProgress(3);
      } else if (tag == pushResumeTag) {
        view.setProgress(3);
      }
      return;
    }

    if (view != null && view.getPresenter() != null) {
      LoadingDialog.show(context);
      model.unbindJPush(view.getPresenter(), accountId, tag);
      JPushInterface.stopPush(context);
    } else if (view != null) {
      if (tag == pushOnTag) {
        view.showProgress(3);
      } else if (tag == pushResumeTag) {
        view.setProgress(3);
      }
    }
  }

  /**
   * The bind request carries pushOffTag, so a successful response with data records push as
   * supported (1).
   */
  @Override
  public void resumePush(String pushId, String accountId) {
    if (!ZZCApplication.isNetworkAvailable()) {
      ToastUtil.show(R.string.network_disconnect_text);
      view.showProgress(3);
      return;
    }

    if (view != null && view.getPresenter() != null) {

      LoadingDialog.show(context);

      model.bindJPush(view.getPresenter(), pushId, accountId, pushOffTag);

      JPushInterface.resumePush(context);

    } else if (view != null) {
      view.showProgress(3);
    }

  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(CommonResp resp) {
    if (resp == null) {
      return;
    }
    if (resp.getTag() == pushResumeTag || resp.getTag() == pushOnTag || resp.getTag() == pushOffTag) {
      // On a reported error the view is reset as on success, but the stored push flag stays
      // unchanged.
      if (ViewUtils.handleError(context, resp)) {
        if (resp.getTag() == pushOffTag || resp.getTag() == pushOnTag) {
          view.showProgress(3);
        }
        if (resp.getTag() == pushResumeTag) {
          view.showLoading();
          view.setProgress(3);
        }
        return;
      }
      if (resp.getTag() == pushResumeTag) {
        view.showLoading();
        view.setProgress(3);
        return;
      }
      if (resp.getTag() == pushOffTag) {
        // The flag is written only when the response has data: pushOffTag from resumePush writes
        // 1, pushOnTag from enablePush writes 0, for the current user's account.
        if (resp.hasAdapterData()) {
          SettingInfo.setSupportPush(ZZCApplication.getInstance().getUser().getAccount(), 1);
        }
        view.showProgress(3);
        return;
      }
      if (resp.getTag() == pushOnTag) {
        if (resp.hasAdapterData()) {
          SettingInfo.setSupportPush(ZZCApplication.getInstance().getUser().getAccount(), 0);
        }
        view.showProgress(3);
        return;
      }
    } else if (resp.getTag() == pushResumeTag) {
      view.showLoading();
      view.setProgress(3);
      return;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(UserInfoResp resp) {
    if (resp == null || resp.getTag() != userInfoTag) {
      return;
    }

    if (ViewUtils.handleError(context, resp, false)) {
      return;
    }

    if (resp.hasAdapterData()) {
      view.showUserInfo(resp.getData().getUserInfo());
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(VersionResp resp) {
    // Unsuccessful responses are dropped before handleError, so that check only sees successful
    // ones.
    if (resp == null || resp.getTag() != versionTag || !resp.isSuccess()) {
      return;
    }

    if (ViewUtils.handleError(context, resp)) {
      return;
    }

    // Data means a newer version exists and goes to the view; no data means the app is current,
    // and a toast says so.
    if (resp.hasAdapterData()) {
      //有新版本
      view.showVersion(resp);
    } else {
      //已经是最新版
      ToastUtil.show(R.string.is_new_version_text);
    }
  }
}
