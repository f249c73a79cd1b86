/*
 * Fills each row of a list of booking orders, where an order carries rent details, sale details or
 * neither. getView inflates or recycles the row view and hands the order to a ViewHolder whose
 * fields ButterKnife binds. bindOrder writes the dates, vehicle model, price and pay action from
 * the first detail entry, resets the optional blocks, then picks a status label from the order
 * status. For statuses 1 to 3 it defers to updateOrderStatus, which reads the assignment,
 * appointment, attendance and transaction records of the same rent-or-sale kind and may replace
 * the label and its color. Rent details take precedence over sale details in both places.
 */
package cn.com.solmevo.zzc.adapter;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.network.response.entity.LRApplyAppointment;
import cn.com.solmevo.zzc.network.response.entity.LRApplyAssignment;
import cn.com.solmevo.zzc.network.response.entity.LRApplyAttendance;
import cn.com.solmevo.zzc.network.response.entity.LRApplyTransaction;
import cn.com.solmevo.zzc.network.response.entity.LROrderDetail;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModel;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleOrder;
import cn.com.solmevo.zzc.network.response.entity.LRVehiclePathInfo;
import cn.com.solmevo.zzc.network.response.entity.SRBookingOrderInfo;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.ui.view.AlignTextView;
import cn.com.solmevo.zzc.ui.view.VehicleLayout;
import cn.com.solmevo.zzc.util.UrlConfig;
import cn.com.solmevo.zzc.util.ViewUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public class LRBookingOrderInfoAdapter extends BaseListAdapter<SRBookingOrderInfo> {
    private final String tag = LRBookingOrderInfoAdapter.class.getSimpleName();
    /**
     * Kept as an Activity rather than a plain context because the picture preview in
     * bindVehicleList is created from it.
     */
    private Activity activity;

    /**
     * The same Activity goes to the base adapter and is kept here; items and context used below
     * are not declared in this class and come from the base adapter.
     */
    public LRBookingOrderInfoAdapter(Activity context) {
        super(context);
        this.activity = context;
    }

    @Override
    public void setItems(ArrayList<SRBookingOrderInfo> items) {
        super.setItems(items);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Read before the view check, so position must be a valid index into items.
        final SRBookingOrderInfo order = items.get(position);

        // A null convertView means no recycled row exists, so the layout is inflated and its
        // holder stored as the tag; otherwise the stored holder is reused, which is why bindOrder
        // must reset every view a previous order may have changed.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lr_list_order_info, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null entry is not bound, so a recycled row keeps the content of whatever order it
        // showed before.
        if (order != null) {
            holder.bindOrder(order);
        }
        return convertView;
    }

    /**
     * Holds one row's views and writes one order into them; the same fields serve every order the
     * recycled row shows in turn.
     */
    class ViewHolder {
        @BindView(R.id.order_no_tv)
        TextView orderNoTv;//订单编号
        @BindView(R.id.order_status_tv)
        TextView orderStatusTv;//订单状态
        @BindView(R.id.order_state_tip_tv)
        AlignTextView orderStateTipTv;//订单状态提示
        @BindView(R.id.left_flag_iv)
        ImageView leftFlagIv;

        @BindView(R.id.vehicle_info_tv)
        TextView vehicleInfoTv;//车辆类型
        @BindView(R.id.vehicle_con_tv)
        TextView vehicleConTv;//车辆参数信息
        @BindView(R.id.vehicle_price_tv)
        TextView vehiclePriceTv;//车辆价格
        @BindView(R.id.vehicle_time_tv)
        TextView vehicleTimeTv;//出租时间
        @BindView(R.id.vehicle_book_num_tv)
        TextView vehicleBookNumTv;//预约车辆数量
        @BindView(R.id.vehicle_num_tv)
        TextView vehicleNumTv;//确定交易车辆数量
        @BindView(R.id.vehicle_book_time_tv)
        TextView vehicleBookTimeTv;//确认交易通知时间
        @BindView(R.id.vehicle_addr_tv)
        TextView vehicleAddrTv;//验车地址
        @BindView(R.id.vehicle_opt_tv)
        TextView vehicleOptTv;//是否经营

        @BindView(R.id.vehicle_list_ll)
        LinearLayout vehicleListLl;//车辆用户凭证列表
        @BindView(R.id.left_iv)
        ImageView leftIv;//车辆图片
        @BindView(R.id.take_time_tv)
        TextView takeTimeTv;//预定时间
        @BindView(R.id.create_time_tv)
        TextView createTimeTv;//预计开始和结束日期
        @BindView(R.id.order_state_tip_iv)
        ImageView orderStateTipIv;
        @BindView(R.id.vehicle_price_tip_tv)
        AlignTextView vehiclePriceTipTv;//车辆价格信息
        @BindView(R.id.vehicle_rent_time_ll)
        LinearLayout vehicleRentTimeLl;//车辆出租时间
        @BindView(R.id.vehicle_time_tip_tv)
        AlignTextView vehicleTimeTipTv;//出租时间提示
        @BindView(R.id.vehicle_book_num_tip_tv)
        AlignTextView vehicleBookNumTipTv;//预约车辆数量提示
        @BindView(R.id.vehicle_num_tip_tv)
        AlignTextView vehicleNumTipTv;//确认交易数量提示
        @BindView(R.id.vehicle_num_ll)
        LinearLayout vehicleNumLl;//确定交易车辆数量容器
        @BindView(R.id.vehicle_book_time_ll)
        LinearLayout vehicleBookTimeLl;//确定交易通知时间
        @BindView(R.id.vehicle_addr_ll)
        LinearLayout vehicleAddrLl;//确认交易验车地址
        @BindView(R.id.vehicle_opt_ll)
        LinearLayout vehicleOptLl;//是否经营信息显示
        @BindView(R.id.order_pay_tv)
        TextView orderPayTv;
        @BindView(R.id.pay_btn)
        Button payBtn;//支付
        @BindView(R.id.order_book_ll)
        LinearLayout orderBookLl;//预约完成

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        /**
         * Expects a non-null order. Each call overwrites the texts and visibility left by the
         * previous order on this row, except in branches that do not run for the current order.
         */
        public void bindOrder(final SRBookingOrderInfo order) {

            // 显示预计开始和结束日期
            String createTime = context.getString(R.string.sampleText);
            // The placeholder text stays unless a date is positive. For example, start 0 with a
            // positive end gives the placeholder, then " - ", then the end date. Both positive
            // give "start - end", and both zero give only the placeholder.
            if (order.getExpectedStartDate() > 0) {
                createTime = ViewUtils.formatDate(order.getExpectedStartDate());
            }
            if (order.getExpectedEndDate() > 0) {
                createTime = createTime + " - " + ViewUtils.formatDate(order.getExpectedEndDate());
            }
            createTimeTv.setText(createTime);

            // 显示预定时间
            String takeTime = context.getString(R.string.sampleText);
            // An apply time of zero or less keeps the placeholder text.
            if (order.getApplyTime() > 0) {
                takeTime = ViewUtils.formatTime(order.getApplyTime());
            }
            takeTimeTv.setText(takeTime);

            // 显示订单编号
            orderNoTv.setText(order.getApplyFormNo());
            // Stays null when the order has neither rent nor sale details; the vehicle texts,
            // price and pay listener below are then left as they were.
            LROrderDetail orderDetail = null;

            // Rent details win when both lists are non-empty, and only the first entry of the
            // chosen list drives the row.
            if (order.getRentDetails() != null && order.getRentDetails().size() > 0) {
                // 订单详情类型 租赁
                orderDetail = order.getRentDetails().get(0);

                // Rental rows show the rent-time line, hide the operating flag and relabel the tip
                // views with rental wording.
                vehicleRentTimeLl.setVisibility(View.VISIBLE);
                vehicleOptLl.setVisibility(View.GONE);
                vehiclePriceTipTv.setAlingText(context.getString(R.string.vehicle_rent_price_text));
                vehicleTimeTipTv.setAlingText(context.getString(R.string.vehicle_rent_time_text));
                vehicleBookNumTipTv.setAlingText(context.getString(R.string.vehicle_rent_book_num_text));
                vehicleNumTipTv.setAlingText(context.getString(R.string.vehicle_rent_num_text));

                vehicleTimeTv.setText(String.format(context.getString(R.string.rent_time_m_text), String.valueOf(orderDetail.getTenancy())));

            } else if (order.getSaleDetails() != null && order.getSaleDetails().size() > 0) {
                // 订单详情类型销售
                orderDetail = order.getSaleDetails().get(0);
                // Sale rows hide the rent-time line, show the operating flag and use sale wording
                // for the tips; no rent-time tip is set here.
                vehicleRentTimeLl.setVisibility(View.GONE);
                vehicleOptLl.setVisibility(View.VISIBLE);
                // An isOperate of 0 selects the first booking state text; every other value
                // selects the second.
                if (orderDetail.getIsOperate() == 0) {
                    vehicleOptTv.setText(R.string.booking_state1_text);
                } else {
                    vehicleOptTv.setText(R.string.booking_state2_text);
                }
                vehiclePriceTipTv.setAlingText(context.getString(R.string.vehicle_sale_price_text));
                vehicleBookNumTipTv.setAlingText(context.getString(R.string.vehicle_sale_book_num_text));
                vehicleNumTipTv.setAlingText(context.getString(R.string.vehicle_sale_num_text));

                vehicleBookNumTv.setText(String.format(context.getString(R.string.price_tip9_text), String.valueOf(order.getSaleDetails().size())));
            }
            if (orderDetail != null) {
                // Runs for both branches because orderDetail is non-null after either one. The
                // booked count shown is therefore the first detail's quantity, which replaces the
                // list-size text set in the sale branch.
                vehicleBookNumTv.setText(String.format(context.getString(R.string.price_tip9_text), String.valueOf(orderDetail.getQuantity())));
                final LRVehicleModel vehicleModel = orderDetail.getVehicleModel();

                // A new listener is set on each bind, so a recycled button acts for the order now
                // shown. It captures this order and this model.
                payBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a vehicle model there is no earnest amount, so the click does
                        // nothing.
                        if (vehicleModel == null) {
                            return;
                        }
                        // The earnest is converted by ViewUtils.convertAmount and passed to the
                        // payment page with the order id, form number, pay money and expected
                        // start date.
                        PageNavigator.startWishPay(context, order.getId(),order.getApplyFormNo(), ViewUtils.convertAmount(vehicleModel.getEarnest()), order.getPayMoney(), order.getExpectedStartDate());
                    }
                });

                // A null model leaves the vehicle name, parameters and price as a previous bind
                // left them.
                if (vehicleModel != null) {
                    vehicleInfoTv.setText(vehicleModel.getVehicleModelName());
                    vehicleConTv.setText(
                            String.format(context.getString(R.string.vehicle_con_info_text), vehicleModel.getContainerLength(), vehicleModel.getDeadWeight(),
                                    vehicleModel.getContainerVolume()));

                    // An apply type of 2 shows the sale price in one format string; any other
                    // value shows the minimum rental in another.
                    if (orderDetail.getApplyType() == 2) {
                        vehiclePriceTv.setText(String.format(context.getString(R.string.vehicle_price_l_text),
                                ViewUtils.formatPrice(vehicleModel.getSalePrice())));
                    } else {
                        vehiclePriceTv.setText(String.format(context.getString(R.string.vehicle_price_m_text),
                                ViewUtils.formatPrice(vehicleModel.getMinRental())));
                    }
                }
            }
            // The optional blocks are hidden before the status switch because a recycled row may
            // still show them from an earlier order; only the cases below turn them back on.
            payBtn.setVisibility(View.GONE);
            orderBookLl.setVisibility(View.GONE);
            vehicleNumLl.setVisibility(View.GONE);

            // 显示订单状态
            switch (order.getStatus()) {
                // Status 0 is the only case that shows the pay button, and it sets red status
                // text.
                case 0:
                    //预约金支付中
                    payBtn.setVisibility(View.VISIBLE);
                    orderBookLl.setVisibility(View.GONE);
                    orderStatusTv.setTextColor(ContextCompat.getColor(context, R.color.textColorRedC1));
                    orderStatusTv.setText(R.string.order_state_8_text);
                    break;
                // Statuses 1 to 3 pass a default text and color to updateOrderStatus, which may
                // replace them. Statuses 2 and 3 share the same default.
                case 1:
                    //预约审核中
                    orderBookLl.setVisibility(View.GONE);
                    updateOrderStatus(order, R.string.order_state_4_text, R.color.textColorGold07);
                    break;
                case 2:
                    updateOrderStatus(order, R.string.order_state_3_text, R.color.textColorGreen1);
                    break;
                case 3:
                    updateOrderStatus(order, R.string.order_state_3_text, R.color.textColorGreen1);
                    break;
                // Cancelled orders get grey text. Status values outside 0 to 4 match no case and
                // leave the status text and color as this row last had them.
                case 4:
                    //已取消
                    orderBookLl.setVisibility(View.GONE);
                    orderStatusTv.setTextColor(ContextCompat.getColor(context, R.color.textColorGreyC1));
                    orderStatusTv.setText(R.string.order_state_0_text);
                    break;

            }
        }

        /**
         * 绑定车辆放行凭证
         */
        private void bindVehicleList(final LRApplyTransaction applyTransaction) {
            // Requires a non-null vehicle list. Existing child views are removed first so that
            // rebinding does not add the vouchers twice.
            int count = applyTransaction.getListVehicle().size();
            vehicleListLl.removeAllViews();
            for (int i = 0; i < count; i++) {
                final LRVehicleOrder vehicleOrder = applyTransaction.getListVehicle().get(i);
                if (vehicleOrder != null) {
                    // The number passed is the list position plus one, and null entries are
                    // skipped without renumbering. For entries [a, null, b], the layouts get 1 and
                    // 3.
                    VehicleLayout vehicleLayout = new VehicleLayout(context, vehicleOrder, i + 1);
                    vehicleLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A click builds a preview list from the vehicle's validation image
                            // paths and opens it only when at least one path exists.
                            if (vehicleOrder.getListVehiclValidatePath() != null) {
                                ArrayList<LocalMedia> images = new ArrayList<>();
                                for (LRVehiclePathInfo vehiclePathInfo : vehicleOrder.getListVehiclValidatePath()) {
                                    LocalMedia localMedia = new LocalMedia();
                                    // Each stored path is relative, so the image base URL is
                                    // prepended to form the address the preview loads.
                                    localMedia.setPath(UrlConfig.imageBaseUrl + vehiclePathInfo.getPath());
                                    images.add(localMedia);
                                }
                                if (images.size() > 0) {
                                    PictureSelector.create(activity)
                                            .openGallery(PictureMimeType.ofImage())
                                            .theme(R.style.picture_white_style);
                                    // Preview starts at index 0, the first validation image.
                                    PictureSelector.create(activity).externalPicturePreview(0, images);
                                }
                            }
                        }
                    });
                    vehicleListLl.addView(vehicleLayout);
                }
            }
        }

        /**
         * 刷新订单状态
         */
        private void updateOrderStatus(SRBookingOrderInfo order, int textId, int colorId) {
            // The four records start null and are filled from the rent or sale set with the same
            // precedence as bindOrder. An order with neither list keeps the passed default text
            // and color.
            LRApplyAssignment rentApplyAssignment = null;
            LRApplyAppointment rentApplyAppointment = null;
            LRApplyAttendance rentApplyAttendance = null;
            LRApplyTransaction rentApplyTransaction = null;

            if (order.getRentDetails() != null && order.getRentDetails().size() > 0) {
                // 获取出租车辆信息
                rentApplyAssignment = order.getRentApplyAssignment();
                rentApplyAppointment = order.getRentApplyAppointment();
                rentApplyAttendance = order.getRentApplyAttendance();
                rentApplyTransaction = order.getRentApplyTransaction();

            } else if (order.getSaleDetails() != null && order.getSaleDetails().size() > 0) {
                // 售卖车辆状态排查
                rentApplyAssignment = order.getSaleApplyAssignment();
                rentApplyAppointment = order.getSaleApplyAppointment();
                rentApplyAttendance = order.getSaleApplyAttendance();
                rentApplyTransaction = order.getSaleApplyTransaction();
            }

            // Only an assignment status of 1 adds detail. It shows the appointment date and place,
            // which requires the appointment record to be non-null at that point.
            if (rentApplyAssignment != null) {
                switch (rentApplyAssignment.getStatus()) {
                    case 1:

                        orderBookLl.setVisibility(View.VISIBLE);
                        String appointValidateDate = ViewUtils.formatDate(rentApplyAppointment.getAppointValidateDate());
                        String appointValidatePlace = ViewUtils.formatPlace(rentApplyAppointment.getAppointValidatePlace());

                        vehicleBookTimeTv.setText(appointValidateDate);
                        vehicleAddrTv.setText(appointValidatePlace);

                        // With attendance status 2 and a transaction record present, the confirmed
                        // quantity is shown and the transaction status can override the label.
                        // Status 1 gives completed text in green, status 2 gives closed text in
                        // red, and other values keep the defaults. For example, order 2,
                        // assignment 1, attendance 2 and transaction 2 end with the closed label
                        // in red.
                        if (rentApplyAttendance != null) {
                            switch (rentApplyAttendance.getStatus()) {
                                case 2:
                                    if (rentApplyTransaction != null) {
                                        vehicleNumLl.setVisibility(View.VISIBLE);
                                        vehicleNumTv.setText(String.format(context.getString(R.string.price_tip9_text), String.valueOf(rentApplyTransaction.getQuantity())));
                                        switch (rentApplyTransaction.getApplyTransactionStatus()) {
                                            case 1:
                                                //交易完成
                                                textId = R.string.order_state_2_text;
                                                colorId = R.color.textColorGreen1;
                                                break;
                                            case 2:
                                                //交易关闭
                                                textId = R.string.order_state_6_text;
                                                colorId = R.color.textColorRedC1;
                                                break;
                                        }
                                    } else {
                                        vehicleNumLl.setVisibility(View.GONE);
                                    }
                                    break;
                            }
                        }
                        break;
                }
            }
            // Applied last, so the row shows either the default passed in or the override chosen
            // above.
            orderStatusTv.setTextColor(ContextCompat.getColor(context, colorId));
            orderStatusTv.setText(textId);
        }
    }
}
