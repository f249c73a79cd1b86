/*
 * Shows a list of optional add-on services, one row per SRAddService, on top of BaseListAdapter.
 * getView reuses a recycled row when given one and keeps its ViewHolder in the view's tag, so
 * binding runs once per inflated row. It then writes the service's name, its formatted price, a
 * selected or unselected icon, and a required or optional style for the type label. Rows are read
 * from the inherited items list that setItems fills.
 */
package cn.com.solmevo.zzc.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.network.response.entity.SRAddService;
import cn.com.solmevo.zzc.util.ViewUtils;

import java.util.ArrayList;

public class SRAddServiceAdapter extends BaseListAdapter<SRAddService> {
    private final String TAG = SRAddServiceAdapter.class.getSimpleName();
    private Context mContext;

    public SRAddServiceAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public void setItems(ArrayList<SRAddService> items) {
        // Adds nothing; the list is handed to BaseListAdapter as is.
        super.setItems(items);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when the list has none to recycle; passing parent with
        // attachToRoot false gives the row the parent's layout params without adding it to the
        // parent.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.sr_list_add_service_item, parent, false);
            holder = new ViewHolder(convertView);
            // The holder travels with the row, so a recycled row skips the view lookups in the
            // else branch.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SRAddService srAddService = items.get(position);
        // For a null entry the recycled row keeps whatever the previous item wrote into it.
        if (srAddService != null) {
            holder.nameTv.setText(srAddService.getAdditionalServiceName());
            // The raw price goes through Double.valueOf, and ViewUtils.formatPrice then turns it
            // into display text using the context.
            String price = ViewUtils.formatPrice(context, Double.valueOf(srAddService.getAdditionalServicePrice()));
            holder.priceTv.setText(price);
            if (srAddService.isSelect()) {
                holder.statusIv.setImageResource(R.drawable.fujiafuwu_gouxuan);
            } else {
                holder.statusIv.setImageResource(R.drawable.fujiafuwu_weixuanzhong);
            }
            // Only an isRequired value of exactly 1 gets the white-on-blue style; 0 or any other
            // value falls to the grey one.
            if (srAddService.getIsRequired() == 1) {
                holder.typeTv.setTextColor(ContextCompat.getColor(context, R.color.textColorWhiteC1));
                holder.typeTv.setBackgroundResource(R.drawable.bg_blue_r6);
            } else {
                holder.typeTv.setTextColor(ContextCompat.getColor(context, R.color.textColorGreyC1));
                holder.typeTv.setBackgroundResource(R.drawable.bg_grey_r4);
            }
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.status_iv)
        ImageView statusIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.type_tv)
        TextView typeTv;
        @BindView(R.id.price_tv)
        TextView priceTv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
