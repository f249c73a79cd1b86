/*
 * View contract that shows an AuthDetail, hides loading and stops an over-timer task.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.network.response.entity.AuthDetail;

public interface AuthDetailView extends MvpView {
    void showAuthDetail(AuthDetail entity);

    void hideLoading();

    void stopOverTimerTask();
}
