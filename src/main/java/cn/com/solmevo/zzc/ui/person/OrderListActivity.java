/*
 * Shows the user's orders as four tabs, each backed by its own list fragment, under a navigation
 * bar whose left icon closes the screen. onCreate binds the views, attaches the injected presenter
 * to this activity and then builds the tabs in initViews. onDestroy detaches the presenter before
 * the base teardown and releases the view bindings afterwards.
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
import cn.com.solmevo.zzc.callback.AboutView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerPersonComponent;
import cn.com.solmevo.zzc.presenter.AboutPresenter;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.NotScrollViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity<AboutPresenter> implements AboutView {

    Unbinder unbinder;
    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.tab_view)
    SmartTabLayout tabView;
    @BindView(R.id.view_pager)
    NotScrollViewPager viewPager;
    @BindView(R.id.content_view)
    RelativeLayout contentView;

    /**
     * Tab title string ids; initViews appends to this field, so after its single call from
     * onCreate it holds four entries, in the same order as the fragments.
     */
    private List<Integer> tabTitles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        unbinder = ButterKnife.bind(this);
        // The presenter is used only when one was supplied, and the same check guards teardown in
        // onDestroy.
        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(this);
        }
        initViews();
    }

    @Override
    protected void injectComponent(AppComponent ac) {
        DaggerPersonComponent.builder()
                .initialize(ac)
                .build().injectOrderListActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initViews() {
        topBar.setTitle(R.string.order_text);
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);
        topBar.getTitleTv().setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        topBar.hideRight();
        // Each title is added right before its fragment, so index i of tabTitles and fragmentList
        // describe the same tab (0 booking, 1 sale rental, 2 short rent, 3 charge); reordering one
        // list without the other mismatches labels and pages.
        List<Fragment> fragmentList = new ArrayList<>();
        tabTitles.add(R.string.tab_booking_text);
        fragmentList.add(new LRBookingOrderListFragment());
        tabTitles.add(R.string.tab_sale_rental2_text);
        fragmentList.add(new LROrderListFragment());
        tabTitles.add(R.string.tab_short_rent_text);
        fragmentList.add(new SROrderListFragment());
        tabTitles.add(R.string.tab_charge_text);
        fragmentList.add(new ChargeOrderListFragment());
        RecordAdapter adapter = new RecordAdapter(getSupportFragmentManager(), context, tabTitles, fragmentList);
        viewPager.setNoScroll(false);
        viewPager.setAdapter(adapter);
        // SmartTabLayout builds its tabs from the pager's adapter, so this link must come after
        // setAdapter.
        tabView.setViewPager(viewPager);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void onClickEffective(View v) {
        switch (v.getId()) {
            // left_ll is the left area of the navigation bar that setLeftIcon wired to this
            // activity as click listener.
            case R.id.left_ll:
                finish();
                break;
        }
    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        super.onDestroy();
        // unbinder is assigned in onCreate, so this relies on onCreate having completed.
        unbinder.unbind();
    }
}
