/*
 * Shows the user's wallet balance and opens the recharge, record, coupon and deposit pages.
 * onCreate binds the views and links this activity to the injected presenter. Each onResume asks
 * the presenter for user info by user id, and showUserInfo writes the formatted balance from the
 * answer. showLoading sends the same request. Each handled click opens one page. onDestroy unlinks
 * the presenter and releases the bound views.
 */
package cn.com.solmevo.zzc.ui.person;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.callback.UserInfoView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerPersonComponent;
import cn.com.solmevo.zzc.network.response.entity.UserInfo;
import cn.com.solmevo.zzc.presenter.UserInfoPresenter3;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.util.ViewUtils;

/**
 * 我的钱包：余额、充值、消费记录、优惠券和押金
 */
public class WalletActivity extends BaseActivity<UserInfoPresenter3> implements UserInfoView {

    private static final String TAG = WalletActivity.class.getSimpleName();

    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.balance_tv)
    TextView balanceTv;
    @BindView(R.id.charge_btn)
    Button chargeBtn;
    @BindView(R.id.coupon_tv)
    TextView couponTv;
    @BindView(R.id.coupon_tip_tv)
    TextView couponTipTv;
    @BindView(R.id.coupon_rl)
    RelativeLayout couponRl;
    @BindView(R.id.s_deposit_tv)
    TextView sDepositTv;
    @BindView(R.id.s_deposit_tip_tv)
    TextView sDepositTipTv;
    @BindView(R.id.s_deposit_rl)
    RelativeLayout sDepositRl;
    @BindView(R.id.invoice_tv)
    TextView invoiceTv;
    @BindView(R.id.invoice_tip_tv)
    TextView invoiceTipTv;
    @BindView(R.id.invoice_rl)
    RelativeLayout invoiceRl;
    @BindView(R.id.drive_deposit_tv)
    TextView driveDepositTv;
    @BindView(R.id.drive_deposit_tip_tv)
    TextView driveDepositTipTv;
    @BindView(R.id.drive_deposit_rl)
    RelativeLayout driveDepositRl;
    @BindView(R.id.l_deposit_tv)
    TextView lDepositTv;
    @BindView(R.id.l_deposit_tip_tv)
    TextView lDepositTipTv;
    @BindView(R.id.l_deposit_rl)
    RelativeLayout lDepositRl;
    /**
     * This is kept from ButterKnife.bind so that onDestroy can release the bound fields.
     */
    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        unbinder = ButterKnife.bind(this);
        // The presenter stays linked for the activity's lifetime. onDestroy sets both links back
        // to null.
        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(this);
        }
        initViews();
    }

    private void initViews() {
        topBar.setTitle(R.string.wallet_text);
        topBar.getTitleTv().setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);
        topBar.setRightText(R.string.wallet_record_text, this);
        // These four views match the charge, coupon and two deposit cases in onClickEffective.
        ViewUtils.setClickListener(chargeBtn, this);
        ViewUtils.setClickListener(couponRl, this);
        ViewUtils.setClickListener(sDepositRl, this);
        ViewUtils.setClickListener(lDepositRl, this);
    }

    /**
     * This also runs when the screen is first shown, so the initial balance comes from here and
     * not from onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 充值后回到本页时刷新余额
        presenter.onMessage(ZZCApplication.getInstance().getUserId());
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Fills presenter through the generated person component. onCreate links it only when it
        // is non-null.
        DaggerPersonComponent.builder().initialize(appComponent).build().injectWalletActivity(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onClickEffective(View view) {
        // Each listed id opens one page or closes the screen. Any other id is ignored.
        switch (view.getId()) {
            case R.id.left_ll:
                finish();
                break;
            case R.id.right_ll:
                PageNavigator.startChargeList(context);
                break;
            case R.id.charge_btn:
                PageNavigator.startRecharge(context);
                break;
            case R.id.coupon_rl:
                PageNavigator.startDiscount(context);
                break;
            case R.id.s_deposit_rl:
                PageNavigator.startPayDeposit(context);
                break;
            case R.id.l_deposit_rl:
                PageNavigator.startDepositList(context);
                break;
        }
    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    protected void onDestroy() {
        // The presenter is unlinked before the views are unbound and before the base teardown.
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        // ButterKnife sets the bound fields back to null here, so any view access after this point
        // finds null.
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // A null answer leaves the previous balance on screen.
        if (userInfo != null) {
            balanceTv.setText(ViewUtils.formatPrice(context, userInfo.getBalance()));
        }
    }

    /**
     * 支付完成后刷新余额
     */
    @Override
    public void showLoading() {
        // This is the same request as in onResume, and the refreshed balance arrives through
        // showUserInfo.
        presenter.onMessage(ZZCApplication.getInstance().getUserId());
    }
}
