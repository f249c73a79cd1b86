/*
 * Holds fixed coordinates that serve as the map center before any location fix.
 */
package cn.com.solmevo.zzc.util;

/**
 * 尚未定位时地图的默认中心（北京）
 */
public class DefaultLocation {

    public static final double latitude = 39.908692;

    public static final double longitude = 116.397477;
}
