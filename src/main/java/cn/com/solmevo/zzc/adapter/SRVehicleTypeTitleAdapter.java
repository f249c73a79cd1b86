/*
 * Shows service-type titles in a RecyclerView, with single selection held in each SRServiceType's
 * select flag. onBindViewHolder colours the selected title green and shows its underline, and
 * greys out the others. A tap on an unselected title clears every other flag, rebinds all rows and
 * tells the listener which position became selected.
 */
package cn.com.solmevo.zzc.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.network.response.entity.SRServiceType;

import java.util.ArrayList;
import java.util.List;

/***
 * 服务类型标题
 *
 */
public class SRVehicleTypeTitleAdapter extends RecyclerView.Adapter<SRVehicleTypeTitleAdapter.ViewHolder> {
    private Context context;
    /**
     * The adapter's own list, refilled by setServiceTypes, so the caller's list object is not
     * kept; the SRServiceType objects inside it are shared, and their flags are changed here.
     */
    private List<SRServiceType> serviceTypes = new ArrayList<>();
    private OnTypeSelectListener listener;

    public SRVehicleTypeTitleAdapter(Context context, OnTypeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vehicle_type_title, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        SRServiceType serviceType = serviceTypes.get(position);
        holder.titleTv.setText(serviceType.getServiceTypeName());
        if (serviceType.isSelect()) {
            holder.titleTv.setTextColor(ContextCompat.getColor(context, R.color.textColorGreen1));
            holder.lineView.setVisibility(View.VISIBLE);
        } else {
            holder.titleTv.setTextColor(ContextCompat.getColor(context, R.color.textColorGreyC1));
            holder.lineView.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's current adapter position at click time, because the position
                // argument captured at bind time can go stale after the data changes.
                int selected = holder.getAdapterPosition();
                // Tapping the title that is already selected does nothing and fires no callback.
                if (serviceTypes.get(selected).isSelect()) {
                    return;
                }
                // Exactly one flag ends up true: with three types and a tap on index 2, the flags
                // become false, false, true.
                for (int i = 0; i < serviceTypes.size(); i++) {
                    serviceTypes.get(i).setSelect(i == selected);
                }
                // The whole list rebinds so that the previous selection loses its colour and
                // underline.
                notifyDataSetChanged();
                if (listener != null) {
                    // The second argument is always true on this path.
                    listener.onTypeSelected(selected, true);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return serviceTypes.size();
    }

    public void setServiceTypes(List<SRServiceType> serviceTypes) {
        this.serviceTypes.clear();
        this.serviceTypes.addAll(serviceTypes);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleTv;
        View lineView;

        ViewHolder(View itemView) {
            super(itemView);
            titleTv = (TextView) itemView.findViewById(R.id.title_tv);
            lineView = itemView.findViewById(R.id.line_view);
        }
    }

    public interface OnTypeSelectListener {
        void onTypeSelected(int position, boolean isSelect);
    }
}
