/*
 * Shows the booking items carried in the launching intent's "event" extra as a list, and sends
 * that same holder back over the event bus when the bar's right action is tapped. onCreate binds
 * the views, attaches the activity to the injected presenter and then runs initViews, which reads
 * the extra and fills the adapter. onDestroy detaches the presenter before it releases the bound
 * views. The screen posts to the bus but does not receive from it.
 */
package cn.com.solmevo.zzc.ui.salerent;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.adapter.LRVehicleDetailAdapter;
import cn.com.solmevo.zzc.callback.PlaceholderView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerSaleRentComponent;
import cn.com.solmevo.zzc.event.BookingItemsHolder;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.presenter.OrderDetailPresenter;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.zzc.ui.view.NavigationBar;

public class LRBookingVehicleListActivity extends BaseActivity<OrderDetailPresenter>
        implements PlaceholderView{
    private static final String TAG = LRBookingVehicleListActivity.class.getSimpleName();
    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.list_view)
    ListView listView;
    private BookingItemsHolder event;
    private LRVehicleDetailAdapter adapter;

    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Binding must come before initViews, because topBar and listView are only assigned here.
        unbinder = ButterKnife.bind(this);
        // Guarded because the presenter field may be unset; the view set here is cleared again in
        // onDestroy.
        if (presenter != null) {
            presenter.setView(this);
        }
        initViews();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerSaleRentComponent.builder().initialize(appComponent).build().injectBookingVehicleListActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initViews(){
        if(getIntent().getExtras()!=null){
            // The key "event" must match the one the launching screen used to store the holder.
            event = (BookingItemsHolder) getIntent().getExtras().getSerializable("event");
        }

        topBar.setTitle(R.string.set_detail_text);
        topBar.getTitleTv().setGravity(Gravity.LEFT| Gravity.CENTER_VERTICAL);
        // Both bar actions register this activity as their listener, so their clicks arrive in
        // onClickEffective.
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);
        topBar.setRightText(R.string.save_text, this);

        adapter =new LRVehicleDetailAdapter(context);
        // The adapter shows the holder's own item list, which is the object posted back on save.
        adapter.setItems(event.getBookingItems());
        listView.setAdapter(adapter);
    }

    @Override
    protected boolean isEventBusEnabled() {
        // False because this screen only posts the holder and has no subscriber methods of its
        // own.
        return false;
    }

    @Override
    public void onClickEffective(View view) {
        switch (view.getId()){

            case R.id.left_ll ://返回
                finish();
                break;

            case R.id.right_ll : //提交
                // Hands the holder to whichever screen is listening before this one closes.
                EventBusManager.getInstance().post(event);
                finish();
                break;
        }
    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            // Clearing the view keeps the presenter from calling back into an activity that is
            // being destroyed.
            presenter.setView(null);
        }
        super.onDestroy();
        // After this call topBar and listView are null, and a second unbind would throw.
        unbinder.unbind();
    }

}
