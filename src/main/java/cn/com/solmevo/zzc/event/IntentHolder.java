/*
 * Carries a request code, a result code and an Intent, the same three values Android passes to
 * onActivityResult, so they can be forwarded as one object.
 */
package cn.com.solmevo.zzc.event;

import android.content.Intent;

public class IntentHolder {

    private int requestCode;
    private int resultCode;
    /**
     * This may be null, because the constructor and setter store whatever they receive without
     * checking.
     */
    private Intent data;

    public IntentHolder(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public Intent getData() {
        return data;
    }

    public void setData(Intent data) {
        this.data = data;
    }
}
