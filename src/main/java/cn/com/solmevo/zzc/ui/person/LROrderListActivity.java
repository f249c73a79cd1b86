/*
 * Shows the current user's long-rent orders in a pull-to-refresh list. Pull-down and pull-up both
 * call presenter.loadOrders, with true or false first and the adapter's current count last. The
 * presenter's results arrive through showMoreOrders, which replaces orderList, or showOrderList,
 * which appends to it. Both then notify the adapter and reset the pull mode. orderList is the list
 * the adapter was given, so the show methods change it in place. Item taps open the order's detail
 * page.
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
import cn.com.solmevo.zzc.adapter.LROrderAdapter;
import cn.com.solmevo.zzc.callback.LongRentOrderListView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerPersonComponent;
import cn.com.solmevo.zzc.network.response.entity.LROrderInfo;
import cn.com.solmevo.zzc.presenter.OrderListPresenter;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.NoDataTipsView;
import cn.com.solmevo.zzc.ui.view.pullview.PullToRefreshSwipeBase;
import cn.com.solmevo.zzc.ui.view.pullview.PullToRefreshSwipeListView;

import com.tubb.smrv.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 长租订单列表
 */
public class LROrderListActivity extends BaseActivity<OrderListPresenter> implements LongRentOrderListView {

    private static final String TAG = LROrderListActivity.class.getSimpleName();
    /**
     * Kept from bind() so onDestroy can clear the bound view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.list_view)
    PullToRefreshSwipeListView listView;

    private NoDataTipsView noDataTipsView;
    private LROrderAdapter adapter;
    /**
     * Handed to the adapter in initViews. Every change to it is followed by notifyDataSetChanged.
     */
    private ArrayList<LROrderInfo> orderList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lr_activity_order_list);
        unbinder = ButterKnife.bind(this);

        // Guarded for null. The view must be set before initViews, because initViews triggers the
        // first load.
        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(this);
        }
        initViews();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerPersonComponent.builder().initialize(appComponent).build().injectLROrderListActivity(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    private void initViews() {
        topBar.setTitle(R.string.tab_sale_rental2_text);
        topBar.getTitleTv().setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);

        adapter = new LROrderAdapter(context);
        adapter.setItems(orderList);
        listView.setAdapter(adapter);
        // This activity is the item listener, so taps reach onItemClickEffective.
        listView.setOnItemClickListener(this);
        listView.setOnRefreshListener(new PullToRefreshSwipeBase.OnRefreshListener<SwipeMenuListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshSwipeBase<SwipeMenuListView> refreshView) {
                if (noDataTipsView != null) {
                    // A pull-down resets the empty tip with false before reloading.
                    noDataTipsView.setText(false);
                }
                // The true flag and the current adapter count go to the presenter.
                presenter.loadOrders(true, ZZCApplication.getInstance().getUserId(), null, adapter.getCount());
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshSwipeBase<SwipeMenuListView> refreshView) {
                // Pull-up sends false, with the count of orders already shown.
                presenter.loadOrders(false, ZZCApplication.getInstance().getUserId(), null, adapter.getCount());
            }
        });
        // Casts the refreshable view to ListView to attach the empty tip. Later callbacks change
        // that tip's text.
        noDataTipsView = PageNavigator.addEmptyTips((ListView) listView.getRefreshableView());

        // Starts the first load as soon as the views are ready.
        showEmpty();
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
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
        // Shifts the clicked position down by one before indexing. Example: position 1 opens
        // orderList.get(0).
        PageNavigator.startOrderInfo(context, orderList.get(position - 1));
    }

    /**
     * 追加下一页订单
     */
    @Override
    public void showOrderList(List<LROrderInfo> items) {
        // A null or empty page changes nothing, but the pull mode is still reset below.
        if (items != null && items.size() > 0) {
            orderList.addAll(items);
            adapter.notifyDataSetChanged();
        }
        // Called with 20 after every result path.
        PageNavigator.setPullMode(listView, 20);
    }

    /**
     * 刷新第一页订单
     */
    @Override
    public void showMoreOrders(List<LROrderInfo> items) {
        // items must be non-null here, because addAll would throw on null.
        orderList.clear();
        orderList.addAll(items);
        adapter.notifyDataSetChanged();
        PageNavigator.setPullMode(listView, 20);
    }

    /**
     * 无订单
     */
    @Override
    public void showLoading() {
        if (noDataTipsView != null) {
            // Switches the empty tip with true and resets the pull mode.
            noDataTipsView.setText(true);
        }
        PageNavigator.setPullMode(listView, 20);
    }

    /**
     * 请求结束
     */
    @Override
    public void showError() {
        // Ends the list's refreshing state, without touching the data.
        listView.onRefreshComplete();
    }

    /**
     * 订单有变化, 重新加载
     */
    @Override
    public void showEmpty() {
        // Reloads with true and the current adapter count.
        presenter.loadOrders(true, ZZCApplication.getInstance().getUserId(), null, adapter.getCount());
    }

    @Override
    public void hideLoading() {
        // Goes through showEmpty, so this callback also triggers a reload.
        showEmpty();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        super.onDestroy();
        // Runs after super.onDestroy(). It nulls topBar and listView, so nothing may touch them
        // afterwards.
        unbinder.unbind();
    }
}
