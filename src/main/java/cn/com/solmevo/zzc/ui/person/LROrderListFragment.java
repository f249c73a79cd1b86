/*
 * Shows the long-rent tab of the order page and also drives order payment. The list part works
 * like the order list activity: pulls call presenter.loadOrders, and the show methods replace or
 * append orderList and notify the adapter. For payment, showPayResult opens a type chooser. The
 * choice stores payOrder and payType and calls presenter.payOrder. showToast then either reports
 * an already completed payment or passes the returned content to the Alipay or WeChat helper. The
 * SDK outcome comes back through showParams for Alipay or showShareResult for WeChat. Each acts
 * only while payOrder is set and clears it. Successful payments and status changes end in
 * refreshOrders.
 */
package cn.com.solmevo.zzc.ui.person;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.rental.ui.BaseFragment;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.adapter.LROrderAdapter;
import cn.com.solmevo.zzc.callback.LongRentOrderActionView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerPersonComponent;
import cn.com.solmevo.zzc.network.response.entity.LROrderInfo;
import cn.com.solmevo.zzc.presenter.OrderPresenter;
import cn.com.solmevo.zzc.ui.view.NoDataTipsView;
import cn.com.solmevo.zzc.ui.view.dialog.PayPopupWindow;
import cn.com.solmevo.zzc.ui.view.pullview.PullToRefreshSwipeBase;
import cn.com.solmevo.zzc.ui.view.pullview.PullToRefreshSwipeListView;
import cn.com.solmevo.zzc.util.PayHelper;
import cn.com.solmevo.zzc.util.PayResult;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.UrlConfig;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tubb.smrv.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 长租订单列表(订单页的长租标签)
 */
public class LROrderListFragment extends BaseFragment<OrderPresenter> implements LongRentOrderActionView {
    private static final String TAG = LROrderListFragment.class.getSimpleName();

    @BindView(R.id.list_view)
    PullToRefreshSwipeListView listView;
    @BindView(R.id.root_view)
    LinearLayout rootView;

    private NoDataTipsView noDataTipsView;
    private LROrderAdapter adapter;
    private PayPopupWindow payPopup;
    /**
     * Created in onViewCreated with the configured app id. Used only to start WeChat payments in
     * showToast.
     */
    private IWXAPI wxApi;
    /**
     * 正在支付的订单
     */
    private LROrderInfo payOrder;
    /**
     * 支付方式
     */
    private String payType = "wx";

    /**
     * Handed to the adapter and changed in place by the show methods.
     */
    private ArrayList<LROrderInfo> orderList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent the inflater does not attach the root; the fragment adds the returned
        // view itself.
        return inflater.inflate(R.layout.activity_pull_list, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds against the inflated view, so the fields must not be used before onViewCreated.
        ButterKnife.bind(this, view);
        if (presenter != null) {
            presenter.setView(this);
            // Guarded for null. The view must be set before initViews, because initViews starts a
            // load.
            presenter.setContext(getContext());
        }
        wxApi = WXAPIFactory.createWXAPI(getContext(), UrlConfig.WX_APP_ID);
        initViews();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerPersonComponent.builder().initialize(appComponent).build().injectLROrderListFragment(this);
    }

