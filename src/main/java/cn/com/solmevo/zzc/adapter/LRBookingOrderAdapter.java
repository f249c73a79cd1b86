/*
 * Shows each booking order as a list row. getView reuses recycled rows through a holder stored in
 * the row's tag. It then turns the order status, and for status 3 the transaction status, into a
 * label and colour. It also formats the apply time and the expected date range, and points the
 * action button at the payment page for that order. The items and the context come from the base
 * list adapter.
 */
package cn.com.solmevo.zzc.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.network.response.entity.LRApplyTransaction;
import cn.com.solmevo.zzc.network.response.entity.SRBookingOrderInfo;
import cn.com.solmevo.zzc.util.ViewUtils;

import java.util.ArrayList;

public class LRBookingOrderAdapter extends BaseListAdapter<SRBookingOrderInfo> {

    private final String TAG = LRBookingOrderAdapter.class.getSimpleName();

    public LRBookingOrderAdapter(Context context) {
        super(context);
    }

    @Override
    public void setItems(ArrayList<SRBookingOrderInfo> list) {
        super.setItems(list);
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        // The item is read before any view work, so position must be within items.
        final SRBookingOrderInfo orderInfo = items.get(position);

        ViewHolder holder = null;
        if (convertView == null) {
            // attachToRoot is false because the list adds the row itself. The parent is still
            // passed so the layout parameters come out right.
            convertView = LayoutInflater.from(context).inflate(R.layout.lr_list_order_book_item, parent, false);
            holder = new ViewHolder(convertView);

            // Storing the holder as the tag lets a recycled row skip the view lookups in the
            // holder constructor.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A null entry returns the row without rebinding, so a recycled row keeps the content it
        // showed before.
        if (null != orderInfo) {
            // Starting values are the sample text in green. The default branch changes only the
            // colour, so an unknown status shows the sample text in black. It also leaves the
            // button visibility as the recycled row had it.
            int textRes = R.string.sampleText;
            int colorRes = R.color.textColorGreen1;
            // Status 0 is the only case that shows the button. The other known cases hide it
            // explicitly because rows are reused.
            switch (orderInfo.getStatus()) {
                case 0:
                    textRes = R.string.order_state_8_text;
                    colorRes = R.color.textColorRedC1;
                    holder.actionBtn.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    textRes = R.string.order_state_4_text;
                    colorRes = R.color.textColorGold07;
                    holder.actionBtn.setVisibility(View.GONE);
                    break;
                // Status 2 keeps the green colour.
                case 2:
                    textRes = R.string.order_state_3_text;
                    holder.actionBtn.setVisibility(View.GONE);
                    break;
                case 3:
                    textRes = R.string.order_state_3_text;
                    holder.actionBtn.setVisibility(View.GONE);
                    // For status 3, a transaction status of 1 or 2 overrides the label. For
                    // example, 2 gives the state 6 text in red. A null or any other value keeps
                    // the state 3 text in green.
                    if (orderInfo.getTransactionStatus() != null) {
                        switch (orderInfo.getTransactionStatus()) {
                            case 1:
                                textRes = R.string.order_state_2_text;
                                break;
                            case 2:
                                textRes = R.string.order_state_6_text;
                                colorRes = R.color.textColorRedC1;
                                break;
                        }
                    }
                    break;
                case 4:
                    textRes = R.string.order_state_0_text;
                    colorRes = R.color.textColorGreyC1;
                    holder.actionBtn.setVisibility(View.GONE);
                    break;
                default:
                    colorRes = R.color.textColorBlackC2;
            }
            holder.stateTv.setText(textRes);
            holder.stateTv.setTextColor(ContextCompat.getColor(context, colorRes));

            // Each time shows the sample text unless its timestamp is positive.
            String takeTimeNull = context.getString(R.string.sampleText);
            String takeTime = takeTimeNull;
            if (orderInfo.getApplyTime() > 0)
                takeTime = ViewUtils.formatDateTime(orderInfo.getApplyTime());
            holder.takeTimeTv.setText(takeTime);

            String createTimeNull = context.getString(R.string.sampleText);
            String createTime = createTimeNull;
            if (orderInfo.getExpectedStartDate() > 0)
                createTime = ViewUtils.formatDate(orderInfo.getExpectedStartDate());
            // The range reads "start - end" only when the start is positive. The end is then
            // formatted whatever its value.
            if (orderInfo.getExpectedStartDate() > 0)
                createTime += " - " + ViewUtils.formatDate(orderInfo.getExpectedEndDate());
            holder.createTimeTv.setText(createTime);

            holder.orderNoTv.setText(orderInfo.getApplyFormNo());

            // A new listener is set on every bind so a click uses this row's order, not one from
            // an earlier use of the row. It is set even when the button is hidden.
            holder.actionBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PageNavigator.startWishPay(context, orderInfo.getId(), orderInfo.getApplyFormNo(),orderInfo.getEarnest(),orderInfo.getPayMoney(), orderInfo.getExpectedStartDate() );
                }
            });
        }

        return convertView;
    }

    /**
     * Reads the status, so transaction must not be null. The state 0 text resource is returned for
     * every status.
     */
    public int getStateTextRes(LRApplyTransaction transaction) {

        if (transaction.getApplyTransactionStatus() == 1) {
        }

        return R.string.order_state_0_text;
    }

    /**
     * Created once for each inflated row and reused for as long as that row is recycled.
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


        public ViewHolder(View view) {
            // The returned Unbinder is discarded, so these fields stay set for the life of the
            // holder.
            ButterKnife.bind(this, view);
        }

    }
}
