/*
 * Shows vehicle models grouped into sections. Each section header carries the group's label name
 * and memo, and each child row shows one model's name, its size and weight figures, its sale and
 * rent prices, and its picture. setVehicleModelGroups copies the groups into the adapter's own
 * list and redraws. Header and child views are recycled through holder tags. Pictures load through
 * Glide with a single static RequestOptions that all instances share.
 */
package cn.com.solmevo.zzc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModeInfo;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModel;
import cn.com.solmevo.zzc.util.UrlConfig;
import cn.com.solmevo.zzc.util.ViewUtils;

import java.util.ArrayList;

/**
 * @ClassName VehicleModelAdapter
 * @Description 车型选择列表适配器
 */
public class VehicleModelAdapter extends PinnedSectionAdapter {

    private static final int UNSET_VALUE = 999;
    /**
     * Owned by the adapter: setVehicleModelGroups clears it and adds the given elements, so the
     * caller's list itself is not kept.
     */
    private ArrayList<LRVehicleModeInfo> vehicleModelGroups = new ArrayList<>();
    private VehicleActionListener listener;
    private Context context; // 上下文
    /**
     * Static and built lazily by getImageOptions, so every adapter instance uses the same options
     * object.
     */
    public static com.bumptech.glide.request.RequestOptions imageOptions;

