/*
 * Shows the current user's service products in a list, with a unit-price line above it, filled by
 * a presenter that reports back through the ServiceProductListResultView callback. onViewCreated
 * connects the presenter to this fragment and sets up an adapter over serviceProducts. It also
 * attaches an empty-data tips view and then requests the products. showProductList refills the
 * shared list in place and refreshes the adapter, and onDestroy detaches the presenter before
 * releasing the view bindings.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.adapter.SRServiceProductAdapter;
import cn.com.solmevo.zzc.callback.ServiceProductListResultView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerPersonComponent;
import cn.com.solmevo.zzc.network.response.data.SRServiceProductListDataResp;
import cn.com.solmevo.zzc.network.response.entity.SRServiceProduct;
import cn.com.solmevo.zzc.network.response.entity.UnitPrice;
import cn.com.solmevo.zzc.presenter.ServiceProductPresenter3;
import cn.com.solmevo.rental.ui.BaseFragment;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.ui.view.NoDataTipsView;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class BDiscountFragment extends BaseFragment<ServiceProductPresenter3> implements ServiceProductListResultView {

    @BindView(R.id.title_top_tv)
    TextView titleTopTv;
    @BindView(R.id.unit_price_tv)
    TextView unitPriceTv;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    Unbinder unbinder;

    private SRServiceProductAdapter adapter;
    /**
     * Kept as a single instance: showProductList clears and refills this list rather than
     * replacing it, then notifies the adapter.
     */
    private ArrayList<SRServiceProduct> serviceProducts = new ArrayList<>();

    private NoDataTipsView tipsView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_b_dis_list, null);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        if (presenter != null) {
            // Registers this fragment as the view, so loaded results arrive in showProductList.
            presenter.setView(this);
            presenter.setContext(getContext());
        }
        titleTopTv.setText(R.string.service_tip3_text);
        adapter = new SRServiceProductAdapter(context, true);
        adapter.setItems(serviceProducts);
        listView.setAdapter(adapter);
        // Kept so showLoading can update the empty-data tips under the list.
        tipsView = PageNavigator.addEmptyTips(listView);

        // Requests products for the logged-in user id; the answer comes back through
        // showProductList.
        presenter.loadServiceProducts(ZZCApplication.getInstance().getUserId());
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onClickEffective(View view) {

    }


    @Override
    public void onItemClickEffective(AdapterView parent, View view, int position, long id) {

    }

    @Override
    public void onStop() {
        super.onStop();

    }


    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds the person component from the app component and injects this fragment, which is
        // how the presenter field gets its value.
        DaggerPersonComponent.builder().initialize(appComponent).build().injectBDiscountFragment(this);
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter so results that arrive after destruction are not delivered to
        // this fragment.
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        // Releases the ButterKnife binding made in onCreateView, clearing the bound view fields.
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void showProductList(SRServiceProductListDataResp dataResp) {
        // The list is replaced only when the response has at least one product; on a null or empty
        // response the old rows stay and showLoading updates the tips view instead.
        if (dataResp != null && dataResp.getServiceProductList() != null && dataResp.getServiceProductList().size() != 0) {
            this.serviceProducts.clear();
            serviceProducts.addAll(dataResp.getServiceProductList());
            adapter.notifyDataSetChanged();

            if (dataResp != null && dataResp.getUnitPrice() != null && dataResp.getUnitPrice().size() > 0) {
                // Each price starts as an empty string, so a missing item type leaves its slot
                // blank in the formatted text. Types other than 1 and 3 are ignored, and a later
                // entry of the same type overwrites an earlier one. Example: entries with type 1
                // and price 5 and with type 3 and price 12 give price1 "5" and price3 "12".
                String price1 = "", price3 = "";
                for (UnitPrice unitPrice : dataResp.getUnitPrice()) {
                    if (unitPrice.getItemType() == 1) price1 = String.valueOf(unitPrice.getPrice());
                    else if (unitPrice.getItemType() == 3)
                        price3 = String.valueOf(unitPrice.getPrice());
                }
                unitPriceTv.setVisibility(View.VISIBLE);
                // price1 and price3 fill the format arguments of price_info_text in that order.
                unitPriceTv.setText(String.format(getString(R.string.price_info_text), price1, price3));
            } else
                unitPriceTv.setVisibility(View.GONE);

        } else
            showLoading();
    }

    @Override
    public void showLoading() {
        // The null check covers calls made before onViewCreated has attached the tips view.
        if (tipsView != null) tipsView.setText(true);
    }
}
