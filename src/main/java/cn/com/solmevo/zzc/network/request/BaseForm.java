package cn.com.solmevo.zzc.network.request;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 请求表单基类
 */
public class BaseForm extends JSONObject implements Serializable {
}
