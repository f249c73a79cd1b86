/*
 * Lists SRStation search results as rows with a name, an address, a distance and a station icon,
 * and flags the top row. Each row's views are found once, kept in a ViewHolder in the view tag,
 * and refilled on every getView call from the inherited items list. Name and address pass through
 * ViewUtils.safeText, and DistanceUtils.showDistance writes the distance into the row from the
 * station and the context.
 */
package cn.com.solmevo.zzc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.network.response.entity.SRStation;
import cn.com.solmevo.zzc.util.DistanceUtils;
import cn.com.solmevo.zzc.util.ViewUtils;

import java.util.ArrayList;

/***
 * 地图搜索站点列表
 *
 */
public class SRSearchMapAdapter extends BaseListAdapter<SRStation> {

    private Context mContext;

    public SRSearchMapAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public void setItems(ArrayList<SRStation> items) {
        super.setItems(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflated with the parent for its layout params but not attached, since the list view
            // adds the returned row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.sr_list_search_station_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The flag depends only on position, so index 0 always shows it, even when that entry is
        // null. The GONE branch removes it from recycled rows used further down.
        if (position == 0) {
            viewHolder.flagTv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.flagTv.setVisibility(View.GONE);
        }

        // A null entry skips every item field, so a reused row keeps the name, address, distance
        // and icon it had before.
        SRStation item = items.get(position);
        if (item != null) {
            viewHolder.nameTv.setText(ViewUtils.safeText(item.getStationName()));
            viewHolder.addrTv.setText(ViewUtils.safeText(item.getAddress()));
            DistanceUtils.showDistance(context, item, viewHolder.disTv);
            // isStation alone decides the icon, and GONE collapses its space in rows that don't
            // show it.
            if (item.isStation()) {
                viewHolder.stationIv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.stationIv.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.dis_tv)
        TextView disTv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.addr_tv)
        TextView addrTv;
        @BindView(R.id.station_iv)
        ImageView stationIv;
        @BindView(R.id.flag_tv)
        TextView flagTv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
