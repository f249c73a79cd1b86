/*
 * Renders each deposit setting as a list row with its deposit, service name, vehicle models and a
 * status area, and turns taps into events posted on the shared event bus. The adapter keeps one
 * account-level amount, set through setAmount, that getView reads on every call to decide whether
 * a row's zero flag or its own balance marks it as paid. getView reuses rows through a tagged
 * ViewHolder, then runs its checks in a fixed order (payment, then credit, then whitelist), where
 * later checks override the visibility set by earlier ones. Rows judged settled lose their click
 * listener, while unsettled rows post a DepositSettingHolder carrying the setting and a boolean.
 */
package cn.com.solmevo.zzc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.event.DepositSettingHolder;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.network.response.entity.SRDepositSetting;
import cn.com.solmevo.zzc.util.ViewUtils;

import java.util.ArrayList;

public class SRDepositSettingAdapter extends BaseListAdapter<SRDepositSetting> {
    private final String TAG = SRDepositSettingAdapter.class.getSimpleName();
    private Context mContext;
    /**
     * Defaults to 0.0 until setAmount is called, so getView uses the isZero branch for every row.
     */
    private double amount;

    public SRDepositSettingAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Only stores the value and triggers no redraw, so rows already on screen keep their old
     * status until getView runs again.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    @Override
    public void setItems(ArrayList<SRDepositSetting> items) {
        super.setItems(items);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row is inflated and its holder stored as the tag, so recycled rows skip the view
        // lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.sr_list_deposit_setting_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null entry leaves the row as inflated or as last bound, and the method still returns
        // it.
        final SRDepositSetting srDepositSetting = items.get(position);
        if (srDepositSetting != null) {
            String deposit = ViewUtils.formatDeposit(context, srDepositSetting.getDeposit());
            holder.depositTv.setText(deposit);
            holder.nameTv.setText(srDepositSetting.getServiceTypeName());
            if (srDepositSetting.getVehicleModelList() != null) {
                String vehicleModeString = ViewUtils.formatVehicleModels(srDepositSetting.getVehicleModelList());
                holder.typeTv.setText(vehicleModeString);
            }
            // The credit status text set here may be replaced below when the credit check also
            // passes.
            if (srDepositSetting.getWhitelistStatus() == 1) {
                holder.vipStatusIv.setVisibility(View.VISIBLE);
                holder.creditStatusTv.setText(R.string.credit4_text);
            } else {
                holder.vipStatusIv.setVisibility(View.GONE);
            }
            // Tracks whether the row counts as settled and decides at the end whether a row click
            // listener is attached.
            boolean isSuccess = false;
            // Exact double comparison, so only an amount of exactly zero takes the isZero path.
            if (amount == 0) {
                if (srDepositSetting.getIsZero() == 1) {
                    holder.statusTv.setVisibility(View.GONE);
                    holder.arrowIv.setVisibility(View.GONE);
                    holder.statusIv.setVisibility(View.VISIBLE);
                    isSuccess = true;
                } else {
                    holder.statusTv.setVisibility(View.VISIBLE);
                    holder.statusTv.setText(R.string.pay_deposit2_text);
                    holder.arrowIv.setVisibility(View.VISIBLE);
                    holder.statusIv.setVisibility(View.GONE);
                }
            } else {
                // With a nonzero amount, a zero balance on the row means nothing is left to pay.
                if (srDepositSetting.getBalance() == 0) {
                    holder.statusTv.setVisibility(View.GONE);
                    holder.arrowIv.setVisibility(View.GONE);
                    holder.statusIv.setVisibility(View.VISIBLE);
                    isSuccess = true;
                } else {
                    holder.statusTv.setVisibility(View.VISIBLE);
                    holder.arrowIv.setVisibility(View.VISIBLE);
                    holder.statusIv.setVisibility(View.GONE);
                    // A balance equal to the full deposit shows the plain pay text, while a
                    // partial one is formatted with the balance cast to int, so 99.5 is shown as
                    // 99.
                    if (srDepositSetting.getBalance() == srDepositSetting.getDeposit()) {
                        holder.statusTv.setText(R.string.pay_deposit2_text);
                    } else {
                        String balance = String.format(context.getString(R.string.pay_deposit_text), (int) srDepositSetting.getBalance());
                        holder.statusTv.setText(balance);
                    }
                }
            }
            // Passing both credit flags overrides the payment result: the pay prompt is hidden and
            // the status icon shown, whatever the balance.
            if (srDepositSetting.getSesameCreditScoreStatus() == 1 && srDepositSetting.getCreditStatus() == 1) {
                holder.creditLl.setVisibility(View.GONE);
                holder.statusTv.setVisibility(View.GONE);
                holder.arrowIv.setVisibility(View.GONE);
                holder.statusIv.setVisibility(View.VISIBLE);
                if (srDepositSetting.getWhitelistStatus() == 1) {
                    holder.statusV.setVisibility(View.VISIBLE);
                    holder.creditStatusTv.setText(R.string.credit2_text);
                } else {
                    holder.creditStatusTv.setText(R.string.credit3_text);
                }
                holder.creditStatusIv.setVisibility(View.VISIBLE);
            } else {
                // Re-applies the payment result to the status views, since a recycled row may
                // still show the credit-passed layout.
                holder.creditStatusIv.setVisibility(View.GONE);
                if (isSuccess) {
                    holder.statusTv.setVisibility(View.GONE);
                    holder.arrowIv.setVisibility(View.GONE);
                    holder.statusIv.setVisibility(View.VISIBLE);
                    holder.creditLl.setVisibility(View.GONE);
                } else {
                    holder.statusTv.setVisibility(View.VISIBLE);
                    holder.arrowIv.setVisibility(View.VISIBLE);
                    holder.statusIv.setVisibility(View.GONE);
                    if (srDepositSetting.getSesameCreditScoreStatus() == 1) {
                        // The credit score is formatted into the tip, and tapping it posts the
                        // setting with false.
                        String creditTip = String.format(context.getString(R.string.credit3_text), srDepositSetting.getCreditScore());
                        holder.creditTv.setText(creditTip);
                        holder.creditLl.setVisibility(View.VISIBLE);
                        ViewUtils.setClickListener(holder.creditTv, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DepositSettingHolder depositSetting = new DepositSettingHolder(srDepositSetting, false);
                                EventBusManager.getInstance().post(depositSetting);
                            }
                        });
                    } else {
                        holder.creditLl.setVisibility(View.GONE);
                    }
                }
            }
            // A whitelisted row or one passing both credit flags counts as settled regardless of
            // balance, so isSuccess is forced true and no row listener is set.
            if (srDepositSetting.getWhitelistStatus() == 1 || (srDepositSetting.getSesameCreditScoreStatus() == 1 && srDepositSetting.getCreditStatus() == 1)) {
                holder.creditStatusLl.setVisibility(View.VISIBLE);
                holder.statusTv.setVisibility(View.GONE);
                holder.arrowIv.setVisibility(View.GONE);
                holder.statusIv.setVisibility(View.VISIBLE);
                holder.creditLl.setVisibility(View.GONE);
                isSuccess = true;
            } else {
                holder.creditStatusLl.setVisibility(View.GONE);
            }
            if (!isSuccess) {
                ViewUtils.setClickListener(holder.depositRl, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deposit status 1 posts with true, otherwise a sesame status of 1 posts
                        // with false, and any other row ignores the tap.
                        if (srDepositSetting.getDepositStatus() == 1) {
                            DepositSettingHolder depositSetting = new DepositSettingHolder(srDepositSetting, true);
                            EventBusManager.getInstance().post(depositSetting);
                        } else if (srDepositSetting.getSesameCreditScoreStatus() == 1) {
                            DepositSettingHolder depositSetting = new DepositSettingHolder(srDepositSetting, false);
                            EventBusManager.getInstance().post(depositSetting);
                        }
                    }
                });
            } else {
                // Clears any listener left from a recycled row so a settled row cannot be tapped
                // through.
                holder.depositRl.setOnClickListener(null);
            }
        }
        return convertView;
    }


    /**
     * Binds every row view once per inflated row through ButterKnife, so getView only updates
     * contents and visibility.
     */
    class ViewHolder {
        @BindView(R.id.deposit_tv)
        TextView depositTv;
        @BindView(R.id.arrow_iv)
        ImageView arrowIv;
        @BindView(R.id.status_tv)
        TextView statusTv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.type_tv)
        TextView typeTv;
        @BindView(R.id.credit_tv)
        TextView creditTv;
        @BindView(R.id.status_iv)
        ImageView statusIv;
        @BindView(R.id.credit_iv)
        ImageView creditIv;
        @BindView(R.id.credit_ll)
        LinearLayout creditLl;
        @BindView(R.id.credit_status_ll)
        LinearLayout creditStatusLl;
        @BindView(R.id.deposit_rl)
        RelativeLayout depositRl;
        @BindView(R.id.credit_status_tv)
        TextView creditStatusTv;
        @BindView(R.id.credit_status_iv)
        ImageView creditStatusIv;
        @BindView(R.id.vip_status_iv)
        ImageView vipStatusIv;
        @BindView(R.id.status_v)
        View statusV;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
