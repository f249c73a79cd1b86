/*
 * Shows one rental or sale booking order and chooses which action buttons to offer from the
 * order's status and its assignment, attendance, appointment and transaction records. The order
 * passed in the intent supplies the id, and initViews immediately asks BookingOrderPresenter to
 * reload it. The presenter returns the fresh order through showBookingInfo, which refills the
 * one-item list and rebuilds the buttons. Button taps call the presenter to cancel, refund,
 * evaluate or sign in, or navigate to booking payment. Sign-in first goes through a location step
 * that startLocating begins and showLocation finishes, and every branch checks rent details before
 * falling back to sale details.
 */
package cn.com.solmevo.zzc.ui.person;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.adapter.LRBookingOrderInfoAdapter;
import cn.com.solmevo.zzc.callback.BookingOrderView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerPersonComponent;
import cn.com.solmevo.zzc.network.request.LREvaluateForm;
import cn.com.solmevo.zzc.network.response.entity.LRApplyAppointment;
import cn.com.solmevo.zzc.network.response.entity.LRApplyAssignment;
import cn.com.solmevo.zzc.network.response.entity.LRApplyAttendance;
import cn.com.solmevo.zzc.network.response.entity.LRApplyTransaction;
import cn.com.solmevo.zzc.network.response.entity.LROrderDetail;
import cn.com.solmevo.zzc.network.response.entity.SRBookingOrderInfo;
import cn.com.solmevo.zzc.presenter.BookingOrderPresenter;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.dialog.FeedbackPopupWindow;
import cn.com.solmevo.zzc.ui.view.dialog.SignPopupWindow;
import cn.com.solmevo.zzc.ui.view.dialog.TipPopupWindow;
import cn.com.solmevo.zzc.ui.view.pullview.PullToRefreshBase;
import cn.com.solmevo.zzc.ui.view.pullview.PullToRefreshListView;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import com.amap.api.location.AMapLocation;

import java.util.ArrayList;

/**
 * The presenter comes from BaseActivity, typed as BookingOrderPresenter, and this activity is its
 * BookingOrderView, so presenter results arrive through the overridden view methods below.
 */
public class LRBookingOrderInfoActivity extends BaseActivity<BookingOrderPresenter> implements BookingOrderView {

