/*
 * Builds a sectioned filter panel with one section per vehicle-model condition and a single child
 * row per section. Every section except the last shows its condition items in a grid of toggles,
 * where item 0 acts as "all". The last section is a price range: a RangeSeekBar whose 0–100 values
 * are stored in the section's first item and turned into min/max key pairs. Each change is written
 * back into the shared condition objects, then the ConditionSelectListener is notified so the
 * caller can read the updated selection.
 */
package cn.com.solmevo.zzc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.network.response.entity.LRConditionItem;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModelCond;
import cn.com.solmevo.zzc.ui.view.CustomGridView;
import cn.com.solmevo.zzc.ui.view.seekbar.OnRangeChangedListener;
import cn.com.solmevo.zzc.ui.view.seekbar.RangeSeekBar;

import java.util.ArrayList;

/**
 * @ClassName ConditionFilterAdapter
 * @Description 筛选条件列表适配器
 */
public class ConditionFilterAdapter extends PinnedSectionAdapter {

    private static final int SENTINEL_VALUE = 999;

    /**
     * Replaced by reference in setConditions; passing null there makes getSectionCount and every
     * lookup throw a NullPointerException.
     */
    private ArrayList<LRVehicleModelCond> conditions = new ArrayList<LRVehicleModelCond>();
    private String minKey;
    private String maxKey;
    private Context context;
    private ConditionSelectListener listener;

    public ConditionFilterAdapter(Context context, String minKey, String maxKey, ConditionSelectListener listener) {
        this.context = context;
        this.minKey = minKey;
        this.maxKey = maxKey;
        this.listener = listener;
    }

    /**
     * 设置筛选条件列表
     */
    public void setConditions(ArrayList<LRVehicleModelCond> list) {
        this.conditions = list;
        this.notifyDataSetChanged();
    }

    @Override
    public Object getChildItem(int section, int position) {
        // Looks up the condition item by index even though each section renders only one row, so
        // position here is an item index, not a row index.
        return conditions.get(section).getCondItem().get(position);
    }

    @Override
    public long getChildId(int section, int position) {
        return position;
    }

    @Override
    public int getSectionCount() {
        return conditions.size();
    }

    /**
     * The whole item set of a condition lives inside one row (a grid or a seek bar), so each
     * section always reports exactly one child.
     */
    @Override
    public int getItemCountInSection(int section) {
        // 自定义情况，右侧区域的数量为1
        return 1;
    }

    @Override
    public View getSectionView(final int section, View convertView, ViewGroup parent) {
        // A new header is inflated on every call and convertView is ignored, so header views are
        // never recycled.
        ConditionHeaderHolder holder = new ConditionHeaderHolder();
        convertView = LayoutInflater.from(context).inflate(R.layout.header_item, null);
        convertView.setTag(holder);
        holder.typeText = (TextView) convertView.findViewById(R.id.type_tv);
        holder.typeInfoText = (TextView) convertView.findViewById(R.id.type_info_tv);
        holder.rightText = (TextView) convertView.findViewById(R.id.right_tv);
        convertView.setClickable(false);

        LRVehicleModelCond lrv = conditions.get(section);
        // 隐藏子标题
        holder.typeInfoText.setVisibility(View.GONE);
        // The last section is always treated as the price range; it reads its left and right
        // values from its first condition item.
        if (section == getSectionCount() - 1) {
            holder.typeText.setText(lrv.getName() + context.getString(R.string.unit_money_text));
            holder.rightText.setVisibility(View.VISIBLE);
            LRConditionItem item = (LRConditionItem) lrv.getCondItem().get(0);
            String[] wordsArray = context.getResources().getStringArray(R.array.wordsArray);
            String values = "";
            // Seek values are mapped to labels by dividing by 25, for example left 25 and right 75
            // give wordsArray[1] + " - " + wordsArray[3] plus the unit; a value of 100 gives index
            // 4, so the array needs at least five entries.
            if(item.getLeftValue() != item.getRightValue()){
                values = wordsArray[(int)(item.getLeftValue() / 25)] +
                        " - " + wordsArray[(int)(item.getRightValue() / 25)] + context.getString(R.string.unit_money_text);
            }else {
                values = wordsArray[(int)(item.getRightValue() / 25)] + context.getString(R.string.unit_money_text);
            }
            holder.rightText.setText(values);
        } else {
            holder.typeText.setText(lrv.getName());
            holder.rightText.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public View getChildView(final int section, final int position, View convertView, ViewGroup parent) {
        final LRVehicleModelCond lrv = conditions.get(section);
        ConditionItemHolder itemHolder = new ConditionItemHolder();
        // Grid sections and the price section inflate different layouts, and a fresh view is built
        // on every bind.
        if (section != getSectionCount() - 1) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lr_right_grid_item, null);
            convertView.setTag(itemHolder);
            itemHolder.gridView = (CustomGridView) convertView.findViewById(R.id.filter_gv);
            itemHolder.contentLayout = (LinearLayout) convertView.findViewById(R.id.item_content_ll);
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.lr_right_seek_item, null);
            itemHolder.priceSeekBar = (RangeSeekBar) convertView.findViewById(R.id.price_sb);
            itemHolder.contentLayout = (LinearLayout) convertView.findViewById(R.id.item_content_ll);
        }

