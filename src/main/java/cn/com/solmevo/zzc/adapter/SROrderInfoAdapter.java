/*
 * Shows LROrderInfo items as list rows, and each row keeps its looked-up child views in a
 * ViewHolder stored as the view's tag. getView hands each non-null item to bindInfo, which sets
 * the order number, a status label taken from a fixed table, and the formatted creation time. The
 * holder also binds many vehicle, booking and payment views. It has a private bindOrderStatus that
 * derives a status label and colour from the rent or sale application records of an
 * SRBookingOrderInfo; getView calls only bindInfo.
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
import cn.com.solmevo.zzc.ui.view.AlignTextView;
import cn.com.solmevo.zzc.network.response.entity.LRApplyAppointment;
import cn.com.solmevo.zzc.network.response.entity.LRApplyAssignment;
import cn.com.solmevo.zzc.network.response.entity.LRApplyAttendance;
import cn.com.solmevo.zzc.network.response.entity.LRApplyTransaction;
import cn.com.solmevo.zzc.network.response.entity.LROrderInfo;
import cn.com.solmevo.zzc.network.response.entity.SRBookingOrderInfo;
import cn.com.solmevo.zzc.util.ViewUtils;

import java.util.ArrayList;

public class SROrderInfoAdapter extends BaseListAdapter<LROrderInfo> {
    private  final String TAG = SROrderInfoAdapter.class.getSimpleName();
    private Activity activity;

    public SROrderInfoAdapter(Activity activity) {
        super(activity);
        this.activity =  activity;

    }

    @Override
    public void setItems(ArrayList<LROrderInfo> items) {
        super.setItems(items);
    }



    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A null item leaves the row, new or recycled, without any data set in this call.
        final LROrderInfo order = items.get(position);

        ViewHolder vh;
        // Inflation and view lookup happen only when there is no recycled view; otherwise the
        // holder is read back from the tag set here.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lr_list_order_info, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        if (order != null) {
            //设置数据
            vh.bindInfo(order);
        }

        return convertView;
    }

    /**
     * The holder is an inner class, not a static one, so its methods read the adapter's inherited
     * context for colours and format strings; ButterKnife binds every field in the constructor, so
     * lr_list_order_info must hold each id.
     */
    class ViewHolder {
        @BindView(R.id.order_no_tv)
        TextView orderNoTv;

        @BindView(R.id.order_status_tv)
        TextView orderStatusTv;

        @BindView(R.id.order_state_tip_tv)
        AlignTextView orderStateTipTv;

        @BindView(R.id.left_flag_iv)
        ImageView leftFlagIv;

        @BindView(R.id.vehicle_info_tv)
        TextView vehicleInfoTv;

        @BindView(R.id.vehicle_con_tv)
        TextView vehicleConTv;

        @BindView(R.id.vehicle_price_tv)
        TextView vehiclePriceTv;

        @BindView(R.id.vehicle_time_tv)
        TextView vehicleTimeTv;

        @BindView(R.id.vehicle_book_num_tv)
        TextView vehicleBookNumTv;

        @BindView(R.id.vehicle_num_tv)
        TextView vehicleNumTv;

        @BindView(R.id.vehicle_book_time_tv)
        TextView vehicleBookTimeTv;

        @BindView(R.id.vehicle_addr_tv)
        TextView vehicleAddrTv;

        @BindView(R.id.vehicle_opt_tv)
        TextView vehicleOptTv;

        @BindView(R.id.vehicle_list_ll)
        LinearLayout vehicleListLl;

        @BindView(R.id.left_iv)
        ImageView leftIv;

        @BindView(R.id.take_time_tv)
        TextView takeTimeTv;

        @BindView(R.id.create_time_tv)
        TextView createTimeTv;

        @BindView(R.id.order_state_tip_iv)
        ImageView orderStateTipIv;

        @BindView(R.id.vehicle_price_tip_tv)
        AlignTextView vehiclePriceTipTv;

        @BindView(R.id.vehicle_rent_time_ll)
        LinearLayout vehicleRentTimeLl;

        @BindView(R.id.vehicle_time_tip_tv)
        AlignTextView vehicleTimeTipTv;

        @BindView(R.id.vehicle_book_num_tip_tv)
        AlignTextView vehicleBookNumTipTv;

        @BindView(R.id.vehicle_num_tip_tv)
        AlignTextView vehicleNumTipTv;

        @BindView(R.id.vehicle_num_ll)
        LinearLayout vehicleNumLl;

        @BindView(R.id.vehicle_book_time_ll)
        LinearLayout vehicleBookTimeLl;

        @BindView(R.id.vehicle_addr_ll)
        LinearLayout vehicleAddrLl;

        @BindView(R.id.vehicle_opt_ll)
        LinearLayout vehicleOptLl;

        @BindView(R.id.order_pay_tv)
        TextView orderPayTv;

        @BindView(R.id.pay_btn)
        Button payBtn;

        @BindView(R.id.order_book_ll)
        LinearLayout orderBookLl;



        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void bindInfo(LROrderInfo info) {
            // The status code indexes this table directly: 1 gives rent_state_1_text, 4 gives
            // rent_state_4_text and 7 gives rent_state_2_text; codes 0 and 3 share
            // rent_state_3_text, and any code of 8 or more falls back to index 0, e.g. 12 shows
            // rent_state_3_text.
            int[] states = {R.string.rent_state_3_text, R.string.rent_state_1_text, R.string.rent_state_2_text, R.string.rent_state_3_text,
                    R.string.rent_state_4_text, R.string.rent_state_5_text, R.string.rent_state_6_text, R.string.rent_state_2_text};
            orderNoTv.setText(info.getOrderNo());
            orderStatusTv.setText(states[info.getStatus() < states.length ? info.getStatus() : 0]);
            // The creation time is formatted by ViewUtils.formatCreatedTime; the other holder
            // views keep what the layout or an earlier bind gave them.
            createTimeTv.setText(ViewUtils.formatCreatedTime(info.getCreatedTime()));

        }


        /**
         * The method starts from the caller's label and colour and may replace them; whatever
         * values result are applied to orderStatusTv at the end on every path.
         */
        private void bindOrderStatus(SRBookingOrderInfo order, int rentOrderState, int rentStateColor) {
            //申请信息
            LRApplyAssignment apply = null;
            LRApplyAppointment appoint = null;
            LRApplyAttendance attend = null;
            LRApplyTransaction tran = null;

            // Rent records take precedence: the sale records are read only when the rent details
            // list is null or empty, and when both lists are empty all four records stay null and
            // only the caller's values are applied.
            if (order.getRentDetails() != null && order.getRentDetails().size() > 0) {
                //租车状态
                apply =  order.getRentApplyAssignment();
                appoint =  order.getRentApplyAppointment();
                attend =  order.getRentApplyAttendance();
                tran =  order.getRentApplyTransaction();
            } else if (order.getSaleDetails() != null && order.getSaleDetails().size() > 0) {
                apply =  order.getSaleApplyAssignment();
                appoint =  order.getSaleApplyAppointment();
                attend =  order.getSaleApplyAttendance();
                tran =  order.getSaleApplyTransaction();
            }

            // Only an assignment with status 1 changes any views; every other status goes straight
            // to setting the label.
            if (apply != null) {
                switch (apply.getStatus()) {
                    case 1:
                        //订车信息
                        orderBookLl.setVisibility(View.VISIBLE);
                        // This branch reads the appointment directly, so it requires an
                        // appointment to be present whenever the assignment status is 1.
                        String appViDate = ViewUtils.formatDate(appoint.getAppointValidateDate());
                        String appViPlace = ViewUtils.nonNullText(appoint.getAppointValidatePlace());
                        vehicleBookTimeTv.setText(appViDate);
                        vehicleAddrTv.setText(appViPlace);

                        //出勤信息
                        if (attend != null) {
                            // Attendance status 2 is the only case handled; with a transaction the
                            // quantity row is shown, and without one it is hidden.
                            switch (attend.getStatus()) {
                                case 2:
                                    if (tran != null) {
                                        vehicleNumLl.setVisibility(View.VISIBLE);
                                        // The quantity is converted to a string before formatting,
                                        // so price_tip9_text needs a placeholder that accepts a
                                        // string.
                                        vehicleNumTv.setText(String.format(context.getString(R.string.price_tip9_text), String.valueOf(tran.getQuantity())));
                                        // Transaction status 1 gives order_state_2_text in green
                                        // and 2 gives order_state_6_text in red; any other status
                                        // keeps the caller's label and colour.
                                        switch (tran.getApplyTransactionStatus()) {
                                            case 1:
                                                rentOrderState = R.string.order_state_2_text;
                                                rentStateColor = R.color.textColorGreen1;
                                                break;
                                            case 2:
                                                rentOrderState = R.string.order_state_6_text;
                                                rentStateColor = R.color.textColorRedC1;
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

            // ContextCompat resolves the colour resource to a colour int for the running API
            // level; the label is passed as a string resource id.
            orderStatusTv.setTextColor(ContextCompat.getColor(context, rentStateColor));
            orderStatusTv.setText(rentOrderState);

        }
    }
}
