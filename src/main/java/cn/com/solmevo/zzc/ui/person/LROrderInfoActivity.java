/*
 * Shows one long-rent order, passed in through the launching intent, as a single-row
 * pull-to-refresh list. It also offers cancel and confirm buttons. The order's id drives the
 * presenter calls: showLoading requests it through payBooking on open and on each pull-down, and
 * the cancel and confirm buttons send it to cancelBooking and confirmBooking. When the presenter
 * returns data through showOrderInfo, the stored order is replaced, so later button presses use
 * the returned order's id. View binding and presenter wiring must both happen before initViews,
 * which issues the first request.
 */
package cn.com.solmevo.zzc.ui.person;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.solmevo.app.R;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.zzc.adapter.SROrderInfoAdapter;
import cn.com.solmevo.zzc.callback.LongRentOrderView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerPersonComponent;
import cn.com.solmevo.zzc.network.response.entity.LROrderInfo;
import cn.com.solmevo.zzc.presenter.BookingInfoPresenter;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.dialog.FeedbackPopupWindow;
import cn.com.solmevo.zzc.ui.view.dialog.SignPopupWindow;
import cn.com.solmevo.zzc.ui.view.dialog.TipPopupWindow;
import cn.com.solmevo.zzc.ui.view.pullview.PullToRefreshBase;
import cn.com.solmevo.zzc.ui.view.pullview.PullToRefreshListView;
import cn.com.solmevo.zzc.util.ViewUtils;

import java.util.ArrayList;

public class LROrderInfoActivity extends BaseActivity<BookingInfoPresenter> implements LongRentOrderView {
    private static final String TAG = LROrderInfoActivity.class.getSimpleName();
    Unbinder unbinder;
    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.list_view)
    PullToRefreshListView listView;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.pay_time_tv)
    TextView payTimeTv;
    @BindView(R.id.btn_ll)
    LinearLayout btnLl;
    @BindView(R.id.pay_ll)
    LinearLayout payLl;
    @BindView(R.id.cancel_btn)
    Button cancelBtn;
    @BindView(R.id.take_comp_btn)
    Button takeCompBtn;

    private TipPopupWindow tipPopup;
    private SignPopupWindow signPopup;
    private FeedbackPopupWindow feedbackPopup;

    /**
     * Starts as the intent's order and is replaced by each showOrderInfo result; the button
     * handlers and showLoading read it.
     */
    private LROrderInfo orderInfo;
    private SROrderInfoAdapter adapter;
    /**
     * Holds at most one order; the adapter shows this same list instance.
     */
    private ArrayList<LROrderInfo> orderList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lr_activity_order_info);
        unbinder = ButterKnife.bind(this);

        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(this);
        }
        initViews();
    }

    private void initViews() {
        // The activity must be launched with extras holding a Serializable LROrderInfo under
        // "orderInfo"; without extras getExtras returns null and this line throws.
        orderInfo = (LROrderInfo) getIntent().getExtras().getSerializable("orderInfo");

        topBar.setTitle(R.string.order2_text);
        topBar.getTitleTv().setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);
        topBar.hideRight();

        adapter = new SROrderInfoAdapter(this);
        adapter.setItems(orderList);
        listView.setAdapter(adapter);
        // Only pull-down does anything; pull-up is deliberately a no-op because there is a single
        // order.
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                showLoading();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        listView.setOnItemClickListener(this);

        // These clicks go to onClickEffective, which switches on the view id.
        ViewUtils.setOnClickListener(cancelBtn, this);
        ViewUtils.setOnClickListener(payLl, this);
        ViewUtils.setOnClickListener(takeCompBtn, this);

        showLoading();
    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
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
            case R.id.cancel_btn:
                // Uses the id of whichever order was last stored, the intent's or the latest
                // presenter result.
                presenter.cancelBooking(orderInfo.getId());
                break;
            case R.id.take_comp_btn:
                presenter.confirmBooking(orderInfo.getId());
                break;
        }
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerPersonComponent.builder().initialize(appComponent).build().injectLROrderInfoActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        // Unbinding nulls the bound views before the base class finishes destroying.
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void showOrderInfo(LROrderInfo orderInfo) {
        this.orderInfo = orderInfo;
        // Clearing and adding keeps exactly one row, the newest order.
        orderList.clear();
        adapter.notifyDataSetChanged();
        orderList.add(orderInfo);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        // Sends the current order's id to payBooking; this is the request made on open and on
        // pull-down.
        presenter.payBooking(orderInfo.getId());
    }

    @Override
    public void showError() {
        // Errors and successful loads both just end the refresh indicator.
        listView.onRefreshComplete();
    }

    @Override
    public void hideLoading() {
        listView.onRefreshComplete();
    }



}
