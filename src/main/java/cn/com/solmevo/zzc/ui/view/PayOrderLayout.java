/*
 * Shows a payment screen for a service order as three collapsible sections: a payment summary, a
 * list of payment methods and the order details, with pay and cancel buttons below them. The host
 * must call initPay with an Activity and a MainPresenter, and then setSRServiceOrder, before the
 * buttons are used, because the text formatting reads strings from that activity and setPay reads
 * the stored order. Tapping pay takes the first unpaid bill and asks the presenter to create a pay
 * order on the channel picked in the list. setCharge starts the payment from a charge string. The
 * outcome comes back through setPayResult or setBaseResp, which show a toast and, on success, call
 * the presenter's showMessage.
 */
package cn.com.solmevo.zzc.ui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.adapter.RechargeTypeAdapter;
import cn.com.solmevo.zzc.network.request.SRPayOrderForm;
import cn.com.solmevo.zzc.network.response.entity.RechargeType;
import cn.com.solmevo.zzc.network.response.entity.SRAddServiceItem;
import cn.com.solmevo.zzc.network.response.entity.SRServiceOrder;
import cn.com.solmevo.zzc.network.response.entity.SRTravelBillInfo;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.presenter.MainPresenter;
import cn.com.solmevo.zzc.ui.view.dialog.CancelPopupDialog;
import cn.com.solmevo.zzc.util.PayResult;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

@SuppressLint("NewApi")
public class PayOrderLayout extends LinearLayout {
    private static final String TAG = PayOrderLayout.class.getSimpleName();

