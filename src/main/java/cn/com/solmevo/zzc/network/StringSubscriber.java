/*
 * Delivers a string response to the shared EventBus under its request tag. onNext marks it
 * successful and posts it, while onError posts a fresh StringResp marked failed, carrying no
 * content or message, then prints the error.
 */
package cn.com.solmevo.zzc.network;

import io.reactivex.observers.DisposableObserver;

import cn.com.solmevo.zzc.network.response.StringResp;
import cn.com.solmevo.zzc.util.LogUtil;

/**
 * 描述: 针对StringContent类型的订阅者
 */
public class StringSubscriber extends DisposableObserver<StringResp> {

    private int tag;

    public StringSubscriber(int tag) {
        super();
        this.tag = tag;
    }

    @Override
    public void onError(Throwable e) {
        try {
            // Reflection fails only if StringResp lacks an accessible no-argument constructor;
            // then nothing is posted and only the stack traces are printed.
            StringResp ob = StringResp.class.newInstance();
            ob.setSuccess(false);
            ob.setTag(tag);
            EventBusManager.getInstance().post(ob);
        } catch (InstantiationException e1) {
            e1.printStackTrace();
        } catch (IllegalAccessException e1) {
            e1.printStackTrace();
        }
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
        LogUtil.debug("StringSubscriber", "onCompleted::");
    }

    @Override
    public void onNext(StringResp content) {
        LogUtil.debug("StringSubscriber", "onNext::" + content.getContent());
        content.setSuccess(true);
        content.setTag(tag);
        EventBusManager.getInstance().post(content);
    }

}
