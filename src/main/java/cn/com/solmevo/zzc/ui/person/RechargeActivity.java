/*
 * Wallet recharge page. The amount grid shows the RechargeData values, with its last cell taking a
 * custom amount from RechargeDialog, and the channel list shows the RechargeType values. The
 * recharge button sends the user id, amount and channel to presenter.pay. The presenter replies
 * through showMessage, whose content goes with the channel to startWxPay. Payment outcomes arrive
 * through showParams, read via PayResult, or through showShareResult, read from a BaseResp. A
 * success toast is followed by finish, while failures and cancels only show a toast.
 */
package cn.com.solmevo.zzc.ui.person;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.adapter.RechargeAdapter;
import cn.com.solmevo.zzc.adapter.RechargeTypeAdapter;
import cn.com.solmevo.zzc.callback.ShareResultView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerPersonComponent;
import cn.com.solmevo.zzc.network.response.entity.RechargeData;
import cn.com.solmevo.zzc.network.response.entity.RechargeType;
import cn.com.solmevo.zzc.presenter.PayPresenter2;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.dialog.RechargeDialog;
import cn.com.solmevo.zzc.util.PayResult;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 钱包充值：选择金额（或自定义金额）和支付渠道，下单后经 WXPayEntryActivity 支付
 */
public class RechargeActivity extends BaseActivity<PayPresenter2> implements ShareResultView {

    private static final String TAG = RechargeActivity.class.getSimpleName();

    NavigationBar topBar;
    GridView amountGv;
    ListView typeLv;
    Button rechargeBtn;

    /**
     * Kept in RechargeData declaration order. The last index is the custom-amount slot.
     */
    private List<RechargeData> amounts;
    private RechargeAdapter amountAdapter;
    private RechargeTypeAdapter typeAdapter;
    private RechargeDialog rechargeDialog;

