/*
 * Acts as a transient launch screen. It opens the bootstrap pages on the first run and the welcome
 * page after that, restores the saved city into the application from stored JSON, and then
 * finishes itself. Back presses are ignored while it is shown.
 */
package cn.com.solmevo.zzc.ui.home;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.network.response.entity.City;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.util.JsonUtils;
import cn.com.solmevo.zzc.util.PreferenceUtils;

public class StartActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tran);

        enterApp();
    }

    private void enterApp() {
        // Choose the next screen from the first-launch flag; the welcome page is told this is not
        // a reopen.
        if (isFirstLaunch()) {
            PageNavigator.startBootstrap(this);
        } else {
            PageNavigator.startWelcome(this, false);
        }

        // The city is restored only when a non-empty JSON string was saved; otherwise the
        // application's current city is left as it is.
        String value = PreferenceUtils.getString(this, "evcat_data", "cur_city");
        if(value != null && !value.isEmpty()) {
            City city = JsonUtils.getInstance().fromJson(value, City.class);
            ZZCApplication.getInstance().setCity(city);
        }

        // Finishing removes this screen from the back stack, so returning does not show it again.
        finish();
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    private boolean isFirstLaunch() {
        String firstLaunch = PreferenceUtils.getString(this, "evcat_data", "first_bootstrap");
        // Only the stored value "1" counts as already launched. A null value or any other string,
        // such as "0", means this is the first launch.
        return !"1".equals(firstLaunch);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key; all other keys go to the default handling.
        return (keyCode == KeyEvent.KEYCODE_BACK) ? true : super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClickEffective(View v) {

    }

    @Override
    protected void injectComponent(AppComponent appComponent) {

    }
}
