/*
 * Lets the user pick one of their withdrawable deposit settings and submit a withdrawal through
 * the injected WithdrawPresenter. initViews calls showLoading, which resets the screen and asks
 * the presenter to load deposit detail for the current user with type 2; the detail arrives
 * through showDepositDetail, which fills the totals and settings list and preselects the first
 * entry. The refund button builds a form from the selected setting and submits it. The success
 * popup from showMessage posts a DepositRefundedEvent when dismissed, while the failure popup from
 * showToast only closes.
 */
package cn.com.solmevo.zzc.ui.shortrent;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.adapter.SRRefundDepositSettingAdapter;
import cn.com.solmevo.zzc.callback.DepositDetailView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerShortRentComponent;
import cn.com.solmevo.zzc.event.DepositRefundedEvent;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.network.request.SRDepositForm;
import cn.com.solmevo.zzc.network.response.entity.SRDepositDetail;
import cn.com.solmevo.zzc.network.response.entity.SRDepositSetting;
import cn.com.solmevo.zzc.presenter.WithdrawPresenter;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.rental.ui.EmptyTipsHelper;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.NoDataTipsView;
import cn.com.solmevo.zzc.ui.view.dialog.StatePopupWindow;
import cn.com.solmevo.zzc.ui.view.pullview.PullToRefreshListView;
import cn.com.solmevo.zzc.util.ViewUtils;

import java.util.ArrayList;

/**
 * 押金提现
 */

public class SRRefundDepositActivity extends BaseActivity<WithdrawPresenter> implements DepositDetailView {

