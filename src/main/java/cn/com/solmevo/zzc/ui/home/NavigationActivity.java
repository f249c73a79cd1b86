/*
 * Shows turn-by-turn walking or driving navigation from one start point to one end point, both
 * passed in the launch intent. onCreate shows a loading dialog, sets up the shared navigation
 * engine and helper, and registers this screen and the helper as engine listeners. The engine then
 * drives the flow through callbacks: once it is initialised, a route is calculated, and a
 * calculated route starts navigation. An engine or route failure, or a cancel from the navigation
 * view, closes the screen through exit. The view's own lifecycle calls are forwarded from the
 * activity lifecycle methods.
 */
package cn.com.solmevo.zzc.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.LogUtil;
import cn.com.solmevo.zzc.util.NaviErrors;
import cn.com.solmevo.zzc.util.NaviHelper;
import cn.com.solmevo.zzc.util.ToastUtil;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.autonavi.tbt.TrafficFacilityInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 导航页面
 */
public class NavigationActivity extends BaseActivity implements
        AMapNaviListener, AMapNaviViewListener {
    private static final String TAG = NavigationActivity.class
            .getSimpleName();
    /**
     * The view and engine are created in onCreate and released in onDestroy; the lifecycle methods
     * null-check them before use.
     */
    public AMapNaviView naviView;
    public AMapNavi aMapNavi;
    /**
     * Each list holds exactly one point once onCreate has read the extras; the route callbacks
     * read index 0 or pass the whole list.
     */
    public ArrayList<NaviLatLng> startPoints = new ArrayList<NaviLatLng>();
    public ArrayList<NaviLatLng> endPoints = new ArrayList<NaviLatLng>();
    public List<NaviLatLng> wayPoints;
    private NaviHelper naviHelper;
    /**
     * Stays false, so onCalculateRouteSuccess always takes the real GPS branch unless this value
     * is changed.
     */
    private boolean emulatorMode = false;//导航模拟模式
    /**
     * Defaults to walking; it is overwritten only when the intent carries extras.
     */
    private boolean walkMode = true;

    @Override
    protected void injectComponent(AppComponent appComponent) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navi);
        // The dialog stays up until onNaviViewLoaded or exit dismisses it.
        LoadingDialog.show(NavigationActivity.this);
        naviHelper = NaviHelper.getInstance(this.getApplicationContext());
        naviHelper.init();
        aMapNavi = AMapNavi.getInstance(this.getApplicationContext());
        // Both this activity and the helper are registered, so every engine event reaches both of
        // them.
        aMapNavi.addAMapNaviListener(NavigationActivity.this);
        aMapNavi.addAMapNaviListener(naviHelper);//使用帮助类
        naviView = (AMapNaviView) findViewById(R.id.navi_view);
        naviView.onCreate(savedInstanceState);
        naviView.setAMapNaviViewListener(this);

        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            // getBoolean returns false when "isWalk" is absent. Extras without that key therefore
            // select driving, while a launch with no extras at all keeps the walking default.
            walkMode = bundle.getBoolean("isWalk");
            // Missing coordinates default to 0, giving a point at latitude 0, longitude 0 rather
            // than an error.
            double sLat = bundle.getDouble("sLat", 0);
            double sLon = bundle.getDouble("sLon", 0);
            double eLat = bundle.getDouble("eLat", 0);
            double eLon = bundle.getDouble("eLon", 0);
            NaviLatLng startNaviLatLng = new NaviLatLng(sLat, sLon);
            NaviLatLng endNaviLatLng = new NaviLatLng(eLat, eLon);
            // Clearing first keeps exactly one start point and one end point, even if onCreate
            // runs again on a reused instance.
            startPoints.clear();
            startPoints.add(startNaviLatLng);
            endPoints.clear();
            endPoints.add(endNaviLatLng);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (naviView != null) {
            naviView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != naviView) {
            naviView.onPause();
        }
        // The helper is paused together with the map view so that it does not keep working while
        // the screen is hidden.
        if (null != naviHelper) {
            naviHelper.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != naviView) {
            naviView.onDestroy();
        }
        // Navigation is stopped before the engine is destroyed, and the helper is released after
        // that.
        if (null != aMapNavi) {
            aMapNavi.stopNavi();
            aMapNavi.destroy();
        }
        if (null != naviHelper) {
            naviHelper.destroy();
        }
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void onClickEffective(View v) {

    }

    // 关闭加载框并退出导航页面
    private void exit() {
        // Every way out of the screen dismisses the loading dialog first, so it does not stay
        // visible after finish.
        LoadingDialog.dismiss();
        finish();
    }

    // AMapNaviListener接口实现
    @Override
    public void onInitNaviFailure() {
        LogUtil.debug(TAG, "初始化导航失败！");
        exit();
    }

    @Override
    public void onInitNaviSuccess() {
        // Depends on onCreate having filled one start point and one end point; walking uses only
        // the first point of each list.
        if (walkMode) {//步行路线计算
            aMapNavi.calculateWalkRoute(startPoints.get(0), endPoints.get(0));
        } else {//自驾路线计算
            int tactics = 0;
            // If strategyConvert throws, tactics falls back to 0 and route calculation still goes
            // ahead.
            try {
                tactics = aMapNavi.strategyConvert(true, false, false, false, false);
            } catch (Exception e) {
                e.printStackTrace();
                tactics = 0;
            }
            // wayPoints is passed exactly as it is; nothing in this class assigns it.
            aMapNavi.calculateDriveRoute(startPoints, endPoints, wayPoints, tactics);
        }
    }

    @Override
    public void onCalculateRouteFailure(int errorInfo) {
        LogUtil.error(TAG, "onCalculateRouteFailure***********");
        // The toast message depends on whether the network is available: the route-error text when
        // it is, the disconnected text when it is not.
        if (ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(getString(R.string.drive_route_cal_err_text));
        } else {
            ToastUtil.show(getString(R.string.network_disconnect_text));
        }
        LogUtil.print("dm", "--------------------------------------------");
        // The numeric code is logged together with the text that NaviErrors maps it to, then the
        // screen closes.
        LogUtil.error("dm", "路线计算失败：错误码=" + errorInfo + ",Error Message= " + NaviErrors.getErrorMessage(errorInfo));
        LogUtil.error("dm", "错误码详细链接见：http://lbs.amap.com/api/android-navi-sdk/guide/tools/errorcode/");
        LogUtil.print("dm", "--------------------------------------------");
        exit();
    }

    /**
     * Called after a route has been calculated; emulatorMode decides which navigation type is
     * started.
     */
    @Override
    public void onCalculateRouteSuccess(int[] ids) {
        //模拟导航
        if (emulatorMode) {
            // 设置模拟导航的行车速度
            aMapNavi.setEmulatorNaviSpeed(80);
            // 启动模拟导航
            aMapNavi.startNavi(2);
        } else {
            // 启动GPS导航
            aMapNavi.startNavi(1);
        }
    }

    @Override
    public void notifyParallelRoad(int parallelRoadType) {
        // Values 0, 1 and 2 are logged as the transition between main and side road, on the main
        // road, and on the side road; any other value is ignored.
        if (parallelRoadType == 0) {
            LogUtil.debug(TAG, "当前在主辅路过渡");
        } else if (parallelRoadType == 1) {
            LogUtil.debug(TAG, "当前在主路");
        } else if (parallelRoadType == 2) {
            LogUtil.debug(TAG, "当前在辅路");
        }
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo arg0) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] arg0) {
    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo arg0) {
    }

    @Override
    public void hideCross() {
    }

    @Override
    public void hideLaneInfo() {
    }

    @Override
    public void onArriveDestination() {
    }// 已到达目的地时回调这个方法

    @Override
    public void onArrivedWayPoint(int wayID) {
    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onGetNavigationText(int arg0, String arg1) {

    }

    @Override
    public void onGetNavigationText(String arg0) {

    }

    @Override
    public void onGpsOpenStatus(boolean arg0) {

    }

    @Override
    public void onLocationChange(AMapNaviLocation arg0) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo arg0) {

    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo arg0) {

    }

    @Override
    public void onPlayRing(int arg0) {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }// 交通拥挤，重新规划路线

    @Override
    public void onReCalculateRouteForYaw() {

    }// 偏航，重新计算路线回调这个方法

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] arg0) {

    }// 服务区域信息回调

    @Override
    public void onStartNavi(int arg0) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void showCross(AMapNaviCross arg0) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] arg0, byte[] arg1, byte[] arg2) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(
            AimLessModeCongestionInfo arg0) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat arg0) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] arg0) {

    }

    // AMapNaviViewListener接口实现
    @Override
    public void onNaviSetting() {

    }

    @Override
    public void onNaviCancel() {
        // Cancelling from the navigation view closes the screen and its loading dialog.
        exit();
    }

    @Override
    public boolean onNaviBackClick() {
        return false;
    }

    @Override
    public void onNaviMapMode(int arg0) {

    }

    @Override
    public void onNaviTurnClick() {

    }

    @Override
    public void onNextRoadClick() {

    }

    @Override
    public void onScanViewButtonClick() {

    }

    @Override
    public void onLockMap(boolean arg0) {

    }

    /**
     * The view has finished loading, which is the normal point at which the loading dialog shown
     * in onCreate is removed.
     */
    @Override
    public void onNaviViewLoaded() {
        LoadingDialog.dismiss();
        LogUtil.debug(TAG, "导航页面加载成功");
    }
}