    /**
     * Starts at the first preset and changes on a preset tap or an accepted custom value. It must
     * be above zero before pay is called.
     */
    private double amount;
    /**
     * Sent to pay and to the payment page. It starts as "wx" and takes the tapped RechargeType's
     * value from then on.
     */
    private String payChannel = "wx";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        topBar = (NavigationBar) findViewById(R.id.top_bar);
        amountGv = (GridView) findViewById(R.id.amount_gv);
        typeLv = (ListView) findViewById(R.id.type_lv);
        rechargeBtn = (Button) findViewById(R.id.recharge_btn);
        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(this);
        }
        initViews();
    }

    private void initViews() {
        topBar.setTitle(R.string.recharge_text);
        topBar.getTitleTv().setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);
        topBar.hideRight();

        amounts = Arrays.asList(RechargeData.values());
        amountAdapter = new RechargeAdapter(context, amounts);
        amountGv.setAdapter(amountAdapter);
        amountGv.setOnItemClickListener(amountItemClickListener);
        // Selection and amount are set together, so the highlighted cell matches the amount
        // charged.
        amountAdapter.setSelectedPosition(0);
        amount = amounts.get(0).getValue();

        typeAdapter = new RechargeTypeAdapter(context, Arrays.asList(RechargeType.values()));
        typeLv.setAdapter(typeAdapter);
        typeLv.setOnItemClickListener(typeItemClickListener);
        // Only the highlight is set here; payChannel keeps its initial value until a row is
        // tapped.
        typeAdapter.setSelectedPosition(0);

        ViewUtils.setClickListener(rechargeBtn, this);
    }

    private AdapterView.OnItemClickListener amountItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // With six RechargeData values, position 5 opens the dialog and positions 0 to 4 pick
            // a preset. Opening the dialog changes neither amount nor selection until OK accepts a
            // value.
            if (position == amounts.size() - 1) {
                // 自定义充值金额
                showRechargeDialog();
            } else {
                amountAdapter.setSelectedPosition(position);
                amount = amounts.get(position).getValue();
            }
        }
    };

    private AdapterView.OnItemClickListener typeItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            typeAdapter.setSelectedPosition(position);
            RechargeType type = (RechargeType) typeAdapter.getItem(position);
            payChannel = type.getValue();
        }
    };

    private void showRechargeDialog() {
        // The dialog and its listeners are created on first use and reused afterwards.
        if (rechargeDialog == null) {
            rechargeDialog = new RechargeDialog(context);
            rechargeDialog.setOkClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String money = rechargeDialog.getAmount();
                    // Unparseable text leaves value at 0, so "abc" or an empty field is refused
                    // just like "0" or "-5"; "50" sets amount to 50.0.
                    double value = 0;
                    try {
                        value = Double.parseDouble(money);
                    } catch (NumberFormatException e) {
                    }
                    if (value <= 0) {
                        ToastUtil.show(R.string.input_recharge_text);
                        return;
                    }
                    amount = value;
                    // The label reuses the typed text, so "50" shows as "50" followed by the unit
                    // string. The custom cell is selected only after this accepted value.
                    amountAdapter.setCustomLabel(money + getString(R.string.money_unit_text));
                    amountAdapter.setSelectedPosition(amounts.size() - 1);
                    rechargeDialog.dismiss();
                }
            });
            rechargeDialog.setCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rechargeDialog.dismiss();
                }
            });
        }
        rechargeDialog.show();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerPersonComponent.builder().initialize(appComponent).build().injectRechargeActivity(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onClickEffective(View view) {
        switch (view.getId()) {
            case R.id.left_ll:
                finish();
                break;
            case R.id.recharge_btn:
                // Repeats the positive-amount check right before calling pay.
                if (amount <= 0) {
                    ToastUtil.show(R.string.input_recharge_text);
                    return;
                }
                // The presenter replies through showMessage.
                presenter.pay(ZZCApplication.getInstance().getUserId(), amount, payChannel);
                break;
        }
    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    /**
     * 充值单已生成，content 为支付参数，交给支付页
     */
    @Override
    public void showMessage(String content) {
        // Null or empty pay content shows data_err and stays on the page.
        if (content == null || content.equals("")) {
            ToastUtil.show(R.string.data_err);
            return;
        }
        // The payChannel current at this moment goes to the payment page together with the
        // content.
        PageNavigator.startWxPay(context, payChannel, content);
    }

    /**
     * 支付宝支付结果
     */
    @Override
    public void showParams(Map<String, String> params) {
        // resultStatus is compared with TextUtils.equals, so a null status falls to the final else
        // and shows invalid_pay_text.
        PayResult payResult = new PayResult(params);
        payResult.parse();
        String resultStatus = payResult.getResultStatus();
        // 9000 shows pay_success_text and closes the page, while 4000 and 6001 map to the fail and
        // cancel texts.
        if (TextUtils.equals(resultStatus, "9000")) {
            ToastUtil.show(R.string.pay_success_text);
            finish();
        } else if (TextUtils.equals(resultStatus, "4000")) {
            ToastUtil.show(R.string.pay_fail_text);
        } else if (TextUtils.equals(resultStatus, "6001")) {
            ToastUtil.show(R.string.pay_cancel_text);
        } else {
            ToastUtil.show(R.string.invalid_pay_text);
        }
    }

    /**
     * 微信支付结果
     */
    @Override
    public void showShareResult(BaseResp resp) {
        // 5: WeChat pay response
        if (resp.getType() == 5) {
            // errCode 0 shows success and closes the page, and -1 and -2 show the fail and cancel
            // texts. Any other code shows nothing, and so does a response of another type.
            if (resp.errCode == 0) {
                ToastUtil.show(R.string.pay_success_text);
                finish();
            } else if (resp.errCode == -1) {
                ToastUtil.show(R.string.pay_fail_text);
            } else if (resp.errCode == -2) {
                ToastUtil.show(R.string.pay_cancel_text);
            }
        }
    }
}
