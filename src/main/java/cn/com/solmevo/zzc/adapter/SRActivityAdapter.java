/*
 * Backs a list of short-rental service products: each row shows a product's name and its formatted
 * fixed fee, with a green background when the product is marked selected and grey otherwise.
 * getView reuses recycled rows through a ViewHolder kept in the row's tag, then binds the item at
 * that position from the inherited items list.
 */
package cn.com.solmevo.zzc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.network.response.entity.SRServiceProduct;
import cn.com.solmevo.zzc.util.ViewUtils;

import java.util.ArrayList;

/**
 * 短租活动页面Adapter
 */

public class SRActivityAdapter extends BaseListAdapter<SRServiceProduct> {
    private final String TAG = SRActivityAdapter.class.getSimpleName();
    private Context adapterContext;

    public SRActivityAdapter(Context context) {
        super(context);
        this.adapterContext = context;
    }

    @Override
    public void setItems(ArrayList<SRServiceProduct> items) {
        super.setItems(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // A row is inflated and bound only when no recycled view is passed in; otherwise the
        // holder stored in its tag gives the bound views back without another lookup.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.sr_list_acty_item, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        SRServiceProduct srServiceProduct = items.get(position);
        if (srServiceProduct != null) {
            vh.nameTv.setText(srServiceProduct.getProdName());
            // The fee is first formatted by ViewUtils.formatAmount, then placed into the
            // amount_text string resource as its format argument.
            String amount = String.format(context.getString(R.string.amount_text), ViewUtils.formatAmount(srServiceProduct.getPeriodFixedFee()));
            vh.priceTv.setText(amount);
        }
        // Both branches set a background, so a recycled row never keeps the highlight of the item
        // it showed before; a null item gets grey.
        if (srServiceProduct != null && srServiceProduct.isSelect()) {
            vh.contentLl.setBackgroundResource(R.drawable.bg_green_r4);
        } else {
            vh.contentLl.setBackgroundResource(R.drawable.bg_grey_r);

        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.content_iv)
        ImageView contentIv;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.limit_time_tv)
        TextView limitTimeTv;
        @BindView(R.id.content_ll)
        LinearLayout contentLl;


        /**
         * ButterKnife fills the annotated fields from the inflated row, so each holder belongs to
         * exactly one row view.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
