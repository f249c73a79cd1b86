/*
 * Lists the current user's service products, lets one be picked and posts the choice on the event
 * bus before closing. setupViews asks the presenter to load by user id; showProducts refills the
 * list and marks its first item selected, while a null or empty result shows the empty tip
 * instead. A tap marks the chosen item, clears the others and posts it, unless it is already the
 * selection. hideLoading reloads and showLoading closes the screen.
 */
package cn.com.solmevo.zzc.ui.person;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.adapter.SRActivityAdapter;
import cn.com.solmevo.zzc.callback.ServiceProductView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerPersonComponent;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.network.response.entity.SRServiceProduct;
import cn.com.solmevo.zzc.presenter.ServiceProductPresenter;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.NoDataTipsView;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动列表
 */

public class SRActivityListActivity extends BaseActivity<ServiceProductPresenter> implements ServiceProductView{

    /**
     * Kept so onDestroy can release the ButterKnife bindings.
     */
    Unbinder unbinder;

    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.list_view)
    ListView listView;

    /**
     * Handed to the adapter in setupViews; showProducts changes this same list instance instead of
     * replacing it, then notifies the adapter.
     */
    private ArrayList<SRServiceProduct> products = new ArrayList<>();
    private SRActivityAdapter adapter;
    /**
     * Set to the first item on each load and replaced on taps; items are matched by service
     * product id.
     */
    private SRServiceProduct selectedProduct;

    private NoDataTipsView emptyView;

    @Override
    protected void onCreate(Bundle service) {
        super.onCreate(service);
        setContentView(R.layout.sr_activity_aty_list);
        unbinder = ButterKnife.bind(this);
        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(this);
        }
        setupViews();
    }

    private void setupViews() {

        topBar.setTitle(R.string.aty_list_text);
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);
        topBar.hideRight();
        adapter = new SRActivityAdapter(context);
        adapter.setItems(products);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        // The empty-tips reference is kept for showError.
        emptyView = PageNavigator.addEmptyTips(listView);
        presenter.loadServiceProducts(ZZCApplication.getInstance().getUserId());
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
        // The tapped item is flagged selected before it is compared with the current selection.
        SRServiceProduct product = (SRServiceProduct) adapter.getItem(position);
        product.setSelect(true);

        // If A is selected and B is tapped, B becomes the selection, A and every other item lose
        // the flag, and B is posted before the screen closes. Tapping A again returns at once and
        // the screen stays. With no selection yet, the tapped item is taken without clearing the
        // others.
        if (selectedProduct == null){
            selectedProduct = product;
        }else if (selectedProduct.getServiceProductId().equals(product.getServiceProductId())){
            return;
        }else {
            selectedProduct = product;

            for (SRServiceProduct p : products){
                if (!p.getServiceProductId().equals(selectedProduct.getServiceProductId())){
                    p.setSelect(false);
                }
            }
        }

        // The list is redrawn, the selected product object is posted for subscribers, then the
        // screen closes.
        adapter.notifyDataSetChanged();
        EventBusManager.getInstance().post(selectedProduct);
        finish();
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onClickEffective(View view) {

        switch (view.getId()){
            case R.id.left_ll:
                finish();
                break;
        }
    }

    @Override
    protected void injectComponent(AppComponent component) {
        DaggerPersonComponent
                .builder()
                .initialize(component)
                .build()
                .injectSRActivityListActivity(this);
    }

    @Override
    public void showProducts(List<SRServiceProduct> products) {
        // A null or empty result leaves the previously shown items in place and only updates the
        // empty tip.
        if (products == null || products.size() == 0){
            showError();
        }else {
            this.products.clear();
            // The first item of the new batch is flagged in the incoming list before being copied
            // into products.
            selectedProduct = products.get(0);
            selectedProduct.setSelect(true);

            this.products.addAll(products);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        finish();
    }

    @Override
    public void showError() {

        if (emptyView != null){
            // Skipped when no empty-tips view was attached.
            emptyView.setText(true);
        }
    }

    @Override
    public void hideLoading() {
        // Reloads the list for the current user id.
        presenter.loadServiceProducts(ZZCApplication.getInstance().getUserId());
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        // Unbinds views after the presenter has been detached.
        unbinder.unbind();
        super.onDestroy();
    }
}
