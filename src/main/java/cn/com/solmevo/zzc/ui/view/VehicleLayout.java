/*
 * One numbered vehicle row. vehicle_num_text is filled with the position and an identifier: the
 * plate number, or the frame number when the plate is null or empty.
 */
package cn.com.solmevo.zzc.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleOrder;

public class VehicleLayout extends LinearLayout {

    @BindView(R.id.vehicle_num_tv)
    TextView vehicleNumTv;

    @BindView(R.id.arr_right_iv)
    ImageView arrRightIv;

    @BindView(R.id.info_tv)
    TextView infoTv;

    public VehicleLayout(Context context, LRVehicleOrder vehicleOrder, int position) {
        super(context);
        ButterKnife.bind(this, (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.lr_list_vehicle_info_item, this, true));

        String vehicleNum;
        // For example, position 2 with plate "" shows the frame number, with "2" as the first
        // format argument.
        if (vehicleOrder.getPlateNumber() == null || vehicleOrder.getPlateNumber().equals("")) {
            vehicleNum = vehicleOrder.getFrameNumber();
        } else {
            vehicleNum = vehicleOrder.getPlateNumber();
        }
        vehicleNumTv.setText(String.format(context.getString(R.string.vehicle_num_text), String.valueOf(position), vehicleNum));
    }
}
