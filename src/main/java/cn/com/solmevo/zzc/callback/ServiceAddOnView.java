/*
 * View contract that receives an ArrayList of SRAddService, with show and hide loading callbacks.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.network.response.entity.SRAddService;

import java.util.ArrayList;

public interface ServiceAddOnView extends MvpView {
    void showAddServices(ArrayList<SRAddService> items);

    void showLoading();

    void hideLoading();
}
