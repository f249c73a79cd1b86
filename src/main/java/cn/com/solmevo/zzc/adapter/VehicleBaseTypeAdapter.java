/*
 * Shows the given type names in item_vehicle_base_type rows for a drop-down list, reusing recycled
 * rows through the TextView kept as the row tag.
 */
package cn.com.solmevo.zzc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.solmevo.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName VehicleBaseTypeAdapter
 * @Description 投保车辆类型下拉列表适配器
 */
public class VehicleBaseTypeAdapter extends BaseListAdapter<String> {

    public VehicleBaseTypeAdapter(Context context, List<String> types) {
        super(context);
        // Copies the list, so later changes to the caller's types do not alter the adapter; a null
        // list throws here.
        items = new ArrayList<>(types);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView typeTv;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_vehicle_base_type, parent, false);
            typeTv = (TextView) convertView.findViewById(R.id.type_tv);
            convertView.setTag(typeTv);
        } else {
            typeTv = (TextView) convertView.getTag();
        }
        typeTv.setText(items.get(position));
        return convertView;
    }
}
