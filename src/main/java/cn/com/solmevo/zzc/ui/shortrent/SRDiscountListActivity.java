/*
 * Shows the short-rent service products loaded for the current user and either lets the user pick
 * one or, in renewal mode, pay for one. Products arrive in showProductList, which fills a list
 * shared with the list adapter and preselects an item unless the screen is display-only. In
 * renewal mode, pay() sends the selected product's fee and the chosen pay type to the presenter.
 * The order string returned in showMessage is handed to PayHelper for Alipay or WeChat. Results
 * come back through showParams or through the WeChat handler onResp, and success shows a popup
 * whose dismissal closes the screen.
 */
package cn.com.solmevo.zzc.ui.shortrent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.adapter.RechargeTypeAdapter;
import cn.com.solmevo.zzc.adapter.SRServiceProductAdapter;
import cn.com.solmevo.zzc.callback.ServiceProductListView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerShortRentComponent;
import cn.com.solmevo.zzc.event.IndexHolder;
import cn.com.solmevo.zzc.presenter.ServiceProductPresenter2;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.network.response.data.SRServiceProductListDataResp;
import cn.com.solmevo.zzc.network.response.entity.RechargeType;
import cn.com.solmevo.zzc.network.response.entity.SRServiceProduct;
import cn.com.solmevo.zzc.network.response.entity.UnitPrice;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.dialog.TipPopupWindow;
import cn.com.solmevo.zzc.util.PayHelper;
import cn.com.solmevo.zzc.util.PayResult;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.UrlConfig;
import cn.com.solmevo.zzc.util.ViewUtils;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class SRDiscountListActivity extends BaseActivity<ServiceProductPresenter2> implements ServiceProductListView,
        IWXAPIEventHandler {
    /**
     * Log tag used when onResp reports a WeChat payment result.
     */
    private static final String TAG = SRDiscountListActivity.class.getSimpleName();

    @BindView(R.id.top_bar)
    NavigationBar topBar;

    @BindView(R.id.pay_btn)
    Button payBtn;

    @BindView(R.id.list_view)
    ListView listView;

    @BindView(R.id.tip_content_ll)
    LinearLayout tipContentLl;

    @BindView(R.id.pay_type_tv)
    TextView payTypeTv;

    @BindView(R.id.type_lv)
    ListView typeLv;

    @BindView(R.id.pay_content_ll)
    LinearLayout payContentLl;

    @BindView(R.id.root_view)
    RelativeLayout rootView;

    @BindView(R.id.unit_price_tv)
    TextView unitPriceTv;

    @BindView(R.id.content_sv)
    ScrollView contentSv;

    @BindView(R.id.title_top_tv)
    TextView titleTopTv;

    /**
     * Backing list handed to the product adapter in setupViews; showProductList clears and refills
     * it in place, then calls notifyDataSetChanged.
     */
    private ArrayList<SRServiceProduct> serviceProducts = new ArrayList<>();
    private SRServiceProductAdapter serviceProductAdapter;
    private RechargeTypeAdapter rechargeTypeAdapter;
    /**
     * Starts as the "serviceProduct" extra and is replaced by a list click or by the first loaded
     * item; pay() dereferences it, so it must be set before the pay button is used.
     */
    private SRServiceProduct selectedServiceProduct;
    /**
     * Renewal mode from the "isRelet" extra: shows the pay panel and keeps the screen open after a
     * product is picked.
     */
    private boolean isRelet = false;
    /**
     * Display-only mode from the "isShow" extra: items are not clickable and showProductList does
     * not preselect any.
     */
    private boolean isShow = false;
    /**
     * Replaced by the value of the recharge type clicked; showMessage starts a payment only when
     * this is "alipay" or "wx".
     */
    private String payType = "wx";
    private TipPopupWindow tipPopupWindow;
    private boolean isLoading = false;

    /**
     * Created in onCreate and fed every incoming intent, so WeChat results reach onResp.
     */
    private IWXAPI wxApi;
    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sr_activity_service_product_list);
        wxApi = WXAPIFactory.createWXAPI(this, UrlConfig.WX_APP_ID);
        // Passing this as the handler routes any WeChat result carried by the launching intent to
        // onReq or onResp.
        wxApi.handleIntent(getIntent(), this);
        // Views must be bound before setupViews, which reads every bound field.
        unbinder= ButterKnife.bind(this);
        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(this);
        }
        setupViews();
    }

    private void setupViews() {
        // With no extras the mode flags stay false and no product is preselected.
        if (getIntent().getExtras() != null) {
            selectedServiceProduct = (SRServiceProduct) getIntent().getExtras().getSerializable("serviceProduct");
            isRelet = getIntent().getExtras().getBoolean("isRelet", false);
            isShow = getIntent().getExtras().getBoolean("isShow", false);
        }

        if (isRelet) {
            topBar.setTitle(R.string.service_shop3_text);
            tipContentLl.setVisibility(View.GONE);
            payContentLl.setVisibility(View.VISIBLE);
            payBtn.setVisibility(View.VISIBLE);
            ViewUtils.setClickListener(payBtn, this);
            // Offers every RechargeType constant in declaration order; row 0 is only highlighted,
            // and payType changes only when a row is clicked.
            List<RechargeType> rechargeTypes = Arrays.asList(RechargeType.values());
            rechargeTypeAdapter = new RechargeTypeAdapter(context, rechargeTypes);
            typeLv.setAdapter(rechargeTypeAdapter);
            typeLv.setOnItemClickListener(typeItemClickListener);
            rechargeTypeAdapter.setSelectedPosition(0);
            titleTopTv.setText(R.string.service_tip_text);
        } else {
            if (isShow) {
                topBar.setTitle(R.string.discount_text);
                titleTopTv.setText(R.string.service_tip3_text);
                tipContentLl.setVisibility(View.GONE);
            } else {
                topBar.setTitle(R.string.service_shop2_text);
                titleTopTv.setText(R.string.service_tip2_text);
                tipContentLl.setVisibility(View.VISIBLE);
            }
            payContentLl.setVisibility(View.GONE);
            payBtn.setVisibility(View.GONE);
        }
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);
        topBar.hideRight();
        serviceProductAdapter = new SRServiceProductAdapter(context, isShow);
        serviceProductAdapter.setItems(serviceProducts);
        listView.setAdapter(serviceProductAdapter);
        // In display-only mode no click listener is set, so onItemClickEffective never runs.
        if (!isShow) {
            listView.setOnItemClickListener(this);
        }
        // While a finger is down on the list, the enclosing ScrollView is told not to take the
        // gesture, so the nested list can scroll; ACTION_CANCEL gives the gesture back.
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        contentSv.requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        contentSv.requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return onTouchEvent(event);
            }
        });
        // Requests the product list for the logged-in user; the response is handled in
        // showProductList.
        presenter.loadProducts(ZZCApplication.getInstance().getUserId());

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets later getIntent calls see the new extras; the WeChat
        // result it carries is then passed to onResp.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    private AdapterView.OnItemClickListener typeItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Highlights the clicked row and takes its wire value as the pay type used by the next
            // pay() call.
            rechargeTypeAdapter.setSelectedPosition(position);
            RechargeType rechargeType = (RechargeType)rechargeTypeAdapter.getItem(position);
            payType = rechargeType.getValue();
        }
    };

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
        // The clicked item is marked selected before any check, so in renewal mode clicking the
        // current selection returns early with that flag already set.
        SRServiceProduct sRServiceProduct = (SRServiceProduct) serviceProductAdapter.getItem(position);
        sRServiceProduct.setRelet(isRelet);
        sRServiceProduct.setSelect(true);
        if (selectedServiceProduct == null) {
            selectedServiceProduct = sRServiceProduct;
        } else {
            if (selectedServiceProduct.getServiceProductId().equals(
                    sRServiceProduct.getServiceProductId())
                    && isRelet) {
                return;
            }
            selectedServiceProduct = sRServiceProduct;
            // Clears the flag on every other item by id; items sharing the chosen id keep theirs.
            for (SRServiceProduct vo : serviceProducts) {
                if (!vo.getServiceProductId().equals(selectedServiceProduct.getServiceProductId())) {
                    vo.setSelect(false);
                }
            }
        }
        serviceProductAdapter.notifyDataSetChanged();
        // Outside renewal mode the chosen product is posted on the event bus for the screen that
        // opened this one, and the activity closes at once.
        if (!isRelet) {
            EventBusManager.getInstance().post(selectedServiceProduct);
            finish();
        }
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

            case R.id.pay_btn:
                pay();
            default:
                break;
        }
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds the short-rent component on top of the app component and injects this activity's
        // dependencies.
        DaggerShortRentComponent.builder().initialize(appComponent).build().injectDiscountListActivity(this);
    }

    @Override
    public void showProductList(SRServiceProductListDataResp serviceProductListDataResp) {
        // A null or empty response leaves the current list untouched and only calls showError.
        if (serviceProductListDataResp == null
                || serviceProductListDataResp.getServiceProductList() == null
                || serviceProductListDataResp.getServiceProductList().size() == 0) {
            showError();
            return;
        }
        serviceProducts.clear();
        // Preselection example: if the extra product's id matches the third loaded item, that item
        // is flagged, and selectedServiceProduct still refers to the extra object. If no id
        // matches, or nothing was passed, item 0 becomes the selection.
        if (!isShow) {
            boolean flag = false;
            if (selectedServiceProduct != null) {
                for (SRServiceProduct vo : serviceProductListDataResp.getServiceProductList()) {
                    if (vo.getServiceProductId().equals(selectedServiceProduct.getServiceProductId())) {
                        flag = true;
                        vo.setSelect(true);
                    }
                }
            }
            if (!flag) {
                selectedServiceProduct=serviceProductListDataResp.getServiceProductList().get(0);
                selectedServiceProduct.setSelect(true);
            }
        }

        serviceProducts.addAll(serviceProductListDataResp.getServiceProductList());
        serviceProductAdapter.notifyDataSetChanged();
        // 单位价格
        if (serviceProductListDataResp != null
                && serviceProductListDataResp.getUnitPrice() != null
                && serviceProductListDataResp.getUnitPrice().size() > 0) {
            // A price stays an empty string when no entry has its itemType; if several entries
            // share a type, the last one wins.
            String zzcPrice = "";
            String otherPrice = "";
            for (UnitPrice unitPriceVo : serviceProductListDataResp.getUnitPrice()) {
                if (unitPriceVo.getItemType() == 1) {
                    zzcPrice = String.valueOf(unitPriceVo.getPrice());
                } else if (unitPriceVo.getItemType() == 3) {
                    otherPrice = String.valueOf(unitPriceVo.getPrice());
                }
            }
            unitPriceTv.setVisibility(View.VISIBLE);
            // The type-1 price is the first format argument and the type-3 price the second.
            unitPriceTv.setText(String.format(getString(R.string.price_info_text), zzcPrice, otherPrice));
        } else {
            unitPriceTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        finish();
    }

    @Override
    public void showError() {

    }

    @Override
    public void hideLoading() {
        presenter.loadProducts(ZZCApplication.getInstance().getUserId());
    }

    @Override
    protected void onDestroy() {
        // Detaches this activity from the presenter before the views are unbound and the activity
        // is destroyed.
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * （重新）充值
     */
    private void pay() {
        // When offline, only a toast is shown and no payment request is sent.
        if (!ZZCApplication.isNetworkAvailable()) {
            ToastUtil.show(R.string.network_disconnect_text);
        } else {
            // 是否重新充值
            int isRenew = isRelet ? 1 : 0;
            // 总价
            Double price = selectedServiceProduct.getPeriodFixedFee();
            // The current time in milliseconds, as a string, is the first argument; the amount is
            // the selected product's periodic fixed fee, and isRenew is 1 in renewal mode and 0
            // otherwise.
            presenter.pay("" + System.currentTimeMillis(), price,
                    payType, isRenew, selectedServiceProduct.getServiceProductId());
        }
    }

    @Override
    public void showEmpty() {
        ViewUtils.setClickListener(payBtn, this);
    }

    @Override
    public void showMessage(String orderInfo) {
        // An empty or null order string is treated as needing no payment step, so success is shown
        // at once; otherwise the string goes to the SDK matching payType.
        if (orderInfo == null || orderInfo.equals("")) {
            showPaySuccess();
        } else {
            if (payType.equals("alipay")) {
                // The Alipay path gets the activity, while the WeChat path below gets the API
                // object created in onCreate.
                PayHelper.pay(orderInfo, this);
            } else if (payType.equals("wx")) {
                PayHelper.pay(orderInfo, wxApi);
            }
        }
    }

    @Override
    public void showParams(Map<String, String> resultMap) {
        showEmpty();
        // Converts the result map into a PayResult and reads its status code, which the branches
        // below compare against.
        PayResult payResult = new PayResult(resultMap);
        payResult.parse();
        String resultStatus = payResult.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            showPaySuccess();
        } else {
            // 判断resultStatus 为非"9000"则代表可能支付失败
            // "4000"支付失败
            if (TextUtils.equals(resultStatus, "4000")) {
                ToastUtil.show(R.string.pay_fail_text);
                // "6001"订单取消
            } else if (TextUtils.equals(resultStatus, "6001")) {
                ToastUtil.show(R.string.pay_cancel_text);
            } else {
                ToastUtil.show(R.string.invalid_pay_text);
            }
        }
    }

    /***
     * 提示支付成功
     */
    private void showPaySuccess() {
        // The popup is built once and reused; dismissing it posts IndexHolder(3) on the event bus
        // and closes this screen.
        if (tipPopupWindow == null) {
            tipPopupWindow =
                    new TipPopupWindow(SRDiscountListActivity.this, new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            EventBusManager.getInstance().post(new IndexHolder(3));
                            finish();
                        }
                    });
        }
        // Anchored to the root layout, with the payment-success title.
        tipPopupWindow.toggleWithTitle(rootView, R.string.pay_success_text);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
        // Only pay-command responses are handled: errCode 0 shows success, -1 a failure toast, -2
        // a cancel toast, and any other code is only logged.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if(resp.errCode == 0){
                showPaySuccess();
            }else if (resp.errCode == -1) {
                ToastUtil.show(R.string.pay_fail_text);
            } else if (resp.errCode == -2) {
                ToastUtil.show(R.string.pay_cancel_text);
            }
        }
    }
}
