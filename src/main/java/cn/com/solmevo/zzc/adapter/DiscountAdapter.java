/*
 * Renders SRServiceProduct entries as discount rows from sr_list_discount_item, each showing the
 * product name, the effective-to-expiry date range, the first activity image and a formatted fixed
 * fee. Rows are recycled through a ViewHolder kept in the view's tag. Images load through Glide
 * with a single RequestOptions instance that getRequestOptions builds on first use and keeps in a
 * static field. As a result, every DiscountAdapter and any other caller of that method share the
 * same options.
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
import cn.com.solmevo.zzc.util.UrlConfig;
import cn.com.solmevo.zzc.util.ViewUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

/**
 * 优惠信息列表
 */
public class DiscountAdapter extends BaseListAdapter<SRServiceProduct> {
    private final String TAG = DiscountAdapter.class.getSimpleName();
    public static RequestOptions requestOptions;
    public DiscountAdapter(Context context) {
        super(context);
    }

    @Override
    public void setItems(ArrayList<SRServiceProduct> items) {
        super.setItems(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.sr_list_discount_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SRServiceProduct info = items.get(position);
        if (info != null) {
            holder.nameTv.setText(info.getProdName());
            // Both dates pass through ViewUtils.formatDate and are joined with a double dash,
            // giving "start——end".
            holder.descTv.setText(ViewUtils.formatDate(info.getEffectiveDate()) + "——" + ViewUtils.formatDate(info.getExpireDate()));
            // Only the first activity image is loaded, from UrlConfig.IMAGE_BASE_URL followed by
            // the entry's imgUrl. When the list is null or empty, the view is cleared instead.
            // This cancels any pending load and removes an image a recycled row may still show
            // from another product.
            if (info.getActivityImg() != null && info.getActivityImg().size() > 0) {
                Glide.with(context).load(UrlConfig.IMAGE_BASE_URL + info.getActivityImg().get(0).getImgUrl()).apply(getRequestOptions()).into(holder.discountIv);
            } else {
                Glide.with(context).clear(holder.discountIv);
            }
            // The fee is formatted by ViewUtils.formatAmount and then inserted into the
            // amount_text format string.
            String price = String.format(context.getString(R.string.amount_text), ViewUtils.formatAmount(info.getPeriodFixedFee()));
            holder.priceTv.setText( price );
        }

        return convertView;
    }
    /**
     * The options fit the image inside the view and show the same loading drawable as both
     * placeholder and error image. DiskCacheStrategy.ALL caches both source and transformed data
     * on disk.
     */
    public static RequestOptions getRequestOptions(){
        if (requestOptions==null){
            requestOptions = new RequestOptions()
                    .fitCenter()
                    .placeholder(R.drawable.morentupian_jiazaizhong)
                    .error(R.drawable.morentupian_jiazaizhong)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            ;
        }
        return requestOptions;
    }
    class ViewHolder {
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.desc_tv)
        TextView descTv;
        @BindView(R.id.content_ll)
        LinearLayout contentLl;
        @BindView(R.id.discount_iv)
        ImageView discountIv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
