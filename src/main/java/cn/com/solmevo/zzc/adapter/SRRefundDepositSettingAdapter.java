/*
 * Renders deposit-setting entries as rows showing the deposit amount, a status line and a radio
 * button, which is checked only on the row whose position equals selectedPosition. getView reads
 * entries by position from the items list inherited from BaseListAdapter, which setItems fills
 * through the base class. A zero balance hides the vehicle-model line and shows fixed status texts
 * in one color. Any other balance shows the models, plus the formatted balance followed by the
 * service type name in another color. setSelectedPosition moves the check and redraws the list.
 */
package cn.com.solmevo.zzc.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.network.response.entity.SRDepositSetting;
import cn.com.solmevo.zzc.util.ViewUtils;

import java.util.ArrayList;

/***
 * 退押金配置信息
 *
 */
public class SRRefundDepositSettingAdapter extends BaseListAdapter<SRDepositSetting> {
    private final String TAG = SRRefundDepositSettingAdapter.class.getSimpleName();
    private Context mContext;
    /**
     * Row whose radio button is checked. It defaults to 0, the first setting.
     */
    private int selectedPosition = 0;

    public SRRefundDepositSettingAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public void setItems(ArrayList<SRDepositSetting> items) {
        super.setItems(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflated against the parent so its layout params apply, but not attached (false),
            // because the list attaches the returned view itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.sr_list_refund_deposit_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // When the entry is null none of the views are updated, so a reused row keeps its previous
        // content and check state.
        SRDepositSetting item = items.get(position);
        if (item != null) {
            viewHolder.depositTv.setText(String.valueOf(item.getDeposit()));
            // Only a balance of exactly 0 takes this branch. Any other value, negative ones
            // included, goes to the else branch.
            if (item.getBalance() == 0) {
                // GONE also removes the model line's space, so the row closes up when there is
                // nothing to list.
                viewHolder.typeTv.setVisibility(View.GONE);
                viewHolder.statusTipTv.setText(R.string.sampleText);
                viewHolder.statusTv.setText(R.string.deposit_refund_tip2_text);
                viewHolder.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColorBlackC2));
            } else {
                viewHolder.typeTv.setVisibility(View.VISIBLE);
                if (item.getVehicleModelList() != null) {
                    viewHolder.typeTv.setText(ViewUtils.getVehicleModelNames(item.getVehicleModelList()));
                }
                viewHolder.statusTipTv.setText(R.string.deposit_refund_tip_text);
                viewHolder.statusTv.setText(R.string.deposit_refund_tip2_text);
                // The balance is widened to Double for formatAmount, and the service type name is
                // appended straight after the formatted amount with no separator.
                viewHolder.statusTv.setText(ViewUtils.formatAmount(mContext, Double.valueOf(item.getBalance())) + item.getServiceTypeName());
                viewHolder.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.textColorRedC1));
            }
            // Both branches set the checked state, so a recycled row never keeps a check left over
            // from another position.
            if (position == selectedPosition) {
                viewHolder.refundRb.setChecked(true);
            } else {
                viewHolder.refundRb.setChecked(false);
            }
        }
        return convertView;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Redraws all rows, so the previously checked row is unchecked and the new one is checked.
        notifyDataSetChanged();
    }

    class ViewHolder {
        @BindView(R.id.refund_rb)
        RadioButton refundRb;
        @BindView(R.id.status_tv)
        TextView statusTv;
        @BindView(R.id.status_tip_tv)
        TextView statusTipTv;
        @BindView(R.id.deposit_tv)
        TextView depositTv;
        @BindView(R.id.type_tv)
        TextView typeTv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