    private void initViews() {
        adapter = new LROrderAdapter(context);
        adapter.setItems(orderList);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(new PullToRefreshSwipeBase.OnRefreshListener<SwipeMenuListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshSwipeBase<SwipeMenuListView> refreshView) {
                if (noDataTipsView != null) {
                    noDataTipsView.setText(false);
                }
                // Resets the empty tip with false, then sends true and the current adapter count.
                presenter.loadOrders(true, ZZCApplication.getInstance().getUserId(), null, adapter.getCount());
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshSwipeBase<SwipeMenuListView> refreshView) {
                // Pull-up sends false with the count already shown.
                presenter.loadOrders(false, ZZCApplication.getInstance().getUserId(), null, adapter.getCount());
            }
        });
        listView.setOnItemClickListener(this);

        // Casts the refreshable view to ListView so the empty tip can be attached to it.
        noDataTipsView = PageNavigator.addEmptyTips((ListView) listView.getRefreshableView());

        // Starts the first load as soon as the list is wired.
        refreshOrders();
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onClickEffective(View v) {
    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
        // Shifts the clicked position down by one before indexing. Example: position 2 opens
        // orderList.get(1).
        PageNavigator.startOrderInfo(context, orderList.get(position - 1));
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter before super.onDestroy(), so no callback reaches a destroyed
        // fragment.
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        super.onDestroy();
    }

    /**
     * 重新加载第一页
     */
    @Override
    public void refreshOrders() {
        // The common reload path: it sends true and the adapter count. Successful payments and
        // every status change end here.
        presenter.loadOrders(true, ZZCApplication.getInstance().getUserId(), null, adapter.getCount());
    }

    /**
     * 无订单
     */
    @Override
    public void showLoading() {
        if (noDataTipsView != null) {
            noDataTipsView.setText(true);
        }
        // Sets the empty tip with true and resets the pull mode with 20.
        PageNavigator.setPullMode(listView, 20);
    }

    @Override
    public void hideLoading() {
        // Only ends the refreshing state. The data stays as it was.
        listView.onRefreshComplete();
    }

    @Override
    public void showError() {
        listView.onRefreshComplete();
    }

    /**
     * 追加下一页订单
     */
    @Override
    public void showOrderList(List<LROrderInfo> items) {
        // A null or empty page leaves orderList untouched, but the pull mode is still reset.
        if (items != null && items.size() > 0) {
            orderList.addAll(items);
            adapter.notifyDataSetChanged();
        }
        PageNavigator.setPullMode(listView, 20);
    }

    /**
     * 刷新第一页订单
     */
    @Override
    public void showMoreOrders(List<LROrderInfo> items) {
        // items must be non-null, because addAll would throw on null.
        orderList.clear();
        orderList.addAll(items);
        adapter.notifyDataSetChanged();
        PageNavigator.setPullMode(listView, 20);
    }

    /**
     * 确认提车
     */
    @Override
    public void showOrderInfo(LROrderInfo order) {
        // Passes only the order's id on to the presenter.
        presenter.loadOrderDetail(order.getId());
    }

    /**
     * 申请退款(取消订单)
     */
    @Override
    public void showOrderUpdate(LROrderInfo order) {
        // Sends the order id to returnOrder.
        presenter.returnOrder(order.getId());
    }

    @Override
    public void showOrderStatus(String action, LROrderInfo order) {
        // Ignores both the action and the order; any status change triggers a full reload.
        refreshOrders();
    }

    /**
     * 支付订单: 选择支付方式
     */
    @Override
    public void showPayResult(final LROrderInfo order) {
        // Builds a new popup on each call, so the listener always captures the order just passed
        // in.
        payPopup = new PayPopupWindow(context, new PayPopupWindow.PayListener() {
            @Override
            public void onPayTypeChosen(String type) {
                // Stored before the request, so showToast picks the right channel and the result
                // callbacks know a payment is pending.
                payOrder = order;
                payType = type;
                presenter.payOrder(order.getId(), ZZCApplication.getInstance().getUserId(), type);
            }
        });
        payPopup.toggle(rootView);
    }

    /**
     * 下单成功, 调起支付
     */
    @Override
    public void showToast(String content, String formNo) {
        // Empty content, null or "", counts as already paid: it shows the success toast and
        // reloads without calling an SDK. Otherwise only exactly "alipay" goes to Alipay, and any
        // other type, including the default "wx", goes to WeChat.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(R.string.pay_success_text);
            refreshOrders();
        } else if (payType.equals("alipay")) {
            PayHelper.payByAlipay(content, getActivity());
        } else {
            PayHelper.payByWechat(content, wxApi);
        }
    }

    /**
     * 支付宝支付结果
     */
    @Override
    public void showParams(Map<String, String> params) {
        // Results with no pending payOrder are dropped. Clearing payOrder first means a repeated
        // result is handled only once.
        if (payOrder == null) {
            return;
        }
        payOrder = null;
        PayResult payResult = new PayResult(params);
        payResult.parse();
        String resultStatus = payResult.getResultStatus();
        // The mapping is: "9000" shows success and reloads, "4000" shows failure, "6001" shows
        // cancelled, and any other status shows the invalid-payment text.
        if (TextUtils.equals(resultStatus, "9000")) {
            ToastUtil.show(R.string.pay_success_text);
            refreshOrders();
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
        if (payOrder == null) {
            return;
        }
        payOrder = null;
        // Only pay-type responses are checked. errCode 0 shows success and reloads, -1 shows
        // failure and -2 shows cancelled. Any other code shows nothing, yet payOrder has already
        // been cleared.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == 0) {
                ToastUtil.show(R.string.pay_success_text);
                refreshOrders();
            } else if (resp.errCode == -1) {
                ToastUtil.show(R.string.pay_fail_text);
            } else if (resp.errCode == -2) {
                ToastUtil.show(R.string.pay_cancel_text);
            }
        }
    }
}
