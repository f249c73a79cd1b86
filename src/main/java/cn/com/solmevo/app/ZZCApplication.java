/*
 * Boots the app and keeps process-wide state. onCreate builds the single AppState, initialises the
 * Sugar database, seeds a static network flag from ConnectivityManager, registers a receiver for
 * connectivity broadcasts and then builds the DI component; onTerminate stops locating and closes
 * the database. Callers reach the state through the static getInstance(), which returns null until
 * onCreate has run, so every static helper here, isLoggedIn included, depends on that order.
 * AppState caches costly values (stored user, device id, DI component, image uploader) on first
 * use, and it receives map location fixes through a listener that re-announces them as events.
 */
package cn.com.solmevo.app;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;

import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerAppComponent;
import cn.com.solmevo.zzc.di.AppModule;
import cn.com.solmevo.zzc.di.ContextModule;
import cn.com.solmevo.zzc.entity.User;
import cn.com.solmevo.zzc.event.SerialOnly;
import cn.com.solmevo.zzc.location.LocationHelper;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.network.response.entity.City;
import cn.com.solmevo.zzc.network.response.entity.Province;
import cn.com.solmevo.zzc.receiver.NetworkBroadcastReceiver;
import cn.com.solmevo.zzc.util.ImageUploader;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.orm.SugarContext;

import java.util.List;

/**
 * 应用入口。全局状态（登录用户、定位、当前城市、蓝牙连接等）放在 {@link AppState} 中，由 getInstance() 取得：
 * Context 自身已有同名而返回类型不同的 getUser()/getUserId()/getDeviceId()，这些方法不能声明在 Application 上。
 */
public class ZZCApplication extends Application {

    /**
     * Written once in onCreate and never reset; any static call that dereferences it before
     * onCreate, such as isLoggedIn(), throws NullPointerException.
     */
    private static AppState instance;

    /**
     * Volatile so that a value stored by setNetworkAvailable on one thread is seen by
     * isNetworkAvailable on another without locking; it stays false until onCreate reads the real
     * state.
     */
    private static volatile boolean networkAvailable = false;

    public static AppState getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The AppState constructor only stores the Application, so creating it before
        // SugarContext.init is fine; its database-backed getUser() must not run before the next
        // line.
        instance = new AppState(this);
        SugarContext.init(this);
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network (info == null) counts as unavailable; after this line the flag changes
        // only through setNetworkAvailable.
        networkAvailable = info != null && info.isAvailable();
        registerReceiver(new NetworkBroadcastReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Built last so the database and network flag are ready; init() is idempotent, and
        // getAppComponent() would build the component anyway if this call were skipped.
        instance.init();
    }

    @Override
    public void onTerminate() {
        // Teardown runs in reverse order of setup: first the location listener and client, then
        // the Sugar database, then the framework.
        instance.stopLocating();
        SugarContext.terminate();
        super.onTerminate();
    }

    public static boolean isNetworkAvailable() {
        return networkAvailable;
    }

    /**
     * Only overwrites the cached flag; isNetworkAvailable never queries ConnectivityManager
     * itself, so the value is only as fresh as the last call here.
     */
    public static void setNetworkAvailable(boolean available) {
        networkAvailable = available;
    }

    /**
     * 是否已登录（本地用户状态为 1）
     */
    public static boolean isLoggedIn() {
        // getUser() may query the database on first use and returns null when no user row exists,
        // which counts as logged out.
        User user = instance.getUser();
        return user != null && user.getStatus() == 1;
    }

    /**
     * 应用的全局状态
     */
    public static class AppState {

        /**
         * The Application context rather than an Activity, so this state can outlive any screen
         * without holding a UI context.
         */
        private final Application application;

        private AppComponent appComponent;
        private User user;
        private AMapLocation location;
        private City city;
        private List<Province> provinces;
        private int bizType;
        private BluetoothSocket bluetoothSocket;
        private String deviceId;
        private ImageUploader imageLoader;
        private LocationHelper locationHelper;

