/*
 * Shows one pending vehicle pickup order as a panel. The panel holds the plate, type, range,
 * station name and address, a coupon item, and the model's volume and weight, plus buttons to
 * navigate, cancel or take the order. setDependencies must run first, because setSRServiceOrder,
 * setVehicle, setFreeCancel and the dialog all read the activity or presenter it stores.
 * setSRServiceOrder fills the views and, depending on the order status, posts a ServiceOrderHolder
 * on the event bus. The take button posts the same status-3 holder. Cancelling goes through a
 * CancelPopupDialog whose confirm button asks the presenter to showPair for the current user and
 * order.
 */
package cn.com.solmevo.zzc.ui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.event.ServiceOrderHolder;
import cn.com.solmevo.zzc.presenter.MainPresenter;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.network.response.data.SRFreeCancelDataResp;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModelDetail;
import cn.com.solmevo.zzc.network.response.entity.SRAddServiceItem;
import cn.com.solmevo.zzc.network.response.entity.SRServiceOrder;
import cn.com.solmevo.zzc.network.response.entity.SRStation;
import cn.com.solmevo.zzc.network.response.entity.SRTravelBillInfo;
import cn.com.solmevo.zzc.ui.view.dialog.CancelPopupDialog;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("NewApi")
public class TakeOrderLayout extends LinearLayout {

    private static final String TAG = TakeOrderLayout.class.getSimpleName();

    @BindView(R.id.take_cancel_btn)
    Button cancelBtn;

    @BindView(R.id.take_btn)
    Button takeBtn;

    @BindView(R.id.btn_ll)
    LinearLayout btnLl;

    @BindView(R.id.power_tv)
    TextView powerTv;

    @BindView(R.id.car_no_tv)
    TextView carNoTv;

    @BindView(R.id.car_type_tv)
    TextView carTypeTv;

    @BindView(R.id.volume_tv)
    TextView volumeTv;

    @BindView(R.id.weight_tv)
    TextView weightTv;

    @BindView(R.id.coupon_tv)
    TextView couponTv;

    @BindView(R.id.station_tv)
    TextView stationTv;

    @BindView(R.id.nav_btn)
    Button navBtn;

    @BindView(R.id.addr_tv)
    TextView addrTv;

    /**
     * View the cancel dialog is toggled against. It is supplied by setDependencies.
     */
    private View anchorView;
    private Activity activity;
    /**
     * Presenter used for vehicle notices and for the showPair request sent on cancel confirmation
     * or on free cancel.
     */
    private MainPresenter orderService;
    /**
     * Last order passed to setSRServiceOrder. It is read later by the click handlers, the dialog
     * and setFreeCancel, so it must be set before they run.
     */
    private SRServiceOrder serviceOrder;
    /**
     * Holds at most one live Timer, because startTimer cancels the previous one before it creates
     * another.
     */
    private Timer timer;
    /**
     * Built on the first cancel tap and reused afterwards.
     */
    private CancelPopupDialog cancelPopupDialog;
    private long lastClickTime = 0;

