/*
 * Shows sectioned vehicle models from the LRBookingInfo lists as a read-only wish list, with a
 * sale price and a minimum rental on each row. Rows and headers are inflated once and then reused
 * through holders kept in the view tag. Header text depends on the section type. Type 3 headers
 * are clickable, report taps to the WishClickListener, and show the time from bookingInfo along
 * with a deposit message built from the deposit passed at construction. No handler here changes
 * the models.
 */
package cn.com.solmevo.zzc.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.network.response.LRBookingInfo;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModeInfo;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModel;
import cn.com.solmevo.zzc.ui.view.dialog.StringPopupWindow;
import cn.com.solmevo.zzc.util.ViewUtils;

public class BookingWishAdapter extends PinnedSectionAdapter {

    private Activity activity;
    private static final int MAX_NUM = 999;

    private StringPopupWindow popupWindow;

    private LRBookingInfo bookingInfo;
    private WishClickListener callback;
    /**
     * Read only by type 3 headers, where it fills in the deposit message; it is set only in the
     * constructor, so a new amount needs a new adapter.
     */
    private double deposit = 0.0;

    public BookingWishAdapter(Activity activity, LRBookingInfo bookingInfo, double deposit, WishClickListener callback) {
        this.activity = activity;
        this.bookingInfo = bookingInfo;
        this.callback = callback;
        this.deposit = deposit;
    }

    @Override
    public Object getChildItem(int groupPosition, int childPosition) {
        return bookingInfo.getVehicleModeInfoLis().get(groupPosition).getVehicleModelList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are unique only within a section, so child 0 of every section gets id 0.
        return childPosition;
    }


    @Override
    public int getSectionCount() {
        return bookingInfo.getVehicleModeInfoLis().size();
    }

