/*
 * Runs the home screen: it builds the tab bar from TabType, serves as the HomeView that
 * HomePresenter reports back to, and ties location, version checks and a red-packet popup to the
 * activity lifecycle. onCreate binds views, attaches the presenter, creates helpers, builds tabs,
 * starts the one-time version check and handles the launch intent, in that order. Shared flags
 * gate one-shot work: cityPending for the located-city check, versionChecked for the update
 * lookup, and redPacketPending for the popup. onResume requests location permission and starts
 * locating, onPause pauses it and onDestroy stops it and detaches the presenter.
 */
package cn.com.solmevo.zzc.ui.home;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.callback.HomeView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerHomeComponent;
import cn.com.solmevo.zzc.entity.PushMessage;
import cn.com.solmevo.zzc.presenter.HomePresenter;
import cn.com.solmevo.zzc.network.response.VersionResp;
import cn.com.solmevo.zzc.network.response.entity.City;
import cn.com.solmevo.zzc.network.response.entity.Province;
import cn.com.solmevo.zzc.network.response.entity.SRServiceProduct;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.ui.view.TabHostView;
import cn.com.solmevo.zzc.ui.view.TabType;
import cn.com.solmevo.zzc.ui.view.dialog.RedPacketDialog;
import cn.com.solmevo.zzc.ui.view.dialog.TipPopupDialog;
import cn.com.solmevo.zzc.util.BackKeyHelper;
import cn.com.solmevo.zzc.util.PermissionCallback;
import cn.com.solmevo.zzc.util.PermissionUtil;
import cn.com.solmevo.zzc.util.UpdateHelper;

