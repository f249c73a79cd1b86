/*
 * Renders a deposit history list, one row per SRDepositInfo, on top of BaseListAdapter. getView
 * recycles rows through a ViewHolder kept in the view tag. It maps the payment media to a channel
 * name and the deposit type to a signed amount with its colour. Outgoing entries also get a status
 * label, and the deposit time is then formatted. A row whose item is null is returned without
 * being updated.
 */
package cn.com.solmevo.zzc.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.network.response.entity.SRDepositInfo;
import cn.com.solmevo.zzc.util.ViewUtils;

import java.util.ArrayList;
import java.util.Date;

public class SRDepositListAdapter extends BaseListAdapter<SRDepositInfo> {
    private final String TAG = SRDepositListAdapter.class.getSimpleName();
    private Context mContext;

    public SRDepositListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public void setItems(ArrayList<SRDepositInfo> items) {
        super.setItems(items);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.sr_list_deposit_record_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SRDepositInfo srDepositInfo = items.get(position);
        if (srDepositInfo != null) {
            // These are the fallbacks when media, type or status match no known value: the
            // sampleText string and blue amount text.
            int nameStr = R.string.sampleText;
            int color = R.color.textColorBlue1;
            // Only the exact strings "alipay" and "wx" pick a channel name, and the comparison is
            // case-sensitive.
            if (srDepositInfo.getMedia().equals("alipay")) {
                nameStr = R.string.zhi_fu_bao_text;
            } else if (srDepositInfo.getMedia().equals("wx")) {
                nameStr = R.string.wei_xin_text;
            }
            holder.nameTv.setText(nameStr);

            String price = "";
            // Type 1 is an incoming amount shown with "+ " and no status. Type 2 is outgoing,
            // shown with "- ", a status label and red text. Any other type leaves the price empty
            // and keeps the blue default.
            switch (srDepositInfo.getDepositType()) {
                case 1:
                    price = "+ " + String.valueOf(srDepositInfo.getDeposit());
                    holder.statusTv.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    price = "- " + String.valueOf(srDepositInfo.getDeposit());
                    holder.statusTv.setVisibility(View.VISIBLE);
                    int statusStr;
                    // Status 0, 1 and 2 map in order to the three deposit status strings; any
                    // other value shows sampleText.
                    switch (srDepositInfo.getDepositStatus()) {
                        case 0:
                            statusStr = R.string.deposit_status1_text;
                            break;
                        case 1:
                            statusStr = R.string.deposit_status2_text;
                            break;
                        case 2:
                            statusStr = R.string.deposit_status3_text;
                            break;
                        default:
                            statusStr = R.string.sampleText;
                            break;
                    }
                    holder.statusTv.setText(statusStr);
                    color = R.color.textColorRedC1;
                    break;
            }
            holder.priceTv.setText(price);
            // The colour is resolved only after the switch, so it stays blue unless case 2
            // replaced it.
            holder.priceTv.setTextColor(ContextCompat.getColor(context, color));

            // Without a deposit time the row shows sampleText instead of a date.
            String time = context.getString(R.string.sampleText);
            if (srDepositInfo.getDepositTime() != null) {
                // The stored time string is parsed into a Date, and ViewUtils reformats it from
                // its millisecond value.
                Date date = ViewUtils.parseDate(srDepositInfo.getDepositTime());
                time = ViewUtils.formatDate(date.getTime());
            }
            holder.timeTv.setText(time);
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.status_tv)
        TextView statusTv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
