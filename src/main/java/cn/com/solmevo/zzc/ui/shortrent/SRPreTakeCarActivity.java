/*
 * Hosts a two-tab pager for a service order: a text fragment and a photo fragment, both built from
 * the operate type and order passed in the launching intent. The injected NoticePresenter gets
 * this screen as view and context in onCreate and drops it in onDestroy, and its refresh callback
 * closes the screen. Successful results from activities started here are re-posted on the event
 * bus as IntentHolder objects, so subscribers elsewhere can react to them.
 */
package cn.com.solmevo.zzc.ui.shortrent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.adapter.RecordAdapter;
import cn.com.solmevo.zzc.callback.RefreshView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerShortRentComponent;
import cn.com.solmevo.zzc.event.IntentHolder;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.network.response.entity.SRServiceOrder;
import cn.com.solmevo.zzc.presenter.NoticePresenter;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.NotScrollViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class SRPreTakeCarActivity extends BaseActivity<NoticePresenter> implements RefreshView {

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
     * String resource ids for the tab titles; index i titles the fragment at index i in
     * setupViewPager, so both lists must be filled in the same order.
     */
    private List<Integer> titles = new ArrayList<>();

    /**
     * Defaults to 1 when the intent carries no operateType extra, and is passed unchanged to both
     * fragments.
     */
    private int operateType = 1;

    private static final String TAG = SRPreTakeCarActivity.class.getSimpleName();

    private SRServiceOrder orderInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.sr_activity_photo_list);
        ButterKnife.bind(this);
        // The presenter comes from injectComponent; when it is null the tabs are still built, just
        // without a presenter link.
        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(this);
        }

        // getExtras() returns null for an intent with no extras, so this screen must be launched
        // with a Bundle or it fails here.
        operateType = getIntent().getExtras().getInt("operateType", 1);
        // May be null if no serviceOrder extra was put; both fragments receive it as is.
        orderInfo = (SRServiceOrder) getIntent().getExtras().getSerializable("serviceOrder");

        setupViewPager();
    }

    private void setupViewPager() {

        topBar.setTitle(R.string.pre_car_text);
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);
        topBar.hideRight();

        List<Fragment> fragments = new ArrayList<>();
        titles.add(R.string.pre_car_title2_text);
        titles.add(R.string.pre_car_title_text);
        // Text fragment first, photo fragment second, matching the two titles added above.
        fragments.add(new SRTextFragment(operateType, orderInfo));
        fragments.add(new SRPhotoFragment(operateType, orderInfo));
        RecordAdapter adapter = new RecordAdapter(getSupportFragmentManager(), context, titles, fragments);
        viewPager.setNoScroll(false);
        viewPager.setAdapter(adapter);
        // Bound after setAdapter, since the tab strip builds its tabs from the pager's adapter.
        tabView.setViewPager(viewPager);
    }

    @Override
    public void onClickEffective(View v) {
        switch(v.getId()) {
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
        // Builds the short-rent component on top of the app component and injects this activity's
        // dependencies.
        DaggerShortRentComponent.builder().initialize(appComponent).build().injectPreTakeCarActivity(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            // Dropping view and context keeps the presenter from reaching this activity after it
            // is destroyed.
            presenter.setView(null);
            presenter.setContext(null);
        }
        super.onDestroy();
    }

    @Override
    public void refresh() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are forwarded; the holder carries request code, result code and
        // data so a subscriber can tell which request was answered.
        if (resultCode == Activity.RESULT_OK) {
            IntentHolder holder = new IntentHolder(requestCode, resultCode, data);
            EventBusManager.getInstance().post(holder);
        }
    }
}