    @BindView(R.id.cancel_btn)
    Button cancelBtn;
    @BindView(R.id.pay_btn)
    Button payBtn;
    @BindView(R.id.btn_ll)
    LinearLayout btnLl;
    @BindView(R.id.pay_info_tv)
    TextView payInfoTv;
    @BindView(R.id.pay_info_tip_iv)
    ImageView payInfoTipIv;
    @BindView(R.id.pay_info_ll)
    LinearLayout payInfoLl;
    @BindView(R.id.product_price_tv)
    TextView productPriceTv;
    @BindView(R.id.additional_service_tv)
    TextView additionalServiceTv;
    @BindView(R.id.coupon_tip_iv)
    ImageView couponTipIv;
    @BindView(R.id.coupon_tv)
    TextView couponTv;
    @BindView(R.id.coupon_msg_tv)
    TextView couponMsgTv;
    @BindView(R.id.amount_tv)
    TextView amountTv;
    @BindView(R.id.pay_info_content_ll)
    LinearLayout payInfoContentLl;
    @BindView(R.id.pay_type_tv)
    TextView payTypeTv;
    @BindView(R.id.pay_type_tip_iv)
    ImageView payTypeTipIv;
    @BindView(R.id.pay_type_ll)
    LinearLayout payTypeLl;
    @BindView(R.id.type_lv)
    ListView typeLv;
    @BindView(R.id.pay_type_content_ll)
    LinearLayout payTypeContentLl;
    @BindView(R.id.order_tv)
    TextView orderTv;
    @BindView(R.id.order_iv)
    ImageView orderIv;
    @BindView(R.id.order_ll)
    LinearLayout orderLl;
    @BindView(R.id.station_tv)
    TextView stationTv;
    @BindView(R.id.coupon_order_tv)
    TextView couponOrderTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.vehicle_type_tv)
    TextView vehicleTypeTv;
    @BindView(R.id.add_service_tv)
    TextView addServiceTv;
    @BindView(R.id.order_content_ll)
    LinearLayout orderContentLl;

    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * Set by initPay and null until then, so every method that reads activity or paymentService
     * has to run after initPay.
     */
    private Activity activity;
    private MainPresenter paymentService;
    /**
     * Stored by setSRServiceOrder and read by setPay and the cancel dialog's confirm action.
     */
    private SRServiceOrder serviceOrder;

    /**
     * Built on the first cancel tap and reused for every later one, so it keeps the activity that
     * was current at that time.
     */
    private CancelPopupDialog cancelDialog;
    private RechargeTypeAdapter typeAdapter;

    /**
     * Sent in the pay form and to startWxPay. It starts as "wx" and changes only when a list row
     * is tapped, because selecting row 0 in the constructor does not update it.
     */
    private String payChannel = "wx";

    public PayOrderLayout(Context context) {
        this(context, null);
    }

    /**
     * Builds the view tree, fills the method list and leaves the sections in their starting
     * states. activity is still null here, so the pay button text is only set later, by initPay.
     */
    @SuppressLint("ClickableViewAccessibility")
    public PayOrderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        View rootLayout = LayoutInflater.from(getContext()).inflate(
                R.layout.sr_pay_order_layout, this, true);
        // ButterKnife.bind looks up PayOrderLayout_ViewBinding and fills every @BindView field, so
        // it must run before any bound view is touched.
        ButterKnife.bind(this, rootLayout);

        bindClickListeners();

        List<RechargeType> list = Arrays.asList(RechargeType.values());
        typeAdapter = new RechargeTypeAdapter(context, list);
        typeLv.setAdapter(typeAdapter);

        typeLv.setOnItemClickListener(typeItemClickListener);

        // 默认选中第一项支付方式
        typeAdapter.setSelectedPosition(0);

        payInfoLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePayInfo();
            }
        });

        payTypeLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePayType();
            }
        });

        orderLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleOrder();
            }
        });

        // Each flag starts false, so each toggle passes true and hides its section's content, then
        // flips its flag to true. The next line shows the pay-info content again but leaves
        // payInfoExpanded true, so the first tap on that header keeps it shown and the second tap
        // hides it.
        togglePayInfo();
        togglePayType();
        toggleOrder();

        setPayInfoVisible(false);
    }

    /**
     * buttonClickListener has no case for orderLl's id, so the order section's toggling comes only
     * from the listener that the constructor sets on it.
     */
    public void bindClickListeners() {
        ViewUtils.setClickListener(payBtn, buttonClickListener);
        ViewUtils.setClickListener(cancelBtn, buttonClickListener);
        ViewUtils.setClickListener(orderLl, buttonClickListener);
    }

    public void initPay(Activity activity, MainPresenter paymentService) {
        this.activity = activity;
        this.paymentService = paymentService;
        setBtnContent("0");
    }

    /**
     * Flags used only by the toggle methods. A flag is true when the last toggle passed true,
     * which hid that section's content.
     */
    boolean payTypeExpanded = false;
    boolean payInfoExpanded = false;
    boolean orderExpanded = false;

    /**
     * Passes the opposite of the flag to setPayInfoVisible and then flips the flag, so taps
     * alternate between hiding and showing the content.
     */
    private void togglePayInfo() {
        if (!payInfoExpanded) {
            setPayInfoVisible(true);
        } else {
            setPayInfoVisible(false);
        }

        payInfoExpanded = !payInfoExpanded;
    }

    private void togglePayType() {
        if (!payTypeExpanded) {
            setPayTypeVisible(true);
        } else {
            setPayTypeVisible(false);
        }

        payTypeExpanded = !payTypeExpanded;
    }

    private void toggleOrder() {
        if (!orderExpanded) {
            setOrderVisible(true);
        } else {
            setOrderVisible(false);
        }

        orderExpanded = !orderExpanded;
    }

    /**
     * The naming is inverted: isUp true hides the content and shows the up arrow, while false
     * shows the content with the down arrow. The other two setters follow the same rule.
     */
    public void setPayInfoVisible(boolean isUp) {
        if (isUp) {
            payInfoContentLl.setVisibility(View.GONE);
            payInfoTipIv.setImageResource(R.drawable.dingdanqueren_xiangshang);
        } else {
            payInfoContentLl.setVisibility(View.VISIBLE);
            payInfoTipIv.setImageResource(R.drawable.xiangxia);
        }
    }


    public void setPayTypeVisible(boolean isUp) {
        if (isUp) {
            payTypeContentLl.setVisibility(View.GONE);
            payTypeTipIv.setImageResource(R.drawable.dingdanqueren_xiangshang);
        } else {
            payTypeContentLl.setVisibility(View.VISIBLE);
            payTypeTipIv.setImageResource(R.drawable.xiangxia);
        }
    }

    public void setOrderVisible(boolean isUp) {
        if (isUp) {
            orderContentLl.setVisibility(View.GONE);
            orderIv.setImageResource(R.drawable.dingdanqueren_xiangshang);
        } else {
            orderContentLl.setVisibility(View.VISIBLE);
            orderIv.setImageResource(R.drawable.xiangxia);
        }
    }


    /**
     * Moves the highlight to the tapped row and takes that row's RechargeType value as the channel
     * for the next pay order.
     */
    private AdapterView.OnItemClickListener typeItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            typeAdapter.setSelectedPosition(position);
            RechargeType type = (RechargeType) typeAdapter.getItem(position);
            payChannel = type.getValue();
        }
    };

    OnClickListener buttonClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Exceptions from either action are caught and dropped, so a failing tap shows
            // nothing. For example, tapping pay before setSRServiceOrder fails in setPay because
            // serviceOrder is null.
            try {
                switch (v.getId()) {
                    case R.id.pay_btn:
                        setPay(true);
                        break;
                    case R.id.cancel_btn:
                        showCancelDialog();
                        break;
                }
            } catch (Exception e) {
            }
        }
    };


    /**
     * Picks the first travel bill whose paymentStatus is 0; if every bill has another status,
     * nothing is sent. It needs serviceOrder with a non-null bill list, and it may pick a
     * different bill from the one setSRServiceOrder shows, which is always bill 0.
     */
    public void setPay(boolean isBillPay) {
        SRTravelBillInfo billInfo = null;
        for (SRTravelBillInfo item : serviceOrder.getTravelBill()) {
            if (item.getPaymentStatus() == 0) {
                billInfo = item;
                break;
            }
        }
        if (billInfo != null) {
            SRPayOrderForm form = new SRPayOrderForm();
            form.setAppId(1);
            form.setChannel(payChannel);
            form.setBillId(billInfo.getBillId());
            form.setUserId(ZZCApplication.getInstance().getUserId());
            paymentService.showPayOrder(form, isBillPay);
        }
    }


    /**
     * 设置支付宝支付结果
     */
    public void setPayResult(Map<String, String> params) {
        // The value returned by getResult is not used; only resultStatus decides which toast
        // appears.
        PayResult payResult = new PayResult(params);
        payResult.getResult();

        String resultStatus = payResult.getResultStatus();
        if (TextUtils.equals(resultStatus, "9000")) {
            // 判断resultStatus 为9000则代表支付成功
            ToastUtil.show(R.string.pay_success_text);
            paymentService.showMessage(ZZCApplication.getInstance().getUserId());
        } else {
            // 判断resultStatus 为非“9000”则代表可能支付失败
            if (TextUtils.equals(resultStatus, "4000")) {
                ToastUtil.show(R.string.pay_fail_text);
            } else if (TextUtils.equals(resultStatus, "6001")) {
                ToastUtil.show(R.string.pay_cancel_text);
            } else {
                ToastUtil.show(R.string.invalid_pay_text);
            }
        }
    }

    /**
     * 设置微信支付结果
     */
    public void setBaseResp(BaseResp resp) {
        // Only responses whose getType() is 5 are handled. Within those, error codes other than 0,
        // -1 and -2 show no toast.
        if (resp.getType() == 5) {
            if (resp.errCode == 0) {
                ToastUtil.show(R.string.pay_success_text);
                paymentService.showMessage(ZZCApplication.getInstance().getUserId());
            } else if (resp.errCode == -1) {
                ToastUtil.show(R.string.pay_fail_text);
            } else if (resp.errCode == -2) {
                ToastUtil.show(R.string.pay_cancel_text);
            }
        }
    }

    /**
     * 根据支付凭据发起支付
     */
    public void setCharge(String obj) {
        // A null or empty charge stops here with a data error toast. Otherwise the payment is
        // started with the channel currently stored in payChannel.
        if (obj == null || obj.equals("")) {
            ToastUtil.show(R.string.data_err);
        } else {
            PageNavigator.startWxPay(activity, payChannel, obj);
        }
    }

    /**
     * 设置服务单详情
     */
    public void setSRServiceOrder(SRServiceOrder serviceOrder) {
        // Keeps the order for setPay and the cancel dialog, then fills the order and summary
        // views. It reads activity, so initPay must have run first.
        this.serviceOrder = serviceOrder;

        // Resets the add-on text before the loop below. Whether the first add-on name replaces
        // this placeholder or is appended to it depends on whether the placeholder string is
        // empty.
        addServiceTv.setText(R.string.sampleText);

        if (serviceOrder.getOriginalStation() != null)
            stationTv.setText(ViewUtils.safeText(serviceOrder.getOriginalStation()
                    .getStationName()));

        String defaultStr = activity.getString(R.string.sampleText);

        // Falls back to the placeholder when the expected end time is null or empty.
        String curTimeStr = defaultStr;
        if (serviceOrder.getExpectEndTime() != null && !serviceOrder.getExpectEndTime().equals("")) {
            curTimeStr = ViewUtils.formatTime(serviceOrder.getExpectEndTime());
        }
        timeTv.setText(curTimeStr);

        if (serviceOrder.getVehicle() != null)
            vehicleTypeTv.setText(ViewUtils.safeText(serviceOrder.getVehicle()
                    .getVehicleType()));

        // bill
        if (serviceOrder.getTravelBill() != null && serviceOrder.getTravelBill().size() > 0) {
            // Only the first bill fills the amount and the pay button, even when the order has
            // several bills.
            SRTravelBillInfo billInfo = serviceOrder.getTravelBill().get(0);
            amountTv.setText(String.format(activity.getString(R.string.amount_text),
                    String.valueOf(billInfo.getPaymentAmount())));

            setBtnContent(String.valueOf(billInfo.getPaymentAmount()));

            // Sums only type 2 items. For example, add-ons of 10.0 and 5.5 give 15.5 for
            // additionalServiceTv, while a type 1 item sets the product price and name, and the
            // last type 1 item wins.
            double serviceAmount = 0;
            for (SRAddServiceItem item : billInfo.getServiceItems()) {
                if (item.getItemType() == 1) {
                    productPriceTv.setText(ViewUtils.formatPrice(activity,
                            item.getItemTotalAmount()));
                    couponOrderTv.setText(ViewUtils.safeText(item.getItemName()));
                }else if (item.getItemType() == 2) {
                    // The first name goes in as it is; each later name is joined with a comma, so
                    // two add-ons A and B show as "A,B".
                    if(addServiceTv.getText().toString().isEmpty()){
                        addServiceTv.setText(ViewUtils.safeText(item.getItemName()));
                        serviceAmount += item.getItemTotalAmount();
                    }else{
                        serviceAmount += item.getItemTotalAmount();
                        addServiceTv.setText(addServiceTv.getText() + "," + ViewUtils.safeText(item.getItemName()));
                    }

                }
            }

            additionalServiceTv.setText(ViewUtils.formatPrice(activity, serviceAmount));
        }
    }

    /**
     * 设置支付按钮文字，金额部分着色
     */
    private void setBtnContent(String str) {
        // Colours the currency unit and the amount after it. The range assumes the unit text is
        // one character directly followed by str. For example, if the unit is found at index 3 and
        // str is "12.5", the span covers indexes 3 to 7.
        String text = String.format(activity.getString(R.string.pay_price_text), str);
        SpannableString singleStr = new SpannableString(text);
        int from = text.indexOf(activity.getString(R.string.money_unit_text));
        int to = from + 1 + str.length();
        ForegroundColorSpan TextColor = new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.textColorRedC1));
        singleStr.setSpan(TextColor, from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        payBtn.setText(singleStr);
    }

    private void showCancelDialog() {
        // The dialog is built once and reused. Its listener reads serviceOrder at tap time, so
        // confirming uses the latest order set.
        if (cancelDialog == null) {
            cancelDialog = new CancelPopupDialog(activity,
                    new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.ok_btn:
                                    // Confirm calls showPair with the user id and this order's id
                                    // and then closes the dialog; the dialog's own cancel button
                                    // only closes it.
                                    paymentService.showPair(ZZCApplication.getInstance().getUserId(), serviceOrder.getServiceOrderId());
                                    cancelDialog.dismiss();
                                    break;
                                case R.id.cancel_btn:
                                    cancelDialog.dismiss();
                                    break;
                            }
                        }
                    });
        }

        cancelDialog.toggle(rootView);
    }
}
