/*
 * Shows one discount product. initViews reads the serviceProductId extra, sets up the title bar
 * and asks the presenter for that product. The presenter answers through showProduct, which fills
 * in the name, validity period, price and description and loads the first activity image with
 * Glide. The only click handled is left_ll, which finishes the page.
 */
package cn.com.solmevo.zzc.ui.person;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.adapter.DiscountAdapter;
import cn.com.solmevo.zzc.callback.ProductView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerPersonComponent;
import cn.com.solmevo.zzc.network.response.entity.SRServiceProduct;
import cn.com.solmevo.zzc.presenter.ServiceOrderInfoPresenter;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.util.UrlConfig;
import cn.com.solmevo.zzc.util.ViewUtils;

import com.bumptech.glide.Glide;

/**
 * 优惠详情：按 serviceProductId 查询优惠产品并显示
 */
public class DiscountInfoActivity extends BaseActivity<ServiceOrderInfoPresenter> implements ProductView {

    private static final String TAG = DiscountInfoActivity.class.getSimpleName();

    NavigationBar topBar;
    ImageView discountIv;
    TextView nameTv;
    TextView dateTv;
    TextView priceTv;
    TextView descTv;

    /**
     * Taken from the "serviceProductId" extra and passed unchanged to the presenter.
     */
    private String serviceProductId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_info);
        // The views are found before initViews runs the request, since showProduct writes to them.
        topBar = (NavigationBar) findViewById(R.id.top_bar);
        discountIv = (ImageView) findViewById(R.id.discount_iv);
        nameTv = (TextView) findViewById(R.id.name_tv);
        dateTv = (TextView) findViewById(R.id.date_tv);
        priceTv = (TextView) findViewById(R.id.price_tv);
        descTv = (TextView) findViewById(R.id.desc_tv);
        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(this);
        }
        initViews();
    }

    private void initViews() {
        // The intent must carry extras, or getExtras() returns null and this line throws. A
        // missing key gives a null id, which is then passed to the presenter.
        serviceProductId = getIntent().getExtras().getString("serviceProductId");
        topBar.setTitle(R.string.discount_info_text);
        topBar.getTitleTv().setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);
        topBar.hideRight();
        // Fired once per creation; the result arrives in showProduct.
        presenter.requestServiceOrderInfo(serviceProductId);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerPersonComponent.builder().initialize(appComponent).build().injectDiscountInfoActivity(this);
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
    public void showProduct(SRServiceProduct product) {
        nameTv.setText(ViewUtils.safeText(product.getProdName()));
        // The start and end dates are formatted separately and joined with a double dash.
        dateTv.setText(ViewUtils.formatDate(product.getEffectiveDate()) + "——" + ViewUtils.formatDate(product.getExpireDate()));
        // The fee is formatted first and then inserted into the amount_text pattern with
        // String.format.
        priceTv.setText(String.format(getString(R.string.amount_text), ViewUtils.formatAmount(product.getPeriodFixedFee())));
        descTv.setText(ViewUtils.safeText(product.getProdDesc()));
        // Only the first image is loaded. With a null or empty list nothing is loaded, and
        // discountIv keeps what the layout gave it.
        if (product.getActivityImg() != null && product.getActivityImg().size() > 0) {
            // The stored imgUrl is appended to IMAGE_BASE_URL, and the request options come from
            // DiscountAdapter.
            Glide.with(this).load(UrlConfig.IMAGE_BASE_URL + product.getActivityImg().get(0).getImgUrl())
                    .apply(DiscountAdapter.getRequestOptions()).into(discountIv);
        }
    }
}
