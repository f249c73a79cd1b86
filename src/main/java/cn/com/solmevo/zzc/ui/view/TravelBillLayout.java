/*
 * Builds one bill row with a name, a value, an optional second value and a spacer. The
 * four-argument form uses the layout's own colours. The five-argument form also colours the value
 * blue and shows the second value in gray. showSpace sets the spacer to VISIBLE or GONE, and GONE
 * gives up its space.
 */
package cn.com.solmevo.zzc.ui.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;

public class TravelBillLayout extends LinearLayout {


    @BindView(R.id.name_tv)
    TextView nameTv;

    @BindView(R.id.value_tv)
    TextView valueTv;

    @BindView(R.id.value2_tv)
    TextView value2Tv;

    @BindView(R.id.space_v)
    View spaceV;

    public TravelBillLayout(Context context, String name, String value, boolean showSpace) {
        super(context);
        // With attachToRoot true, inflate returns this row itself, so the cast to LinearLayout
        // holds.
        ButterKnife.bind(this, (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.sr_list_travel_bill_item_top, this, true));
        nameTv.setText(name);
        valueTv.setText(value);
        if (showSpace) {
            spaceV.setVisibility(View.VISIBLE);
        } else {
            spaceV.setVisibility(View.GONE);
        }
    }

    public TravelBillLayout(Context context, String name, String value, String value2, boolean showSpace) {
        super(context);
        ButterKnife.bind(this, (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.sr_list_travel_bill_item_top, this, true));
        nameTv.setText(name);
        valueTv.setText(value);
        valueTv.setTextColor(ContextCompat.getColor(context, R.color.textColorBlue1));
        // Only this form makes value2 visible; the other leaves it as the layout declares.
        value2Tv.setVisibility(View.VISIBLE);
        value2Tv.setText(value2);
        value2Tv.setTextColor(ContextCompat.getColor(context, R.color.textColorGreyC1));
        if (showSpace) {
            spaceV.setVisibility(View.VISIBLE);
        } else {
            spaceV.setVisibility(View.GONE);
        }
    }
}
