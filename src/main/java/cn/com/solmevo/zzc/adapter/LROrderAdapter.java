/*
 * Shows a list of LROrderInfo orders, one row per order, with a coloured status label, the order
 * number, two formatted times and buttons that depend on the status. getView reuses or inflates a
 * row, hides the buttons, picks the text, colour and visible buttons from the status code, and
 * then fills in the fields. The buttons don't act here: each posts an event object wrapping the
 * row's order to the shared EventBusManager for subscribers to handle. The items and context come
 * from the BaseListAdapter superclass, filled through setItems.
 */
package cn.com.solmevo.zzc.adapter;

import android.content.Context;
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
import cn.com.solmevo.zzc.event.OrderInfoCarrier;
import cn.com.solmevo.zzc.event.OrderInfoHolder;
import cn.com.solmevo.zzc.event.OrderInfoWrapper;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.network.response.entity.LROrderInfo;
import cn.com.solmevo.zzc.util.ViewUtils;

import java.util.ArrayList;

public class LROrderAdapter extends BaseListAdapter<LROrderInfo> {

    private final String logTag = LROrderAdapter.class.getSimpleName();
    private Context adapterContext;

    public LROrderAdapter(Context context) {
        super(context);
        this.adapterContext = context;
    }

    @Override
    public void setItems(ArrayList<LROrderInfo> items) {
        super.setItems(items);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The entry is read before the row is prepared; a null entry skips all binding, and the
        // row is returned as it is.
        final LROrderInfo orderInfo = items.get(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lr_list_order_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (orderInfo != null) {

            int stateTextId;
            int stateColor;

            // Both button areas start hidden on every bind, because a recycled row may still show
            // the buttons of another status; each case below turns on only what it needs.
            viewHolder.btnLl.setVisibility(View.GONE);
            viewHolder.actionBtn.setVisibility(View.GONE);

            // Statuses 2 and 7 share one label and colour and differ only in takeCompBtn: status 7
            // shows btnLl with all its buttons, while status 2 shows btnLl without takeCompBtn.
            // Codes not listed fall back to the label and colour of status 3.
            switch (orderInfo.getStatus()) {
                case 1:
                    stateTextId = R.string.rent_state_1_text;
                    stateColor = R.color.textColorRedC1;

                    viewHolder.actionBtn.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    viewHolder.btnLl.setVisibility(View.VISIBLE);
                    viewHolder.takeCompBtn.setVisibility(View.GONE);
                    stateTextId = R.string.rent_state_2_text;
                    stateColor = R.color.textColorGold07;
                    break;
                case 3:
                    stateTextId = R.string.rent_state_3_text;
                    stateColor = R.color.textColorGreen1;
                    break;
                case 4:
                    stateTextId = R.string.rent_state_4_text;
                    stateColor = R.color.textColorRedC1;
                    break;
                case 5:
                    stateTextId = R.string.rent_state_5_text;
                    stateColor = R.color.textColorGreyC1;
                    break;
                case 6:
                    stateTextId = R.string.rent_state_6_text;
                    stateColor = R.color.textColorGreyC1;
                    break;
                case 7:
                    viewHolder.btnLl.setVisibility(View.VISIBLE);
                    viewHolder.takeCompBtn.setVisibility(View.VISIBLE);

                    stateTextId = R.string.rent_state_2_text;
                    stateColor = R.color.textColorGold07;
                    break;
                default:
                    stateTextId = R.string.rent_state_3_text;
                    stateColor = R.color.textColorGreen1;
            }
            viewHolder.stateTv.setText(stateTextId);
            viewHolder.stateTv.setTextColor(ContextCompat.getColor(context, stateColor));

            String sampleText = context.getString(R.string.sampleText);
            // A time of zero or less counts as absent, and the sampleText string is shown instead
            // of a formatted time.
            viewHolder.takeTimeTv.setText(
                    orderInfo.getExpetedTime() > 0 ? ViewUtils.formatExpectedTime(orderInfo.getExpetedTime()) : sampleText);
            sampleText = context.getString(R.string.sampleText);
            viewHolder.createTimeTv.setText(
                    orderInfo.getCreatedTime() > 0 ? ViewUtils.formatCreatedTime(orderInfo.getCreatedTime()) : sampleText);
            viewHolder.orderNoTv.setText(orderInfo.getOrderNo());

            // The listeners are set again on every bind so they capture this row's orderInfo;
            // otherwise a recycled row would post the order it showed earlier.
            viewHolder.actionBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // actionBtn, returnPayBtn and takeCompBtn each post a different event class
                    // around the same order, so subscribers tell the three actions apart by type.
                    EventBusManager.getInstance().post(new OrderInfoHolder(orderInfo));
                }
            });
            viewHolder.returnPayBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBusManager.getInstance().post(new OrderInfoWrapper(orderInfo));
                }
            });

            viewHolder.takeCompBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBusManager.getInstance().post(new OrderInfoCarrier(orderInfo));
                }
            });
        }
        return convertView;
    }

    /**
     * Holds the ten row views found by ButterKnife.bind when a row is first inflated; getView
     * keeps it in the row's tag.
     */
    class ViewHolder {
        @BindView(R.id.left_iv)
        ImageView leftIv;
        @BindView(R.id.arr_right_iv)
        ImageView arrRightIv;
        @BindView(R.id.state_tv)
        TextView stateTv;
        @BindView(R.id.order_no_tv)
        TextView orderNoTv;
        @BindView(R.id.take_time_tv)
        TextView takeTimeTv;
        @BindView(R.id.create_time_tv)
        TextView createTimeTv;
        @BindView(R.id.action_btn)
        Button actionBtn;
        @BindView(R.id.return_pay_btn)
        Button returnPayBtn;
        @BindView(R.id.take_comp_btn)
        Button takeCompBtn;
        @BindView(R.id.btn_ll)
        LinearLayout btnLl;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
