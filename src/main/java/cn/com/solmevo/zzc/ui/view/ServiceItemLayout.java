/*
 * Builds one row of a service list from an SRAddServiceItem. The constructor inflates the row into
 * this layout and binds the four text views. The item type then picks the label, the name and
 * which price view is shown. Types 1 to 3 show a single total in priceTv. Types 4 and 5 show a
 * quantity and price line instead, and only the first position shows the label. Any other type
 * keeps the inflated state apart from the total text.
 */
package cn.com.solmevo.zzc.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.network.response.entity.SRAddServiceItem;
import cn.com.solmevo.zzc.util.ViewUtils;

@SuppressLint("NewApi")
public class ServiceItemLayout extends LinearLayout {

    private static final String TAG = ServiceItemLayout.class.getSimpleName();

    @BindView(R.id.name_tip_tv)
    AlignTextView nameTipTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.price_info_tv)
    TextView priceInfoTv;

    public ServiceItemLayout(Context context, SRAddServiceItem data, int position) {
        super(context);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.service_item_layout, this, true);
        // Binding must follow inflation, since the fields are looked up in the inflated view and
        // stay null until then.
        ButterKnife.bind(this, view);

        if (data.getItemType() == 1) {
            nameTipTv.setAlingText(context.getString(R.string.coupon_tip_text));
            nameTv.setText(ViewUtils.safeText(data.getItemName()));
            priceInfoTv.setVisibility(GONE);
            priceTv.setVisibility(VISIBLE);
        } else if (data.getItemType() == 2) {
            nameTipTv.setAlingText(context.getString(R.string.additional_service2_text));
            // On a new instance nameTv holds only what the inflated layout gives it. The name is
            // appended after a comma only when that text is not empty.
            if (nameTv.getText().toString().isEmpty())
                nameTv.setText( ViewUtils.safeText(data.getItemName()));
            else
                nameTv.setText( nameTv.getText() +"," + ViewUtils.safeText(data.getItemName()));
            priceInfoTv.setVisibility(GONE);
            priceTv.setVisibility(VISIBLE);
        } else if (data.getItemType() == 3) {
            nameTipTv.setAlingText(context.getString(R.string.lease_text));
            nameTv.setText(ViewUtils.safeText(data.getItemName()));
            priceInfoTv.setVisibility(GONE);
            priceTv.setVisibility(VISIBLE);
        } else if (data.getItemType() == 4) {
            nameTipTv.setAlingText(context.getString(R.string.extra_text));
            nameTv.setText(ViewUtils.safeText(data.getItemName()));

            priceInfoTv.setVisibility(VISIBLE);
            // Quantity, unit price and total are each passed as strings, e.g. 2, 15.0 and 30.0
            // become "2", "15.0" and "30.0" in m_price_text. Type 5 differs only in using
            // t_price_text.
            priceInfoTv.setText(String.format(context.getString(R.string.m_price_text), String.valueOf(data.getQty()), String.valueOf(data.getPrice()), String.valueOf(data.getItemTotalAmount())));
            // Rows after the first use INVISIBLE rather than GONE, so the label still takes its
            // space in the layout.
            if (position == 0)
                nameTipTv.setVisibility(VISIBLE);
            else
                nameTipTv.setVisibility(View.INVISIBLE);
            priceTv.setVisibility(GONE);
        } else if (data.getItemType() == 5) {
            nameTipTv.setAlingText(context.getString(R.string.extra_text));
            nameTv.setText(ViewUtils.safeText(data.getItemName()));

            priceInfoTv.setVisibility(VISIBLE);
            priceInfoTv.setText(String.format(context.getString(R.string.t_price_text), String.valueOf(data.getQty()), String.valueOf(data.getPrice()), String.valueOf(data.getItemTotalAmount())));

            if (position == 0)
                nameTipTv.setVisibility(VISIBLE);
            else
                nameTipTv.setVisibility(View.INVISIBLE);
            priceTv.setVisibility(GONE);
        }

        // This runs for every type, including types whose priceTv was hidden above and unknown
        // types.
        priceTv.setText(ViewUtils.formatPrice(data.getItemTotalAmount()));

    }
}
