/*
 * Shows plain strings in item_string rows. getView reuses recycled rows by keeping their TextView
 * as the row tag, then sets the text of the item at that position.
 */
package cn.com.solmevo.zzc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.solmevo.app.R;

/**
 * @ClassName StringAdapter
 * @Description 文字选项列表适配器
 */
public class StringAdapter extends BaseListAdapter<String> {

    public StringAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textTv;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_string, parent, false);
            textTv = (TextView) convertView.findViewById(R.id.text_tv);
            // The row holds a single view, so storing the TextView itself as the tag takes the
            // place of a holder class.
            convertView.setTag(textTv);
        } else {
            textTv = (TextView) convertView.getTag();
        }
        textTv.setText(items.get(position));
        return convertView;
    }
}
