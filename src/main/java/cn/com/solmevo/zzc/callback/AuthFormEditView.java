/*
 * View contract with a loading callback and one that receives an AuthForm.
 */
package cn.com.solmevo.zzc.callback;

import cn.com.solmevo.zzc.network.request.AuthForm;

public interface AuthFormEditView extends MvpView {
    void showLoading();

    void showAuthForm(AuthForm entity);
}
