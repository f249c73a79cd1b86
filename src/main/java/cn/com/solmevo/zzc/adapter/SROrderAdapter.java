/*
 * Fills list rows from SRServiceOrder items, reusing row views through a ViewHolder stored as each
 * view's tag. getView inflates a row only when no recycled view is passed in. It then maps the
 * order status, and in some cases the bill status, to a label, a colour, a button background, a
 * button text and the visibility of the button row. Tapping the button posts the row's order to
 * the EventBusManager instance, so listeners there handle the action. Items reach the adapter
 * through setItems, which only forwards to BaseListAdapter.
 */
package cn.com.solmevo.zzc.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.network.response.entity.SRServiceOrder;
import cn.com.solmevo.zzc.util.ViewUtils;

import java.util.ArrayList;

public class SROrderAdapter extends BaseListAdapter<SRServiceOrder> {
    private final String TAG = SROrderAdapter.class.getSimpleName();
    private Context mContext;

    public SROrderAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public void setItems(ArrayList<SRServiceOrder> items) {
        super.setItems(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // items is inherited from BaseListAdapter and position must lie within it; a null entry
        // returns the row without setting any data in this call.
        final SRServiceOrder order = items.get(position);

        ViewHolder vh;
        // A recycled view already carries its ViewHolder in the tag, so only new rows pay for
        // inflation and view lookup; attachToRoot false leaves adding the row to the list view.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.sr_list_order_item, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        if (order != null) {
            // Every branch below overwrites the label, colour and background, but case 3 and
            // default leave btnRes at sampleText; in those cases the button row is hidden.
            int bgRes = R.drawable.btn_unable;
            int colorRes = R.color.textColorGreyC1;
            int strRes = R.string.order_status_3_text;
            int btnRes = R.string.sampleText;

            // Statuses 0, 1 and 2 show the button row, 3 hides it, 5 decides by bill status, and 4
            // or any other value falls to default.
            switch (order.getOrderStatus()) {
                case 0:
                    strRes = R.string.rent_state_1_text;
                    bgRes = R.drawable.btn_red_selector;
                    colorRes = R.color.textColorRedC1;
                    btnRes = R.string.pay_btn5_text;
                    vh.btnLl.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    strRes = R.string.order_status_3_text;
                    bgRes = R.drawable.btn_gold_6_selector;
                    colorRes = R.color.textColorGold07;
                    btnRes = R.string.get_car_text;
                    vh.btnLl.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    strRes = R.string.order_state2_text;
                    bgRes = R.drawable.btn_gold_6_selector;
                    colorRes = R.color.textColorGold07;
                    btnRes = R.string.use_car_text;
                    vh.btnLl.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    strRes = R.string.order_type_3_text;
                    bgRes = R.drawable.btn_green_selector;
                    colorRes = R.color.textColorGreen1;
                    vh.btnLl.setVisibility(View.GONE);
                    break;
                // Both branches set the same label, colour and button text and differ only in
                // button row visibility, e.g. bill status 0 shows the row and bill status 1 hides
                // it.
                case 5:
                    // the action button is only shown while the bill is unpaid
                    if (order.getBillStatus() == 0) {
                        strRes = R.string.rent_state_7_text;
                        bgRes = R.drawable.btn_red_selector;
                        colorRes = R.color.textColorRedC1;
                        btnRes = R.string.pay_btn5_text;
                        vh.btnLl.setVisibility(View.VISIBLE);
                    } else {
                        strRes = R.string.rent_state_7_text;
                        bgRes = R.drawable.btn_red_selector;
                        colorRes = R.color.textColorRedC1;
                        btnRes = R.string.pay_btn5_text;
                        vh.btnLl.setVisibility(View.GONE);
                    }
                    break;
                default:
                    strRes = R.string.order_status_4_text;
                    bgRes = R.drawable.btn_unable;
                    colorRes = R.color.textColorGreyC1;
                    vh.btnLl.setVisibility(View.GONE);


                    // The bill status can replace the default label: 3, 4 and 5 pick their own
                    // strings, and other values keep order_status_4_text; the grey colour and
                    // hidden button row stay either way, e.g. order status 7 with bill status 4
                    // shows refund_state_2_text in grey.
                    switch (order.getBillStatus()) {

                        case 3:
                            strRes = R.string.rent_state_4_text;

                            break;
                        case 4:
                            strRes = R.string.refund_state_2_text;

                            break;
                        case 5:
                            strRes = R.string.deposit_refund2_text;

                            break;
                    }

                    break;
            }

            // Every branch above sets the button row visibility, so a recycled row does not keep
            // the visibility of the order it showed before.
            vh.stateTv.setText(strRes);
            vh.stateTv.setTextColor(ContextCompat.getColor(context, colorRes));
            vh.actionBtn.setBackgroundResource(bgRes);
            vh.actionBtn.setText(btnRes);
            // A new listener is attached on each bind, so a click posts the order this row shows
            // now, not the order captured when the view was first used.
            vh.actionBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBusManager.getInstance().post(order);
                }
            });


            // Without an order time the row shows sampleText; otherwise ViewUtils parses the
            // string into a date and formats its millisecond value.
            String timeStr = context.getString(R.string.sampleText);
            if (order.getOrderTime() != null)
                timeStr = ViewUtils.formatTime(ViewUtils.parseDateTime(order.getOrderTime()).getTime());
            vh.timeTv.setText(timeStr);

            // When the original station is null the station text is not set, so a reused row keeps
            // the station text it showed before.
            if (order.getOriginalStation() != null)
                vh.stationTv.setText(ViewUtils.nonNullText(order.getOriginalStation().getStationName()));

            String couponStr = ViewUtils.nonNullText(order.getItemName());
            vh.couponTv.setText(couponStr);

            vh.orderNoTv.setText(ViewUtils.nonNullText(order.getServiceOrderNo()));
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.order_no_tv)
        TextView orderNoTv;

        @BindView(R.id.state_tv)
        TextView stateTv;

        @BindView(R.id.time_tv)
        TextView timeTv;

        @BindView(R.id.station_tv)
        TextView stationTv;

        @BindView(R.id.coupon_tv)
        TextView couponTv;

        @BindView(R.id.action_btn)
        Button actionBtn;

        @BindView(R.id.btn_ll)
        LinearLayout btnLl;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
