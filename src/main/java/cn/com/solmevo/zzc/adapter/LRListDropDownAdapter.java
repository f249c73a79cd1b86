/*
 * Feeds a list of FilterItem entries to a drop-down list and draws each one as a name and an icon
 * whose colour and image follow the item's selected flag. selectItem marks one entry selected and
 * asks for a redraw. getView then reuses or inflates a row, and bindView paints it from the shared
 * list. The list is stored by reference, so changes made through it elsewhere appear on the next
 * redraw.
 */
package cn.com.solmevo.zzc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.ui.view.filter.FilterItem;

import java.util.List;

public class LRListDropDownAdapter extends BaseAdapter {

    private Context context;
    private List<FilterItem> filterItems;

    /**
     * Keeps single selection: the entry at pos becomes selected and every other one is cleared,
     * and a pos outside 0..size-1, such as -1, leaves none selected.
     */
    public void selectItem(int pos) {
        for (int i = 0; i < filterItems.size(); i++) {
            if (i == pos) {
                filterItems.get(i).setSelected(true);
            } else {
                filterItems.get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    public LRListDropDownAdapter(Context context, List<FilterItem> filterItems) {
        this.context = context;
        this.filterItems = filterItems;
    }

    @Override
    public int getCount() {
        return filterItems.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A recycled row already carries its holder in the tag, so the view lookups are skipped; a
        // new row gets one holder stored for later reuse.
        if (view != null) {
            viewHolder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.lr_item_default_drop_down, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        bindView(i, viewHolder);
        return view;
    }

    private void bindView(int i, ViewHolder viewHolder) {
        viewHolder.nameTv.setText(filterItems.get(i).getName());
        // Both branches set the colour and the icon, so a reused row never keeps the look of the
        // item it showed before.
        if (filterItems.get(i).isSelected()) {
            viewHolder.nameTv.setTextColor(context.getResources().getColor(R.color.textColorGold07));
            viewHolder.flagIv.setImageResource(filterItems.get(i).getSelectedIcon());
        } else {
            viewHolder.nameTv.setTextColor(context.getResources().getColor(R.color.textColorBlackC0));
            viewHolder.flagIv.setImageResource(filterItems.get(i).getUnselectedIcon());
        }
    }

    static class ViewHolder {
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.flag_iv)
        ImageView flagIv;
        @BindView(R.id.content_ll)
        RelativeLayout contentLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
