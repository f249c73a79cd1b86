/*
 * View contract with a loading callback and submitAuthForm, which receives an AuthForm.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.network.request.AuthForm;

public interface AuthFormSubmitView extends MvpView {
    void submitAuthForm(AuthForm entity);

    void showLoading();
}
