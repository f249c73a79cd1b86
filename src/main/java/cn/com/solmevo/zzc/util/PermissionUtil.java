/*
 * Requests groups of runtime permissions. The shared private request method checks which
 * permissions are missing and reports success at once if none are, or if the platform is older
 * than Android M. Otherwise it adds a headless RequestFragment carrying the missing list, the
 * callback and a denial message. The fragment asks the system in onCreate and gets the answer in
 * onRequestPermissionsResult. It may toast the message, then removes itself and reports to the
 * callback.
 */
package cn.com.solmevo.zzc.util;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import cn.com.solmevo.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请：已有权限时直接回调，否则弹出系统申请框，结果经一个不可见的 Fragment 回调
 */
public class PermissionUtil {

    private static final String FRAGMENT_TAG = "permission_request";

    private static final String[] PHONE = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE};

    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Used for the startup request, which passes message 0 and so shows no toast on denial.
     */
    private static final String[] ALL = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * 申请电话权限（读取设备号、拨打电话），被拒绝时提示 messageRes
     */
    public static void requestPermission(Activity activity, PermissionCallback callback, int messageRes) {
        request(activity, callback, messageRes, PHONE);
    }

    /**
     * 申请定位权限
     */
    public static void requestLocationPermission(Activity activity, PermissionCallback callback) {
        request(activity, callback, R.string.open_location_text, LOCATION);
    }

    /**
     * 申请蓝牙搜索所需的定位权限
     */
    public static void request(Activity activity, PermissionCallback callback) {
        // Same permissions and message as requestLocationPermission.
        request(activity, callback, R.string.open_location_text, LOCATION);
    }

    /**
     * 启动时一次申请应用所需的全部权限
     */
    public static void requestPermissions(Activity activity, PermissionCallback callback) {
        request(activity, callback, 0, ALL);
    }

    private static void request(Activity activity, PermissionCallback callback, int messageRes, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Only permissions not yet granted are requested, so an already granted one never
            // triggers a dialog.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // Before Android M, permissions are granted at install time, so success is reported
        // without asking.
        if (missing.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callback.onResult(true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = missing.toArray(new String[missing.size()]);
        fragment.callback = callback;
        fragment.messageRes = messageRes;
        FragmentManager manager = activity.getFragmentManager();
        // commitAllowingStateLoss lets the request start even after the Activity has saved its
        // state, where a plain commit throws.
        manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    /**
     * 代为申请权限并接收结果的 Fragment，收到结果后移除自己
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        String[] permissions;
        PermissionCallback callback;
        int messageRes;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A fragment the system recreates is built with the no-argument constructor, so these
            // fields come back null and it removes itself without asking.
            if (permissions == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // An empty result array counts as denied; otherwise a single denied entry makes the
            // whole request fail.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (!granted && messageRes != 0) {
                ToastUtil.show(messageRes);
            }
            // The fragment is removed before the callback runs, so a callback that starts a new
            // request adds a fresh fragment.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            callback.onResult(granted);
        }
    }
}
