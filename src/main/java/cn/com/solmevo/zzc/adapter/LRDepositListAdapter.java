/*
 * Renders each deposit payment record as a list row that shows its payment number, its amount and
 * a colored status label. getView inflates a new row or reuses an old one, and keeps the bound
 * views in a ViewHolder stored as the row's tag. It then maps the record's pay status, and for
 * paid records its channel, to a string resource and a color resource. Rows are read from the
 * inherited items list, which setItems hands to the base list adapter.
 */
package cn.com.solmevo.zzc.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.network.response.entity.LRDepositInfo;

import java.util.ArrayList;

/**
 * 所属模块:车辆租赁列表保证金适配
 */

public class LRDepositListAdapter extends BaseListAdapter<LRDepositInfo> {
    private final String TAG = LRDepositListAdapter.class.getSimpleName();
    private Context mContext;

    public LRDepositListAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    public void setItems(ArrayList<LRDepositInfo> list) {
        super.setItems(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Default label, kept when the status matches none of the cases below. With the blue
        // default color, an unknown status such as 5 shows the unpaid text in blue.
        int stateText = R.string.pay_status_0_text;
        LRDepositInfo item = items.get(position);
        ViewHolder holder = null;
        // Inflating against parent with attachToRoot false applies the row layout's params without
        // adding the view to the list. Storing the holder as the tag lets a recycled row skip the
        // view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lr_list_deposit_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null entry leaves a recycled row showing whatever it displayed before.
        if (item != null) {
            holder.orderNoTv.setText(item.getPayNo());
            int textColor = R.color.textColorBlue1;
            switch (item.getPayStatus()) {
                case 0://未付款
                    textColor = R.color.textColorRedC1;
                    stateText = R.string.pay_status_0_text;
                    break;
                case 1://已经付款
                    textColor = R.color.textColorGreen1;
                    stateText = R.string.pay_status_1_text;
                    // For a paid record the channel replaces the generic paid text: "alipay" and
                    // "wx" each pick their own label, while a null or other channel keeps
                    // pay_status_1_text. Checking for null before equals avoids a
                    // NullPointerException.
                    if (item.getChannel() != null && item.getChannel().equals("alipay")) {
                        stateText = R.string.zhi_fu_bao_text;
                    } else if (item.getChannel() != null && item.getChannel().equals("wx")) {
                        stateText = R.string.wei_xin_text;
                    }
                    break;
                case 2://已退款

                    textColor = R.color.textColorGreyC1;
                    stateText = R.string.pay_status_2_text;

                    break;
            }
            holder.payStateTv.setText(stateText);
            // The amount is shown as String.valueOf gives it, with no currency or decimal
            // formatting.
            holder.priceTv.setText(String.valueOf(item.getMoney()));
            // ContextCompat turns the color resource id into an ARGB int. setTextColor expects
            // that int, not a resource id.
            holder.payStateTv.setTextColor(ContextCompat.getColor(context, textColor));
        }
        return convertView;
    }

    /**
     * Holds the row views. ButterKnife.bind looks them up once, when the row is first inflated,
     * and reused rows read them from the tag.
     */
    class ViewHolder {
        @BindView(R.id.left_flag_iv)
        ImageView leftFlagIv;
        @BindView(R.id.order_no_tv)
        TextView orderNoTv;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.pay_state_tv)
        TextView payStateTv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }
}
