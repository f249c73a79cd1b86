/*
 * View contract with one callback that receives an AuthDetail to display.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.network.response.entity.AuthDetail;

public interface AuthDetailCallbackView extends MvpView {
    void showAuthDetail(AuthDetail entity);
}
