/*
 * Turns one network call's outcome into an event on the shared EventBus: onNext marks the parsed
 * response successful, and onError builds an empty response of the given class, marked failed,
 * with a localized message. Both stamp the request tag and any view data, so the receiving
 * presenter can tell its own replies apart.
 */
package cn.com.solmevo.zzc.network;

import io.reactivex.observers.DisposableObserver;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.network.response.CommonResp;
import cn.com.solmevo.zzc.util.LogUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 描述: 针对Object类型的订阅者
 */
public class ObjectSubscriber<T extends CommonResp> extends DisposableObserver<T> {
    /**
     * 请求标志
     */
    private int tag;
    /**
     * 存放到相应response里的指定键值的viewData;
     */
    private Object[] viewData;
    /**
     * Concrete response class that onError instantiates by reflection; it needs an accessible
     * no-argument constructor, or the failure is only printed and nothing is posted.
     */
    private Class<? extends CommonResp> cls;

    public ObjectSubscriber(Class<? extends CommonResp> cls,int tag) {
        this.cls = cls;
        this.tag = tag;
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.error("ObjectSubscriber", cls.getSimpleName() + " onError::" + e.toString());
        try {
            String msg = e.toString();
            if (e instanceof ConnectException) {
                msg =  ZZCApplication.getInstance().getString(R.string.network_disconnect_text);
            } else if (e instanceof UnknownHostException) {
                msg =  ZZCApplication.getInstance().getString(R.string.order_server_err_text);
            } else if (e instanceof SocketTimeoutException) {
                msg =  ZZCApplication.getInstance().getString(R.string.con_timeout_msg);
            } else if (e instanceof HttpException) {
                String ee = e.toString();
                int resId = R.string.order_server_err_text;
                // Codes are tested as substrings of the exception text in this order, so the first
                // match wins. Text holding 403 and none of 100 to 402 gives err_403, and text
                // matching none of them keeps the generic server error.
                if(ee.contains("100")){
                    resId = R.string.err_100;
                }else if(ee.contains("101")){
                    resId = R.string.err_101;
                }else if(ee.contains("102")){
                    resId = R.string.err_102;
                }else if(ee.contains("103")){
                    resId = R.string.err_103;
                }else if(ee.contains("402")){
                    resId = R.string.err_402;
                }else if(ee.contains("403")){
                    resId = R.string.err_403;
                }
                msg =  ZZCApplication.getInstance().getString(resId);
            } else if (e instanceof Exception) {
                msg =  ZZCApplication.getInstance().getString(R.string.order_server_err_text);
            }
            CommonResp ob = cls.newInstance();
            ob.setSuccess(false);
            ob.setTag(tag);
            ob.setViewDatas(viewData);
            ob.setMessage(msg);
            EventBusManager.getInstance().post(ob);
        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }

    @Override
    public void onComplete() {
    }

	/**
	 * Read only when the result or error arrives, so it must be set before then.
	 */
	public void setViewData(Object[] viewData) {
		this.viewData = viewData;
	}

    @Override
    public void onNext(T t) {
        t.setSuccess(true);
        t.setTag(tag);
        t.setViewDatas(viewData);
        EventBusManager.getInstance().post(t);
    }

}
