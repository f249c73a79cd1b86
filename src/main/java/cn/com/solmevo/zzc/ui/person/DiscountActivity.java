/*
 * Shows two discount tabs, a BDiscountFragment and a DiscountFragment, in a pager driven by a
 * SmartTabLayout under a navigation bar. onCreate binds the views and attaches the injected
 * SettingPresenter before initTabs builds the pager. The bar's left icon reports clicks to
 * onClickEffective, which closes the activity. onDestroy clears the presenter's view and context.
 */
package cn.com.solmevo.zzc.ui.person;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.adapter.RecordAdapter;
import cn.com.solmevo.zzc.callback.BannerView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerPersonComponent;
import cn.com.solmevo.zzc.presenter.SettingPresenter;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.NotScrollViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class DiscountActivity extends BaseActivity<SettingPresenter> implements BannerView {
    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.tab_view)
    SmartTabLayout tabView;
    @BindView(R.id.view_pager)
    NotScrollViewPager viewPager;
    @BindView(R.id.content_view)
    RelativeLayout contentView;
    Unbinder unbinder;

    /**
     * String resource ids for the tab titles, kept in the same order as the fragments list in
     * initTabs, so entry i of each describes the same tab.
     */
    private List<Integer> tabTitles = new ArrayList<>();

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        // Binding must come before initTabs, which uses topBar, viewPager and tabView.
        ButterKnife.bind(this);
        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(this);
        }
        initTabs();
    }

    private void initTabs() {
        topBar.setTitle(R.string.discount_text);
        topBar.getTitleTv().setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        // Registers this activity as the click listener; onClickEffective finishes the activity
        // when the clicked view's id is left_ll.
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);
        topBar.hideRight();
        List<Fragment> fragments = new ArrayList<>();
        // Tab 0 pairs b_discount_text with BDiscountFragment, and tab 1 pairs coupon2_text with
        // DiscountFragment.
        tabTitles.add(R.string.b_discount_text);
        fragments.add(new BDiscountFragment());

        tabTitles.add(R.string.coupon2_text);
        fragments.add(new DiscountFragment());

        RecordAdapter pagerAdapter = new RecordAdapter(getSupportFragmentManager(), context, tabTitles, fragments);
        viewPager.setNoScroll(false);
        viewPager.setAdapter(pagerAdapter);
        // The tab strip is attached after the pager has its adapter, since SmartTabLayout builds
        // its tabs from that adapter.
        tabView.setViewPager(viewPager);
    }

    @Override
    public void onClickEffective(View view) {
        switch (view.getId()) {
            case R.id.left_ll:
                finish();
                break;
        }
    }

    @Override
    public void onItemClickEffective(AdapterView parent, View view, int position, long id) {

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerPersonComponent.builder().initialize(appComponent).build().injectDiscountActivity(this);
    }

    @Override
    public void onDestroy() {
        // Clears the view and context set in onCreate before the base teardown.
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        super.onDestroy();

    }
}
