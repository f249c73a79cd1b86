/*
 * Wraps one AMap location client for repeated high-accuracy fixes: the constructor builds the
 * client with the option from getClientOption, callers attach a listener, toggle updates with
 * startLocation and stopLocation, and end with destroy. A shared lock guards the client and the
 * started flag, so start and stop act only on a real change of state and do nothing once destroy
 * has cleared the client.
 */
package cn.com.solmevo.zzc.location;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class LocationHelper {
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption clientOption;
    /**
     * Monitor for the constructor, start, stop and destroy; the listener methods and
     * getClientOption do not take it.
     */
    private Object lock = new Object();
    /**
     * Set true only after startLocation really starts the client, so a second start, or a stop
     * without a start, does nothing.
     */
    private boolean started = false;

    public LocationHelper(Context context) {
        synchronized (lock) {
            if (locationClient == null) {
                locationClient = new AMapLocationClient(context);
                this.clientOption = getClientOption();
                locationClient.setLocationOption(this.clientOption);
            }
        }
    }

	/**
	 * Returns false and leaves the client untouched for a null listener; it needs the client, so
	 * call it before destroy.
	 */
	public boolean registerListener(AMapLocationListener mLocationListener) {
		boolean flag = false;
		if (mLocationListener != null) {
			locationClient.setLocationListener(mLocationListener);// 设置定位监听
			flag = true;
		}
		return flag;
	}

    public void unregisterListener(AMapLocationListener mLocationListener) {
        if (mLocationListener != null) {
            locationClient.unRegisterLocationListener(mLocationListener);
        }
    }


    public AMapLocationClientOption getClientOption() {
        // The option is built once and reused; the constructor's call fills the field here, so the
        // constructor's own assignment stores the same object.
        if (this.clientOption == null) {
            this.clientOption = new AMapLocationClientOption();
            //启用高精度模式
            this.clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //GPS优先
            this.clientOption.setGpsFirst(true);

            this.clientOption.setHttpTimeOut(30000);
            this.clientOption.setInterval(10*1000);
            this.clientOption.setOnceLocation(false);
            this.clientOption.setSensorEnable(true);
            this.clientOption.setWifiScan(true);
            this.clientOption.setLocationCacheEnable(true);
        }
        return this.clientOption;
    }

    public void startLocation() {
        synchronized (lock) {
            if (locationClient != null && !started) {
                locationClient.startLocation();
                started = true;
            }
        }
    }

    public void stopLocation() {
        synchronized (lock) {
            if (locationClient != null && started) {
                locationClient.stopLocation();
                started = false;
            }
        }
    }

    public void destroy() {
        synchronized (lock) {
            if (locationClient != null) {
                locationClient.onDestroy();
                locationClient = null;
                clientOption = null;
            }
        }
    }
}
