/*
 * Shows the signed-in user's booking orders in a pull-to-refresh swipe list and lets each row open
 * that order's detail page. A presenter does the loading: the fragment hands it the user id and
 * the adapter's current row count, and the presenter answers through the BookingListView
 * callbacks. showBookings appends rows and showMoreBookings replaces them. Both work on one
 * orderList that the adapter was given in initViews. The presenter must get its view and context
 * before initViews runs, because initViews ends by starting the first load.
 */
package cn.com.solmevo.zzc.ui.person;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.rental.ui.BaseFragment;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.adapter.LRBookingOrderAdapter;
import cn.com.solmevo.zzc.callback.BookingListView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerPersonComponent;
import cn.com.solmevo.zzc.network.response.entity.SRBookingOrderInfo;
import cn.com.solmevo.zzc.presenter.BookingOrderListPresenter;
import cn.com.solmevo.zzc.ui.view.NoDataTipsView;
import cn.com.solmevo.zzc.ui.view.dialog.TipPopupWindow;
import cn.com.solmevo.zzc.ui.view.pullview.PullToRefreshSwipeBase;
import cn.com.solmevo.zzc.ui.view.pullview.PullToRefreshSwipeListView;

import com.tubb.smrv.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

public class LRBookingOrderListFragment extends BaseFragment<BookingOrderListPresenter> implements BookingListView {
    private static final String TAG = LRBookingOrderListFragment.class.getSimpleName();

    @BindView(R.id.list_view)
    PullToRefreshSwipeListView listView;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    private NoDataTipsView noDataTipsView;
    private LRBookingOrderAdapter adapter;
    private TipPopupWindow tipPopup;

    /**
     * The adapter receives this same list instance in initViews, so rows change only by mutating
     * it and calling notifyDataSetChanged; assigning a new list here would leave the adapter
     * showing the old one.
     */
    private ArrayList<SRBookingOrderInfo> orderList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so its root is not attached here; the
        // fragment framework attaches the returned view.
        return inflater.inflate(R.layout.activity_pull_list, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initViews, which uses listView at once.
        ButterKnife.bind(this, view);
        // The presenter is wired only when injection supplied it, but initViews later calls it
        // without a null check.
        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(getContext());

        }
        initViews();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Fills the injected fields, including presenter, from a PersonComponent built on top of
        // the application component.
        DaggerPersonComponent.builder().initialize(appComponent).build().injectBookingOrderListFragment(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initViews() {
        adapter = new LRBookingOrderAdapter(context);
        adapter.setItems(orderList);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(new PullToRefreshSwipeBase.OnRefreshListener<SwipeMenuListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshSwipeBase<SwipeMenuListView> refreshView) {
                if (noDataTipsView != null) {
                    noDataTipsView.setText(false);
                }
                // A pull-down passes true and the current row count, and resets the empty tip to
                // its false state first.
                presenter.loadBookingOrderList(true, ZZCApplication.getInstance().getUserId(), null, adapter.getCount());
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshSwipeBase<SwipeMenuListView> refreshView) {
                // A pull-up passes false with the current row count, so with 10 rows shown the
                // presenter is asked with 10.
                presenter.loadBookingOrderList(false, ZZCApplication.getInstance().getUserId(), null, adapter.getCount());
            }
        });
        listView.setOnItemClickListener(this);

        // The empty-list tip is attached to the inner list returned by getRefreshableView, not to
        // the pull-to-refresh wrapper.
        noDataTipsView = PageNavigator.addEmptyTips((ListView) listView.getRefreshableView());

        // Starts the first load, because showError here just repeats the pull-down request.
        showError();
    }


    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onClickEffective(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
        // The click position is reduced by one before indexing orderList, so position 1 opens the
        // first order.
        PageNavigator.startBookingOrderInfo(context, orderList.get(position - 1));
    }

    @Override
    public void onDestroy() {
        // Detaches view and context so later presenter callbacks do not touch a destroyed
        // fragment.
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        super.onDestroy();
    }


    @Override
    public void showLoading() {
        if (noDataTipsView != null) {
            // Puts the empty-list tip in its true state; a pull-down sets it back to false.
            noDataTipsView.setText(true);
        }
        PageNavigator.setPullMode(listView, 20);
    }

    @Override
    public void showBookings(List<SRBookingOrderInfo> bookings) {
        if (bookings != null && bookings.size() > 0) {
            // Appends rather than replaces, so repeated calls grow the list; a null or empty
            // result leaves rows untouched.
            orderList.addAll(bookings);
            adapter.notifyDataSetChanged();
        }
        // The pull mode is reset whether or not rows arrived.
        PageNavigator.setPullMode(listView, 20);
    }

    @Override
    public void showMoreBookings(List<SRBookingOrderInfo> bookings) {
        // Clears first, so an empty or null result leaves the list empty and falls through to the
        // showLoading tip state.
        orderList.clear();
        adapter.notifyDataSetChanged();
        if (bookings != null && bookings.size() > 0) {
            orderList.addAll(bookings);
            adapter.notifyDataSetChanged();
            PageNavigator.setPullMode(listView, 20);
        } else {
            showLoading();
        }
    }

    @Override
    public void hideLoading() {
        // Ends the refresh indicator started by a pull.
        listView.onRefreshComplete();
    }

    @Override
    public void showError() {
        // Re-requests with the first-load flag true and the current row count.
        presenter.loadBookingOrderList(true, ZZCApplication.getInstance().getUserId(), null, adapter.getCount());
    }

    @Override
    public void showEmpty() {

    }

    private void showTipPopup(int title) {
        if (null == tipPopup) {
            tipPopup = new TipPopupWindow(context, new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        }
        tipPopup.toggleWithTitle(rootView, title);
    }

}