    public VehicleModelAdapter(Context context, VehicleActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * 重新设置车型组数据
     */
    public void setVehicleModelGroups(ArrayList<LRVehicleModeInfo> data) {
        vehicleModelGroups.clear();
        // An empty list leaves the adapter with no sections; a null argument throws a
        // NullPointerException at data.size().
        if (data.size() > 0) {
            vehicleModelGroups.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public Object getChildItem(int section, int position) {
        return vehicleModelGroups.get(section).getVehicleModelList().get(position);
    }

    @Override
    public long getChildId(int section, int position) {
        return position;
    }

    @Override
    public int getSectionCount() {
        return vehicleModelGroups.size();
    }

    @Override
    public int getItemCountInSection(int section) {
        // The section's model list size is the number of child rows; a null list there would
        // throw.
        return vehicleModelGroups.get(section).getVehicleModelList().size();
    }

    @Override
    public View getSectionView(final int section, View convertView, ViewGroup parent) {
        VehicleHeaderHolder holder;
        if (convertView == null) {
            holder = new VehicleHeaderHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.header_item, null);
            convertView.setTag(holder);
            holder.typeText = (TextView) convertView.findViewById(R.id.type_tv);
            holder.typeInfoText = (TextView) convertView.findViewById(R.id.type_info_tv);
        } else {
            holder = (VehicleHeaderHolder) convertView.getTag();
        }
        convertView.setClickable(false);

        final LRVehicleModeInfo lrv = vehicleModelGroups.get(section);
        holder.typeText.setText(lrv.getLableName());
        holder.typeInfoText.setText(lrv.getLableMemo());

        return convertView;
    }

    @Override
    public View getChildView(final int section, final int position, View convertView, ViewGroup parent) {
        VehicleItemHolder holder = null;
        if (convertView == null) {
            holder = new VehicleItemHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.lr_right_list_item, null);
            convertView.setTag(holder);
            holder.vehicleImage = (ImageView) convertView.findViewById(R.id.vehicle_iv);
            holder.nameText = (TextView) convertView.findViewById(R.id.vehicle_name_tv);
            holder.infoText = (TextView) convertView.findViewById(R.id.vehicle_info_tv);
            holder.priceText = (TextView) convertView.findViewById(R.id.price_tv);
            holder.rentText = (TextView) convertView.findViewById(R.id.price2_tv);
            holder.contentLayout = (LinearLayout) convertView.findViewById(R.id.item_content_ll);
        } else {
            holder = (VehicleItemHolder) convertView.getTag();

        }

        final LRVehicleModel lr = (LRVehicleModel) getChildItem(section, position);

        String name = ViewUtils.safeText(lr.getVehicleModelName());
        holder.nameText.setText(name);

        // 获取的数据中含有逗号的进行拆分后显示
        String containLen = lr.getContainerLength();
        // A comma-separated value keeps only its first part, for example "4200,5200" becomes
        // "4200"; a bare "," splits into an empty array, so the original string is kept.
        String containerLength = containLen.contains(",") && containLen.split(",").length > 0 ? containLen.split(",")[0] : containLen;
        String cWie = lr.getCurbWeight();
        String curbWeight = cWie.contains(",") && cWie.split(",").length > 0 ? cWie.split(",")[0] : cWie;
        String containerV = lr.getContainerVolume();
        String containerVolume = containerV.contains(",") && containerV.split(",").length > 0 ? containerV.split(",")[0] : containerV;

        // Length and weight are divided by 1000 before formatting, for example 4200 becomes 4.2;
        // volume is passed without scaling.
        String info = String.format(context.getString(R.string.vehicle_info_text),
                ViewUtils.formatNumber(ViewUtils.toDouble((Object) containerLength) / 1000d),
                ViewUtils.formatNumber(ViewUtils.toDouble((Object) curbWeight) / 1000d),
                ViewUtils.formatNumber(ViewUtils.toDouble((Object) containerVolume))
        );
        holder.infoText.setText(info);

        String unit = context.getString(R.string.unit_y_text);
        String pStr = ViewUtils.formatPrice(context, lr.getSalePrice());

        // Prices of 10000 or more are divided by 10000 and shown with the unit_w string, for
        // example 25000 becomes 2.5 plus unit_w; smaller prices keep formatPrice with the unit_y
        // string.
        if (ViewUtils.toDouble(lr.getSalePrice()) >= 10000){
            pStr = ViewUtils.formatPriceValue(context, (ViewUtils.toDouble(lr.getSalePrice()) / 10000d));
            unit = context.getString(R.string.unit_w_text);
        }

        holder.priceText.setText(pStr + unit);

        // The unit is reset because the sale price branch may have switched it to unit_w.
        unit = context.getString(R.string.unit_y_text);
        pStr = ViewUtils.formatPrice(context, lr.getRentPrice());

        if (ViewUtils.toDouble(lr.getRentPrice()) >= 10000) {
            pStr = ViewUtils.formatPriceValue(context, (ViewUtils.toDouble(lr.getRentPrice()) / 10000d));
            unit = context.getString(R.string.unit_w_text);
        }
        holder.rentText.setText(pStr  + unit);

        // 加载车辆图标
        if (lr.getPicturePath() != null) {
            com.bumptech.glide.Glide.with(context).load(UrlConfig.IMAGE_BASE_URL + lr.getPicturePath()).apply(getImageOptions()).into(holder.vehicleImage);
        } else {
            holder.vehicleImage.setImageResource(R.drawable.morentupian_jiazaizhong);
        }
        // INVISIBLE keeps the row's space while hiding its content, and removing the listener
        // stops clicks on the hidden row.
        if (lr.isNull()) {
            holder.contentLayout.setVisibility(View.INVISIBLE);
            holder.contentLayout.setOnClickListener(null);
        } else {
            holder.contentLayout.setVisibility(View.VISIBLE);
            holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }

        return convertView;
    }

    // 车辆图片的加载选项，首次使用时创建
    public static com.bumptech.glide.request.RequestOptions getImageOptions() {
        if (imageOptions == null) {
            imageOptions = new com.bumptech.glide.request.RequestOptions()
                    .fitCenter()
                    .placeholder(R.drawable.morentupian_jiazaizhong)
                    .error(R.drawable.morentupian_jiazaizhong)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        }
        return imageOptions;
    }

    /**
     * 选择、编辑、删除、详情的回调
     */
    public interface VehicleActionListener {
        void onVehicleSelected(int section, int position);

        void onVehicleEdit(int section, int position);

        void onVehicleRemove(int section, int position);

        void onVehicleDetail(int section, int position);
    }

    class VehicleItemHolder {
        ImageView vehicleImage;
        TextView nameText;
        TextView infoText;
        TextView priceText;
        TextView rentText;
        LinearLayout contentLayout;
    }


    class VehicleHeaderHolder {
        TextView typeText;
        TextView typeInfoText;
    }
}
