/*
 * View contract for receiving a forwarded activity result, with loading and error display
 * callbacks.
 */
package cn.com.solmevo.zzc.callback;

import android.content.Intent;

public interface ActivityResultView extends MvpView {
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void showLoading();

    void hideLoading();

    void showError();
}
