/*
 * Lists plain strings as drop-down options and marks one as selected with gold text and a check
 * drawable at the end. setSelectedPosition stores the index and refreshes the rows through
 * notifyDataSetChanged. getView reuses rows through a tag-stored ViewHolder, and bindView applies
 * the text and style.
 */
package cn.com.solmevo.zzc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;

import java.util.List;

public class LRGirdDropDownAdapter extends BaseAdapter {
    private Context context;
    /**
     * Starts at 0, so the first option is marked until changed. A value of -1 turns the marking
     * off.
     */
    private int selectedPosition = 0;
    private List<String> items;

    /**
     * The list is kept as given, so later changes to it show up after notifyDataSetChanged.
     */
    public LRGirdDropDownAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;

    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();

        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.lr_item_list_drop_down, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        bindView(position, holder);
        return convertView;
    }

    //绑定数据
    private void bindView(int position, ViewHolder holder) {
        holder.mText.setText(items.get(position));
        // With -1 neither branch runs, so each row keeps the color and drawable it already has,
        // from the layout or from its earlier binding.
        if (selectedPosition != -1) {
            if (selectedPosition == position) {
                holder.mText.setTextColor(context.getResources().getColor(R.color.textColorGold07));
                // The drawable goes on the right of the text at its own intrinsic size. The
                // unselected branch passes all nulls, which removes it from a recycled row.
                holder.mText.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.renzheng_gouxuan), null);
            } else {
                holder.mText.setTextColor(context.getResources().getColor(R.color.textColorBlackC0));
                holder.mText.setCompoundDrawablesWithIntrinsicBounds(null, null,null, null);
            }
        }
    }



    static class ViewHolder {
        @BindView(R.id.text)
        TextView mText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