import com.amap.api.location.AMapLocation;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity<HomePresenter> implements HomeView {
    private static final String TAG = HomeActivity.class.getSimpleName();

    @BindView(R.id.tabhost)
    TabHostView tabhost;
    @BindView(R.id.root_view)
    LinearLayout rootView;

    private FragmentManager fragmentManager;
    /**
     * Taken from the fourth tab's indicator only; showEmpty toggles it.
     */
    private ImageView unreadFlag;

    /**
     * Tab to switch to at the next chance (end of setupTabs or onResume); null means no pending
     * switch, and it is cleared once applied.
     */
    private TabType selectedTab = null;
    /**
     * True until showProvinces has compared a located city code against the province list, so that
     * check and its tip happen at most once per activity.
     */
    private boolean cityPending = true;
    private List<SRServiceProduct> serviceProducts = new ArrayList<>();
    /**
     * versionChecked limits the update lookup to one per activity; redPacketPending records that
     * the popup was asked for but not yet shown.
     */
    private boolean versionChecked = false, redPacketPending = false;

    private UpdateHelper updateHelper;
    private TipPopupDialog tipDialog;
    private BackKeyHelper backPressHandler;
    private RedPacketDialog redPacketDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        if (presenter != null)
        {
            presenter.setView(this);
            presenter.setContext(this);
        }

        fragmentManager = getSupportFragmentManager();

        // Must run before hideLoading, which calls updateHelper.init and would hit a null helper
        // otherwise.
        initHelpers();

        hideLoading();

        handleIntent();
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    private void initHelpers() {
        updateHelper = new UpdateHelper();
        backPressHandler = new BackKeyHelper(this);

        setupTabs();
    }


    private void setupTabs() {
        tabhost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);

        // setShowDividers exists from API 11, so older devices keep their default dividers.
        if (Build.VERSION.SDK_INT > 10) {
            tabhost.getTabWidget().setShowDividers(0);
        }

        for (int i = 0, length = TabType.values().length; i < length; i++) {
            final TabType tab = TabType.values()[i];

            // Each visible type overwrites the previous one, so the tab opened at startup is the
            // last visible TabType in declaration order.
            if (tab.isVisible())
                selectedTab = tab;

            final TabHost.TabSpec tabSpec = tabhost.newTabSpec(getString(tab.getTitleRes()));

            final View tabIndicator = LayoutInflater.from(getApplicationContext()).inflate(R.layout.tab_indicator, null);
            final TextView title = ((TextView) tabIndicator.findViewById(R.id.tab_title));
            final ImageView icon = ((ImageView) tabIndicator.findViewById(R.id.tab_ic));
            final RelativeLayout top_rl = ((RelativeLayout) tabIndicator.findViewById(R.id.top_rl));
            final RelativeLayout item_rl = ((RelativeLayout) tabIndicator.findViewById(R.id.item_rl));
            // Only the indicator at index 3 carries the unread marker that showEmpty updates.
            if (i == 3) {
                unreadFlag = ((ImageView) tabIndicator.findViewById(R.id.iv_flag_unread));
            }
            // API 21 and above use the theme-aware getDrawable overload; older devices use the
            // one-argument form.
            icon.setImageDrawable(Build.VERSION.SDK_INT >= 21 ? getResources().getDrawable(tab.getIconRes(), null) : getResources().getDrawable(tab.getIconRes()));
            title.setText(getString(tab.getTitleRes()));
            tabSpec.setIndicator(tabIndicator);

            tabhost.addTab(tabSpec, tab.getFragmentClass(), tab.getArguments());

            // The cast requires item_rl's parent in tab_indicator to be a LinearLayout; the height
            // and gravity are set directly on the view's own params object.
            LinearLayout.LayoutParams top_rl_params = (LinearLayout.LayoutParams) item_rl.getLayoutParams();
            top_rl_params.height = getResources().getDimensionPixelOffset(R.dimen.item_common_2);
            top_rl_params.gravity = Gravity.CENTER;
        }
        // Switches by tag, which is the tab's title string as passed to newTabSpec, then clears
        // the request so onResume does not repeat it.
        if (selectedTab != null) {
            tabhost.setCurrentTabByTag(getString(selectedTab.getTitleRes()));
            selectedTab = null;
        }
        presenter.loadCities();
    }

    @Override
    public void showEmpty() {
        //处理未读消息标志
        String id = ZZCApplication.getInstance().getUserId();
        // When no user is logged in the flag keeps whatever visibility it last had.
        if (ZZCApplication.getInstance().isLoggedIn()) {
            boolean has_unread = PushMessage.hasUnreadMessage(id);
            unreadFlag.setVisibility(has_unread ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showProvinces(List<Province> provinces) {
        //检查定位城市是否在城市列表中
        if (cityPending && ZZCApplication.getInstance().getLocation() != null) {
            if (ZZCApplication.getInstance().getLocation().getCityCode() != null
                    && !ZZCApplication.getInstance().getLocation().getCityCode().isEmpty()) {
                boolean cityExist = false;
                // Cleared before the search, so even with an empty province list (tip shown) the
                // check never runs again.
                cityPending = false;
                String cityName = ZZCApplication.getInstance().getLocation().getCity();
                String cityCode = ZZCApplication.getInstance().getLocation().getCityCode();
                for (Province p : provinces) {
                    if (p.getSubNodes() != null && p.getSubNodes().size() > 0) {
                        for (City c : p.getSubNodes()) {
                            // A city counts as served when either its name or its city code
                            // matches; for example a matching code with a differently spelled name
                            // still counts.
                            if (cityName.equals(c.getName()) || cityCode.equals(c.getCityCode())) {
                                cityExist = true;
                            }
                        }
                    }
                }
                if (!cityExist) {
                    showCityNotExistTip();
                }
            }
        }
    }

    @Override
    public void showLocation(AMapLocation location) {
        if (cityPending) {
            // Uses the province list cached in the application when present; otherwise asks the
            // presenter to load the city list instead.
            if (ZZCApplication.getInstance().getProvinces() != null) {
                showProvinces(ZZCApplication.getInstance().getProvinces());
            } else {
                presenter.loadCities();
            }
        }
    }

    @Override
    public void showProducts(List<SRServiceProduct> serviceProducts) {
        // The list is replaced on every call; null or empty input leaves it empty, and no popup is
        // shown.
        this.serviceProducts.clear();
        if (serviceProducts != null && serviceProducts.size() > 0) {
            this.serviceProducts.addAll(serviceProducts);
        }
        if (this.serviceProducts.size() > 0) {
            showRedPacket();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is handled entirely by BackKeyHelper, whose return value decides
            // whether the event is consumed.
            return backPressHandler.onKeyDown(keyCode, event);
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClickEffective(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                updateHelper.onCancel(this);
                break;
            case R.id.ok_btn:
                updateHelper.onConfirm(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerHomeComponent.builder()
                .initialize(appComponent)
                .build()
                .injectHomeActivity(this);
    }

    private void handleIntent() {
        Intent intent = getIntent();
        // Called from both onCreate and onNewIntent, so the message page opens on a fresh launch
        // and when this activity is reused with the "reopen_app" extra.
        if (intent != null && intent.getBooleanExtra("reopen_app", false)) {
            PageNavigator.startMessage(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        final DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Applies a tab chosen through showCityPicker while the activity was in the background.
        if (selectedTab != null) {
            tabhost.setCurrentTabByTag(getString(selectedTab.getTitleRes()));
            selectedTab = null;
        }

        showEmpty();

        // Asked on every resume; locating starts only when permission is granted.
        PermissionUtil.requestLocationPermission(this, new PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted)
                    ZZCApplication.getInstance().startLocating();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        //释放高德定位
        ZZCApplication.getInstance().pauseLocating();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Clears the presenter's references to this activity before it goes away.
        if (presenter != null)
        {
            //解除绑定
            presenter.setView(null);
            presenter.setContext(null);
        }
        ZZCApplication.getInstance().stopLocating();
        // Releases the UMShareAPI instance tied to this activity; onSaveInstanceState forwards
        // state to it.
        UMShareAPI.get(this).release();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent();
    }

    @Override
    public void showCityPicker(TabType tab) {
        // Only records the tab; the switch happens at the next onResume.
        selectedTab = tab;
    }


    @Override
    public void hideLoading() {
        // Runs the update lookup once per activity, and only with network; if offline at onCreate,
        // a later call can still trigger it.
        if (ZZCApplication.isNetworkAvailable() && !versionChecked) {
            versionChecked = true;
            updateHelper.init(this, false);
            presenter.loadVersion();
        }
    }

    @Override
    public void showVersion(VersionResp versionResp) {
        // The confirm and cancel buttons route to the same UpdateHelper calls as onClickEffective.
        updateHelper.showUpdateDialog(this, versionResp, false, dialogWidth, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateHelper.onConfirm(HomeActivity.this);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateHelper.onCancel(HomeActivity.this);
            }
        });
    }

    @Override
    public void showLoading() {
        //此接口复用为掉用红包接口
        redPacketPending = true;
        // With no products yet they are fetched, and showProducts shows the popup because the
        // pending flag is already set; otherwise it is shown at once.
        if (serviceProducts.size() == 0) {
            presenter.loadActivityProducts();
        } else {
            showRedPacket();
        }
    }

    @Override
    public void showError() {
        // Any presenter error closes the home screen.
        finish();
    }

    private void showCityNotExistTip() {
        // Created lazily and reused, so repeated tips toggle the same popup anchored on rootView.
        if (tipDialog == null)
            tipDialog = new TipPopupDialog(this);
        tipDialog.toggleWithTextRes(rootView, R.string.city_not_exist_text);
    }

    public void showRedPacket() {
        try {
            // Shows only when a popup was requested and products exist, so a product load alone
            // never opens it.
            if (redPacketPending && serviceProducts.size() > 0) {
                // Built once with the product list; on dismiss the dialog's banner is released.
                if (redPacketDialog == null) {
                    redPacketDialog = new RedPacketDialog(context, serviceProducts, new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            redPacketDialog.releaseBanner();
                        }
                    });
                }
                redPacketDialog.show(rootView);
                // Cleared after showing so later product loads do not reopen the popup.
                redPacketPending = false;
            }
        } catch (Exception e) {

        }
    }
}
