/*
 * Lists RechargeType payment options, each with a radio button, of which only the row at
 * selectedPosition is checked. The row count and items come straight from the list passed to the
 * constructor. getView fills each row's text and icon from the item. Callers move the check with
 * setSelectedPosition, which redraws the rows so that the old one unchecks and the new one checks.
 */
package cn.com.solmevo.zzc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.network.response.entity.RechargeType;

import java.util.List;

/**
 * 充值支付类型适配器
 */

public class RechargeTypeAdapter extends BaseAdapter {

    private static final String TAG = RechargeTypeAdapter.class.getSimpleName();
    /**
     * Starts at 0, so the first option shows as checked before any choice is made; a position past
     * the end checks no row.
     */
    private int selectedPosition = 0;// 选中的位置
    private List<RechargeType> types;
    private Context context;
    private ViewHolder holder;

    public RechargeTypeAdapter(Context context, List<RechargeType> types) {
        this.context = context;
        this.types = types;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows instead of throwing.
        return types != null ? types.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // A null list yields null here, but with getCount at 0 the list asks getView for no
        // positions.
        return types != null ? types.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_recharge_type_item, parent, false);
            holder = new ViewHolder(convertView);
            holder.rechargeTypeIcon = (ImageView) convertView.findViewById(R.id.recharge_type_icon);
            holder.rechargeTypeTv = (TextView) convertView.findViewById(R.id.recharge_type_tv);
            holder.rechargeTypeRb = (RadioButton) convertView.findViewById(R.id.recharge_type_rb);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The item is cast from getItem, so the list must hold RechargeType objects.
        RechargeType rechargeType = (RechargeType) getItem(position);

        // The radio state is set both ways on every call, because a reused row may still be
        // checked from the position it showed before.
        if (position == selectedPosition) {
            holder.rechargeTypeRb.setChecked(true);
        } else {
            holder.rechargeTypeRb.setChecked(false);
        }

        holder.rechargeTypeTv.setText(rechargeType.getResName());
        holder.rechargeTypeIcon.setImageResource(rechargeType.getResIcon());

        return convertView;
    }

    /**
     * 设置选中的条目
     *
     * @param position 选中的位置
     */
    public void setSelectedPosition(int position) {
        // notifyDataSetChanged makes the list call getView again for visible rows, which is how
        // the previously checked row loses its check.
        selectedPosition = position;
        notifyDataSetChanged();

    }

    class ViewHolder {

        @BindView(R.id.recharge_type_icon)
        ImageView rechargeTypeIcon;
        @BindView(R.id.recharge_type_tv)
        TextView rechargeTypeTv;
        @BindView(R.id.recharge_type_rb)
        RadioButton rechargeTypeRb;
        @BindView(R.id.recharge_main)
        RelativeLayout rechargeMain;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
