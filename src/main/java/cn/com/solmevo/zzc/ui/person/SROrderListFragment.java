/*
 * Lists the user's short-rental orders in a pull-to-refresh list and acts on them. The presenter
 * loads orders by user id and row offset, then calls back into the ServiceOrderListView methods
 * here. Those methods append a page, replace the list, show the empty tip, or end the refresh. The
 * orders list is the one the adapter shows. Tapping a row opens the order details. The row action
 * arrives in showServiceOrder, which opens a pay popup, or posts a tab event and closes the host
 * activity. The pay and cancel dialogs share selectedOrder, and a successful payment on either
 * channel reloads the list.
 */
package cn.com.solmevo.zzc.ui.person;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.adapter.SROrderAdapter;
import cn.com.solmevo.zzc.callback.ServiceOrderListView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerPersonComponent;
import cn.com.solmevo.zzc.event.OrderCallback;
import cn.com.solmevo.zzc.event.ServiceOrderHolder;
import cn.com.solmevo.zzc.event.ViewStateHolder;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.network.request.SRPayOrderForm;
import cn.com.solmevo.zzc.network.response.entity.SRServiceOrder;
import cn.com.solmevo.zzc.network.response.entity.SRTravelBillInfo;
import cn.com.solmevo.zzc.presenter.ServiceOrderListPresenter;
import cn.com.solmevo.rental.ui.BaseFragment;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.ui.view.NoDataTipsView;
import cn.com.solmevo.zzc.ui.view.TabType;
import cn.com.solmevo.zzc.ui.view.dialog.CancelPopupDialog;
import cn.com.solmevo.zzc.ui.view.dialog.PayPopupWindow;
import cn.com.solmevo.zzc.ui.view.dialog.TipPopupWindow;
import cn.com.solmevo.zzc.ui.view.pullview.PullToRefreshSwipeBase;
import cn.com.solmevo.zzc.ui.view.pullview.PullToRefreshSwipeListView;
import cn.com.solmevo.zzc.util.PayResult;
import cn.com.solmevo.zzc.util.ToastUtil;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tubb.smrv.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 短租订单列表：点击进入订单详情，列表按钮按订单状态支付、取车或用车
 */
@SuppressLint("ValidFragment")
public class SROrderListFragment extends BaseFragment<ServiceOrderListPresenter> implements ServiceOrderListView {

    PullToRefreshSwipeListView listView;
    LinearLayout rootView;

    /**
     * The adapter is given this same list in initList. The list is never replaced, only cleared
     * and refilled, so changes show after notifyDataSetChanged.
     */
    private ArrayList<SRServiceOrder> orders = new ArrayList<>();
    private SROrderAdapter adapter;
    private NoDataTipsView tipsView;

