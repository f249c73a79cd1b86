/*
 * Shows payment records (ChargeInfo) as rows of list_charge_item, each with a transaction number,
 * a status label with its colour, and the amount. getView reuses rows through a ViewHolder stored
 * in the view's tag. For paid records, it maps the numeric status and the payment channel to a
 * string resource and a colour resource, then writes them to the row.
 */
package cn.com.solmevo.zzc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.network.response.entity.ChargeInfo;
import cn.com.solmevo.zzc.util.ViewUtils;

import java.util.ArrayList;

public class ChargeListAdapter extends BaseListAdapter<ChargeInfo> {
    private final String TAG = ChargeListAdapter.class.getSimpleName();

    public ChargeListAdapter(Context context) {
        super(context);
    }

    @Override
    public void setItems(ArrayList<ChargeInfo> items) {
        super.setItems(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChargeInfo info = items.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_charge_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (info != null) {
            holder.orderNoTv.setText(ViewUtils.nullToEmpty(info.getTransNo()));
            // These defaults apply when the status is not 0, 1 or 2: the pay_status_0 text in
            // blue, whereas case 0 pairs that same text with red.
            int color = R.color.textColorBlue1;
            int txt = R.string.pay_status_0_text;
            switch (info.getStatus()) {
                case 0:
                    txt = R.string.pay_status_0_text;
                    color = R.color.textColorRedC1;
                    break;
                case 1:
                    txt = R.string.pay_status_1_text;
                    color = R.color.textColorGreen1;

                    // For status 1, a known channel replaces the generic paid text: "alipay"
                    // selects zhi_fu_bao_text and "wx" selects wei_xin_text. Any other channel, or
                    // a null one, keeps pay_status_1_text. The null check comes first, so equals
                    // is never called on null.
                    if (info.getChannel() != null && info.getChannel().equals("alipay")) {
                        txt = R.string.zhi_fu_bao_text;
                    } else if (info.getChannel() != null && info.getChannel().equals("wx")) {
                        txt = R.string.wei_xin_text;
                    }

                    break;
                case 2:
                    txt = R.string.pay_status_2_text;
                    color = R.color.textColorGreyC1;
                    break;
            }
            holder.payStateTv.setText(txt);
            // The amount is divided by 100.00 so the result is a floating-point value. For
            // example, 1250 gives 12.5 before ViewUtils.round and formatPrice are applied.
            holder.priceTv.setText(ViewUtils.formatPrice(context, ViewUtils.round(info.getAmount() / 100.00)));
            // color holds a resource id, so ContextCompat.getColor resolves it to the colour value
            // that setTextColor expects.
            holder.payStateTv.setTextColor(android.support.v4.content.ContextCompat.getColor(context, color));
        }

        return convertView;
    }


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
