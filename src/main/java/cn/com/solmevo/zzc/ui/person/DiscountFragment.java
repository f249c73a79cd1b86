/*
 * Lists discount products for the current user. onViewCreated wires up the presenter, the adapter
 * and an empty-list tips view, then requests products by user id. Results come back through
 * showProductList, which refills the list shared with DiscountAdapter or, when nothing arrives,
 * marks the tips view. Tapping a row opens the detail page with that product's serviceProductId.
 */
package cn.com.solmevo.zzc.ui.person;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.adapter.DiscountAdapter;
import cn.com.solmevo.zzc.callback.ProductListView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerPersonComponent;
import cn.com.solmevo.zzc.network.response.data.SRServiceProductListDataResp;
import cn.com.solmevo.zzc.network.response.entity.SRServiceProduct;
import cn.com.solmevo.zzc.presenter.ServiceProductListPresenter;
import cn.com.solmevo.rental.ui.BaseFragment;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.ui.view.NoDataTipsView;

import java.util.ArrayList;

/**
 * 优惠券列表，点击进入优惠详情
 */
@SuppressLint("ValidFragment")
public class DiscountFragment extends BaseFragment<ServiceProductListPresenter> implements ProductListView {

    ListView listView;

    private DiscountAdapter adapter;
    /**
     * This is the one list given to the adapter. showProductList clears and refills it in place,
     * so notifyDataSetChanged is enough and setItems is not needed again.
     */
    private ArrayList<SRServiceProduct> serviceProducts = new ArrayList<>();

    private NoDataTipsView tipsView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dis_list, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (ListView) view.findViewById(R.id.list_view);
        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(getContext());
        }
        adapter = new DiscountAdapter(context);
        adapter.setItems(serviceProducts);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // Attached after the adapter is set; showLoading later updates it.
        tipsView = PageNavigator.addEmptyTips(listView);

        // A request goes out each time the view is created, using the user id held by the
        // application.
        presenter.requestServiceProducts(ZZCApplication.getInstance().getUserId());
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerPersonComponent.builder().initialize(appComponent).build().injectDiscountFragment(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onClickEffective(View view) {

    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
        // The clicked item is read back from the adapter, and a null item opens nothing.
        SRServiceProduct product = (SRServiceProduct) parent.getItemAtPosition(position);
        if (product != null) {
            PageNavigator.startDiscountInfo(context, product.getServiceProductId());
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        super.onDestroy();
    }

    @Override
    public void showProductList(SRServiceProductListDataResp dataResp) {
        // Clearing first means a null or empty response also removes the rows shown before.
        serviceProducts.clear();
        // A null response, a null list and a zero-size list all take the else branch.
        if (dataResp != null && dataResp.getServiceProductList() != null && dataResp.getServiceProductList().size() != 0) {
            serviceProducts.addAll(dataResp.getServiceProductList());
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetChanged();
            showLoading();
        }
    }

    @Override
    public void showLoading() {
        // The null guard is needed because tipsView exists only after onViewCreated.
        if (tipsView != null) tipsView.setText(true);
    }
}
