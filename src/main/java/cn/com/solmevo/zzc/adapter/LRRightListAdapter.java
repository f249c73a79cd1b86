/*
 * Shows a list of LRVehicleModel entries as rows with a picture, a name, specs and two prices.
 * getView reuses or inflates a row and hands the position to the holder's bind. bind reads the
 * entry through the adapter, cuts multi-valued fields to their first value, divides weight and
 * length by 1000 and large prices by 10000, and loads the picture with Glide. It also wires a
 * click that opens the vehicle model page with the whole list at that position. All rows share one
 * RequestOptions that getRequestOptions builds on first use.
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
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModel;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.util.UrlConfig;
import cn.com.solmevo.zzc.util.ViewUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class LRRightListAdapter extends BaseListAdapter<LRVehicleModel> {
    private static final int maxItems = 999;
    private Context adapterContext;
    /**
     * This field is public and static, so one value serves every instance; if it is set from
     * outside, getRequestOptions returns that value unchanged.
     */
    public static RequestOptions requestOptions;

    public LRRightListAdapter(Context context) {
        super(context);
        this.adapterContext = context;
    }

    @Override
    public void setItems(ArrayList<LRVehicleModel> items) {
        super.setItems(items);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(adapterContext).inflate(R.layout.lr_right_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.bind(position);
        return convertView;
    }

    /**
     * The options are built on the first call only: fit-centre scaling, the same drawable while
     * loading and on error, and full disk caching.
     */
    public static RequestOptions getRequestOptions() {
        if (requestOptions == null) {
            requestOptions = new RequestOptions()
                    .fitCenter()
                    .placeholder(R.drawable.morentupian_jiazaizhong)
                    .error(R.drawable.morentupian_jiazaizhong)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
        }
        return requestOptions;
    }


    /**
     * The holder is inner rather than static because bind uses the adapter's getItem, getItems,
     * getCount and context.
     */
    class ViewHolder {
        @BindView(R.id.vehicle_iv)
        ImageView vehicleIv;
        @BindView(R.id.vehicle_name_tv)
        TextView vehicleNameTv;
        @BindView(R.id.vehicle_type_tv)
        TextView vehicleTypeTv;
        @BindView(R.id.endurance_tv)
        TextView enduranceTv;
        @BindView(R.id.dead_weight_tv)
        TextView deadWeightTv;
        @BindView(R.id.power_type_tv)
        TextView powerTypeTv;
        @BindView(R.id.volume_tv)
        TextView volumeTv;
        @BindView(R.id.long_tv)
        TextView longTv;
        @BindView(R.id.power_tv)
        TextView powerTv;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.price2_tv)
        TextView price2Tv;
        @BindView(R.id.price2_tip_tv)
        TextView price2TipTv;
        @BindView(R.id.space_v)
        View spaceV;
        @BindView(R.id.item_content_ll)
        LinearLayout itemContentLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void bind(final int position) {
            LRVehicleModel item = (LRVehicleModel) getItem(position);
            // Brand and series name are joined with no separator between them.
            String name = ViewUtils.orEmpty(item.getBrand()) + ViewUtils.orEmpty(item.getSeriesName());
            vehicleNameTv.setText(name);
            vehicleTypeTv.setText(ViewUtils.orEmpty(item.getVehicleModelName()));

            // Only the first of several comma-separated values is shown
            String length = item.getLength();
            if (length != null && length.contains(",")) {
                // The length check guards the index: ",".split(",") returns an empty array because
                // trailing empty strings are dropped. So "12,34" becomes "12", but "," stays as it
                // is.
                if (length.split(",").length > 0) {
                    length = length.split(",")[0];
                }
            }
            String deadWeight = item.getDeadWeight();
            if (deadWeight != null && deadWeight.contains(",")) {
                if (deadWeight.split(",").length > 0) {
                    deadWeight = deadWeight.split(",")[0];
                }
            }
            String volume = item.getContainerVolume();
            if (volume != null && volume.contains(",")) {
                if (volume.split(",").length > 0) {
                    volume = volume.split(",")[0];
                }
            }
            volumeTv.setText(String.format(context.getString(R.string.unit_volume_text),
                    ViewUtils.formatNumber((Object) volume)));
            deadWeightTv.setText(String.format(context.getString(R.string.unit_dead_weight_text),
                    ViewUtils.formatNumber(ViewUtils.parseDouble((Object) deadWeight) / 1000)
            ));
            enduranceTv.setText(String.format(context.getString(R.string.unit_endurance_text),
                    ViewUtils.orEmpty(item.getMaxEnduranceMileage())));
            powerTv.setText(String.format(context.getString(R.string.unit_power_text),
                    ViewUtils.orEmpty(item.getMaxPower())));
            longTv.setText(String.format(context.getString(R.string.unit_long_text),
                    ViewUtils.formatNumber(ViewUtils.parseDouble((Object) length) / 1000)));

            // The text starts as type 1, so any code other than 2 or 3 is shown as type 1.
            int powerTypeId = R.string.power_type_1_text;
            if (item.getPowerType() == 1) {
                powerTypeId = R.string.power_type_1_text;
            } else if (item.getPowerType() == 2) {
                powerTypeId = R.string.power_type_2_text;
            } else if (item.getPowerType() == 3) {
                powerTypeId = R.string.power_type_3_text;
            }
            powerTypeTv.setText(powerTypeId);

            // Amounts of 10000 and above are shown divided by 10000 with their own unit
            String sampleText = context.getString(R.string.sampleText);
            String unString = sampleText;
            String priceStr = ViewUtils.formatPrice(context, item.getSalePrice());
            // Example: a sale price of 25000 is shown as 2.5 from formatPriceWan followed by
            // unit_w2_text, while 9999 stays in formatPrice form followed by sampleText.
            if (ViewUtils.parseDouble(item.getSalePrice()) >= 10000) {
                priceStr = ViewUtils.formatPriceWan(context, ViewUtils.parseDouble(item.getSalePrice()) / 10000);
                unString = context.getString(R.string.unit_w2_text);
            }
            priceTv.setText(priceStr + unString);

            sampleText = context.getString(R.string.sampleText);
            unString = sampleText;
            // The minimum rental follows the same rule with its own 10000 threshold.
            priceStr = ViewUtils.formatPrice(context, item.getMinRental());
            if (ViewUtils.parseDouble(item.getMinRental()) >= 10000) {
                priceStr = ViewUtils.formatPriceWan(context, ViewUtils.parseDouble(item.getMinRental()) / 10000);
                unString = context.getString(R.string.unit_w2_text);
            }
            price2Tv.setText(priceStr + unString);

            // Without a picture path no request is made, and the loading drawable is set directly.
            if (item.getPicturePath() != null) {
                Glide.with(context)
                        .load(UrlConfig.IMAGE_BASE_URL + item.getPicturePath())
                        .apply(getRequestOptions())
                        .into(vehicleIv);
            } else {
                vehicleIv.setImageResource(R.drawable.morentupian_jiazaizhong);
            }

            // An isNull entry is made INVISIBLE rather than GONE, so it keeps its space in the
            // layout. Its click listener is removed so a reused row can't open the page of an
            // earlier entry.
            if (item.isNull()) {
                itemContentLl.setVisibility(View.INVISIBLE);
                itemContentLl.setOnClickListener(null);
            } else {
                itemContentLl.setVisibility(View.VISIBLE);
                itemContentLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is final, so the listener opens the page at the row it was
                        // bound for, passing the whole list rather than the single entry.
                        PageNavigator.startVehicleModels(context, getItems(), position);
                    }
                });
            }

            // Only the last row shows spaceV; with 5 entries that is position 4.
            if (position == getCount() - 1) {
                spaceV.setVisibility(View.VISIBLE);
            } else {
                spaceV.setVisibility(View.GONE);
            }
        }
    }
}
