/*
 * Shows the confirmation page after a long-rent booking or rental succeeds, and lets the user go
 * on to the order or back. onCreate reads the order id, number, pickup time and type from the
 * intent extras. initViews then picks the title and status text from the type: 1 gives the booking
 * texts and any other value gives the rental texts. The order button opens the booking details for
 * type 1 or the order list otherwise. Each of the three clickable views closes this page.
 */
package cn.com.solmevo.zzc.ui.salerent;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.solmevo.app.R;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.callback.PopupView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerSaleRentComponent;
import cn.com.solmevo.zzc.network.response.entity.SRBookingOrderInfo;
import cn.com.solmevo.zzc.presenter.MessagePresenter;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.util.ViewUtils;

/**
 * 长租 预约/租车成功页面
 */
public class LRBookingWishSuccessActivity extends BaseActivity<MessagePresenter> implements PopupView {

    private static final String TAG = LRBookingWishSuccessActivity.class.getSimpleName();
    Unbinder unbinder;
    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.order_no_tv)
    TextView orderNoTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.order_btn)
    Button orderBtn;
    @BindView(R.id.home_btn)
    Button homeBtn;

    /**
     * 订单ID
     */
    private String orderId;
    /**
     * 订单编号
     */
    private String orderNo;
    /**
     * 预计取车时间
     */
    private long time;
    /**
     * 1 预约单, 2 租车单
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lr_activity_booking_wish_success);
        unbinder = ButterKnife.bind(this);

        // The presenter is attached only when present, and onDestroy detaches it under the same
        // check.
        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(this);
        }

        // If no extras arrive, orderId and orderNo stay null, time stays 0 and type stays 0. The
        // page then shows the rental texts.
        if (getIntent().getExtras() != null) {
            orderId = getIntent().getExtras().getString("orderId");
            orderNo = getIntent().getExtras().getString("orderNo");
            time = getIntent().getExtras().getLong("time");
            type = getIntent().getExtras().getInt("type");
        }
        initViews();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerSaleRentComponent.builder()
                .initialize(appComponent)
                .build()
                .injectBookingWishSuccessActivity(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        // This page takes no bus events, unlike LRBookingWishPayActivity, which enables them.
        return false;
    }

    private void initViews() {
        // The type check is an exact match on 1. Example: type 2, or a missing extra giving 0,
        // both select rent_success_text.
        topBar.setTitle(type == 1 ? R.string.booking_success_text : R.string.rent_success_text);
        topBar.getTitleTv().setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);

        statusTv.setText(type == 1 ? R.string.booking_success_tip_text : R.string.rent_success_tip_text);
        orderNoTv.setText(String.format(getString(R.string.order_no_format_text), orderNo));
        timeTv.setText(String.format(getString(R.string.take_time_format_text), ViewUtils.formatDate(time)));

        ViewUtils.setClickListener(orderBtn, this);
        ViewUtils.setClickListener(homeBtn, this);
    }

    @Override
    public void onClickEffective(View v) {
        switch (v.getId()) {
            case R.id.order_btn:
                if (type == 1) {
                    // Only the id is set on the info object handed to the booking details page.
                    SRBookingOrderInfo bookingOrderInfo = new SRBookingOrderInfo();
                    bookingOrderInfo.setId(orderId);
                    PageNavigator.startBookingOrderInfo(context, bookingOrderInfo);
                } else {
                    // The order list is opened for every type other than 1.
                    PageNavigator.startOrderList(context);
                }
                // Finishing after the new page starts removes this page from the back stack, so
                // Back from the next page does not return here.
                finish();
                break;
            // The back icon and the home button share the same handling: they only close the page.
            case R.id.left_ll:
            case R.id.home_btn:
                finish();
                break;
        }
    }

    /**
     * Item clicks are ignored on this page.
     */
    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onDestroy() {
        // Teardown runs in a fixed order: detach the presenter, run super, then unbind the views
        // once.
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        super.onDestroy();
        unbinder.unbind();
    }
}
