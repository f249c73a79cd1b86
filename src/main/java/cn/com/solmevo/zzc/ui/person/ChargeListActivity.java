/*
 * Shows the user's wallet charge records in a pull-to-refresh swipe list. onCreate binds the views
 * and connects the presenter. initList then sets up the title bar, the adapter over charges, the
 * refresh listener and the empty-data tips, and makes the first load request. Results come back
 * through the ChargeInfoView callbacks: showMoreCharges replaces the rows, showLoading updates the
 * tips view, and hideLoading ends the refresh state. onDestroy detaches the presenter and releases
 * the bindings.
 */
package cn.com.solmevo.zzc.ui.person;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.adapter.ChargeListAdapter;
import cn.com.solmevo.zzc.callback.ChargeInfoView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerPersonComponent;
import cn.com.solmevo.zzc.network.response.entity.ChargeInfo;
import cn.com.solmevo.zzc.presenter.ChargeListPresenter;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.NoDataTipsView;
import cn.com.solmevo.zzc.ui.view.pullview.PullToRefreshSwipeBase;
import cn.com.solmevo.zzc.ui.view.pullview.PullToRefreshSwipeListView;

import com.tubb.smrv.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

public class ChargeListActivity extends BaseActivity<ChargeListPresenter> implements ChargeInfoView {
    private final String tag = ChargeListActivity.class.getSimpleName();
    Unbinder unbinder;
    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.list_view)
    PullToRefreshSwipeListView listView;

    private ChargeListAdapter adapter;
    private ArrayList<ChargeInfo> charges = new ArrayList<>();

    private NoDataTipsView tipsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_list);
        // Must follow setContentView, because binding looks the views up in the layout that
        // setContentView has just set.
        unbinder = ButterKnife.bind(this);
        // Registers this activity as the view and context, so presenter results reach the
        // ChargeInfoView methods here.
        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(this);
        }
        initList();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerPersonComponent.builder().initialize(appComponent).build().injectChargeListActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initList() {
        topBar.setTitle(R.string.wallet_record_text);
        topBar.getTitleTv().setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        // Passes this activity as the listener; clicks are handled in onClickEffective, where
        // R.id.left_ll closes the screen.
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);
        topBar.hideRight();
        adapter = new ChargeListAdapter(this.context);
        adapter.setItems(charges);
        listView.setAdapter(adapter);
        // Pull-down reloads the whole list for the current user, while pull-up does nothing, so
        // there is no paging.
        listView.setOnRefreshListener(new PullToRefreshSwipeBase.OnRefreshListener<SwipeMenuListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshSwipeBase<SwipeMenuListView> refreshView) {
                // Sets the tips view to its false state before reloading; the empty-result path
                // sets it back to true through showLoading.
                if (tipsView != null) tipsView.setText(false);
                presenter.loadChargeList(ZZCApplication.getInstance().getUserId());
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshSwipeBase<SwipeMenuListView> refreshView) {

            }
        });
        // The tips are attached to the inner refreshable list view rather than to the
        // pull-to-refresh wrapper.
        tipsView = PageNavigator.addEmptyTips(listView.getRefreshableView());
        // First load; later loads come only from pull-down refresh.
        presenter.loadChargeList(ZZCApplication.getInstance().getUserId());
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onClickEffective(View view) {
        // Only R.id.left_ll is handled; other ids fall through with no effect.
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
    public void onDestroy() {
        // Detaches the presenter so late results no longer reach this activity.
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void showLoading() {
        if (tipsView != null) tipsView.setText(true);
    }

    @Override
    public void showChargeInfos(List<ChargeInfo> chargeInfos) {

    }

    @Override
    public void showMoreCharges(List<ChargeInfo> chargeInfos) {
        // Clearing and notifying before the check means an empty or null result empties the list
        // instead of leaving stale rows. Example: five rows shown, then an empty result gives zero
        // rows plus the tips state from showLoading.
        this.charges.clear();
        adapter.notifyDataSetChanged();
        if (chargeInfos != null && chargeInfos.size() > 0) {
            charges.addAll(chargeInfos);
            adapter.notifyDataSetChanged();
        } else
            showLoading();
    }

    @Override
    public void hideLoading() {
        // Ends the pull-to-refresh indicator started by a pull-down.
        listView.onRefreshComplete();
    }
}
