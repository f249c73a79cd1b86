/*
 * Shows the signed-in user's short-rent deposit (total, frozen amount, summary and a list of
 * deposit settings) and runs the flow for paying it. onCreate binds the views and attaches the
 * page to the presenter, then initViews calls hideLoading, which clears the page and asks the
 * presenter for the deposit detail; the reply arrives in showDepositDetail. When a
 * DepositSettingHolder arrives through showDepositCallback, its flag picks either the pay popup or
 * the auth path, and the holder is kept in accountStatus for later steps. A chosen pay channel
 * goes through submitDeposit to the presenter, and its reply string reaches showToast. Payment
 * results come back through showParams or showShareResult, and on success the page reloads.
 */
package cn.com.solmevo.zzc.ui.shortrent;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.adapter.SRDepositSettingAdapter;
import cn.com.solmevo.zzc.callback.DepositDetailActionView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerShortRentComponent;
import cn.com.solmevo.zzc.event.DepositSettingHolder;
import cn.com.solmevo.zzc.event.DepositProtocolEvent;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.network.request.SRDepositForm;
import cn.com.solmevo.zzc.network.response.entity.AuthDetail;
import cn.com.solmevo.zzc.network.response.entity.SRDepositDetail;
import cn.com.solmevo.zzc.network.response.entity.SRDepositSetting;
import cn.com.solmevo.zzc.presenter.DepositPresenter2;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.NoDataTipsView;
import cn.com.solmevo.zzc.ui.view.dialog.AuthPopupWindow;
import cn.com.solmevo.zzc.ui.view.dialog.CreditPopupWindow;
import cn.com.solmevo.zzc.ui.view.dialog.PayPopupWindow;
import cn.com.solmevo.zzc.ui.view.dialog.SRDepositPopupWindow;
import cn.com.solmevo.zzc.ui.view.dialog.StatePopupWindow;
import cn.com.solmevo.zzc.ui.view.dialog.StringPopupWindow;
import cn.com.solmevo.zzc.ui.view.pullview.PullToRefreshListView;
import cn.com.solmevo.zzc.util.PayResult;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 短租支付押金界面
 */