        /**
         * A non-null fix replaces the stored location, then a SerialOnly event is posted so
         * subscribers know to read getLocation(); null callbacks are dropped and the last known
         * fix stays.
         */
        private AMapLocationListener locationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    location = aMapLocation;
                    EventBusManager.getInstance().post(new SerialOnly());
                }
            }
        };

        /**
         * Package-private: only ZZCApplication.onCreate creates it, once per process.
         */
        AppState(Application application) {
            this.application = application;
        }

        public Application getApplication() {
            return application;
        }

        public String getString(int resId) {
            return application.getString(resId);
        }

        /**
         * 准备依赖注入组件
         */
        public void init() {
            // Repeated calls keep the existing component, so init() and getAppComponent() can both
            // call this without building it twice.
            if (appComponent == null) {
                appComponent = DaggerAppComponent.builder()
                        .setAppModule(new ContextModule(application))
                        .setNetworkModule(new AppModule())
                        .build();
            }
        }

        public AppComponent getAppComponent() {
            if (appComponent == null) {
                init();
            }
            return appComponent;
        }

        /**
         * 本地保存的用户（可能未登录）
         */
        public User getUser() {
            // Caches the first stored User row; when none exists the field stays null, so the
            // query repeats on every call until a row appears or setUser is called.
            if (user == null) {
                user = User.first(User.class);
            }
            return user;
        }

        public void setUser(User user) {
            // Replaces only the cached reference; nothing in this method writes to the database.
            this.user = user;
        }

        public boolean isLoggedIn() {
            // Delegates to the static check so that both entry points use the same status rule.
            return ZZCApplication.isLoggedIn();
        }

        /**
         * 已登录用户的编号，未登录时为空串
         */
        public String getUserId() {
            // With no user, or a stored user whose status is not 1, this yields "" rather than
            // null, so callers can compare or concatenate it directly.
            return isLoggedIn() ? getUser().getUserId() : "";
        }

        /**
         * 最近一次定位结果，尚未定位时为 null
         */
        public AMapLocation getLocation() {
            return location;
        }

        public void startLocating() {
            // The helper is created and the listener registered only on the first start; later
            // starts after pauseLocating reuse them and just restart updates.
            if (locationHelper == null) {
                locationHelper = new LocationHelper(application);
                locationHelper.registerListener(locationListener);
            }
            locationHelper.startLocation();
        }

        public void pauseLocating() {
            if (locationHelper != null) {
                // Keeps the helper and its listener, so startLocating resumes without registering
                // again; stopLocating is the full teardown.
                locationHelper.stopLocation();
            }
        }

        public void stopLocating() {
            if (locationHelper != null) {
                locationHelper.stopLocation();
                locationHelper.unregisterListener(locationListener);
                locationHelper.destroy();
                // Clearing the field lets the next startLocating build a fresh helper and register
                // the listener again.
                locationHelper = null;
            }
        }

        /**
         * 当前选择的城市
         */
        public City getCity() {
            return city;
        }

        public void setCity(City city) {
            this.city = city;
        }

        public String getCityId() {
            // null when no city has been set.
            return city != null ? city.getId() : null;
        }

        public List<Province> getProvinces() {
            return provinces;
        }

        public void setProvinces(List<Province> provinces) {
            this.provinces = provinces;
        }

        /**
         * 应用所在任务的编号（从通知打开时用来把应用切回前台）
         */
        public int getBizType() {
            return bizType;
        }

        public void setBizType(int bizType) {
            this.bizType = bizType;
        }

        public BluetoothSocket getBluetoothSocket() {
            return bluetoothSocket;
        }

        public void setBluetoothSocket(BluetoothSocket bluetoothSocket) {
            this.bluetoothSocket = bluetoothSocket;
        }

        /**
         * 设备号：有电话权限时取 IMEI，否则取 ANDROID_ID；都取不到时为空串
         */
        public String getDeviceId() {
            // The cache test treats "" as missing, so a failed lookup is retried on every call;
            // for example, without phone permission and with a null ANDROID_ID the method returns
            // "" each time and tries again on the next call.
            if (deviceId == null || deviceId.equals("")) {
                // Starting from "" means the method never returns null, whichever lookup fails.
                deviceId = "";
                // The permission check skips the telephony call when READ_PHONE_STATE is not
                // granted; the catch below still covers systems that refuse the call even with the
                // permission.
                if (ContextCompat.checkSelfPermission(application, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    try {
                        TelephonyManager tm = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
                        String imei = tm.getDeviceId();
                        if (imei != null) {
                            deviceId = imei;
                        }
                    } catch (SecurityException e) {
                        // 新系统不再向普通应用提供 IMEI
                    }
                }
                // Runs when the phone lookup was skipped, threw, or returned null.
                if (deviceId.equals("")) {
                    String androidId = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
                    if (androidId != null) {
                        deviceId = androidId;
                    }
                }
            }
            return deviceId;
        }

        /**
         * 接口请求头 secretKey
         */
        public String getAppKey() {
            // Read from resources on each call; nothing is cached.
            return application.getString(R.string.app_key);
        }

        /**
         * 版本名称（请求头 clientVersion）
         */
        public String getAppVersion() {
            try {
                // Flags value 0 asks for no extra package data; a null versionName and a missing
                // package both yield "", so the header value is never null.
                String versionName = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
                return versionName != null ? versionName : "";
            } catch (PackageManager.NameNotFoundException e) {
                return "";
            }
        }

        /**
         * 是否调试包
         */
        public boolean isDebugMode() {
            // Tests the FLAG_DEBUGGABLE bit of the installed package's flags, which follows the
            // build's debuggable setting rather than any runtime switch.
            return (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }

        public ImageUploader getImageLoader() {
            // Created on the first request, then shared by every later caller.
            if (imageLoader == null) {
                imageLoader = new ImageUploader();
            }
            return imageLoader;
        }
    }
}
