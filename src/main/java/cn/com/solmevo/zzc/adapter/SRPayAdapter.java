/*
 * Shows a list of PayType entries, each as an icon, a name and an arrow, and marks one row by
 * showing its arrow. Rows are inflated once and then reused through a ViewHolder kept in the
 * view's tag. setSelectedPosition changes the marked index and redraws the list, and getView
 * compares each row's position with that index. The constructor stores the caller's list reference
 * as given.
 */
package cn.com.solmevo.zzc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.network.response.entity.PayType;

import java.util.List;

/***
 * 充值方式
 *
 */
public class SRPayAdapter extends BaseAdapter {
    private static final String TAG = SRPayAdapter.class.getSimpleName();
    private Context context;
    private List<PayType> payTypes;
    /**
     * Holds the holder of the row that getView handled last, and is reassigned on every call, so
     * it only means something inside getView.
     */
    private ViewHolder viewHolder;
    /**
     * Index of the row whose arrow is shown. It starts at 0, so the first pay type is marked until
     * setSelectedPosition is called, and an index outside the list marks no row.
     */
    private int selectedPosition = 0;

    public SRPayAdapter(Context context, List<PayType> payTypes) {
        this.context = context;
        this.payTypes = payTypes;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are shown.
        return null != payTypes ? payTypes.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null != payTypes ? payTypes.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated and its holder is stored in the tag. A recycled row already
        // carries its holder, so no view lookup is repeated.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.list_pay_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        PayType payTypeInfo = (PayType) getItem(position);
        // Both branches set the visibility so that a recycled row that was marked before loses its
        // arrow. INVISIBLE keeps the arrow's space, so the rows stay aligned.
        if (position == selectedPosition) {
            viewHolder.arrowIv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.arrowIv.setVisibility(View.INVISIBLE);
        }
        viewHolder.rechargeTypeTv.setText(payTypeInfo.getResName());
        viewHolder.rechargeTypeIv.setImageResource(payTypeInfo.getResIcon());
        return convertView;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Makes the list call getView again, so the old and new rows swap their arrows.
        notifyDataSetChanged();
    }

    class ViewHolder {
        @BindView(R.id.arrow_iv)
        ImageView arrowIv;
        @BindView(R.id.recharge_type_iv)
        ImageView rechargeTypeIv;
        @BindView(R.id.recharge_type_tv)
        TextView rechargeTypeTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