    @Override
    public int getItemCountInSection(int sectionIndex) {
        // Must match the list that getChildItem and WishItemViewHolder.bind index.
        return bookingInfo.getVehicleModeInfoLis().get(sectionIndex).getVehicleModelList().size();
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, View convertView, ViewGroup parent) {
        WishItemViewHolder wishItemViewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.lr_booking_wish_list_item, null);
            wishItemViewHolder = new WishItemViewHolder(convertView);
            convertView.setTag(wishItemViewHolder);
        } else {
            // The cast relies on convertView having been made by this method, because header views
            // carry a WishHeaderViewHolder tag.
            wishItemViewHolder = (WishItemViewHolder) convertView.getTag();
        }

        wishItemViewHolder.bind(groupPosition, childPosition);
        return convertView;
    }

    @Override
    public View getSectionView(int groupPosition, View convertView, ViewGroup parent) {
        WishHeaderViewHolder headerViewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.lr_booking_header_item, null);
            headerViewHolder = new WishHeaderViewHolder(convertView);
            convertView.setTag(headerViewHolder);
        } else {
            headerViewHolder = (WishHeaderViewHolder) convertView.getTag();
        }

        // The root view is passed in so the type 3 branch can make the whole header clickable.
        headerViewHolder.bind(groupPosition, convertView);
        return convertView;
    }

    /**
     * Implemented by the screen and fired only when a type 3 header is tapped.
     */
    public interface WishClickListener {
        void onTipClick();
    }

    /********************************************
     * @description:车型ViewHolder
     ********************************************/
    class WishItemViewHolder {
        TextView nameTv;
        TextView typeTv;
        TextView priceTv;
        TextView price2Tv;

        LinearLayout itemContentLl;

        WishItemViewHolder(View convertView) {
            this.nameTv = (TextView) convertView.findViewById(R.id.vehicle_name_tv);
            this.typeTv = (TextView) convertView.findViewById(R.id.type_tv);

            this.priceTv = (TextView) convertView.findViewById(R.id.price_tv);
            this.price2Tv = (TextView) convertView.findViewById(R.id.price2_tv);

            this.itemContentLl = (LinearLayout) convertView.findViewById(R.id.item_content_ll);
        }

        /**
         * Sets no listeners, because nothing in these rows is editable. Types 1 and 2 show the
         * content, and type 3 hides it while keeping its space.
         */
        public void bind(int groupPosition, int childPosition) {
            final LRVehicleModeInfo info = bookingInfo.getVehicleModeInfoLis().get(groupPosition);
            final LRVehicleModel model = info.getVehicleModelList().get(childPosition);

            if (info.getType() == 1) {
                itemContentLl.setVisibility(View.VISIBLE);
            } else if (info.getType() == 2) {
                itemContentLl.setVisibility(View.VISIBLE);
            } else if (info.getType() == 3) {
                itemContentLl.setVisibility(View.INVISIBLE);
            }

            updatePrices(info, model);

            String name = ViewUtils.safeText(model.getBrand()) + ViewUtils.safeText(model.getSeriesName());

            nameTv.setText(name);
            typeTv.setText(model.getContainerTypeName());
        }

        /**
         * Both prices follow one rule: at 10000 or more, the value is divided by 10000 and shown
         * through formatAmount with unit_w2_text; otherwise formatPrice is used with the
         * sampleText unit. A minimum rental of 12000, for example, goes to formatAmount as 1.2.
         * Type 3 and any other type leave both texts as they were.
         */
        private void updatePrices(LRVehicleModeInfo info, LRVehicleModel model) {
            if (info.getType() == 1 || info.getType() == 2) {
                String unitText = activity.getString(R.string.sampleText);
                String prize = ViewUtils.formatPrice(activity, model.getSalePrice());
                if (ViewUtils.toDouble(model.getSalePrice()) >= 10000) {
                    prize = ViewUtils.formatAmount(activity, ViewUtils.toDouble(model.getSalePrice()) / 10000);
                    unitText = activity.getString(R.string.unit_w2_text);
                }

                priceTv.setText(prize + unitText);

                // The unit is reset before the second price, so a large sale price does not pass
                // its unit on to a small minimum rental.
                unitText = activity.getString(R.string.sampleText);
                prize = ViewUtils.formatPrice(activity, model.getMinRental());
                if (ViewUtils.toDouble(model.getMinRental()) >= 10000) {
                    prize = ViewUtils.formatAmount(activity, ViewUtils.toDouble(model.getMinRental()) / 10000);
                    unitText = activity.getString(R.string.unit_w2_text);
                }

                price2Tv.setText(prize + unitText);
            }

        }

    }

    /********************************************
     * @description:头ViewHolder
     ********************************************/
    class WishHeaderViewHolder {

        TextView typeTv;
        TextView tipTv;
        TextView timeTv;
        TextView tipContentTv;
        LinearLayout timeLl;
        LinearLayout tipMsgLl;

        WishHeaderViewHolder(View convertView) {
            this.typeTv = (TextView) convertView.findViewById(R.id.type_tv);
            this.tipTv = (TextView) convertView.findViewById(R.id.tip_tv);
            this.timeTv = (TextView) convertView.findViewById(R.id.time_tv);
            tipContentTv = (TextView) convertView.findViewById(R.id.tip_content_tv);
            this.timeLl = (LinearLayout) convertView.findViewById(R.id.time_ll);
            this.tipMsgLl = (LinearLayout) convertView.findViewById(R.id.tip_msg_tv);
        }

        /**
         * Header for a type 1 section: the tip line is shown and the title is set to
         * price_tip15_text.
         */
        private void showTip15() {
            tipTv.setVisibility(View.VISIBLE);
            tipTv.setText(R.string.sampleText);
            typeTv.setText(R.string.price_tip15_text);
        }

        /**
         * Header for a type 2 section: shows price_tip17_text on the tip line under the
         * price_tip12_text title.
         */
        private void showTip17() {
            tipTv.setVisibility(View.VISIBLE);
            tipTv.setText(R.string.price_tip17_text);
            typeTv.setText(R.string.price_tip12_text);
        }

        /**
         * Each branch sets clickability and the visibility of the time and message rows, because
         * one header view is reused across section types.
         */
        public void bind(int groupPosition, View convertView) {
            final LRVehicleModeInfo info = bookingInfo.getVehicleModeInfoLis().get(groupPosition);

            if (info.getType() == 1) {
                convertView.setClickable(false);
                showTip15();
                timeLl.setVisibility(View.GONE);
                tipMsgLl.setVisibility(View.GONE);
            } else if (info.getType() == 2) {
                convertView.setClickable(false);
                showTip17();
                timeLl.setVisibility(View.GONE);
                tipMsgLl.setVisibility(View.GONE);
            } else if (info.getType() == 3) {
                convertView.setClickable(true);
                convertView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        callback.onTipClick();
                    }
                });
                timeTv.setText(ViewUtils.formatTime(bookingInfo.getTime()));
                typeTv.setText(R.string.price_tip11_text);
                tipTv.setVisibility(View.GONE);
                timeLl.setVisibility(View.VISIBLE);
                tipMsgLl.setVisibility(View.VISIBLE);
                // The deposit goes through formatNumber, is turned into a string and is placed
                // into the deposit_tip3_text format.
                tipContentTv.setText(String.format(activity.getString(R.string.deposit_tip3_text), String.valueOf(ViewUtils.formatNumber(deposit))));
            }
        }
    }

}
