/*
 * Shows service-product entries with a name, a description and a price, and in non-selectable mode
 * also marks each row as chosen or not. The selectable flag is set only in the constructor and is
 * read on every getView call. When it is true the flag image is hidden. When it is false the flag
 * is shown, and both the row background and the flag image follow the item's isSelect value. The
 * adapter keeps no selection of its own, so a change in choice has to come from the items followed
 * by a redraw.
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

/***
 * 优惠套餐
 *
 */
public class SRServiceProductAdapter extends BaseListAdapter<SRServiceProduct> {
    private final String TAG = SRServiceProductAdapter.class.getSimpleName();
    private Context mContext;
    /**
     * true hides the check mark. false shows it and styles each row by its item's isSelect.
     */
    private boolean selectable = true;

    public SRServiceProductAdapter(Context context, boolean selectable) {
        super(context);
        this.mContext = context;
        this.selectable = selectable;
    }

    @Override
    public void setItems(ArrayList<SRServiceProduct> items) {
        super.setItems(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.sr_list_service_produce_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SRServiceProduct item = items.get(position);
        if (item != null) {
            viewHolder.nameTv.setText(item.getProdName());
            viewHolder.descTv.setText(item.getProdDesc());
            // The period fixed fee is boxed as a Double for formatPrice, and the result is
            // inserted into the amount_text format string.
            String price = String.format(context.getString(R.string.amount_text), ViewUtils.formatPrice(Double.valueOf(item.getPeriodFixedFee())));
            viewHolder.priceTv.setText(price);
        }

        // This block runs even for a null item. The null check below then falls through to the
        // unselected look.
        if (!selectable) {
            viewHolder.flagIv.setVisibility(View.VISIBLE);
            // Both branches set the background and the image, so a reused row never keeps the
            // chosen look of another item.
            if (item != null && item.isSelect()) {
                viewHolder.contentLl.setBackgroundResource(R.drawable.bg_green_r4);
                viewHolder.flagIv.setImageResource(R.drawable.youhuitaocan_gouxuan);
            } else {
                viewHolder.contentLl.setBackgroundResource(R.drawable.bg_grey_r);
                viewHolder.flagIv.setImageResource(R.drawable.youhuitaocan_weixuan);
            }
        } else {
            // Only visibility changes here. Because selectable is fixed for the adapter's life,
            // rows never switch between the two modes.
            viewHolder.flagIv.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.desc_tv)
        TextView descTv;
        @BindView(R.id.flag_iv)
        ImageView flagIv;
        @BindView(R.id.content_ll)
        LinearLayout contentLl;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
