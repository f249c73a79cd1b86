/*
 * A LinearLayout that shows one travel bill. It inflates bill_item_layout into itself, binds its
 * views, adds a ServiceItemLayout row for each service item along with its index, then sets the
 * price label and colour from the payment status and shows the formatted payment amount.
 */
package cn.com.solmevo.zzc.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.network.response.entity.SRAddServiceItem;
import cn.com.solmevo.zzc.network.response.entity.SRTravelBillInfo;
import cn.com.solmevo.zzc.util.ViewUtils;

@SuppressLint("NewApi")
public class BillItemLayout extends LinearLayout {
    private static final String TAG = BillItemLayout.class.getSimpleName();

    @BindView(R.id.space_v)
    View spaceV;
    @BindView(R.id.bill_content_ll)
    LinearLayout billContentLl;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.price_tip_tv)
    TextView priceTipTv;

    public BillItemLayout(Context context, SRTravelBillInfo srTravelBillInfo) {
        super(context);
        // Inflating with attachToRoot true makes this layout the parent, and binding must come
        // before billContentLl and the price views are used below.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.bill_item_layout, this, true));
        // A null or empty service list simply adds no rows.
        if (srTravelBillInfo != null && srTravelBillInfo.getServiceItems() != null && srTravelBillInfo.getServiceItems().size() > 0) {
            int priceSize = srTravelBillInfo.getServiceItems().size();
            for (int i = 0; i < priceSize; i++) {
                SRAddServiceItem item = srTravelBillInfo.getServiceItems().get(i);
                // Rows are added in list order, each given its position i.
                billContentLl.addView(new ServiceItemLayout(context, item, i));
            }
        }

        // Status 0 shows the to-pay label in red, and 1 shows the paid label in black; any other
        // value leaves both as the layout set them.
        if (srTravelBillInfo.getPaymentStatus() == 0) {
            priceTipTv.setText(R.string.use_pay_text);
            priceTv.setTextColor(ContextCompat.getColor(context, R.color.textColorRedC1));
        } else if (srTravelBillInfo.getPaymentStatus() == 1) {

            priceTipTv.setText(R.string.has_pay_text);
            priceTv.setTextColor(ContextCompat.getColor(context, R.color.textColorBlackC0));
        }
        // The amount is shown whatever the status, after Double.valueOf converts it for
        // ViewUtils.formatPrice.
        priceTv.setText(ViewUtils.formatPrice(context, Double.valueOf(srTravelBillInfo.getPaymentAmount())));

    }


}
