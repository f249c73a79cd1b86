/*
 * Shows recharge amounts with one highlighted position, which starts as the first entry and
 * changes through setSelectedPosition. The last entry always shows the custom label instead of its
 * own name. That label defaults to the custom_text string and can be replaced through
 * setCustomLabel, which redraws the list.
 */
package cn.com.solmevo.zzc.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.network.response.entity.RechargeData;

import java.util.List;

/**
 * @ClassName RechargeAdapter
 * @Description 充值金额适配器
 */
public class RechargeAdapter extends BaseAdapter {
    private static final String TAG = RechargeAdapter.class.getSimpleName();
    private int selectedPosition = 0;

    private Context context;
    /**
     * Shared across getView calls and valid only for the view being bound in the current call.
     */
    private RechargeHolder holder;
    private List<RechargeData> data;

    private String customLabel;

    public RechargeAdapter(Context context, List<RechargeData> data) {
        this.context = context;
        this.data = data;
        customLabel = context.getString(R.string.custom_text);
    }

    @Override
    public int getCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data != null ? data.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views get their holder back from the tag, so the inflate and findViewById calls
        // run only for new rows.
        if (convertView == null) {
            holder = new RechargeHolder();
            convertView = View.inflate(context, R.layout.list_recharge_item, null);
            holder.amountText = (TextView) convertView.findViewById(R.id.recharge_money_tv);

            convertView.setTag(holder);
        } else {
            holder = (RechargeHolder) convertView.getTag();
        }

        RechargeData item = (RechargeData) getItem(position);
        // Both the background and the text colour are set on every bind, because a recycled view
        // may still carry the selected style from another row.
        if (position == selectedPosition) {
            convertView.setBackgroundResource(R.drawable.bg_gold_r);
            holder.amountText.setTextColor(ContextCompat.getColor(context, R.color.textColorGold07));
        } else {
            convertView.setBackgroundResource(R.drawable.bg_white_r);
            holder.amountText.setTextColor(ContextCompat.getColor(context, R.color.textColorBlackC0));
        }
        holder.amountText.setText(item.getResName());
        // With four entries, position 3 shows customLabel while positions 0–2 show their
        // getResName text.
        if (position == getCount() - 1) {
            // 自定义充值金额
            holder.amountText.setText(customLabel);
        } else {
            holder.amountText.setText(item.getResName());
        }

        return convertView;
    }

    /**
     * 设置选中项
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * 设置自定义充值金额栏目
     */
    public void setCustomLabel(String custom) {
        customLabel = custom;
        notifyDataSetChanged();
    }

    public class RechargeHolder {
        public TextView amountText;
    }
}
