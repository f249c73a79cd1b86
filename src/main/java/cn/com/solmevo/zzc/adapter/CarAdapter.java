/*
 * Binds a list of Vehicle records to rows inflated from list_car_item, using the items and context
 * held by BaseListAdapter. getView either inflates a fresh row and stores a ButterKnife-bound
 * ViewHolder in its tag, or takes the holder from a recycled row's tag. It then fills that row
 * from the Vehicle at the given position. The plate number is the only value read from the
 * Vehicle; every other text view is given a fixed empty-string argument.
 */
package cn.com.solmevo.zzc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.network.response.entity.Vehicle;
import cn.com.solmevo.zzc.util.ViewUtils;

import java.util.ArrayList;

public class CarAdapter extends BaseListAdapter<Vehicle> {
    private final String TAG = CarAdapter.class.getSimpleName();

    public CarAdapter(Context context) {
        super(context);
    }

    @Override
    public void setItems(ArrayList<Vehicle> items) {
        super.setItems(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating with attachToRoot false applies the parent's layout params but leaves adding
        // the row to the AdapterView. Keeping the holder as the view's tag lets later reuses of
        // the row skip the view lookups.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_car_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Vehicle info = items.get(position);
        // A null entry skips binding, so the row keeps whatever its inflated or recycled views
        // already show.
        if (info != null) {
            holder.carNoTv.setText(ViewUtils.nullToEmpty(info.getPlateNumber()));

            holder.carStatusTv.setText(ViewUtils.nullToEmpty(""));

            holder.carTypeTv.setText(ViewUtils.nullToEmpty(""));

            holder.volumeTv.setText(ViewUtils.nullToEmpty(""));

            holder.weightTv.setText(ViewUtils.nullToEmpty(""));

            holder.quantityTv.setText(ViewUtils.nullToEmpty(""));

            holder.profitTv.setText(ViewUtils.nullToEmpty(""));

            holder.locationLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.car_no_tv)
        TextView carNoTv;
        @BindView(R.id.car_status_tv)
        TextView carStatusTv;
        @BindView(R.id.car_type_tv)
        TextView carTypeTv;
        @BindView(R.id.volume_tv)
        TextView volumeTv;
        @BindView(R.id.weight_tv)
        TextView weightTv;
        @BindView(R.id.quantity_tv)
        TextView quantityTv;
        @BindView(R.id.profit_tv)
        TextView profitTv;
        @BindView(R.id.location_ll)
        LinearLayout locationLl;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
