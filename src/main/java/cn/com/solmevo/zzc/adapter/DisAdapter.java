/*
 * Lists DisInfo entries as rows from list_search_dis_item, showing only each entry's name. getView
 * takes the ButterKnife-bound ViewHolder from a recycled row's tag, or inflates a new row and
 * attaches a holder to it. It skips binding when the entry at that position is null.
 */
package cn.com.solmevo.zzc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.network.response.entity.DisInfo;
import cn.com.solmevo.zzc.util.ViewUtils;

import java.util.ArrayList;

public class DisAdapter extends BaseListAdapter<DisInfo> {

    public DisAdapter(Context context) {
        super(context);
    }

    @Override
    public void setItems(ArrayList<DisInfo> items) {
        super.setItems(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_search_dis_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A null entry leaves the row's inflated or recycled name text in place.
        DisInfo dis = items.get(position);
        if (dis != null) {
            holder.nameTv.setText(ViewUtils.nullToEmpty(dis.getName()));
        }

        return convertView;
    }


    class ViewHolder {
        @BindView(R.id.name_tv)
        TextView nameTv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
