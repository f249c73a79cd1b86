/*
 * Builds and submits a long-term booking request for vehicle models chosen earlier. The model list
 * and the per-vehicle deposit come from intent extras. initViews turns the models into booking
 * items, sets the expected pickup time to now and shows the deposit multiplied by the vehicle
 * count. Confirm checks login and then loads the user's authentication detail; only status 3
 * submits the booking, and other statuses lead to authentication pages. The presenter answers
 * through OrderDetailView: showOrderResult replaces the items and recomputes the price, and
 * showOrderData opens payment or success and closes this page.
 */
package cn.com.solmevo.zzc.ui.salerent;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.adapter.BookingWishAdapter;
import cn.com.solmevo.zzc.callback.OrderDetailView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerSaleRentComponent;
import cn.com.solmevo.zzc.event.BookingItemsHolder;
import cn.com.solmevo.zzc.network.request.LRBookingOrderForm;
import cn.com.solmevo.zzc.network.request.LRBookingOrderItem;
import cn.com.solmevo.zzc.network.response.LRBookingInfo;
import cn.com.solmevo.zzc.network.response.data.LROrderDataResp;
import cn.com.solmevo.zzc.network.response.entity.AuthDetail;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModeInfo;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModel;
import cn.com.solmevo.zzc.presenter.BookingPresenter;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.PinnedHeaderListView;
import cn.com.solmevo.zzc.ui.view.dialog.AuthPopupWindow;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ViewUtils;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 长租 选择心仪车辆(预约意向单)
 */
