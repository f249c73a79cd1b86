/*
 * Lists service orders in a pull-to-refresh swipe list and hands loading and cancelling to an
 * injected ServiceOrderPresenter. Pulling down or up calls presenter.loadOrders, passing the
 * current row count. The presenter answers through the view callbacks: showOrderList appends a
 * page, showMoreOrders replaces the list, and hideLoading ends the refresh. showOrderCallback
 * opens a reusable cancel dialog whose OK button calls presenter.cancelOrder. showEmpty toggles a
 * tip popup, and dismissing it posts ActionSuccessEvent. Views are bound in onViewCreated before
 * the list is set up, and the presenter's view and context are cleared in onDestroy.
 */
package cn.com.solmevo.zzc.ui.person;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.adapter.SROrderAdapter;
import cn.com.solmevo.zzc.callback.ServiceOrderBrowseView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerPersonComponent;
import cn.com.solmevo.zzc.event.ActionSuccessEvent;
import cn.com.solmevo.zzc.event.OrderCallback;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.network.response.entity.SRServiceOrder;
import cn.com.solmevo.zzc.presenter.ServiceOrderPresenter;
import cn.com.solmevo.rental.ui.BaseFragment;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.ui.view.NoDataTipsView;
import cn.com.solmevo.zzc.ui.view.dialog.CancelPopupDialog;
import cn.com.solmevo.zzc.ui.view.dialog.TipPopupWindow;
import cn.com.solmevo.zzc.ui.view.pullview.PullToRefreshSwipeBase;
import cn.com.solmevo.zzc.ui.view.pullview.PullToRefreshSwipeListView;

import com.tubb.smrv.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class ChargeOrderListFragment extends BaseFragment<ServiceOrderPresenter> implements ServiceOrderBrowseView {

    @BindView(R.id.list_view)
    PullToRefreshSwipeListView listView;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    /**
     * Passed to the adapter in initList; the show methods change this list and then call
     * notifyDataSetChanged.
     */
    private ArrayList<SRServiceOrder> orders = new ArrayList<>();

    private CancelPopupDialog cancelDialog;
    /**
     * Set by showCancelDialog and read only by the OK handler, so OK cancels the order from the
     * latest showOrderCallback.
     */
    private SRServiceOrder pendingCancelOrder;
    private TipPopupWindow tipPopup;
    private SROrderAdapter adapter;

    /**
     * Created at the end of initList and null before that, hence the null checks in the refresh
     * listener and showLoading.
     */
    private NoDataTipsView tipsView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_pull_list, null);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initList, which dereferences listView and rootView's siblings.
        ButterKnife.bind(this, view);
        if (presenter != null) {
            // Makes this fragment the target of the presenter's callbacks below; onDestroy undoes
            // it.
            presenter.setView(this);
            presenter.setContext(getContext());
        }
        initList();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerPersonComponent.builder().initialize(appComponent).build().injectChargeOrderListFragment(this);
    }

    private void initList() {
        adapter = new SROrderAdapter(this.context);
        adapter.setItems(orders);
        listView.setAdapter(adapter);
        // Both directions pass adapter.getCount() as the last argument, e.g. 20 once twenty rows
        // are shown; pull-down passes true and pull-up passes false.
        listView.setOnRefreshListener(new PullToRefreshSwipeBase.OnRefreshListener<SwipeMenuListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshSwipeBase<SwipeMenuListView> refreshView) {
                if (tipsView != null) tipsView.setText(false);
                presenter.loadOrders(true, ZZCApplication.getInstance().getUserId(), adapter.getCount());
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshSwipeBase<SwipeMenuListView> refreshView) {
                presenter.loadOrders(false, ZZCApplication.getInstance().getUserId(), adapter.getCount());
            }
        });
        // The tips view is attached to the inner SwipeMenuListView returned by getRefreshableView,
        // not to the pull wrapper.
        tipsView = PageNavigator.addEmptyTips(listView.getRefreshableView());
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onClickEffective(View view) {

    }

    @Override
    public void onItemClickEffective(AdapterView parent, View view, int position, long id) {

    }

    @Override
    public void showLoading() {
        if (tipsView != null) tipsView.setText(true);
        // showOrderList and the non-empty branch of showMoreOrders set the same mode value.
        PageNavigator.setPullMode(listView, 0x14);
    }

    @Override
    public void showOrderList(List<SRServiceOrder> orders) {
        // A null or empty page adds nothing and keeps the existing rows, but the pull mode is
        // still reset.
        if (orders != null && orders.size() > 0) {
            this.orders.addAll(orders);
            adapter.notifyDataSetChanged();
        }

        PageNavigator.setPullMode(listView, 0x14);
    }

    @Override
    public void showMoreOrders(List<SRServiceOrder> orders) {
        // The list is emptied and redrawn before the new data is checked, so a null or empty
        // result leaves no rows and falls through to showLoading.
        this.orders.clear();
        adapter.notifyDataSetChanged();
        if (orders != null && orders.size() > 0) {
            this.orders.addAll(orders);
            adapter.notifyDataSetChanged();
            PageNavigator.setPullMode(listView, 0x14);
        } else
            showLoading();
    }

    @Override
    public void hideLoading() {
        listView.onRefreshComplete();
    }

    @Override
    public void showError() {
        // Handles an error by requesting again with the same arguments a pull-down would use.
        presenter.loadOrders(true, ZZCApplication.getInstance().getUserId(), adapter.getCount());
    }

    @Override
    public void showEmpty() {
        // Built once and then reused; its dismiss listener posts a new ActionSuccessEvent each
        // time the popup closes.
        if (tipPopup == null)
            tipPopup = new TipPopupWindow(getContext(), new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    EventBusManager.getInstance().post(new ActionSuccessEvent());
                }
            });
        tipPopup.toggleWithTitle(rootView, R.string.action_success_text);
    }

    @Override
    public void showOrderCallback(OrderCallback callback) {
        // The callback's order becomes the pending order for the cancel dialog.
        showCancelDialog(callback.getOrder());
    }

    @Override
    public void onDestroy() {
        // Drops the view and context set in onViewCreated before the base teardown runs.
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        super.onDestroy();
    }

    private void showCancelDialog(final SRServiceOrder order) {
        // the dialog is reused, so the order to cancel is kept in a field
        pendingCancelOrder = order;
        if (cancelDialog == null)
            cancelDialog = new CancelPopupDialog(context, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.cancel_btn:
                            // The cancel button only dismisses the dialog and sends no request.
                            cancelDialog.dismiss();
                            break;
                        case R.id.ok_btn:
                            // Reads the field, not the order parameter, because this listener is
                            // created once and would otherwise always use the first order.
                            presenter.cancelOrder(ZZCApplication.getInstance().getUserId(), pendingCancelOrder.getServiceOrderId());
                            cancelDialog.dismiss();
                            break;
                    }
                }
            });
        cancelDialog.toggle(rootView);
    }

}
