/*
 * Speaks navigation prompts aloud through the platform text-to-speech engine. One shared instance,
 * built on the application context, serves as a navigation listener. init starts the engine
 * asynchronously and onInit marks it ready, after which each typed navigation text is queued for
 * speech, while every other listener callback is empty. destroy shuts the engine down and drops
 * the shared instance, so a later getInstance and init build a fresh one.
 */
package cn.com.solmevo.zzc.util;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.amap.api.navi.AMapNaviListener;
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
import com.autonavi.tbt.TrafficFacilityInfo;

import java.util.Locale;

/**
 * 导航语音播报：把导航引擎给出的提示文字用系统 TTS 读出来
 */
public class NaviHelper implements AMapNaviListener, TextToSpeech.OnInitListener {

    /**
     * Shared instance; destroy resets it to null.
     */
    private static NaviHelper instance;

    private Context context;
    private TextToSpeech tts;
    /**
     * Set only by onInit; text that arrives before a successful init is dropped.
     */
    private boolean ready = false;

    private NaviHelper(Context context) {
        this.context = context;
    }

    public static NaviHelper getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so the long-lived instance holds no Activity.
            instance = new NaviHelper(context.getApplicationContext());
        }
        return instance;
    }

    public void init() {
        // Repeated calls keep the existing engine instead of starting another one.
        if (tts == null) {
            tts = new TextToSpeech(context, this);
        }
    }

    @Override
    public void onInit(int status) {
        // The language is set only after a successful start; a failure leaves ready false and
        // speech silent.
        ready = status == TextToSpeech.SUCCESS;
        if (ready) {
            tts.setLanguage(Locale.CHINESE);
        }
    }

    private void speak(String text) {
        if (tts != null && ready && text != null) {
            // QUEUE_ADD appends, so consecutive prompts play in order instead of cutting each
            // other off.
            tts.speak(text, TextToSpeech.QUEUE_ADD, null);
        }
    }

    /**
     * 停止当前播报
     */
    public void pause() {
        if (tts != null) {
            // Halts current and queued speech but keeps the engine, so speech resumes with the
            // next prompt.
            tts.stop();
        }
    }

    public void destroy() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }
        ready = false;
        // Clearing the shared instance makes getInstance create a new helper next time.
        instance = null;
    }

    @Override
    public void onGetNavigationText(int type, String text) {
        speak(text);
    }

    @Override
    public void onGetNavigationText(String text) {
    }

    @Override
    public void onInitNaviFailure() {
    }

    @Override
    public void onInitNaviSuccess() {
    }

    @Override
    public void onStartNavi(int type) {
    }

    @Override
    public void onTrafficStatusUpdate() {
    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {
    }

    @Override
    public void onEndEmulatorNavi() {
    }

    @Override
    public void onArriveDestination() {
    }

    @Override
    public void onCalculateRouteSuccess(int[] routeIds) {
    }

    @Override
    public void onCalculateRouteFailure(int errorInfo) {
    }

    @Override
    public void onReCalculateRouteForYaw() {
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
    }

    @Override
    public void onArrivedWayPoint(int wayId) {
    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo naviInfo) {
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] cameraInfos) {
    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] serviceAreaInfos) {
    }

    @Override
    public void showCross(AMapNaviCross cross) {
    }

    @Override
    public void hideCross() {
    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) {
    }

    @Override
    public void hideLaneInfo() {
    }

    @Override
    public void notifyParallelRoad(int parallelRoadType) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo info) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] infos) {
    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo info) {
    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat stat) {
    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo info) {
    }

    @Override
    public void onPlayRing(int type) {
    }
}
