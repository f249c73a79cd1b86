package cn.com.solmevo.zzc.presenter;

/**
 * 类描述：标识、mark
 */

public interface FormMarker {
}