    private PayPopupWindow payPopup;
    private CancelPopupDialog cancelDialog;
    private TipPopupWindow tipPopup;
    /**
     * This is the order the pay popup or cancel dialog acts on. Both dialogs are built once and
     * reused, so their listeners read this field instead of capturing an order.
     */
    private SRServiceOrder selectedOrder;
    /**
     * This channel goes into the pay form and to the pay page. It starts as "wx" and is
     * overwritten by the type chosen in the pay popup.
     */
    private String payChannel = "wx";

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_pull_list, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (PullToRefreshSwipeListView) view.findViewById(R.id.list_view);
        rootView = (LinearLayout) view.findViewById(R.id.root_view);
        // The presenter is linked to this view and context here. onDestroy sets both back to null.
        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(getContext());
        }
        // initList uses listView, so it must run after the lookups above. It also starts the first
        // load.
        initList();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerPersonComponent.builder().initialize(appComponent).build().injectSROrderListFragment(this);
    }

    private void initList() {
        adapter = new SROrderAdapter(this.context);
        adapter.setItems(orders);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(new PullToRefreshSwipeBase.OnRefreshListener<SwipeMenuListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshSwipeBase<SwipeMenuListView> refreshView) {
                // This puts the tip view into its false state, the opposite of what showLoading
                // sets when a refresh comes back empty.
                if (tipsView != null) tipsView.setText(false);
                // A pull-down passes true and a pull-up passes false. Both pass the current row
                // count as the offset; for example, 20 rows on screen gives 20.
                presenter.loadServiceOrders(true, ZZCApplication.getInstance().getUserId(), adapter.getCount());
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshSwipeBase<SwipeMenuListView> refreshView) {
                presenter.loadServiceOrders(false, ZZCApplication.getInstance().getUserId(), adapter.getCount());
            }
        });
        listView.setOnItemClickListener(this);
        // This tip view is used by showLoading and the pull-down handler, and both null-check it.
        tipsView = PageNavigator.addEmptyTips(listView.getRefreshableView());
        refreshList();
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onClickEffective(View view) {

    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
        // Reading the row through the AdapterView keeps positions right if the list wraps the
        // adapter with header rows. A null item is ignored.
        SRServiceOrder order = (SRServiceOrder) parent.getItemAtPosition(position);
        if (order != null) {
            PageNavigator.startServiceOrderInfo(context, order);
        }
    }

    @Override
    public void onDestroy() {
        // This undoes the links made in onViewCreated before the base teardown runs.
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        super.onDestroy();
    }

    /**
     * 列表为空
     */
    @Override
    public void showLoading() {
        // showMoreOrders calls this when a refresh returns no rows. It switches the tip view on
        // and passes the page size 20 to PageNavigator.setPullMode.
        if (tipsView != null) tipsView.setText(true);
        PageNavigator.setPullMode(listView, 20);
    }

    /**
     * 上拉加载的下一页
     */
    @Override
    public void showOrderList(List<SRServiceOrder> items) {
        // A non-empty page is appended to the shared list. A null or empty page leaves the rows
        // unchanged but still updates the pull mode.
        if (items != null && items.size() > 0) {
            orders.addAll(items);
            adapter.notifyDataSetChanged();
        }
        PageNavigator.setPullMode(listView, 20);
    }

    /**
     * 刷新后的第一页
     */
    @Override
    public void showMoreOrders(List<SRServiceOrder> items) {
        // The list is cleared and the adapter notified first, so a refresh with no rows shows the
        // empty tip instead of the old orders.
        orders.clear();
        adapter.notifyDataSetChanged();
        if (items != null && items.size() > 0) {
            orders.addAll(items);
            adapter.notifyDataSetChanged();
            PageNavigator.setPullMode(listView, 20);
        } else {
            showLoading();
        }
    }

    /**
     * 请求结束
     */
    @Override
    public void showError() {
        // This only ends the pull animation. The rows and tip are left as they are.
        listView.onRefreshComplete();
    }

    /**
     * 订单有变化，重新加载
     */
    @Override
    public void hideLoading() {
        refreshList();
    }

    @Override
    public void refreshList() {
        // This is the same call as a pull-down: true plus the current row count.
        presenter.loadServiceOrders(true, ZZCApplication.getInstance().getUserId(), adapter.getCount());
    }

    /**
     * 操作成功
     */
    @Override
    public void showEmpty() {
        // The popup is built once. Its dismiss listener reloads the list, so closing each success
        // message triggers a refresh.
        if (tipPopup == null) {
            tipPopup = new TipPopupWindow(getContext(), new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    refreshList();
                }
            });
        }
        tipPopup.toggleWithTitle(rootView, R.string.action_success_text);
    }

    @Override
    public void showOrderCallback(OrderCallback callback) {
        showCancelDialog(callback.getOrder());
    }

    /**
     * 列表项按钮：0 待支付、5 欠费时支付，1 已预订去取车，2 使用中去用车
     */
    @Override
    public void showServiceOrder(SRServiceOrder order) {
        // Statuses other than 0, 1, 2 and 5 do nothing. Statuses 1 and 2 post the same tab and
        // order, with holder codes 2 and 3 respectively, and then close the host activity.
        switch (order.getOrderStatus()) {
            case 0:
            case 5:
                showPayPopup(order);
                break;
            case 1:
                EventBusManager.getInstance().post(new ViewStateHolder(TabType.SHORTRENT, new ServiceOrderHolder(2, order)));
                getActivity().finish();
                break;
            case 2:
                EventBusManager.getInstance().post(new ViewStateHolder(TabType.SHORTRENT, new ServiceOrderHolder(3, order)));
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    private void showPayPopup(SRServiceOrder order) {
        // The order is stored before the popup may be created, so a reused popup's listener still
        // pays the latest order.
        selectedOrder = order;
        if (payPopup == null) {
            payPopup = new PayPopupWindow(context, new PayPopupWindow.PayListener() {
                @Override
                public void onPayTypeChosen(String payType) {
                    payChannel = payType;
                    // The channel is stored first because payOrder, and later showMessage, both
                    // read payChannel.
                    payOrder(selectedOrder);
                }
            });
        }
        payPopup.toggle(rootView);
    }

    private void payOrder(SRServiceOrder order) {
        // Only the first bill with paymentStatus 0 is paid. For example, bills with statuses 1, 0,
        // 0 pay the second one. With no bill list, or no such bill, nothing is sent and nothing is
        // shown.
        SRTravelBillInfo billInfo = null;
        if (order.getTravelBill() != null) {
            for (SRTravelBillInfo info : order.getTravelBill()) {
                // pays the first unpaid bill
                if (info.getPaymentStatus() == 0) {
                    billInfo = info;
                    break;
                }
            }
        }
        if (billInfo != null) {
            SRPayOrderForm form = new SRPayOrderForm();
            form.setAppId(1);
            form.setChannel(payChannel);
            form.setBillId(billInfo.getBillId());
            form.setUserId(ZZCApplication.getInstance().getUserId());
            presenter.payServiceOrder(form);
        }
    }

    private void showCancelDialog(final SRServiceOrder order) {
        // the dialog is reused, so the order to cancel is kept in a field
        selectedOrder = order;
        if (cancelDialog == null) {
            cancelDialog = new CancelPopupDialog(context, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.cancel_btn:
                            cancelDialog.dismiss();
                            break;
                        case R.id.ok_btn:
                            // This reads selectedOrder rather than the method parameter, because
                            // the listener is created only once and must act on the order from the
                            // latest call.
                            presenter.prepareRequest(ZZCApplication.getInstance().getUserId(), selectedOrder.getServiceOrderId());
                            cancelDialog.dismiss();
                            break;
                    }
                }
            });
        }
        cancelDialog.toggle(rootView);
    }

    /**
     * 支付单已生成，content 为支付参数，交给支付页
     */
    @Override
    public void showMessage(String content) {
        // A null or empty payload shows a data-error toast and opens no page.
        if (content == null || content.equals("")) {
            ToastUtil.show(R.string.data_err);
            return;
        }
        // Every channel goes through this same PageNavigator.startWxPay call, together with the
        // channel chosen earlier.
        PageNavigator.startWxPay(context, payChannel, content);
    }

    /**
     * 支付宝支付结果
     */
    @Override
    public void showParams(Map<String, String> params) {
        PayResult payResult = new PayResult(params);
        payResult.parse();
        String resultStatus = payResult.getResultStatus();
        // Only "9000" reloads the list. "4000" and "6001" each get their own toast. Any other
        // value, including null, shows the invalid-payment toast.
        if (TextUtils.equals(resultStatus, "9000")) {
            ToastUtil.show(R.string.pay_success_text);
            refreshList();
        } else if (TextUtils.equals(resultStatus, "4000")) {
            ToastUtil.show(R.string.pay_fail_text);
        } else if (TextUtils.equals(resultStatus, "6001")) {
            ToastUtil.show(R.string.pay_cancel_text);
        } else {
            ToastUtil.show(R.string.invalid_pay_text);
        }
    }

    /**
     * 微信支付结果
     */
    @Override
    public void showShareResult(BaseResp resp) {
        // 5: WeChat pay response
        if (resp.getType() == 5) {
            // For this response type, errCode 0 shows success and reloads the list, while -1 and
            // -2 each get a toast. Other codes and other response types pass silently.
            if (resp.errCode == 0) {
                ToastUtil.show(R.string.pay_success_text);
                refreshList();
            } else if (resp.errCode == -1) {
                ToastUtil.show(R.string.pay_fail_text);
            } else if (resp.errCode == -2) {
                ToastUtil.show(R.string.pay_cancel_text);
            }
        }
    }
}
