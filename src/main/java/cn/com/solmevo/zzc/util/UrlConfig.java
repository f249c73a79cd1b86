/*
 * Reads the backend address and the WeChat AppID from JVM system properties once, when the class
 * is initialised, so setting those properties later changes nothing. Every other address field
 * equals the backend address, and wxAppId equals WX_APP_ID.
 */
package cn.com.solmevo.zzc.util;

/**
 * 服务器地址配置：后台地址取自系统属性 zzc.base.url
 */
public class UrlConfig {

    /**
     * 后台接口地址
     */
    public static final String BASE_URL = System.getProperty("zzc.base.url", "http://127.0.0.1:8090/");

    /**
     * 站点接口地址
     */
    public static final String SECONDARY_BASE_URL = BASE_URL;

    /**
     * 图片地址
     */
    public static final String IMAGE_BASE_URL = BASE_URL;

    public static final String IMG_BASE_URL = IMAGE_BASE_URL;

    /**
     * 微信开放平台 AppID，取自系统属性 zzc.wx.app.id
     */
    public static final String WX_APP_ID = System.getProperty("zzc.wx.app.id", "");

    public static final String baseUrl = BASE_URL;

    public static final String imageBaseUrl = IMAGE_BASE_URL;

    public static final String picBaseUrl = IMAGE_BASE_URL;

    public static final String wxAppId = WX_APP_ID;
}
