/*
 * Lists the user's deposit records in a pull-to-refresh swipe list under a navigation bar with a
 * back icon. A tapped deposit opens the booking order detail page for that deposit's transaction.
 * Loading goes through the injected presenter: each pull passes the user id and the adapter's
 * current row count. Results come back through the LRDepositView callbacks, which either append to
 * or replace the shared depositList. The presenter is given this activity as view and context
 * before initViews, because initViews issues the first request itself.
 */
package cn.com.solmevo.zzc.ui.person;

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
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.adapter.LRDepositListAdapter;
import cn.com.solmevo.zzc.callback.LRDepositView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerPersonComponent;
import cn.com.solmevo.zzc.network.response.entity.LRDepositInfo;
import cn.com.solmevo.zzc.network.response.entity.SRBookingOrderInfo;
import cn.com.solmevo.zzc.presenter.DepositPresenter;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.NoDataTipsView;
import cn.com.solmevo.zzc.ui.view.pullview.PullToRefreshSwipeBase;
import cn.com.solmevo.zzc.ui.view.pullview.PullToRefreshSwipeListView;

import com.tubb.smrv.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

public class LRDepositListActivity extends BaseActivity<DepositPresenter> implements LRDepositView {

    private final String TAG = LRDepositListActivity.class.getSimpleName();
    /**
     * Holds the ButterKnife binding so onDestroy can clear the bound view fields.
     */
    Unbinder unbinder;

    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.list_view)
    PullToRefreshSwipeListView listView;

    private NoDataTipsView noDataTipsView;
    private LRDepositListAdapter adapter;
    /**
     * Shared with the adapter through setItems; updates must mutate this same list and then notify
     * the adapter.
     */
    private ArrayList<LRDepositInfo> depositList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lr_activity_deposit_list);
        // Binding must precede initViews, which uses topBar and listView straight away.
        unbinder = ButterKnife.bind(this);

        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(this);

        }
        initViews();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Injects presenter and the other injected fields from a PersonComponent built on the
        // application component.
        DaggerPersonComponent.builder().initialize(appComponent).build().injectLRDepositListActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initViews() {
        topBar.setTitle(R.string.deposit_text);
        topBar.getTitleTv().setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        // The left icon's clicks come back to onClickEffective, where left_ll closes the activity.
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);
        topBar.hideRight();

        adapter = new LRDepositListAdapter(context);
        adapter.setItems(depositList);
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(new PullToRefreshSwipeBase.OnRefreshListener<SwipeMenuListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshSwipeBase<SwipeMenuListView> refreshView) {
                if (noDataTipsView != null) {
                    noDataTipsView.setText(false);
                }
                // A pull-down resets the empty tip and asks with the first-load flag true and the
                // current row count.
                presenter.loadDeposits(true, ZZCApplication.getInstance().getUserId(), null, adapter.getCount());
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshSwipeBase<SwipeMenuListView> refreshView) {
                // A pull-up passes false and the current row count; with 15 deposits shown it asks
                // with 15.
                presenter.loadDeposits(false, ZZCApplication.getInstance().getUserId(), null, adapter.getCount());
            }
        });
        // The empty tip is attached to the inner list from getRefreshableView.
        noDataTipsView = PageNavigator.addEmptyTips((ListView) listView.getRefreshableView());

        // First load on open; the adapter is still empty, so the count passed is 0.
        presenter.loadDeposits(true, ZZCApplication.getInstance().getUserId(), null, adapter.getCount());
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
            default:
                break;
        }
    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
        // The row position is shifted down by one before reading the adapter, so position 1 is the
        // first deposit.
        LRDepositInfo info = (LRDepositInfo) adapter.getItem(position - 1);
        // Builds a booking-order object with only its id set, from the deposit's transaction id,
        // so the booking detail page can load that order.
        SRBookingOrderInfo bookingOrderInfo = new SRBookingOrderInfo();
        bookingOrderInfo.setId(info.getTransactionId());
        PageNavigator.startBookingOrderInfo(context, bookingOrderInfo);
    }

    @Override
    public void onDestroy() {
        // Detach from the presenter before the activity goes away so late callbacks are not
        // delivered here.
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        super.onDestroy();
        // Unbinding after super.onDestroy nulls the bound views; a second unbind would throw.
        unbinder.unbind();
    }


    @Override
    public void showLoading() {
        if (noDataTipsView != null) {
            noDataTipsView.setText(true);
        }
        PageNavigator.setPullMode(listView, 20);
    }

    @Override
    public void showDeposits(List<LRDepositInfo> deposits) {
        if (deposits != null && deposits.size() > 0) {
            // Appends; a null or empty result changes nothing except the pull mode reset below.
            depositList.addAll(deposits);
            adapter.notifyDataSetChanged();
        }
        PageNavigator.setPullMode(listView, 20);
    }

    @Override
    public void showMoreDeposits(List<LRDepositInfo> deposits) {
        // Replaces the whole list; when nothing arrives the list stays empty and showLoading
        // switches the empty tip.
        depositList.clear();
        adapter.notifyDataSetChanged();
        if (deposits != null && deposits.size() > 0) {
            depositList.addAll(deposits);
            adapter.notifyDataSetChanged();
            PageNavigator.setPullMode(listView, 20);
        } else {
            showLoading();
        }
    }

    @Override
    public void hideLoading() {
        // Stops the refresh indicator after a load finishes.
        listView.onRefreshComplete();
    }
}
