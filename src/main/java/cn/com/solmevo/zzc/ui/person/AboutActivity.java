/*
 * Shows an about screen with a title bar and back icon, the installed app version read from the
 * package manager, and a service phone label. Clicks are dispatched by view id to
 * onClickEffective, which either places a call to the phone_no_text number through PageNavigator
 * or closes the screen.
 */
package cn.com.solmevo.zzc.ui.person;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.util.ViewUtils;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.version_tv)
    TextView versionTv;
    @BindView(R.id.ser_phone_tv)
    TextView serPhoneTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        // The layout must be set before ButterKnife.bind, because binding looks the annotated
        // views up in the current content view.
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        topBar.setTitle(R.string.about_app_text);
        topBar.getTitleTv().setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        topBar.hideRight();
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);
        ViewUtils.setClickListener(serPhoneTv, this);
        PackageManager manager = getPackageManager();
        PackageInfo info;
        // The version is shown with a leading V, e.g. versionName 2.1.0 becomes V2.1.0; if the
        // lookup throws, the label keeps its text from the layout.
        try {
            info = manager.getPackageInfo(getPackageName(), 0);
            versionTv.setText("V"+info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    @Override
    public void onClickEffective(View view) {
        switch (view.getId()){
            case R.id.ser_phone_tv:
                PageNavigator.callPhoneWithPermission(AboutActivity.this, getString(R.string.phone_no_text));
                break;
            case R.id.left_ll:
                // Leaving the about screen only finishes it; nothing is saved or posted.
                this.finish();
                break;
        }
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {

    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void onItemClickEffective(AdapterView parent, View view, int position, long id) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
