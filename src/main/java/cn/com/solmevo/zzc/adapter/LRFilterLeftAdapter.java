/*
 * Shows the vehicle-model filter conditions as a left-hand menu column. getView reuses rows
 * through a tag-stored ViewHolder, and the holder's bind method fetches the condition at that
 * position through the base adapter's getItem. Each row is styled by the condition's own select
 * flag.
 */
package cn.com.solmevo.zzc.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModelCond;

import java.util.ArrayList;

public class LRFilterLeftAdapter extends BaseListAdapter<LRVehicleModelCond> {

    private Context mContext;

    public LRFilterLeftAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    public void setItems(ArrayList<LRVehicleModelCond> list) {
        super.setItems(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflating with a null parent means the layout params of the row's root element are
            // not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.left_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.bind(position);
        return convertView;

    }

    /**
     * An inner class rather than a static one, so bind can call the adapter's getItem and read
     * mContext directly.
     */
    class ViewHolder {
        @BindView(R.id.left_flag_iv)
        ImageView leftFlagIv;
        @BindView(R.id.left_tv)
        TextView leftTv;
        @BindView(R.id.left_ll)
        LinearLayout leftLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void bind(int position) {
            // The result is cast to LRVehicleModelCond and checked for null. A null item leaves a
            // recycled row as it was.
            LRVehicleModelCond item = (LRVehicleModelCond) getItem(position);
            if (item != null) {
                leftTv.setText(item.getName());
                // A selected row shows the flag, dark text and a white background. An unselected
                // row uses INVISIBLE rather than GONE, so the flag keeps its space and the label
                // does not shift.
                if (item.isSelect()) {
                    leftFlagIv.setVisibility(View.VISIBLE);
                    leftTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColorBlackC0));
                    leftLl.setBackgroundColor(ContextCompat.getColor(mContext, R.color.textColorWhiteC1));
                } else {
                    leftFlagIv.setVisibility(View.INVISIBLE);
                    leftTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColorGreyC1));
                    leftLl.setBackgroundColor(ContextCompat.getColor(mContext, R.color.textColorGreyC5));
                }
            }

        }
    }

}