    Unbinder unbinder;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.list_view)
    PullToRefreshListView listView;
    @BindView(R.id.refund_btn)
    Button refundBtn;
    @BindView(R.id.count_tv)
    TextView countTv;
    @BindView(R.id.summary_tv)
    TextView summaryTv;
    @BindView(R.id.refund_tv)
    TextView refundTv;

    private NoDataTipsView emptyView;

    /**
     * Backs the list selection: row clicks index into it, and resetDepositView and
     * showDepositDetail clear and refill it.
     */
    private ArrayList<SRDepositSetting> settings = new ArrayList<>();
    private SRRefundDepositSettingAdapter adapter;
    /**
     * Stays null until a detail with settings arrives or a row is tapped; requestRefund does
     * nothing while it is null.
     */
    private SRDepositSetting selectedSetting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.sr_activity_refund_deposit_list);
        // The returned unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(this);
        }

        initViews();
    }

    private void initViews() {
        topBar.setTitle(R.string.deposit_refund_text);
        topBar.getTitleTv().setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);
        topBar.hideRight();

        // Hidden until showDepositDetail receives a non-empty settings list.
        refundBtn.setVisibility(View.GONE);
        ViewUtils.setClickListener(refundBtn, this);

        adapter = new SRRefundDepositSettingAdapter(context);
        adapter.setItems(settings);
        listView.setAdapter(adapter);
        emptyView = EmptyTipsHelper.addEmptyTips((ListView) listView.getRefreshableView());
        ((ListView) listView.getRefreshableView()).setOnItemClickListener(this);

        // showLoading resets the views and starts the detail request; hideLoading then updates the
        // empty-list tips.
        showLoading();
        hideLoading();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerShortRentComponent.builder().initialize(appComponent).build().injectRefundDepositActivity(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onClickEffective(View v) {
        switch (v.getId()) {
            case R.id.left_ll:
                finish();
                break;
            case R.id.refund_btn:
                requestRefund();
                break;
        }
    }

    private void requestRefund() {
        if (selectedSetting != null) {
            SRDepositForm depositForm = new SRDepositForm();
            // A zero balance withdraws the full deposit, otherwise the balance: deposit 500 with
            // balance 0 sends 500, with balance 200 sends 200.
            if (selectedSetting.getBalance() == 0) {
                depositForm.setDeposit(selectedSetting.getDeposit());
            } else {
                depositForm.setDeposit(selectedSetting.getBalance());
            }
            // Same type 2 that showLoading passes to loadWithdrawDetail.
            depositForm.setDepositType(2);
            depositForm.setUserId(ZZCApplication.getInstance().getUserId());
            depositForm.setFrozenDays(selectedSetting.getFrozenDays());
            depositForm.setAppIdentity(1);
            depositForm.setUserId(ZZCApplication.getInstance().getUserId());

            presenter.submitWithdraw(depositForm);

        }
    }

    @Override
    public void onItemClickEffective(AdapterView parent, View view, int position, long id) {
        // List positions run one ahead of settings indices: position 1 selects settings[0], and
        // the adapter highlight uses the same shifted index.
        selectedSetting = settings.get(position - 1);
        adapter.setSelectedPosition(position - 1);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void showDepositDetail(SRDepositDetail detail) {
        // Clearing first means a repeated detail load replaces the list instead of appending to
        // it.
        settings.clear();
        adapter.notifyDataSetChanged();
        countTv.setText(String.format(getString(R.string.amount_text), String.valueOf(detail.getTotalDeposit())));
        summaryTv.setText(ViewUtils.toText(detail.getSummary()));

        // The frozen-amount line is shown only for a positive frozen deposit; otherwise it stays
        // hidden from resetDepositView.
        if(detail.getFreezeDeposit() > 0) {
            refundTv.setVisibility(View.VISIBLE);
            refundTv.setText(String.format(getString(R.string.refund_text), String.valueOf(detail.getFreezeDeposit())));
        }

        ArrayList<SRDepositSetting> list = detail.getDepositSetting();
        // A null or empty list leaves the refund button hidden and no setting selected.
        if(list != null && list.size() > 0) {
            refundBtn.setVisibility(View.VISIBLE); // 如果有可以提现的押金设置
            settings.addAll(list);
            // Preselecting the first setting lets the refund button work without a row tap.
            selectedSetting = settings.get(0);
            adapter.setSelectedPosition(0);
        }
    }

    @Override
    public void showLoading() {
        // Resetting first keeps values from an earlier load off screen while the new request runs.
        resetDepositView();
        presenter.loadWithdrawDetail(ZZCApplication.getInstance().getUserId(), 2);
    }

    private void resetDepositView() {
        refundTv.setVisibility(View.GONE);
        // Shows zero as the total until a detail arrives.
        countTv.setText(String.format(getString(R.string.amount_text), "0"));
        settings.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Both popups are created on first use and reused, so their listeners are attached only once.
     */
    private StatePopupWindow successPopup, failurePopup;
    @Override
    public void showMessage(String msg) {
        if (successPopup == null) {
            successPopup = new StatePopupWindow(context, R.layout.sr_refund_deposit_success_dialog, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    successPopup.dismiss();
                }
            });
            // Any dismissal of the success popup, by its button or otherwise, posts
            // DepositRefundedEvent.
            successPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    EventBusManager.getInstance().post(new DepositRefundedEvent());
                }
            });
        }
        successPopup.setContent(R.drawable.jieguo_gouxuan, msg, getString(R.string.sign_fail_btn_text));
        successPopup.show(rootView);
    }

    @Override
    public void showToast(String msg) {
        if (failurePopup == null) {
            // Same layout as the success popup with its own icon set below, and no dismiss
            // listener, so no event is posted.
            failurePopup = new StatePopupWindow(context, R.layout.sr_refund_deposit_success_dialog, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    failurePopup.dismiss();
                }
            });
        }
        failurePopup.setContent(R.drawable.renzheng_shibai, msg, getString(R.string.sign_fail_btn_text));
        failurePopup.show(rootView);
    }

    @Override
    public void hideLoading() {
        // Skips the tips update when addEmptyTips gave no view.
        if (emptyView != null) {
            emptyView.setText(true);
        }
    }
}
