package cn.com.solmevo.zzc.presenter;

/**
 * 身份认证
 *
 */
public interface AuthContract2 {

}