        if (section != getSectionCount() - 1) {
            // The grid adapter wraps the same item list that the click handler mutates, so toggled
            // flags show after adapter.notifyDataSetChanged.
            final LRFilterGridAdapter adapter = new LRFilterGridAdapter(context, lrv.getCondItem());
            itemHolder.gridView.setAdapter(adapter);
            itemHolder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int pos, long l) {

                    // Tapping a normal item toggles it and clears item 0; if that leaves nothing
                    // selected, item 0 is selected again, so at least one item stays selected.
                    if (pos != 0) {
                        LRConditionItem lrc = (LRConditionItem) lrv.getCondItem().get(pos);
                        lrc.setSelect(!lrc.isSelect());

                        ((LRConditionItem) lrv.getCondItem().get(0)).setSelect(false);

                        // 判断条目是否全没选中则默认选中全部条目
                        boolean isHasSel = false;
                        for (LRConditionItem temp : lrv.getCondItem()) {
                            if (temp.isSelect()) {
                                isHasSel = true;
                                break;
                            }
                        }

                        if (!isHasSel) {
                            ((LRConditionItem) lrv.getCondItem().get(0)).setSelect(true);
                        }
                    } else {
                        // Tapping item 0 clears every item and then selects only item 0.
                        for (LRConditionItem temp : lrv.getCondItem()) {
                            temp.setSelect(false);
                        }

                        ((LRConditionItem) lrv.getCondItem().get(0)).setSelect(true);
                    }

                    // 更新适配器
                    adapter.notifyDataSetChanged();
                    // 回调
                    listener.onConditionSelected(section, position, pos);
                }
            });
        } else {
            // The first item of the price condition carries the slider state (left, right, select
            // flag and key/value pairs) between binds.
            final LRConditionItem item = (LRConditionItem) lrv.getCondItem().get(0);
            if (itemHolder.priceSeekBar != null) {
                itemHolder.priceSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
                    @Override
                    public void onRangeChanged(RangeSeekBar seekBar, float leftValue, float rightValue, boolean isFromUser) {
                        // The values are stored on every drag step, but the filter value is only
                        // rebuilt when touch stops.
                        item.setLeftValue(leftValue);
                        item.setRightValue(rightValue);
                    }

                    @Override
                    public void onStartTrackingTouch(RangeSeekBar seekBar, boolean isLeft) {

                    }

                    @Override
                    public void onStopTrackingTouch(RangeSeekBar seekBar, boolean isLeft) {

                        // The full range 0–100 means no price filter, so the item is unselected
                        // and its value becomes an empty 2x2 array.
                        if (item.getLeftValue() == 0 && item.getRightValue() == 100) { // 全选
                            item.setSelect(false);
                            item.setValue(new String[2][2]);
                        } else { // 取 左右最小最大值
                            item.setSelect(true);
                            String[] wordsArray = context.getResources().getStringArray(R.array.wordsArray);
                            // A right value of 100 means no upper bound, so only the minKey pair
                            // is set; otherwise both bounds are set, for example left 50 and right
                            // 75 give {minKey, wordsArray[2]} and {maxKey, wordsArray[3]}.
                            if (item.getRightValue() == 100) {
                                item.setValue(new String[][]{
                                        {minKey, wordsArray[(int) (item.getLeftValue() / 25)]},
                                });
                            } else {
                                item.setValue(new String[][]{
                                        {minKey, wordsArray[(int) (item.getLeftValue() / 25)]},
                                        {maxKey, wordsArray[(int) (item.getRightValue() / 25)]}
                                });
                            }
                        }

                        // Redrawing rebuilds the last header so its range text matches the new
                        // values; childPosition 0 identifies the single price item.
                        notifyDataSetChanged();
                        listener.onConditionSelected(section, position, 0);
                    }
                });

                // On rebind, a selected item restores the stored range; an unselected one,
                // including the full-range case, calls setValue(0) instead.
                if (item.isSelect()) {
                    itemHolder.priceSeekBar.setRangeValues(item.getLeftValue(), item.getRightValue());
                } else {
                    itemHolder.priceSeekBar.setValue(0);
                }
            }
        }
        return convertView;
    }

    class ConditionItemHolder {
        CustomGridView gridView;
        RangeSeekBar priceSeekBar;
        LinearLayout contentLayout;
    }


    class ConditionHeaderHolder {
        TextView typeText;
        TextView typeInfoText;
        TextView rightText;
    }

    /**
     * childPosition is the tapped grid index for grid sections and 0 for the price section.
     */
    public interface ConditionSelectListener {
        void onConditionSelected(int section, int position, int childPosition);
    }

}
