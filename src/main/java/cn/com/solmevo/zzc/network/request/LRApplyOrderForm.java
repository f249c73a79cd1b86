/*
 * Request body holding only a formId value, sent under the JSON key formId.
 */
package cn.com.solmevo.zzc.network.request;

import com.google.gson.annotations.SerializedName;

public class LRApplyOrderForm extends BaseForm {

    private static final long serialVersionUID = 1L;

    @SerializedName("formId")
    private String formId;

    public void setFormId(String formId) {
        this.formId = formId;
    }
}
