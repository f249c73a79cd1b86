/*
 * Shows a list of LRBookingOrderItem rows in which the user can change each item's operating
 * state, plate type and tenancy years in place. getView inflates or reuses a row, then
 * ViewHolder.bind attaches click handlers and shows the item's current values. The state and plate
 * rows open a two-option popup through showSelectPopup, which writes the chosen option into the
 * item and the row text. The year buttons change the item's year and month counts and refresh the
 * year label. Every edit mutates the item objects held in the list, so whoever holds those same
 * objects sees the changes with no callback.
 */
package cn.com.solmevo.zzc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.network.request.LRBookingOrderItem;
import cn.com.solmevo.zzc.ui.view.dialog.StringPopupWindow;
import cn.com.solmevo.zzc.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 长租车辆详情Adapter
 */

public class LRVehicleDetailAdapter extends BaseListAdapter<LRBookingOrderItem> {

    private final String TAG = LRVehicleDetailAdapter.class.getSimpleName();

    /**
     * Refers to the popup opened most recently; the option listener dismisses through this field,
     * so opening another popup repoints it.
     */
    private StringPopupWindow popupWindow;
    private static final int MAX_COUNT = 999;
    private Context adapterContext;

    public LRVehicleDetailAdapter(Context context) {
        super(context);
        adapterContext = context;
    }

    @Override
    public void setItems(ArrayList<LRBookingOrderItem> items) {
        super.setItems(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The item is read before the row is prepared; a null entry still gets a row, but that row
        // keeps whatever values a recycled view showed last.
        LRBookingOrderItem vehicleDetail = items.get(position);

        ViewHolder vh;
        // A new row stores its holder as the view tag, so a recycled row skips the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lr_vehicle_detail_list_item, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        if (vehicleDetail != null) {
            vh.bind(vehicleDetail);
        }
        return convertView;
    }

    /**
     * istate picks the option set: true edits the operating state, false the plate type. Each set
     * holds exactly two strings, matching the two cases in the listener below.
     */
    private void showSelectPopup(View parent, final TextView tv, final ImageView iv, final LRBookingOrderItem item, final boolean istate) {
        final List<String> options = new ArrayList<String>();
        if (istate) {
            options.add(context.getString(R.string.booking_state1_text));
            options.add(context.getString(R.string.booking_state2_text));
        } else {
            options.add(context.getString(R.string.plate_num1_text));
            options.add(context.getString(R.string.plate_num2_text));
        }

        int width = context.getResources().getDimensionPixelOffset(R.dimen.x140);
        int height = context.getResources().getDimensionPixelOffset(R.dimen.x182);
        popupWindow = new StringPopupWindow(context, width, height, options, new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Option position maps to a stored value. For state, 0 gives isOperate 0
                        // and 1 gives 1; for plate, 0 gives plateType 1 and 1 gives 2. bind maps
                        // these values back to the same two texts.
                        switch (position) {
                            case 0:
                                if (istate) {
                                    item.setIsOperate(0);
                                } else {
                                    item.setPlateType(1);
                                }
                                break;
                            case 1:
                                if (istate) {
                                    item.setIsOperate(1);
                                } else {
                                    item.setPlateType(2);
                                }
                                break;
                        }
                        // The label is taken from the same options list, so it matches the choice
                        // without rebinding the row.
                        tv.setText(options.get(position));
                        popupWindow.dismiss();
                    }
                }
        );

        // However the popup closes, by a choice or otherwise, the icon returns to
        // dingdanqueren_xiangshang; xiangxia, set just below, shows only while the popup is open.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                iv.setImageResource(R.drawable.dingdanqueren_xiangshang);
            }
        });
        iv.setImageResource(R.drawable.xiangxia);
        popupWindow.toggle(parent);
    }

    class ViewHolder {
        @BindView(R.id.state_iv)
        ImageView stateIv;
        @BindView(R.id.state_tv)
        TextView stateTv;
        @BindView(R.id.state_rl)
        RelativeLayout stateRl;
        @BindView(R.id.plate_num_iv)
        ImageView plateNumIv;
        @BindView(R.id.plate_num_tv)
        TextView plateNumTv;
        @BindView(R.id.plate_num_rl)
        RelativeLayout plateNumRl;
        @BindView(R.id.year_rm_ll)
        LinearLayout yearRmLl;
        @BindView(R.id.year_num_tv)
        TextView yearNumTv;
        @BindView(R.id.year_add_ll)
        LinearLayout yearAddLl;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Runs every time a row is shown, so the listeners are replaced on each call and capture
         * the current item rather than one that a recycled row held before.
         */
        public void bind(final LRBookingOrderItem item) {
            yearAddLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tenancy is kept as the year count times 12; a click at 2 years gives 3 years
                    // and a tenancy of 36.
                    item.setTenancyYear(item.getTenancyYear() + 1);
                    item.setTenancy(item.getTenancyYear() * 12);
                    showTenancyYear(item);
                }
            });
            yearRmLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This button never takes the year count below 1: at 1 the click does nothing,
                    // and at 3 it gives 2 years and a tenancy of 24.
                    if (item.getTenancyYear() > 1) {
                        item.setTenancyYear(item.getTenancyYear() - 1);
                        item.setTenancy(item.getTenancyYear() * 12);
                        showTenancyYear(item);
                    }
                }
            });
            stateRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showSelectPopup(view, stateTv, stateIv, item, true);
                }
            });
            plateNumRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showSelectPopup(view, plateNumTv, plateNumIv, item, false);
                }
            });
            // An isOperate other than 0, or a plateType other than 1, shows the second text.
            if (item.getIsOperate() == 0) {
                stateTv.setText(R.string.booking_state1_text);
            } else {
                stateTv.setText(R.string.booking_state2_text);
            }
            if (item.getPlateType() == 1) {
                plateNumTv.setText(R.string.plate_num1_text);
            } else {
                plateNumTv.setText(R.string.plate_num2_text);
            }

            showTenancyYear(item);
        }

        private void showTenancyYear(LRBookingOrderItem item) {
            // The year count is formatted by ViewUtils.formatNumber and put into the
            // price_tip13_text template, so the label is rebuilt from the item on each call.
            String num = ViewUtils.formatNumber(String.valueOf(item.getTenancyYear()));
            yearNumTv.setText(String.format(context.getString(R.string.price_tip13_text), num));

        }


    }
}
