/*
 * Declares a Dagger component, dependent on AppComponent, that injects members into HomeActivity,
 * MainFragment, WelcomeActivity, LoginActivity, PasswordActivity and RegisterActivity. Each method
 * fills the passed object in place and returns it, so home and person screens share one component
 * and its AppComponent dependency.
 */
package cn.com.solmevo.zzc.component;

import cn.com.solmevo.zzc.ui.home.HomeActivity;
import cn.com.solmevo.zzc.ui.home.MainFragment;
import cn.com.solmevo.zzc.ui.home.WelcomeActivity;
import cn.com.solmevo.zzc.ui.person.LoginActivity;
import cn.com.solmevo.zzc.ui.person.PasswordActivity;
import cn.com.solmevo.zzc.ui.person.RegisterActivity;

import dagger.Component;

@Component(dependencies = AppComponent.class)
public interface HomeComponent {

    HomeActivity injectHomeActivity(HomeActivity activity);

    MainFragment injectMainFragment(MainFragment fragment);

    WelcomeActivity injectWelcomeActivity(WelcomeActivity activity);

    LoginActivity injectLoginActivity(LoginActivity activity);

    PasswordActivity injectPasswordActivity(PasswordActivity activity);

    RegisterActivity injectRegisterActivity(RegisterActivity activity);

}