public class LRBookingWishActivity extends BaseActivity<BookingPresenter> implements OrderDetailView,
        OnDateSetListener, BookingWishAdapter.WishClickListener {

    private static final String TAG = LRBookingWishActivity.class.getSimpleName();
    /**
     * Result of ButterKnife.bind, released at the end of onDestroy.
     */
    Unbinder unbinder;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.list_view)
    PinnedHeaderListView listView;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.ok_btn)
    Button okBtn;

    /**
     * Created on the first showAuthPopup call and reused afterwards. Its click listener captures
     * the AuthDetail passed on that first call.
     */
    private AuthPopupWindow authPopupWindow;
    /**
     * Shares bookingInfo with this activity, so a new pickup time only needs notifyDataSetChanged.
     */
    private BookingWishAdapter adapter;
    /**
     * 心仪车型及预计取车时间
     */
    private LRBookingInfo bookingInfo = new LRBookingInfo();
    /**
     * 每辆车的定金
     */
    private double payMoney;
    /**
     * 预约的车辆明细
     */
    private ArrayList<LRBookingOrderItem> bookingItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lr_activity_booking_wish);
        unbinder = ButterKnife.bind(this);

        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(this);
        }

        if (getIntent().getExtras() != null) {
            bookingInfo.setVehicleModeInfoLis(
                    (ArrayList<LRVehicleModeInfo>) getIntent().getExtras().getSerializable("vehicleModeInfoList"));
            // The deposit per vehicle; getDouble returns 0.0 if the key is missing.
            payMoney = getIntent().getExtras().getDouble("payMoney");
        }
        initViews();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerSaleRentComponent.builder()
                .initialize(appComponent)
                .build()
                .injectBookingWishActivity(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    private void initViews() {
        topBar.setTitle(R.string.booking_wish_text);
        topBar.getTitleTv().setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);
        topBar.setRightText(R.string.set_detail_text, this);

        // 未选择取车时间时默认为当前时间
        bookingInfo.setTime(Calendar.getInstance().getTimeInMillis());
        // Built once from the models; afterwards the whole list is replaced only by
        // showOrderResult.
        bookingItems = buildBookingItems();

        adapter = new BookingWishAdapter(this, bookingInfo, payMoney, this);
        listView.setAdapter(adapter);

        // Total deposit = payMoney × countVehicles(). For example, 500.0 per vehicle with one item
        // renting 2 and one selling 1 gives 1500.0, which is formatted into the amount2_text
        // template.
        priceTv.setText(String.format(getString(R.string.amount2_text), ViewUtils.formatAmount(payMoney * countVehicles())));

        ViewUtils.setClickListener(okBtn, this);
    }

    @Override
    public void onClickEffective(View v) {
        switch (v.getId()) {
            case R.id.left_ll:
                finish();
                break;
            case R.id.right_ll:
                // Sends the current items to the list page; the 1 and the item count are passed to
                // BookingItemsHolder as given.
                PageNavigator.startBookingVehicleList(context, new BookingItemsHolder(bookingItems, 1, bookingItems.size()));
                break;
            case R.id.ok_btn:
                // When ensureLoggedIn returns false, no authentication detail is requested.
                if (PageNavigator.ensureLoggedIn(this)) {
                    presenter.loadAuthDetail(ZZCApplication.getInstance().getUserId());
                }
                break;
        }
    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onTipClick() {
        // This activity is passed as the OnDateSetListener, so the picked time arrives in
        // onDateSet.
        ViewUtils.showTimePicker(LRBookingWishActivity.this, this, LRBookingWishActivity.this);
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // Only the time changes; the adapter redraws from the bookingInfo it shares with this
        // activity.
        bookingInfo.setTime(millseconds);
        adapter.notifyDataSetChanged();
    }

    /**
     * 由心仪车型生成预约明细: 出售车型取 num, 出租车型取 num2
     */
    private ArrayList<LRBookingOrderItem> buildBookingItems() {
        ArrayList<LRBookingOrderItem> items = new ArrayList<>();
        for (LRVehicleModeInfo info : bookingInfo.getVehicleModeInfoLis()) {
            // Model groups with a type other than 1 or 2 contribute no items.
            if (info.getType() != 1 && info.getType() != 2) {
                continue;
            }
            for (LRVehicleModel model : info.getVehicleModelList()) {
                LRBookingOrderItem item = new LRBookingOrderItem();
                item.setVehicleModelId(model.getId());
                item.setIsOperate(model.getState());
                item.setPlateType(model.getPlateNumType());
                item.setTenancyYear(model.getYear());
                // Tenancy is the year count expressed in months, so 3 years gives 36.
                item.setTenancy(model.getYear() * 12);
                // Each item sets only one count: type 1 sets saleCount from num and type 2 sets
                // rentCount from num2. The other count keeps the item's default value.
                if (info.getType() == 1) {
                    item.setSaleCount(model.getNum());
                } else {
                    item.setRentCount(model.getNum2());
                }
                items.add(item);
            }
        }
        return items;
    }

    /**
     * 预约车辆总数
     */
    private int countVehicles() {
        int count = 0;
        for (LRBookingOrderItem item : bookingItems) {
            // Both counts are added for each item, because an item fills only one of them.
            count += item.getRentCount() + item.getSaleCount();
        }
        return count;
    }

    /**
     * 提交预约意向单
     */
    private void submitBooking() {
        LRBookingOrderForm form = new LRBookingOrderForm();
        form.setUserId(ZZCApplication.getInstance().getUserId());
        form.setBookingItems(bookingItems);
        // The expected start is the picked time, or the time at which initViews ran if none was
        // picked.
        form.setExpectedStartDate(bookingInfo.getTime());
        presenter.submitBooking(form);
    }

    private void showAuthPopup(final AuthDetail ad) {
        if (authPopupWindow == null) {
            authPopupWindow = new AuthPopupWindow(LRBookingWishActivity.this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // personal_tv sets auth type 1 and ent_tv sets type 2. Any other view leaves
                    // the type unchanged but still opens the authentication page.
                    switch (v.getId()) {
                        case R.id.personal_tv:
                            ad.setAuthType(1);
                            break;
                        case R.id.ent_tv:
                            ad.setAuthType(2);
                            break;
                        default:
                            break;
                    }
                    PageNavigator.startAuthIde(context, ad);
                    authPopupWindow.dismiss();
                }
            });
        }
        // Shows or hides the popup anchored on the root view.
        authPopupWindow.toggle(rootView);
    }

    @Override
    public void showAuthDetail(AuthDetail ad) {
        LoadingDialog.dismiss();
        // Status 2 or 4 opens the authentication success page, status 3 submits the booking, and
        // every other status opens the type popup.
        switch (ad.getStatus()) {
            case 2:
            case 4:
                PageNavigator.startAuthSuccess(context, ad);
                break;
            case 3:
                // Disabled while the submission is in flight; showLoading and hideLoading enable
                // it again.
                okBtn.setEnabled(false);
                submitBooking();
                break;
            default:
                showAuthPopup(ad);
                break;
        }
    }

    @Override
    public void showOrderResult(BookingItemsHolder holder) {
        // Replaces the items and recomputes the total with the same formula as initViews.
        bookingItems = holder.getBookingItems();
        priceTv.setText(String.format(getString(R.string.amount2_text), ViewUtils.formatAmount(payMoney * countVehicles())));
    }

    @Override
    public void showOrderData(LROrderDataResp data) {
        // needToPay 1 opens the payment page with the response's payMoney passed in both amount
        // positions. Any other value opens the success page with flag 1. In both cases this page
        // finishes.
        if (data.getNeedToPay() == 1) {
            PageNavigator.startWishPay(context, data.getFormId(), data.getApplyFormNo(), data.getPayMoney(),
                    data.getPayMoney(), bookingInfo.getTime());
        } else {
            PageNavigator.startWishSuccess(context, data.getFormId(), data.getApplyFormNo(), bookingInfo.getTime(), 1);
        }
        finish();
    }

    @Override
    public void showLoading() {
        // Here showLoading only re-enables the confirm button.
        okBtn.setEnabled(true);
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
        // Dismisses the loading dialog and lets the user press confirm again.
        okBtn.setEnabled(true);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        super.onDestroy();
        // Runs after super.onDestroy, so the bound views are null from this point on.
        unbinder.unbind();
    }
}
