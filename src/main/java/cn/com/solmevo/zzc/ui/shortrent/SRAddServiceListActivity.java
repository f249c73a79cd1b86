/*
 * Short-rent screen for picking additional services. The presenter loads the services,
 * showAddServices preselects the default ones and fills the list, each item tap toggles a
 * selection and recomputes the total shown on the button, and the button, the top-bar back icon or
 * the back key posts the selected services on the event bus and closes the screen. The services
 * list is the state shared by the loader, the price total and submission.
 */
package cn.com.solmevo.zzc.ui.shortrent;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.adapter.SRAddServiceAdapter;
import cn.com.solmevo.zzc.callback.ServiceAddOnView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerShortRentComponent;
import cn.com.solmevo.zzc.event.AddServiceList;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.network.response.entity.SRAddService;
import cn.com.solmevo.zzc.presenter.AdditionalServicePresenter;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.rental.ui.EmptyTipsHelper;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.NoDataTipsView;
import cn.com.solmevo.zzc.util.ViewUtils;

import java.util.ArrayList;

public class SRAddServiceListActivity extends BaseActivity<AdditionalServicePresenter>
        implements ServiceAddOnView {


    @BindView(R.id.sub_btn)
    Button subBtn;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.top_bar)
    NavigationBar topBar;

    /**
     * Set in onCreate and released in onDestroy, so it must not be null by the time the activity
     * is destroyed.
     */
    Unbinder unbinder;
    private SRAddServiceAdapter adapter;
    /**
     * Handed to the adapter in initView; showAddServices refills it in place, and submitSelection
     * reads selections from it.
     */
    private ArrayList<SRAddService> services = new ArrayList<>();
    /**
     * Empty-state view attached to the list; it stays null until initView runs, which is why
     * hideLoading checks it.
     */
    private NoDataTipsView noDataTipsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sr_activity_add_service_list);
        unbinder = ButterKnife.bind(this);
        // The presenter gets the view and context before initView, because initView triggers the
        // first load through it.
        if (presenter != null){
            presenter.setView(this);
            presenter.setContext(this);
        }
        initView();
    }

    private void initView() {
        topBar.setTitle(R.string.additional_service_text);
        topBar.getTitleTv().setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);
        topBar.hideRight();
        ViewUtils.setClickListener(subBtn, this);
        adapter = new SRAddServiceAdapter(context);
        adapter.setItems(services);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // The tips view is created before the load request, so a reply with no data has a view to
        // update.
        noDataTipsView = EmptyTipsHelper.addEmptyTips(listView);
        presenter.loadAdditionalServices();
        subBtn.setText(R.string.ok_text);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
        adapter.notifyDataSetChanged();
        // The item at the tapped position has its flag flipped, and the total is recomputed
        // straight away.
        SRAddService service = (SRAddService) adapter.getItem(position);
        service.setSelect(!service.isSelect());
        refreshTotalPrice();
    }

    /**刷新已选服务的总价*/
    private void refreshTotalPrice(){
        // Adds the price of each selected adapter item as a double. For example, items priced 30.0
        // and 20.5 give 50.5, shown as "50.5"; a whole sum such as 50 shows as "50.0". A zero
        // total resets the button to the plain confirm text.
        int count = adapter.getCount() ;
        double totalPrice = 0 ;
        SRAddService addService ;
        for (int i = 0; i < count; i++) {
            addService = (SRAddService) adapter.getItem(i);
            totalPrice = addService.isSelect() ? totalPrice + addService.getAdditionalServicePrice() : totalPrice ;
        }
        if (totalPrice > 0){
            showTotalPrice(String.valueOf(totalPrice));
        }else{
            subBtn.setText(R.string.ok_text);
        }
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onClickEffective(View v) {
        // The top-bar back icon and the submit button do the same thing, so leaving through the
        // back icon still returns the current selection.
        switch (v.getId()) {
            case R.id.left_ll:
                submitSelection();
                break;
            case R.id.sub_btn:
                submitSelection();
                break;
        }
    }

    public void submitSelection() {
        // Reads the activity's own services list, not the adapter, and keeps items in list order.
        int size = services.size();
        ArrayList<SRAddService> selected = new ArrayList<>();
        for (int i = 0; i<size; i++) {
            SRAddService addService = services.get(i);
            if (addService.isSelect()) {
                selected.add(addService);
            }
        }
        // The event is posted even when nothing is selected, so listeners receive an empty list
        // instead of no event.
        EventBusManager.getInstance().post(new AddServiceList(selected));
        finish();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerShortRentComponent.builder().initialize(appComponent).build().injectAddServiceListActivity(this);

    }

    @Override
    public void showAddServices(ArrayList<SRAddService> datas) {
        // Only a non-empty result replaces the list; null or empty data leaves the previous items
        // and shows the no-data tips through hideLoading.
        if (datas != null && datas.size() != 0) {
            for (SRAddService addService : datas) {
                if (addService.getIsDefault() == 1) {//挑出默认被选中的服务
                    // Defaults are marked before the copy into services, so the first
                    // refreshTotalPrice already includes them.
                    addService.setSelect(true);
                }
            }
            // Clearing first makes a reload replace the old items rather than add duplicates.
            services.clear();
            services.addAll(datas);
            adapter.notifyDataSetChanged();
            refreshTotalPrice();
        }else{
            hideLoading();
        }
    }

    @Override
    public void showLoading() {
        finish();
    }

    @Override
    public void hideLoading() {
        // true is passed here when there is no data; the deposit screen passes false when a
        // refresh starts.
        if (noDataTipsView != null) {
            noDataTipsView.setText(true);
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter drops its view and context before the views are unbound, so later
        // callbacks do not reach this activity.
        if (presenter != null){
            presenter.setView(null);
            presenter.setContext(null);
        }
        unbinder.unbind();
        super.onDestroy();
    }

    /**显示费用金额*/
    private void showTotalPrice(String money){
        // The span starts at the first occurrence of the unit text and spans money.length()+1
        // characters. With "50.5" and the unit at index 6, indices 6 to 11 are colored. The
        // formatted text must contain the unit, because indexOf's -1 would give a negative start
        // that setSpan rejects.
        String show = String.format(getString(R.string.add_service_price_text), money);
        SpannableString spanSubtext = new SpannableString(show);
        int yuan = show.indexOf(getString(R.string.money_unit_text));
        int moneyEnd = yuan + money.length() + 1;
        spanSubtext.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.textColorRedC1)),
                yuan, moneyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        subBtn.setText(spanSubtext);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back submits the selection, which also calls finish, and the key event still goes on to
        // the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            submitSelection();
        }
        return super.onKeyDown(keyCode, event);
    }

}
