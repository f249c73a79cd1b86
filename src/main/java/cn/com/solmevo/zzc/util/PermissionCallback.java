/*
 * Routes onResult to onPermissionResult, so a subclass may override either one; overriding
 * onResult alone bypasses the other.
 */
package cn.com.solmevo.zzc.util;

/**
 * 权限申请结果回调，按需覆写其一
 */
public abstract class PermissionCallback {

    /**
     * @param granted 是否已获得全部所申请的权限
     */
    public void onResult(boolean granted) {
        onPermissionResult(granted);
    }

    public void onPermissionResult(boolean result) {
    }
}