    public TakeOrderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true adds take_order_layout as this view's child. Binding
        // must happen before the listener lines below, since the button fields are null until
        // then.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.take_order_layout, this, true));
        ViewUtils.setClickListener(navBtn, clickListener);
        ViewUtils.setClickListener(cancelBtn, clickListener);
        ViewUtils.setClickListener(takeBtn, clickListener);
    }

    public TakeOrderLayout(Context context) {
        this(context, null);
    }

    /**
     * Stores the anchor, activity and presenter that every data setter and click path depends on.
     */
    public void setDependencies(View anchorView, Activity activity, MainPresenter orderService) {
        this.anchorView = anchorView;
        this.activity = activity;
        this.orderService = orderService;
    }

    /**
     * A null order only clears the stored order; views and the bus are left untouched. Any view
     * whose source object is null keeps its previous text.
     */
    public void setSRServiceOrder(SRServiceOrder order) {
        serviceOrder = order;
        if (order != null) {
            if (order.getVehicle() != null) {
                orderService.showNotice(serviceOrder.getVehicle().getVehicleTypeId());
            }
            if (order.getVehicle() != null) {
                carNoTv.setText(ViewUtils.safeText(order.getVehicle().getPlateNumber()));
                carTypeTv.setText(ViewUtils.safeText(order.getVehicle().getVehicleType()));
                // The endurance mileage is turned into a string and put into power2_text, so a
                // mileage of 120 is passed as "120".
                powerTv.setText(String.format(activity.getString(R.string.power2_text), String.valueOf(order
                        .getVehicle()
                        .getEnduranceMileage())));
            }
            if (order.getOriginalStation() != null) {
                stationTv.setText(ViewUtils.safeText(order.getOriginalStation().getStationName()));
                addrTv.setText(ViewUtils.safeText(order.getOriginalStation().getAddress()));
            }
            // Only the first travel bill is read. Each service item with itemType 1 overwrites the
            // coupon text, so the last match wins: for items of types 1, 2, 1 the third item's
            // name shows. With no match the previous text stays.
            if (order.getTravelBill() != null && order.getTravelBill().size() > 0) {
                SRTravelBillInfo travelBillInfo = order.getTravelBill().get(0);
                List<SRAddServiceItem> addServiceItems = travelBillInfo.getServiceItems();
                for (int i = 0; i < addServiceItems.size(); i++) {
                    if (addServiceItems.get(i).getItemType() == 1) {
                        couponTv.setText(ViewUtils.safeText(addServiceItems.get(i).getItemName()));
                    }
                }
            }
            // Status 1 leaves things as they are. Status 2 posts holder code 3 with this order,
            // the same event as the take button. Any other status shows the finished toast and
            // posts code 1 with no order.
            switch (order.getOrderStatus()) {
                case 1:
                    break;
                case 2:
                    EventBusManager.getInstance().post(new ServiceOrderHolder(3, serviceOrder));
                    break;
                default:
                    ToastUtil.showToast(R.string.order_finish_text);
                    EventBusManager.getInstance().post(new ServiceOrderHolder(1));
                    break;
            }
        }
    }

    /**
     * Volume and weight are filled only when the model is present. vehicleModelDetail itself must
     * be non-null.
     */
    public void setVehicle(LRVehicleModelDetail vehicleModelDetail) {
        if (vehicleModelDetail.getVehicleModel() != null) {
            volumeTv.setText(String.format(activity.getString(R.string.volume_text), String.valueOf(vehicleModelDetail
                    .getVehicleModel()
                    .getContainerVolume())));
            weightTv.setText(String.format(activity.getString(R.string.weight_text), String.valueOf(vehicleModelDetail
                    .getVehicleModel()
                    .getDeadWeight())));
        }
    }

    /**
     * Runs the task at once and then every delay milliseconds on the Timer's own background
     * thread. Each call needs a fresh TimerTask, since Timer rejects a task that was already
     * scheduled. A null task only stops the current timer.
     */
    public void startTimer(TimerTask task, long delay) {
        stopTimer();
        if (task != null) {
            timer = new Timer();
            timer.schedule(task, 0, delay);
        }
    }

    /**
     * A cancelled Timer cannot schedule again, so the field is cleared and startTimer builds a new
     * one.
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * A free cancel count above zero sends the same showPair request as the cancel dialog. Zero or
     * less does nothing.
     */
    public void setFreeCancel(SRFreeCancelDataResp freeCancelDataResp) {
        if (freeCancelDataResp.getFreeCancelTimes() > 0) {
            orderService.showPair(ZZCApplication.getInstance().getUserId(), serviceOrder.getServiceOrderId());
        }
    }

    public void setCompel(int compel) {
        if (compel == 1) {
        } else {
            onCompelHandled();
        }
    }

    public void onCompelHandled() {
    }

    /**
     * One listener serves the navigation, cancel and take buttons, dispatching on the view id.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                switch (v.getId()) {
                    case R.id.nav_btn:
                        // Connectivity is checked before anything else. When offline, a toast is
                        // shown and the tap ends.
                        if (!ZZCApplication.isNetworkAvailable()) {
                            ToastUtil.showToast(R.string.network_disconnect_text);
                            return;
                        }
                        // Navigation starts only when the order has both stations and the device
                        // location is known; otherwise the tap does nothing. The route runs from
                        // the current latitude and longitude to the original station's
                        // coordinates.
                        if (serviceOrder.getOriginalStation() != null && serviceOrder.getDestinationStation() != null && ZZCApplication
                                .getInstance()
                                .getLocation() != null) {
                            SRStation srStation = serviceOrder.getOriginalStation();
                            SRStation desStation = serviceOrder.getDestinationStation();
                            PageNavigator
                                    .startNavigation(activity, false, ZZCApplication.getInstance().getLocation().getLatitude(), ZZCApplication
                                                                     .getInstance()
                                                                     .getLocation()
                                                                     .getLongitude(),
                                                     srStation.getLat(),
                                                     srStation.getLon());
                        }
                        break;
                    // Each tap shows or hides the confirmation dialog.
                    case R.id.take_cancel_btn:
                        showCancelDialog();
                        break;
                    case R.id.take_btn:
                        EventBusManager.getInstance().post(new ServiceOrderHolder(3, serviceOrder));
                        break;
                }
            } catch (Exception e) {

            }

        }
    };

    /**
     * The dialog's listener reads serviceOrder at click time, so confirming acts on the order
     * current then, not on the order when the dialog was built.
     */
    private void showCancelDialog() {
        if (cancelPopupDialog == null) {
            cancelPopupDialog = new CancelPopupDialog(activity, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.cancel_btn:
                            cancelPopupDialog.dismiss();
                            break;
                        case R.id.ok_btn:
                            // Confirm sends showPair for the user and order and then closes the
                            // dialog. The dialog's own cancel button only closes it.
                            orderService.showPair(ZZCApplication.getInstance().getUserId(), serviceOrder.getServiceOrderId());
                            cancelPopupDialog.dismiss();
                            break;
                    }
                }
            });
        }
        cancelPopupDialog.toggle(anchorView);
    }
}
