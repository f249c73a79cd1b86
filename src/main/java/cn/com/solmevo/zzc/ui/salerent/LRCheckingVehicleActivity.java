/*
 * Shows a long-rent vehicle check notice: a title bar with a back icon and a fixed tip text. The
 * presenter is attached in onCreate and detached in onDestroy. Its loading callbacks close the
 * page (showLoading) or dismiss the shared LoadingDialog (hideLoading). Only the back icon reacts
 * to clicks.
 */
package cn.com.solmevo.zzc.ui.salerent;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.solmevo.app.R;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.zzc.callback.SimpleLoadingView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerSaleRentComponent;
import cn.com.solmevo.zzc.presenter.CancelPresenter;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.util.LoadingDialog;

/**
 * 长租 大车验车
 */
public class LRCheckingVehicleActivity extends BaseActivity<CancelPresenter> implements SimpleLoadingView {

    private static final String TAG = LRCheckingVehicleActivity.class.getSimpleName();
    Unbinder unbinder;
    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.content_tv)
    TextView contentTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lr_activity_checking_vehicle);
        unbinder = ButterKnife.bind(this);

        // The presenter is attached only if it is present. onDestroy detaches it under the same
        // check.
        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(this);
        }
        initViews();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerSaleRentComponent.builder()
                .initialize(appComponent)
                .build()
                .injectCheckingVehicleActivity(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        // Unlike LRBookingWishSuccessActivity, this page takes bus events.
        return true;
    }

    private void initViews() {
        topBar.setTitle(R.string.checking_vehicle_text);
        topBar.getTitleTv().setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);

        // The text comes from a fixed string resource; this page reads no intent extras.
        contentTv.setText(R.string.checking_vehicle_tip_text);
    }

    @Override
    public void onClickEffective(View v) {
        // Clicks on any other view fall through the switch and do nothing.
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
    public void showLoading() {
        // showLoading is used as a signal to leave the page, not to show a loader.
        finish();
    }

    @Override
    public void hideLoading() {
        // Dismisses the shared LoadingDialog rather than a dialog owned by this page.
        LoadingDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        // Same teardown order as the other pages: detach the presenter, run super, then unbind the
        // views once.
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        super.onDestroy();
        unbinder.unbind();
    }
}