public class SRPayDepositActivity extends BaseActivity<DepositPresenter2> implements DepositDetailActionView {

    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.count_tv)
    TextView countTv;
    @BindView(R.id.refund_tv)
    TextView refundTv;
    @BindView(R.id.summary_tv)
    TextView summaryTv;
    @BindView(R.id.list_view)
    PullToRefreshListView listView;
    @BindView(R.id.root_view)
    LinearLayout rootView;

    /**
     * Set in onCreate and released once in onDestroy.
     */
    Unbinder unbinder;
    private SRDepositSettingAdapter depositAdapter;
    /**
     * The adapter is given this same list in initViews, so every update clears or fills it in
     * place and then calls notifyDataSetChanged. Assigning a new list to this field would cut it
     * off from the adapter.
     */
    private ArrayList<SRDepositSetting> depositSettings = new ArrayList<>();
    private StringPopupWindow moreMenuPopup;
    private SRDepositPopupWindow depositPopup;
    /**
     * The last holder passed to showDepositCallback. submitDeposit reads its balance and
     * handleAuthStatus reads its credit status; both need it to be set first.
     */
    private DepositSettingHolder accountStatus;
    private SRDepositDetail depositDetail;
    private StatePopupWindow authFailPopup;
    private CreditPopupWindow creditPopup;
    private AuthPopupWindow authTypePopup;
    /**
     * Cached by handleAuthStatus so later deposit callbacks reuse it instead of asking the
     * presenter again.
     */
    private AuthDetail authDetail;
    private PayPopupWindow payPopup;
    private NoDataTipsView noDataTips;
    /**
     * Replaced by submitDeposit with the channel the user picks, and passed to startWxPay in
     * showToast.
     */
    private String payChannel = "wx";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sr_activity_deposit_list);
        // Must run before initViews, which uses the bound views.
        unbinder = ButterKnife.bind(this);
        // The view and context have to be set before initViews, because the hideLoading call
        // inside it goes straight to presenter.loadDepositDetail.
        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(this);
        }
        initViews();
    }

    private void initViews() {
        topBar.setTitle(R.string.s_deposit_title_text);
        topBar.getTitleTv().setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        // Both icons pass this activity as the click listener, so their taps arrive in
        // onClickEffective as left_ll and right_ll.
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);
        topBar.setRightIcon(R.drawable.baozhengjin_dingbu_sandian, this);
        depositAdapter = new SRDepositSettingAdapter(context);
        depositAdapter.setItems(depositSettings);
        listView.setAdapter(depositAdapter);
        // The empty-state tips are attached to the inner ListView of the pull-to-refresh wrapper.
        noDataTips = PageNavigator.addEmptyTips((ListView) listView.getRefreshableView());
        // hideLoading here starts the first load: it resets the page and requests the deposit
        // detail.
        hideLoading();
        showSuccess();
    }

    private void resetDeposit() {
        refundTv.setVisibility(View.GONE);
        // Shows a zero total until new detail arrives.
        countTv.setText(String.format(getString(R.string.amount_text), "0"));
        depositSettings.clear();
        depositAdapter.notifyDataSetChanged();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerShortRentComponent.builder()
                .initialize(appComponent)
                .build()
                .injectPayDepositActivity(this);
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
            case R.id.right_ll:
                showMoreMenu(v);
                break;
        }
    }

    @Override
    public void onItemClickEffective(AdapterView parent, View view, int position, long NativeId) {

    }

    /**
     * On this page, showLoading closes the activity.
     */
    @Override
    public void showLoading() {
        finish();
    }

    @Override
    public void showMessage(String message) {
        // Opens the deposit-rule page with the given message.
        PageNavigator.startDepositRule(this, message);
    }

    @Override
    public void showError() {
        // Asks the presenter for the deposit rule; the first item of the more menu triggers this.
        presenter.loadDepositRule();
    }

    @Override
    public void showDepositDetail(SRDepositDetail depositDetail) {
        // Kept so that showDepositCallback can check the total deposit.
        this.depositDetail = depositDetail;
        // Clearing and notifying first means old rows disappear even when the new detail has no
        // settings.
        this.depositSettings.clear();
        depositAdapter.notifyDataSetChanged();
        countTv.setText(String.format(getString(R.string.amount_text), String.valueOf(depositDetail.getTotalDeposit())));
        summaryTv.setText(ViewUtils.formatText(depositDetail.getSummary()));
        depositAdapter.setAmount(depositDetail.getTotalDeposit());
        // 显示已冻结押金
        if (depositDetail.getFreezeDeposit() > 0) {
            refundTv.setVisibility(View.VISIBLE);
            refundTv.setText(String.format(getString(R.string.refund_text), String.valueOf(depositDetail.getFreezeDeposit())));
        }
        ArrayList<SRDepositSetting> deposits = depositDetail.getDepositSetting();
        // A null or empty setting list leaves the list empty.
        if (deposits != null && deposits.size() > 0) {
            this.depositSettings.addAll(deposits);
            depositAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideLoading() {
        resetDeposit();
        // Also called after a successful payment in showParams and showShareResult, so the same
        // reset-and-reload runs again.
        presenter.loadDepositDetail(ZZCApplication.getInstance().getUserId(), 1);
    }

    @Override
    public void showSuccess() {
        // Null until initViews has attached the tips view.
        if (noDataTips != null) {
            noDataTips.setText(true);
        }
    }

    @Override
    public void refresh() {
        // Does nothing until the deposit popup has been created.
        if (depositPopup != null) {
            depositPopup.checkAgreement();
        }
    }

    @Override
    public void showAuthDetail(AuthDetail authDetail) {
        handleAuthStatus(authDetail);
    }

    /**
     * Routes on the auth status. Status 1 opens the failure dialog, 2 and 4 open the auth-status
     * page, and 3 opens the credit popup only when accountStatus is set and its credit status is
     * not 1. Any other status does nothing.
     */
    private void handleAuthStatus(AuthDetail authDetail) {
        this.authDetail = authDetail;
        switch (authDetail.getStatus()) {
            case 1:
                showAuthFailDialog(authDetail);
                break;
            case 2:
            case 4:
                PageNavigator.startAuthStatus(context, authDetail);
                break;
            case 3:
                // accountStatus is null when auth detail arrives before any deposit callback, so
                // no credit popup is shown then.
                if (accountStatus != null && accountStatus.getDepositSetting().getCreditStatus() != 1) {
                    showCreditPopup();
                }
                break;
        }
    }

    @Override
    public void showDepositCallback(DepositSettingHolder status) {
        // Holders with no setting are ignored, so accountStatus never holds a null setting;
        // submitDeposit and handleAuthStatus rely on that.
        if (status != null && status.getDepositSetting() != null) {
            accountStatus = status;
            if (accountStatus != null) {
                if (accountStatus.getFlag()) {
                    if (accountStatus.getDepositSetting() != null && depositDetail != null) {
                        // Examples: total 0 with isZero 1 shows nothing, and total 0 with isZero 0
                        // opens the pay popup. Total 200 with balance 0 shows nothing, and total
                        // 200 with balance 50 opens it. With depositDetail still null, nothing
                        // opens.
                        if (depositDetail.getTotalDeposit() == 0) {
                            if (accountStatus.getDepositSetting().getIsZero() != 1) {
                                showPayPopup();
                            }
                        } else if (accountStatus.getDepositSetting().getBalance() != 0) {
                            showPayPopup();
                        }
                    }
                } else {
                    if (authDetail == null) {
                        // The result comes back through showAuthDetail, which caches it and routes
                        // it.
                        presenter.loadAuthDetail(ZZCApplication.getInstance().getUserId());
                    } else {
                        handleAuthStatus(authDetail);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            // Clears the references that onCreate set on the presenter.
            presenter.setView(null);
            presenter.setContext(null);
        }
        // A second unbind would throw, so this must run only once.
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * The menu is built once with three items, one third of the screen wide and half of it tall;
     * each tap toggles it. The offset is screenWidth/3 minus the right button width: for example
     * 1080/3 − 120 = 240.
     */
    private void showMoreMenu(View baseView) {
        if (moreMenuPopup == null) {
            List<String> items = new ArrayList<>();
            items.add(getString(R.string.deposit_pro_text));
            items.add(getString(R.string.deposit_record_text));
            items.add(getString(R.string.deposit_refund_text));
            moreMenuPopup = new StringPopupWindow(this, screenWidth / 3,
                    screenHeight / 2, items, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Positions follow the order in which the items were added above.
                    switch (i) {
                        case 0:
                            showError();
                            moreMenuPopup.dismiss();
                            break;
                        case 1:
                            PageNavigator.startShortDepositList(SRPayDepositActivity.this);
                            moreMenuPopup.dismiss();
                            break;
                        case 2:
                            PageNavigator.startRefundDeposit(SRPayDepositActivity.this);
                            moreMenuPopup.dismiss();
                            break;
                    }
                }
            });
        }
        moreMenuPopup.toggleWithOffset(baseView, screenWidth / 3 - topBar.getRightLl().getWidth());
    }

    private void showDepositPopup() {
        if (depositPopup == null) {
            depositPopup = new SRDepositPopupWindow(context, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.protocol_view:
                            EventBusManager.getInstance().post(new DepositProtocolEvent());
                            break;
                        case R.id.action_btn:
                            depositPopup.dismiss();
                            showPayPopup();
                            break;
                        case R.id.del_iv:
                            depositPopup.dismiss();
                            break;
                    }
                }
            });
        }
        depositPopup.show(countTv);
    }

    private void submitDeposit(String channel) {
        // The channel is stored even when no request is sent, so showToast uses the latest choice.
        payChannel = channel;
        if (accountStatus != null) {
            SRDepositForm form = new SRDepositForm();
            // The amount comes from the setting balance; the deposit type and app identity are
            // always sent as 1.
            form.setDeposit(accountStatus.getDepositSetting().getBalance());
            form.setDepositType(1);
            form.setChannel(channel);
            form.setAppIdentity(1);
            form.setUserId(ZZCApplication.getInstance().getUserId());
            presenter.submitDeposit(form);
        }
    }

    private void showAuthFailDialog(final AuthDetail authDetail) {
        if (authFailPopup == null) {
            // The popup is built once, so its listener keeps the authDetail from the first call;
            // later calls only reset the icon and texts.
            authFailPopup = new StatePopupWindow(context, R.layout.sr_refund_deposit_success_dialog, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.action_btn:
                            showAuthTypePopup(authDetail);
                            break;
                    }
                    // Any tap closes the dialog; only the action button also opens the auth-type
                    // choice.
                    authFailPopup.dismiss();
                }
            });
        }
        authFailPopup.setContent(R.drawable.renzheng_shibai,
                getString(R.string.no_auth_msg_text),
                getString(R.string.no_auth_btn_text));
        authFailPopup.show(rootView);
    }

    private void showAuthTypePopup(final AuthDetail authDetail) {
        if (authTypePopup == null) {
            // As with the failure dialog, this listener keeps the authDetail from the first call.
            authTypePopup = new AuthPopupWindow(this, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.personal_tv:
                            // Personal sets auth type 1 and ent sets 2; any other id leaves the
                            // type unchanged before the auth page opens.
                            authDetail.setAuthType(1);
                            break;
                        case R.id.ent_tv:
                            authDetail.setAuthType(2);
                            break;
                    }
                    PageNavigator.startAuthIde(context, authDetail);
                    authTypePopup.dismiss();
                }
            });
        }
        authTypePopup.toggle(rootView);
    }

    private void showCreditPopup() {
        if (creditPopup == null) {
            creditPopup = new CreditPopupWindow(context, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.action_btn:
                            if (accountStatus != null) {
                            }
                            break;
                    }
                    // Any tap closes the credit popup.
                    creditPopup.dismiss();
                }
            });
        }
        creditPopup.toggle(rootView);
    }

    private void showPayPopup() {
        if (payPopup == null) {
            payPopup = new PayPopupWindow(context, new PayPopupWindow.PayListener() {
                @Override
                public void onPayTypeChosen(String channel) {
                    // The chosen channel becomes payChannel and, when accountStatus is set, a
                    // deposit request.
                    submitDeposit(channel);
                }
            });
        }
        payPopup.toggle(rootView);
    }

    @Override
    public void showParams(Map<String, String> map) {
        // The map is wrapped and parsed, and only its result status is read.
        PayResult payResult = new PayResult(map);
        payResult.parse();
        String resultStatus = payResult.getResultStatus();

        // 9000 shows success and reloads the page, 4000 shows failure, 6001 shows cancel, and any
        // other value, including null, shows the invalid-payment toast.
        if (TextUtils.equals(resultStatus, "9000")) {
            ToastUtil.show(R.string.pay_success_text);
            hideLoading();
        } else if (TextUtils.equals(resultStatus, "4000")) {
            ToastUtil.show(R.string.pay_fail_text);
        } else if (TextUtils.equals(resultStatus, "6001")) {
            ToastUtil.show(R.string.pay_cancel_text);
        } else {
            ToastUtil.show(R.string.invalid_pay_text);
        }
    }

    @Override
    public void showShareResult(BaseResp resp) {
        // Only responses of type 5 are handled. errCode 0 shows success and reloads, −1 shows
        // failure, −2 shows cancel, and any other code shows nothing.
        if (resp.getType() == 5) {
            if (resp.errCode == 0) {
                ToastUtil.show(R.string.pay_success_text);
                hideLoading();
            } else if (resp.errCode == -1) {
                ToastUtil.show(R.string.pay_fail_text);
            } else if (resp.errCode == -2) {
                ToastUtil.show(R.string.pay_cancel_text);
            }
        }
    }

    @Override
    public void showToast(String stringId) {
        // A non-empty reply string is passed with payChannel to startWxPay; null or empty shows a
        // data-error toast instead.
        if (stringId != null && !stringId.equals("")) {
            PageNavigator.startWxPay(context,payChannel,stringId);
        } else {
            ToastUtil.show(R.string.data_err);
        }
    }
}
