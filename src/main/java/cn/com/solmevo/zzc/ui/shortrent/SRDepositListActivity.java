/*
 * Short-rent screen that lists the current user's deposit records in a pull-to-refresh list. The
 * first load starts in initView and a pull-down repeats it, both asking the presenter for the
 * application's user id. The presenter answers through showDeposits, which refills the list or
 * shows the empty tips, and through hideLoading, which ends the refresh gesture.
 */
package cn.com.solmevo.zzc.ui.shortrent;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.adapter.SRDepositListAdapter;
import cn.com.solmevo.zzc.callback.DepositInfoView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerShortRentComponent;
import cn.com.solmevo.zzc.network.response.entity.SRDepositInfo;
import cn.com.solmevo.zzc.presenter.DepositListPresenter;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.rental.ui.EmptyTipsHelper;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.NoDataTipsView;
import cn.com.solmevo.zzc.ui.view.pullview.PullToRefreshSwipeBase;
import cn.com.solmevo.zzc.ui.view.pullview.PullToRefreshSwipeListView;

import com.tubb.smrv.SwipeMenuListView;

import java.util.ArrayList;

public class SRDepositListActivity extends BaseActivity<DepositListPresenter>
        implements DepositInfoView {

    @BindView(R.id.list_view)
    PullToRefreshSwipeListView listView;
    @BindView(R.id.top_bar)
    NavigationBar topBar;
    Unbinder unbinder;
    private SRDepositListAdapter adapter;
    private NoDataTipsView noDataTipsView;
    /**
     * Given to the adapter in initView; showDeposits refills it in place.
     */
    private ArrayList<SRDepositInfo> deposits = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lr_activity_deposit_list);
        unbinder = ButterKnife.bind(this);
        if (presenter != null){
            presenter.setView(this);
            presenter.setContext(this);
        }
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initView() {
        topBar.setTitle(R.string.deposit_record_text);
        topBar.getTitleTv().setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);
        topBar.hideRight();
        adapter = new SRDepositListAdapter(context);
        adapter.setItems(deposits);
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        // Only pull-down reloads; pull-up is left empty, so there is no paging.
        listView.setOnRefreshListener(new PullToRefreshSwipeBase.OnRefreshListener<SwipeMenuListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshSwipeBase<SwipeMenuListView> refreshView) {
                // Resets the empty-state tips before a new request, so an earlier no-data state
                // does not linger while loading.
                if (noDataTipsView != null) {
                    noDataTipsView.setText(false);
                }
                presenter.requestDepositList(ZZCApplication.getInstance().getUserId());
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshSwipeBase<SwipeMenuListView> refreshView) {

            }
        });
        // The tips view is attached to the list inside the pull-to-refresh wrapper, which
        // getRefreshableView returns.
        noDataTipsView = EmptyTipsHelper.addEmptyTips((ListView) listView.getRefreshableView());
        // Starts the first load without a pull gesture; any result arrives later through
        // showDeposits.
        presenter.requestDepositList(ZZCApplication.getInstance().getUserId());
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onClickEffective(View v) {
        switch (v.getId()) {
            case R.id.left_ll:
                finish();
                break;
        }
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerShortRentComponent.builder().initialize(appComponent).build().injectDepositListActivity(this);
    }

    @Override
    public void onItemClickEffective(AdapterView parent, View view, int position, long id) {

    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void showDeposits(ArrayList<SRDepositInfo> datas) {
        // Clears and notifies first, so old records vanish even when the new result is empty; only
        // non-empty data is added back.
        deposits.clear();
        adapter.notifyDataSetChanged();
        if (datas != null && datas.size() > 0) {
            deposits.addAll(datas);
            adapter.notifyDataSetChanged();
        }else{
            // With no records, the no-data tips are shown through showLoading.
            showLoading();
        }
    }

    @Override
    public void showLoading() {
        if (noDataTipsView != null) {
            noDataTipsView.setText(true);
        }
    }

    @Override
    public void hideLoading() {
        // Ends the pull-to-refresh animation once the presenter has finished a request.
        listView.onRefreshComplete();
    }
}
