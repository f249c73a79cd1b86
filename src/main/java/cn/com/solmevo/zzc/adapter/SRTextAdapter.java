/*
 * Shows SRTextInfo entries as a name beside a check box whose state mirrors the item's isSelect
 * flag. Rows reuse a ViewHolder stored in the view tag, and each getView call rewrites both views
 * from the item. The check state therefore comes from the items, not from the adapter.
 */
package cn.com.solmevo.zzc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.network.response.entity.SRTextInfo;

import java.util.ArrayList;

/***
 * 文本选择列表
 *
 */
public class SRTextAdapter extends BaseListAdapter<SRTextInfo> {
    private final String TAG = SRTextAdapter.class.getSimpleName();
    private Context mContext;

    public SRTextAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public void setItems(ArrayList<SRTextInfo> items) {
        super.setItems(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SRTextInfo item = items.get(position);
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflated with the parent for its layout params but left unattached, since the list
            // adds the row.
            convertView = LayoutInflater.from(context).inflate(R.layout.sr_list_text_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (item != null) {
            viewHolder.nameTv.setText(item.getName());
            // The check state is set on every bind, so a recycled row never shows another item's
            // state. A null item leaves both views as they were.
            viewHolder.selCb.setChecked(item.isSelect());
        }

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.sel_cb)
        CheckBox selCb;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
