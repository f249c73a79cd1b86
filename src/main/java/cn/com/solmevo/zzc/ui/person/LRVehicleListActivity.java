/*
 * Shows the current user's vehicles in a plain ListView. initViews sets up the title bar and
 * adapter and then asks the presenter once for the car list. showLoading and hideLoading open and
 * close a loading dialog. showVehicles closes the dialog, replaces vehicleList and notifies the
 * adapter. The presenter is given this activity in onCreate and released in onDestroy. There is no
 * refresh gesture, so the list loads only on creation.
 */
package cn.com.solmevo.zzc.ui.person;

import android.os.Bundle;
import android.view.Gravity;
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
import cn.com.solmevo.zzc.adapter.CarAdapter;
import cn.com.solmevo.zzc.callback.VehicleListView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerPersonComponent;
import cn.com.solmevo.zzc.network.response.entity.Vehicle;
import cn.com.solmevo.zzc.presenter.CarListPresenter;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.NoDataTipsView;
import cn.com.solmevo.zzc.util.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的车辆(长租已提车辆)
 */
public class LRVehicleListActivity extends BaseActivity<CarListPresenter> implements VehicleListView {

    private static final String TAG = LRVehicleListActivity.class.getSimpleName();
    /**
     * Kept from bind() so onDestroy can clear the bound fields.
     */
    Unbinder unbinder;
    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.list_view)
    ListView listView;

    private NoDataTipsView noDataTipsView;
    private CarAdapter adapter;
    /**
     * Handed to the adapter. It is changed only in showVehicles, followed by notifyDataSetChanged.
     */
    private ArrayList<Vehicle> vehicleList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lr_activity_vehicle_list);
        unbinder = ButterKnife.bind(this);

        // The presenter must have this view before initViews, because initViews starts the load.
        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(this);
        }
        initViews();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerPersonComponent.builder().initialize(appComponent).build().injectLRVehicleListActivity(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    private void initViews() {
        topBar.setTitle(R.string.my_vehicle_text);
        topBar.getTitleTv().setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);

        adapter = new CarAdapter(context);
        adapter.setItems(vehicleList);
        listView.setAdapter(adapter);
        // listView is already a ListView here, so no cast is needed to attach the empty tip.
        noDataTipsView = PageNavigator.addEmptyTips(listView);

        // The only load request. It uses the user id from the application instance.
        presenter.loadCarList(ZZCApplication.getInstance().getUserId());
    }

    @Override
    public void onClickEffective(View v) {
        switch (v.getId()) {
            case R.id.left_ll:
                finish();
                break;
        }
    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void showVehicles(List<Vehicle> items) {
        // Dismisses first, so the loading dialog closes even on an empty result.
        LoadingDialog.dismiss();
        vehicleList.clear();
        // items must be non-null, because addAll would throw on null.
        vehicleList.addAll(items);
        adapter.notifyDataSetChanged();
        // Sets the empty tip with true after every result, empty or not.
        noDataTipsView.setText(true);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(context);
    }

    @Override
    public void hideLoading() {
        // Also sets the empty tip with true, the same as after a result.
        LoadingDialog.dismiss();
        noDataTipsView.setText(true);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        super.onDestroy();
        // Unbinds after super.onDestroy(), which nulls topBar and listView.
        unbinder.unbind();
    }
}
