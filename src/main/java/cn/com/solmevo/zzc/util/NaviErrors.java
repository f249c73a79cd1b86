/*
 * Maps a route-calculation error code to a Chinese description; codes with no case, such as 0, 1,
 * 5 and 7 to 9, get the unknown-error text.
 */
package cn.com.solmevo.zzc.util;

/**
 * 导航路线计算错误码说明（见 http://lbs.amap.com/api/android-navi-sdk/guide/tools/errorcode/）
 */
public class NaviErrors {

    public static String getErrorMessage(int errorCode) {
        switch (errorCode) {
            case 2:
                return "网络超时或网络失败";
            case 3:
                return "起点错误";
            case 4:
                return "协议解析错误";
            case 6:
                return "终点错误";
            case 10:
                return "起点附近没有找到道路";
            case 11:
                return "没有找到通向终点的道路";
            case 12:
                return "没有找到通向途经点的道路";
            case 13:
                return "用户Key非法或过期";
            case 14:
                return "请求服务不存在";
            case 15:
                return "请求服务响应错误";
            case 16:
                return "无权限访问此服务";
            case 17:
                return "请求超出配额";
            case 18:
                return "请求参数非法";
            // Codes outside the listed set, negative ones included, fall through to here, so
            // callers always get non-null text.
            default:
                return "未知错误";
        }
    }
}
