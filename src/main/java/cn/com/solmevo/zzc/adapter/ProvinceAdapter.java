/*
 * Shows a list of Province entries as rows whose look depends on each province's selected flag.
 * getView reuses rows through a ViewHolder kept in the view tag. bind reads the item for the
 * position and sets the name, flag visibility, text colour and background. The adapter only reads
 * isSelect and never changes it.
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
import cn.com.solmevo.zzc.network.response.entity.Province;

import java.util.ArrayList;

/**
 * 省份adapter
 */
public class ProvinceAdapter extends BaseListAdapter<Province> {


    private Context adapterContext;

    public ProvinceAdapter(Context context) {
        super(context);
        adapterContext = context;
    }

    @Override
    public void setItems(ArrayList<Province> items) {
        super.setItems(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            // The row is inflated without a parent, so the root's layout params from the XML are
            // not applied.
            convertView = LayoutInflater.from(adapterContext).inflate(R.layout.left_provice_list_item, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // Called for every position, including reused rows, so every visual property set in bind
        // is overwritten each time.
        vh.bind(position);
        return convertView;
    }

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
            // getItem comes from BaseListAdapter; a null entry leaves a reused row showing its
            // previous province and colours.
            Province item = (Province) getItem(position);
            if (item != null) {
                leftTv.setText(item.getName());
                // Selected rows show the flag, with textColorBlackC0 on textColorWhiteC1. Other
                // rows hide the flag with INVISIBLE, which keeps its space so the text does not
                // shift.
                if (item.isSelect()) {
                    leftFlagIv.setVisibility(View.VISIBLE);
                    leftTv.setTextColor(ContextCompat.getColor(adapterContext, R.color.textColorBlackC0));
                    leftLl.setBackgroundColor(ContextCompat.getColor(adapterContext, R.color.textColorWhiteC1));
                } else {
                    leftFlagIv.setVisibility(View.INVISIBLE);
                    leftTv.setTextColor(ContextCompat.getColor(adapterContext, R.color.textColorGreyC1));
                    leftLl.setBackgroundColor(ContextCompat.getColor(adapterContext, R.color.textColorGreyC5));
                }
            }
        }
    }
}
