/*
 * View contract with one callback that receives a list of PushMessage.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.entity.PushMessage;

import java.util.List;

public interface PushMessageView extends MvpView {
    void showPushMessages(List<PushMessage> items);
}
