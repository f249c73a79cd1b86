/*
 * Feeds a pinned-section list in which each Province is a header section and its subNodes are the
 * City rows below it. The section methods read directly from the list given to setProvinces.
 * getChildView binds a city name and, on tap, posts that City object on the shared event bus, so
 * subscribers to City events receive the choice instead of a callback.
 */
package cn.com.solmevo.zzc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.network.response.entity.City;
import cn.com.solmevo.zzc.network.response.entity.Province;

import java.util.ArrayList;

/**
 * @ClassName ProvinceCityAdapter
 * @Description 按省分组的城市列表适配器，点击城市发出所选城市
 */
public class ProvinceCityAdapter extends PinnedSectionAdapter {

    private Context context;
    /**
     * Starts empty so that the counts are zero before setProvinces is called.
     */
    private ArrayList<Province> provinces = new ArrayList<>();

    public ProvinceCityAdapter(Context context) {
        this.context = context;
    }

    /**
     * 设置省份（含城市）列表
     */
    public void setProvinces(ArrayList<Province> provinces) {
        // Keeps the caller's list itself, not a copy; later edits to it appear after the next
        // notifyDataSetChanged.
        this.provinces = provinces;
        notifyDataSetChanged();
    }

    @Override
    public int getSectionCount() {
        return provinces.size();
    }

    @Override
    public int getItemCountInSection(int section) {
        Province province = provinces.get(section);
        // A province whose subNodes is null counts as an empty section instead of failing.
        return province.getSubNodes() != null ? province.getSubNodes().size() : 0;
    }

    @Override
    public Object getChildItem(int section, int position) {
        // Reached only for positions counted by getItemCountInSection, which returns 0 for null
        // subNodes, so the list read here is non-null.
        return provinces.get(section).getSubNodes().get(position);
    }

    @Override
    public long getChildId(int section, int position) {
        // The position within its section only, so ids repeat across sections; for example, the
        // first city of every province has id 0.
        return position;
    }

    @Override
    public View getSectionView(int section, View convertView, ViewGroup parent) {
        TextView provinceTv;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_province_city_header, parent, false);
            provinceTv = (TextView) convertView.findViewById(R.id.province_tv);
            convertView.setTag(provinceTv);
        } else {
            provinceTv = (TextView) convertView.getTag();
        }
        provinceTv.setText(provinces.get(section).getName());
        return convertView;
    }

    @Override
    public View getChildView(int section, int position, View convertView, ViewGroup parent) {
        TextView cityTv;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_province_city, parent, false);
            cityTv = (TextView) convertView.findViewById(R.id.city_tv);
            convertView.setTag(cityTv);
        } else {
            cityTv = (TextView) convertView.getTag();
        }
        final City city = (City) getChildItem(section, position);
        cityTv.setText(city.getName());
        // The listener is replaced on every bind so that a recycled row posts the city it
        // currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusManager.getInstance().post(city);
            }
        });
        return convertView;
    }
}
