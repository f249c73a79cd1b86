/*
 * Shows vehicle models for an order as a pinned-section list, built from the lists inside the
 * LRBookingInfo passed to the constructor. The section and row counts are the sizes of those
 * lists. getSectionView and getChildView inflate a row or reuse one, keep a holder in the view tag
 * and hand the row to the holder's bind. Rows in type 1 sections count into num and show the sale
 * price, and rows in type 2 sections count into num2 and show the rent price. Type 3 sections hide
 * row content and make the header report taps to the TipClickListener. Taps and popup choices
 * write straight into the shared LRVehicleModel objects, so the user's counts and choices live in
 * bookingInfo rather than in the views.
 */
package cn.com.solmevo.zzc.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.network.request.LRBookingOrderItem;
import cn.com.solmevo.zzc.network.response.LRBookingInfo;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModeInfo;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModel;
import cn.com.solmevo.zzc.ui.view.dialog.StringPopupWindow;
import cn.com.solmevo.zzc.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class BookingVehicleAdapter extends PinnedSectionAdapter {

    private Activity activity;
    /**
     * Upper limit for num and num2 when adding: at 999 the add tap is ignored, so a count that
     * starts at or below 999 never goes above it.
     */
    private static final int MAX_NUM = 999;

    /**
     * Holds the popup most recently built by showStatePopup, which replaces it on every call; the
     * item listener dismisses whatever this field refers to when the click arrives.
     */
    private StringPopupWindow popupWindow;

    /**
     * Every section and row lookup indexes into its vehicle mode list, and the click handlers
     * change the models inside it, so code holding the same object sees the user's edits.
     */
    private LRBookingInfo bookingInfo;
    /**
     * Called only from the header of a type 3 section, when that header is tapped.
     */
    private TipClickListener callback;

    public BookingVehicleAdapter(Activity activity, LRBookingInfo bookingInfo, TipClickListener callback) {
        this.activity = activity;
        this.bookingInfo = bookingInfo;
        this.callback = callback;
    }

    @Override
    public Object getChildItem(int groupPosition, int childPosition) {
        // Looks up by group and then by child, so a position out of range throws from the list
        // instead of returning null.
        return bookingInfo.getVehicleModeInfoLis().get(groupPosition).getVehicleModelList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are unique only within a section: child 0 of every section gets id 0.
        return childPosition;
    }


    @Override
    public int getSectionCount() {
        return bookingInfo.getVehicleModeInfoLis().size();
    }

    @Override
    public int getItemCountInSection(int sectionIndex) {
        // Must stay in step with getChildItem and the holders' bind, which index the same list.
        return bookingInfo.getVehicleModeInfoLis().get(sectionIndex).getVehicleModelList().size();
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, View convertView, ViewGroup parent) {
        // The cast in the else branch relies on convertView having been made by this method,
        // because header views carry a HeaderViewHolder tag instead.
        VehicleViewHolder vehicleViewHolder = null;
        if (convertView == null) {
            // With a null parent, the inflater does not apply the layout params of the row's root
            // from XML.
            convertView = LayoutInflater.from(activity).inflate(R.layout.lr_booking_list_item, null);
            vehicleViewHolder = new VehicleViewHolder(convertView);
            convertView.setTag(vehicleViewHolder);
        } else {
            vehicleViewHolder = (VehicleViewHolder) convertView.getTag();
        }

        // bind runs for new and recycled rows alike, so it has to set every view it uses for the
        // current row.
        vehicleViewHolder.bind(groupPosition, childPosition);
        return convertView;
    }


    @Override
    public View getSectionView(int groupPosition, View convertView, ViewGroup parent) {
        HeaderViewHolder headerViewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.lr_booking_header_item, null);
            headerViewHolder = new HeaderViewHolder(convertView);
            convertView.setTag(headerViewHolder);
        } else {
            headerViewHolder = (HeaderViewHolder) convertView.getTag();
        }
        // The header's root view is passed in so bind can switch its clickability and set a tap
        // listener on it.
        headerViewHolder.bind(groupPosition, convertView);
        return convertView;
    }





    /**
     * Implemented by the screen to react when the header of a type 3 section is tapped.
     */
    public interface TipClickListener {
        void onTipClick();
    }

    /**
     * Shows a two-item chooser anchored at view; isState chooses between the state options and the
     * plate-number options. Item 0 sets state 0 or plate type 1, and item 1 sets state 1 or plate
     * type 2, which bind turns back into the same strings.
     */
    private void showStatePopup(View view, final TextView tv, final ImageView img, final LRVehicleModel model, final boolean isState) {

        final List<String> items = new ArrayList<String>();
        if (isState) {
            items.add(activity.getString(R.string.booking_state1_text));
            items.add(activity.getString(R.string.booking_state2_text));

        } else {
            items.add(activity.getString(R.string.plate_num1_text));
            items.add(activity.getString(R.string.plate_num2_text));
        }

        // The popup's size comes from dimension resources, in pixels.
        int width = activity.getResources().getDimensionPixelOffset(R.dimen.x140);
        int height = activity.getResources().getDimensionPixelOffset(R.dimen.x182);

        popupWindow = new StringPopupWindow(activity, width, height, items, new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        if (isState) {
                            model.setState(0);
                        } else {
                            model.setPlateNumType(1);
                        }
                        break;
                    case 1:
                        if (isState) {
                            model.setState(1);
                        } else {
                            model.setPlateNumType(2);
                        }
                        break;
                    default:
                        break;
                }
                // Shows the chosen string right away; because model was changed as well, a later
                // rebind shows the same text.
                tv.setText(items.get(position));
                popupWindow.dismiss();
            }
        });
        // Puts the arrow icon back on every dismissal, including the one that follows a choice.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                img.setImageResource(R.drawable.dingdanqueren_xiangshang);
            }
        });
        popupWindow.toggle(view);
    }


    /********************************************
     * @description:车型ViewHolder
     ********************************************/
    class VehicleViewHolder {
        TextView nameTv;
        TextView typeTv;

        TextView priceTv;
        TextView priceUnitTv;
        LinearLayout addLl;
        ImageView addIv;
        LinearLayout rmLl;
        TextView numTv;

        TextView yearNumTv;
        LinearLayout yearAddLl;
        LinearLayout yearRmLl;
        RelativeLayout yearRl;

        RelativeLayout stateRl;
        TextView stateTv;
        ImageView stateIv;

        RelativeLayout plateNumRl;
        TextView plateNumTv;
        ImageView plateNumIv;

        LinearLayout itemContentLl;

        LinearLayout infoLl;
        LinearLayout detailLl;
        TextView infoTv;
        RelativeLayout insuranceRl;

        /**
         * Finds each child view once per inflated row, so later binds of a recycled row avoid
         * repeated lookups.
         */
        VehicleViewHolder(View convertView) {
            nameTv = (TextView) convertView.findViewById(R.id.vehicle_name_tv);
            typeTv = (TextView) convertView.findViewById(R.id.type_tv);

            priceTv = (TextView) convertView.findViewById(R.id.price_tv);
            priceUnitTv = (TextView) convertView.findViewById(R.id.price_unit_tv);
            addLl = (LinearLayout) convertView.findViewById(R.id.vehicle_add_ll);
            addIv = (ImageView) convertView.findViewById(R.id.vehicle_add_iv);
            rmLl = (LinearLayout) convertView.findViewById(R.id.vehicle_rm_ll);
            numTv = (TextView) convertView.findViewById(R.id.vehicle_num_tv);


            yearNumTv = (TextView) convertView.findViewById(R.id.year_num_tv);
            yearAddLl = (LinearLayout) convertView.findViewById(R.id.year_add_ll);
            yearRmLl = (LinearLayout) convertView.findViewById(R.id.year_rm_ll);
            yearRl = (RelativeLayout) convertView.findViewById(R.id.year_rl);

            stateRl = (RelativeLayout) convertView.findViewById(R.id.state_rl);
            stateTv = (TextView) convertView.findViewById(R.id.state_tv);
            stateIv = (ImageView) convertView.findViewById(R.id.state_iv);

            plateNumRl = (RelativeLayout) convertView.findViewById(R.id.plate_num_rl);
            plateNumTv = (TextView) convertView.findViewById(R.id.plate_num_tv);
            plateNumIv = (ImageView) convertView.findViewById(R.id.plate_num_iv);

            itemContentLl = (LinearLayout) convertView.findViewById(R.id.item_content_ll);

            infoLl = (LinearLayout) convertView.findViewById(R.id.info_ll);
            detailLl = (LinearLayout) convertView.findViewById(R.id.detail_ll);
            infoTv = (TextView) convertView.findViewById(R.id.info_tv);
            insuranceRl = (RelativeLayout) convertView.findViewById(R.id.insurance_rl);

        }

        /**
         * The listeners are rebuilt on every bind so that they capture this row's info and model,
         * not those the recycled view showed before.
         */
        public void bind(int groupPosition, int childPosition) {

            final LRVehicleModeInfo info = bookingInfo.getVehicleModeInfoLis().get(groupPosition);
            final LRVehicleModel model = info.getVehicleModelList().get(childPosition);

            // Type 1 hides the year line, type 2 shows it, and type 3 makes the content invisible
            // but keeps its space; any other type value leaves the visibilities as the recycled
            // view had them.
            if (info.getType() == 1) {
                yearRl.setVisibility(View.GONE);
                itemContentLl.setVisibility(View.VISIBLE);
            } else if (info.getType() == 2) {
                yearRl.setVisibility(View.VISIBLE);
                showOneYearRent(model.getYear());

                itemContentLl.setVisibility(View.VISIBLE);
            } else if (info.getType() == 3) {
                itemContentLl.setVisibility(View.INVISIBLE);
            }

            // Draws the count and price once here; each add or remove tap calls it again after
            // changing the model.
            updatePrice(info, model);

            // Brand and series are joined with no separator; for example, brand "A" and series "B"
            // show as "AB".
            String name = ViewUtils.safeText(model.getBrand()) + ViewUtils.safeText(model.getSeriesName());

            nameTv.setText(name);
            typeTv.setText(model.getContainerTypeName());

            // State 1 shows the second state string and any other value the first; plate type 2
            // shows the second plate string and any other value the first.
            stateTv.setText(model.getState() == 1 ? R.string.booking_state2_text : R.string.booking_state1_text);
            plateNumTv.setText(model.getPlateNumType() == 2 ? R.string.plate_num2_text : R.string.plate_num1_text);

            addLl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Type 1 counts into num and type 2 into num2; other types change no count but
                    // still repaint.
                    if (info.getType() == 1) {
                        if (model.getNum() >= MAX_NUM) {
                            return;
                        }
                        model.setNum(model.getNum() + 1);
                    } else if (info.getType() == 2) {
                        if (model.getNum2() >= MAX_NUM) {
                            return;
                        }
                        model.setNum2(model.getNum2() + 1);
                    }
                    // updatePrice repaints this holder at once, and notifyDataSetChanged then
                    // rebinds every visible row from the updated models.
                    updatePrice(info, model);
                    notifyDataSetChanged();
                }
            });

            rmLl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (info.getType() == 1) {
                        // Removing stops at zero, so the count never goes negative here; at zero,
                        // updatePrice hides the remove control and the count.
                        if (model.getNum() > 0) {
                            model.setNum(model.getNum() - 1);
                        }
                    } else if (info.getType() == 2) {
                        if (model.getNum2() > 0) {
                            model.setNum2(model.getNum2() - 1);
                        }
                    }
                    updatePrice(info, model);
                    notifyDataSetChanged();
                }
            });
            yearAddLl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                }
            });

            yearRmLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // Both choosers go through showStatePopup; the last argument decides whether the
            // choice writes state or plate type.
            stateRl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    showStatePopup(v, stateTv, stateIv, model, true);
                }
            });


            plateNumRl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    showStatePopup(v, plateNumTv, plateNumIv, model, false);
                }
            });
        }

        /**
         * Compares each item with the one before it, so true means all items have the same plate
         * type, tenancy and operate flag as the first. An empty list gives true, and tenancies 1,
         * 1, 2 give false at the third item.
         */
        private boolean isSameOrder(ArrayList<LRBookingOrderItem> orderItems) {
            if (orderItems.size() > 0) {
                LRBookingOrderItem t = orderItems.get(0);
                for (LRBookingOrderItem temp : orderItems) {
                    if (temp.getPlateType() != t.getPlateType() || temp.getTenancy() != t.getTenancy() || temp.getIsOperate() != t.getIsOperate()) {
                        return false;
                    }
                    t = temp;
                }
            }

            return true;
        }

        /**
         * Type 1 shows num and the sale price with the unit2 label, type 2 shows num2 and the rent
         * price with the unit4 label, and other types change nothing here.
         */
        private void updatePrice(LRVehicleModeInfo info, LRVehicleModel model) {
            if (info.getType() == 1) {
                // The count is turned into text and placed into the price_tip9_text format string.
                numTv.setText(String.format(activity.getString(R.string.price_tip9_text), ViewUtils.safeText(String.valueOf(model.getNum()))));

                String unitText = activity.getString(R.string.unit_y_text);
                String prize = ViewUtils.formatPrice(activity, model.getSalePrice());
                // A price of 10000 or more is divided by 10000 and shown through formatAmount with
                // unit_w_text, so 25000 becomes formatAmount of 2.5. A lower price goes through
                // formatPrice with unit_y_text.
                if (ViewUtils.toDouble(model.getSalePrice()) >= 10000) {
                    prize = ViewUtils.formatAmount(activity, ViewUtils.toDouble(model.getSalePrice()) / 10000);
                    unitText = activity.getString(R.string.unit_w_text);
                }

                priceTv.setText(prize + unitText);

                priceUnitTv.setText(R.string.unit2_text);
                // The remove control and the count only appear once the count is above zero, so a
                // row at zero shows only the add control.
                if (model.getNum() > 0) {

                    rmLl.setVisibility(View.VISIBLE);
                    numTv.setVisibility(View.VISIBLE);
                } else {
                    rmLl.setVisibility(View.GONE);
                    numTv.setVisibility(View.GONE);
                }

            } else if (info.getType() == 2) {
                numTv.setText(String.format(activity.getString(R.string.price_tip9_text), ViewUtils.safeText(String.valueOf(model.getNum2()))));

                String unitText = activity.getString(R.string.unit_y_text);
                String prize = ViewUtils.formatPrice(activity, model.getRentPrice());
                // Uses the same 10000 threshold as the type 1 branch, but applied to the rent
                // price.
                if (ViewUtils.toDouble(model.getRentPrice()) >= 10000) {
                    prize = ViewUtils.formatAmount(activity, ViewUtils.toDouble(model.getRentPrice()) / 10000);
                    unitText = activity.getString(R.string.unit_w_text);
                }

                priceTv.setText(prize + unitText);

                priceUnitTv.setText(R.string.unit4_text);

                // Shows or hides the remove control and the count by num2, the count used by type
                // 2 rows.
                if (model.getNum2() > 0) {
                    rmLl.setVisibility(View.VISIBLE);
                    numTv.setVisibility(View.VISIBLE);
                } else {
                    rmLl.setVisibility(View.GONE);
                    numTv.setVisibility(View.GONE);
                }
            }
        }


        private void showOneYearRent(int year) {
            yearNumTv.setText(R.string.one_year_rent_text);
        }
    }

    /********************************************
     * @description:Group ViewHolder
     ********************************************/
    class HeaderViewHolder {

        TextView typeTv;
        TextView tipTv;
        TextView timeTv;
        LinearLayout timeLl;
        LinearLayout tipMsgTv;

        HeaderViewHolder(View convertView) {
            this.typeTv = (TextView) convertView.findViewById(R.id.type_tv);
            this.tipTv = (TextView) convertView.findViewById(R.id.tip_tv);
            this.timeTv = (TextView) convertView.findViewById(R.id.time_tv);
            this.timeLl = (LinearLayout) convertView.findViewById(R.id.time_ll);
            this.tipMsgTv = (LinearLayout) convertView.findViewById(R.id.tip_msg_tv);
        }

        /**
         * Header for a type 1 section: the tip line is shown and the title is set to
         * price_tip15_text.
         */
        private void showTip15(LRVehicleModeInfo info) {
            tipTv.setVisibility(View.VISIBLE);
            tipTv.setText(R.string.sampleText);
            typeTv.setText(R.string.price_tip15_text);
        }

        /**
         * Header for a type 2 section: the tip line is hidden, because it may still be visible
         * from a recycled type 1 header.
         */
        private void showTip12(LRVehicleModeInfo info) {
            tipTv.setVisibility(View.GONE);
            typeTv.setText(R.string.price_tip12_text);
        }

        /**
         * Each branch sets clickability and the visibility of the time and message rows, because
         * one header view is reused across section types; types 1 and 2 turn them off and type 3
         * turns them on.
         */
        public void bind(int groupPosition, View convertView) {
            final LRVehicleModeInfo info = bookingInfo.getVehicleModeInfoLis().get(groupPosition);
            if (info.getType() == 1) {
                convertView.setClickable(false);
                showTip15(info);
                timeLl.setVisibility(View.GONE);
                tipMsgTv.setVisibility(View.GONE);
            } else if (info.getType() == 2) {
                convertView.setClickable(false);
                showTip12(info);
                timeLl.setVisibility(View.GONE);
                tipMsgTv.setVisibility(View.GONE);
            } else if (info.getType() == 3) {
                convertView.setClickable(true);
                convertView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        callback.onTipClick();
                    }
                });
                // The time comes from bookingInfo, not from the section, so every type 3 header
                // shows the same time.
                timeTv.setText(ViewUtils.formatTime(bookingInfo.getTime()));

                typeTv.setText(R.string.price_tip11_text);
                tipTv.setVisibility(View.GONE);
                timeLl.setVisibility(View.VISIBLE);
                tipMsgTv.setVisibility(View.VISIBLE);
            }
        }
    }


}
