package cn.com.solmevo.zzc.network.request;

/**
 * 空的请求表单
 */
public class EmptyForm extends BaseForm {
}
