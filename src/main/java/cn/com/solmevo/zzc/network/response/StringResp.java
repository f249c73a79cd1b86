/*
 * Response type that keeps the returned content as one plain String field.
 */
package cn.com.solmevo.zzc.network.response;

/**
 * 字符串类型的返回: 原样保存后台返回的内容, 由调用者解析
 */
public class StringResp extends CommonResp {
	private static final long serialVersionUID = 1L;

	/**
	 * Unlike the other response types shown, this field has no SerializedName annotation.
	 */
	private String content;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