    private static final String TAG = LRBookingOrderInfoActivity.class.getSimpleName();

    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.btn_ll)
    LinearLayout btnLl;
    @BindView(R.id.cancel_btn)
    LinearLayout cancelBtn;
    @BindView(R.id.ok_btn)
    LinearLayout okBtn;
    @BindView(R.id.sign_ll)
    LinearLayout signLl;
    @BindView(R.id.sign_iv)
    ImageView signIv;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.list_view)
    PullToRefreshListView listView;

    @BindView(R.id.rent_btn)
    Button rentBtn;

    @BindView(R.id.cancel_iv)
    ImageView cancelIv;
    /**
     * The text of this view decides what a tap on cancel_btn does, even while it is hidden and
     * cancel2Tv shows the label instead.
     */
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.ok_iv)
    ImageView okIv;
    @BindView(R.id.ok_tv)
    TextView okTv;
    @BindView(R.id.cancel2_tv)
    TextView cancel2Tv;

    private LRBookingOrderInfoAdapter adapter;

    // 数据集
    private ArrayList<SRBookingOrderInfo> orderInfos = new ArrayList<>();
    Unbinder unbinder;

    /**
     * Current order: taken from the intent extra, then replaced by each showBookingInfo result;
     * every click handler and every reload reads the id and sub-records from here.
     */
    private SRBookingOrderInfo orderInfo;
    private TipPopupWindow tipPopupWindow;
    /**
     * Created on first use and reused for every later sign-in.
     */
    private SignPopupWindow signPopupWindow;
    private FeedbackPopupWindow feedbackPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lr_activity_order_book_info);
        // Binding must come after setContentView so the annotated views exist in the inflated
        // layout.
        unbinder = ButterKnife.bind(this);
        if (presenter != null) {
            // The view is attached before initViews, because initViews ends by calling
            // hideLoading, which asks the presenter to load the order.
            presenter.setView(this);
            presenter.setContext(this);
        }
        initViews();
    }

    private void initViews() {
        Bundle bundle = getIntent().getExtras();
        // The intent must carry an SRBookingOrderInfo under "orderInfo"; buttons tapped before the
        // first reload result use this copy.
        orderInfo = (SRBookingOrderInfo) bundle.getSerializable("orderInfo");

        topBar.setTitle(R.string.order2_text);
        topBar.getTitleTv().setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        // This activity is passed as the click listener for the back icon, so its tap lands in
        // onClickEffective.
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);
        topBar.hideRight();

        adapter = new LRBookingOrderInfoAdapter(this);
        // The adapter is handed orderInfos; showBookingInfo changes this list and then notifies
        // the adapter.
        adapter.setItems(orderInfos);
        listView.setAdapter(adapter);
        // Pull-down reloads the order through hideLoading; pull-up does nothing because the list
        // only ever holds one order.
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                hideLoading();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        listView.setOnItemClickListener(this);

        ViewUtils.setClickListener(cancelBtn, this);
        ViewUtils.setClickListener(okBtn, this);
        ViewUtils.setClickListener(signLl, this);
        ViewUtils.setClickListener(rentBtn, this);

        // Starts the first load, so the screen is filled from the presenter's response rather than
        // from the intent copy.
        hideLoading();
    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    /**
     * True from the first sign tap until showLocation handles a location; repeated taps while it
     * is set are ignored.
     */
    private boolean locating = false;

    @Override
    public void onClickEffective(View view) {
        switch (view.getId()) {
            case R.id.left_ll:
                finish();
                break;
            case R.id.cancel_btn: {
                // The action is chosen by the label the status logic last wrote into cancelTv: the
                // refund label refunds, and either cancel label cancels the booking.
                if (cancelTv.getText().equals(getString(R.string.return_pay_text))) {
                    // 退款
                    presenter.returnOrder(orderInfo.getId());
                }
                else if (cancelTv.getText().equals(getString(R.string.cancel2_btn_text))
                        || cancelTv.getText().equals(getString(R.string.cancel_btn3_text))) {
                    // 取消预约单
                    presenter.cancelBookingOrder(orderInfo.getId());
                }
            }
            break;
            case R.id.ok_btn:
                showFeedbackPopup();
                break;
            case R.id.rent_btn: {
                // Takes the first rent detail and the rent assignment's org id, or else the first
                // sale detail and the sale assignment's org id.
                LROrderDetail pd = null;
                String assignedOrgId = null;
                if (orderInfo.getRentDetails() != null && orderInfo.getRentDetails().size() > 0) {
                    pd = orderInfo.getRentDetails().get(0);
                    assignedOrgId = orderInfo.getRentApplyAssignment().getAssignedOrgId();
                }
                else if (orderInfo.getSaleDetails() != null && orderInfo.getSaleDetails().size() > 0) {
                    pd = orderInfo.getSaleDetails().get(0);
                    assignedOrgId = orderInfo.getSaleApplyAssignment().getAssignedOrgId();
                }

                // With no rent or sale details the org id stays null and only a toast appears; pd
                // is read only on the else path, where a detail was found.
                if (assignedOrgId == null || assignedOrgId.equals("")) {
                    ToastUtil.showToast(R.string.rent_tip_text);
                }
                else {
                    PageNavigator.startBookingPay(context, pd.getVehicleModelId(), orderInfo.getApplyTime(),
                            pd.getQuantity(), assignedOrgId, orderInfo.getId());
                }
            }
            break;
            case R.id.sign_ll: {
                // If the matching attendance already has a non-empty place, the popup is shown
                // with that stored place and no new location; otherwise a location is fetched
                // first.
                if (orderInfo.getRentDetails() != null && orderInfo.getRentDetails().size() > 0) {
                    if (orderInfo.getRentApplyAttendance() != null && orderInfo.getRentApplyAttendance().getPlace() != null
                            && !orderInfo.getRentApplyAttendance().getPlace().equals("")) {
                        showSignInfo(orderInfo.getRentApplyAttendance(), null);
                    }
                    else {
                        startLocating();
                    }
                }
                else if (orderInfo.getSaleDetails() != null && orderInfo.getSaleDetails().size() > 0) {
                    if (orderInfo.getSaleApplyAttendance() != null && orderInfo.getSaleApplyAttendance().getPlace() != null
                            && !orderInfo.getSaleApplyAttendance().getPlace().equals("")) {
                        showSignInfo(orderInfo.getSaleApplyAttendance(), null);
                    }
                    else {
                        startLocating();
                    }
                }
                else {
                    // With neither detail list, startLocating still runs, but showLocation will
                    // then only clear the flag and close the dialog without opening a popup.
                    startLocating();
                }
            }
            break;
        }
    }

    /**
     * Sets the locating flag and shows the loading dialog; the popup opens only when showLocation
     * receives a location.
     */
    private void startLocating() {
        // 开始获取地址经纬度
        if (!locating) {
            locating = true;
            LoadingDialog.show(context);
            // If the application already holds a location, it is used at once; otherwise the
            // dialog stays open and locating stays true until showLocation is called.
            if (ZZCApplication.getInstance().getLocation() != null) {
                showLocation(ZZCApplication.getInstance().getLocation());
            }
        }
    }

    private void showFeedbackPopup() {
        // The popup and its click listener are created once; the listener reads orderInfo when
        // tapped, so it uses the latest reloaded order.
        if (feedbackPopupWindow == null) {
            feedbackPopupWindow = new FeedbackPopupWindow(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int evaluate = feedbackPopupWindow.getEvaluateScore();
                    int vehicleScore = feedbackPopupWindow.getVehicleScore();
                    String content = feedbackPopupWindow.getContent();
                    // The general score is checked before the vehicle score, so with both at 0
                    // only the first tip is shown; the memo may be empty.
                    if (evaluate <= 0) {
                        ToastUtil.showToast(R.string.feedback_tip_text);
                    }
                    else if (vehicleScore <= 0) {
                        ToastUtil.showToast(R.string.feedback_tip2_text);
                    }
                    else {
                        LREvaluateForm evaluateForm = new LREvaluateForm();
                        evaluateForm.setFeedback(evaluate);
                        evaluateForm.setVehicleFeedback(vehicleScore);
                        evaluateForm.setMemo(content);

                        // The id comes from the rent appointment when rent details exist, else
                        // from the sale appointment; with neither, the form is sent without an id.
                        if (orderInfo.getRentDetails() != null && orderInfo.getRentDetails().size() > 0) {
                            evaluateForm.setId(orderInfo.getRentApplyAppointment().getId());
                        }
                        else if (orderInfo.getSaleDetails() != null && orderInfo.getSaleDetails().size() > 0) {
                            evaluateForm.setId(orderInfo.getSaleApplyAppointment().getId());
                        }

                        presenter.evaluateOrder(evaluateForm);

                        feedbackPopupWindow.dismiss();
                    }
                }
            });
        }

        // toggle shows the popup anchored on rootView, or closes it if it is already open.
        feedbackPopupWindow.toggle(rootView);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds the person component from the application component and injects this activity's
        // dependencies.
        DaggerPersonComponent.builder().initialize(appComponent)
                .build().injectBookingOrderInfoActivity(this);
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
        // The presenter is detached before the views are unbound, so it no longer holds this
        // activity or its context.
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * 预约单信息回调
     */
    @Override
    public void showBookingInfo(SRBookingOrderInfo order) {
        // Replaces the current order, so later clicks and reloads use the fresh data, then picks
        // the rent or sale set of assignment, appointment, attendance and transaction records.
        orderInfo = order;

        LRApplyAssignment as = null;
        LRApplyAppointment ap = null;
        LRApplyAttendance at = null;
        LRApplyTransaction tp = null;

        if (order.getRentDetails() != null && order.getRentDetails().size() > 0) {
            as = order.getRentApplyAssignment();
            ap = order.getRentApplyAppointment();
            at = order.getRentApplyAttendance();
            tp = order.getRentApplyTransaction();
        }
        else if (order.getSaleDetails() != null && order.getSaleDetails().size() > 0) {
            as = order.getSaleApplyAssignment();
            ap = order.getSaleApplyAppointment();
            at = order.getSaleApplyAttendance();
            tp = order.getSaleApplyTransaction();
        }

        // The list always holds exactly this one order afterwards.
        orderInfos.clear();
        adapter.notifyDataSetChanged();
        orderInfos.add(order);
        adapter.notifyDataSetChanged();

        // 隐藏所有按钮
        okBtn.setVisibility(View.GONE);
        signLl.setVisibility(View.GONE);
        cancelBtn.setVisibility(View.GONE);
        rentBtn.setVisibility(View.GONE);
        // Status 0 or 1 offers only booking cancel, 2 or 3 goes through the assignment checks, and
        // 4 offers at most a refund; any other status leaves all four buttons hidden.
        switch (order.getStatus()) {
            case 0:
                // 显示取消按钮
                showCancel2Button();
                break;
            case 1:
                // 显示取消按钮
                showCancel2Button();
                break;
            case 2: {
                showStatusButtons(order, as, at, ap, tp);
            }
            break;
            case 3: {
                showStatusButtons(order, as, at, ap, tp);
            }
            break;
            case 4: {
                // 完成后只可以退款
                showReturnPayButton(order);
            }
            break;
        }
    }

    private void showReturnPayButton(SRBookingOrderInfo order) {
        // The refund button needs no refund record yet, a positive amount paid and payStatus 1;
        // for example payMoney 0 hides it even when payStatus is 1.
        if (order.getRefundStatus() == null && order.getPayMoney() > 0 && order.getPayStatus() == 1) {
            cancelIv.setVisibility(View.VISIBLE);
            // Writing the refund label here is what routes the next cancel_btn tap to returnOrder.
            cancelTv.setText(R.string.return_pay_text);
            cancelBtn.setVisibility(View.VISIBLE);
            cancelTv.setVisibility(View.VISIBLE);
            cancel2Tv.setVisibility(View.GONE);
        }
        else {
            cancelBtn.setVisibility(View.GONE);
        }
    }

    private void showCancel2Button() {
        cancelIv.setVisibility(View.GONE);
        cancelTv.setVisibility(View.GONE);
        cancel2Tv.setVisibility(View.VISIBLE);
        cancel2Tv.setText(R.string.cancel2_btn_text);
        // cancelTv is hidden but still gets the cancel label so the click handler calls
        // cancelBookingOrder.
        cancelTv.setText(R.string.cancel2_btn_text);
        cancelBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Offers the cancel action only when no cancel has been requested yet, that is, when
     * cancelStatus is null.
     */
    private void showCancelButton(SRBookingOrderInfo order) {
        // 没有申请取消才显示
        if (order.getCancelStatus() == null) {
            cancelIv.setVisibility(View.GONE);
            cancelTv.setVisibility(View.GONE);
            cancel2Tv.setVisibility(View.VISIBLE);
            cancel2Tv.setText(R.string.cancel_btn3_text);
            cancelTv.setText(R.string.cancel_btn3_text);
            cancelBtn.setVisibility(View.VISIBLE);
        }
        else {
            cancelBtn.setVisibility(View.GONE);
        }
    }

    private void showFeedbackButton() {
        okBtn.setBackgroundResource(R.drawable.btn_black_selector);
        okTv.setTextColor(ContextCompat.getColor(context, R.color.textColorWhiteC1));
        okTv.setText(R.string.feedback_btn_text);
        okBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Only assignment status 1 changes anything. A missing attendance record offers sign-in plus
     * cancel, attendance 1 shows the signed look, and attendance 2 adds feedback, pick-up and
     * refund. For example, attendance 2 with appointment feedback 0 and transaction status 1 shows
     * feedback, pick-up and, if paid, refund, but no sign button.
     */
    private void showStatusButtons(SRBookingOrderInfo order, LRApplyAssignment as, LRApplyAttendance at, LRApplyAppointment ap, LRApplyTransaction tp) {
        if (as != null) {
            switch (as.getStatus()) {
                case 1:
                    if (at != null) {
                        switch (at.getStatus()) {
                            case 1:

                                // 显示签到按钮
                                signLl.setVisibility(View.VISIBLE);
                                updateSignButton(false);
                                break;
                            case 2:

                                // 已签到
                                // 显示反馈，提车，退款按钮
                                // 评价按钮
                                signLl.setVisibility(View.VISIBLE);
                                // A feedback score above 0 means the appointment was already
                                // evaluated, so both the feedback and sign buttons are hidden.
                                if (ap != null && ap.getFeedback() > 0) {
                                    // 不用显示评价按钮
                                    okBtn.setVisibility(View.GONE);
                                    signLl.setVisibility(View.GONE);
                                }
                                else if (ap != null) {
                                    showFeedbackButton();
                                }

                                rentBtn.setVisibility(View.VISIBLE);
                                if (tp != null) {
                                    // Transaction status 1 hides sign-in, and status 2 also hides
                                    // pick-up; other values keep what was set above.
                                    switch (tp.getApplyTransactionStatus()) {
                                        case 1:
                                            // 隐藏签到
                                            signLl.setVisibility(View.GONE);
                                            break;
                                        case 2:
                                            // 隐藏签到和提车
                                            signLl.setVisibility(View.GONE);
                                            rentBtn.setVisibility(View.GONE);
                                            break;
                                    }
                                }

                                updateSignButton(false);

                                // The refund button can appear here with the same rules as for
                                // status 4.
                                showReturnPayButton(order);
                                break;
                        }
                    }
                    else {
                        // 未排队
                        signLl.setVisibility(View.VISIBLE);
                        // The cancel button shows only if no cancel was requested, and the sign
                        // button keeps the gold "sign" style.
                        showCancelButton(order);
                        updateSignButton(true);
                    }
                    break;
            }
        }
    }

    @Override
    public void showLoading() {
        // Both loading callbacks reload the current order by id instead of showing or hiding an
        // indicator.
        presenter.loadBookingOrder(orderInfo.getId());
    }

    @Override
    public void hideLoading() {
        // Called by pull-down refresh and at the end of initViews, so each call triggers a new
        // presenter load.
        presenter.loadBookingOrder(orderInfo.getId());
    }

    /**
     * 地址获取
     */
    @Override
    public void showLocation(AMapLocation location) {
        // Acts only for a sign-in started by startLocating; a location arriving at any other time
        // is ignored.
        if (locating) {
            locating = false;
            LoadingDialog.dismiss();

            if (orderInfo.getRentDetails() != null && orderInfo.getRentDetails().size() > 0) {
                showSignInfo(orderInfo.getRentApplyAttendance(), location);
            }
            else if (orderInfo.getSaleDetails() != null && orderInfo.getSaleDetails().size() > 0) {
                showSignInfo(orderInfo.getSaleApplyAttendance(), location);
            }
        }
    }

    /**
     * The default button title is the sign label, changed to the second label when attendance
     * status is 1. Status defaults to 0 without attendance, and the time is formatted only when
     * positive.
     */
    private void showSignInfo(LRApplyAttendance at, AMapLocation location) {
        String btnTitle = getString(R.string.sign_btn_text);
        String positionStr = location != null ? location.getAddress() : "";
        String timeStr = null;
        int status = 0;
        if (at != null) {
            status = at.getStatus();
            if (at.getStatus() == 1) {
                btnTitle = getString(R.string.sign_2_text);
            }

            if (at.getTime() > 0) {
                timeStr = ViewUtils.formatTime(at.getTime());
            }
        }

        // A stored non-empty place wins over the fetched address; from the stored-place path
        // location is null, so the address would have been empty anyway.
        showSignPopup(at != null && at.getPlace() != null && !at.getPlace().equals("") ?
                at.getPlace() : positionStr, timeStr, btnTitle, status);
    }

    @Override
    public void showError() {
        // Stops the pull-to-refresh indicator when a load fails.
        listView.onRefreshComplete();
    }

    /**
     * true gives the gold "sign" icon and text for an order not yet signed; false gives the grey
     * "signed" look.
     */
    private void updateSignButton(boolean flag) {
        if (flag) {
            // 签到
            signIv.setImageResource(R.drawable.dingdanxiangqing_qiandao1);
            signTv.setText(R.string.sign_btn_text);
            signTv.setTextColor(ContextCompat.getColor(context, R.color.textColorGold07));
        }
        else {
            // 我的签到
            signIv.setImageResource(R.drawable.dingdanxiangqing_qiandao);
            signTv.setText(R.string.signed_btn_text);
            signTv.setTextColor(ContextCompat.getColor(context, R.color.textColorGreyC1));
        }
    }

    private void showSignPopup(final String positionStr, String timeStr, String btnTitle, int status) {
        if (signPopupWindow == null) {
            // The confirm tap sends payOrder with the rent or sale assignment id, the order id and
            // the position string, then closes the popup.
            signPopupWindow = new SignPopupWindow(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderInfo.getRentDetails() != null && orderInfo.getRentDetails().size() > 0) {
                        presenter.payOrder(orderInfo.getRentApplyAssignment().getId(),
                                orderInfo.getId(), positionStr);
                    }
                    else if (orderInfo.getSaleDetails() != null && orderInfo.getSaleDetails().size() > 0) {
                        presenter.payOrder(orderInfo.getSaleApplyAssignment().getId(),
                                orderInfo.getId(), positionStr);
                    }

                    signPopupWindow.dismiss();
                }
            });
        }

        signPopupWindow.showSignInfo(rootView, positionStr, timeStr, btnTitle, status);
    }
}
