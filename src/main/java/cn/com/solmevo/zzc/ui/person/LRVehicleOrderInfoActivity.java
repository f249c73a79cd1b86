/*
 * Shows the inspection photos of a long-term rental order as a vertical stack of images. onCreate
 * sets the layout, binds the views, reads the list of relative photo paths from the launching
 * intent and then calls initViews. initViews creates one ImageView per path and has Glide load
 * each one from the image base URL joined with that path. The back icon finishes the activity, and
 * onDestroy releases the view bindings.
 */
package cn.com.solmevo.zzc.ui.person;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.solmevo.app.R;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.util.UrlConfig;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 长租 车辆订单详情: 验车图片
 */
public class LRVehicleOrderInfoActivity extends BaseActivity {

    private static final String TAG = LRVehicleOrderInfoActivity.class.getSimpleName();
    /**
     * Holds the result of ButterKnife.bind so that onDestroy can clear the bound views again.
     */
    Unbinder unbinder;
    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.photo_ll)
    LinearLayout photoLl;

    /**
     * 验车图片路径
     */
    private ArrayList<String> paths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lr_activity_vehicle_order_info);
        unbinder = ButterKnife.bind(this);

        // If the intent has no extras, paths keeps its empty default and the page shows only the
        // title bar.
        if (getIntent().getExtras() != null) {
            paths = (ArrayList<String>) getIntent().getExtras().getSerializable("paths");
        }
        initViews();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {

    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    private void initViews() {
        topBar.setTitle(R.string.vehicle_order_info_text);
        topBar.getTitleTv().setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);

        // Every photo gets the same fixed height from the x400 dimension and the full container
        // width. CENTER_CROP scales each image to cover that box and trims the overflow, so photos
        // with different aspect ratios form equal rows.
        int height = getResources().getDimensionPixelSize(R.dimen.x400);
        for (String path : paths) {
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The view is added to the layout before its load is started, so images appear in the
            // same order as paths.
            photoLl.addView(imageView);
            // Paths are relative: a path p is requested as IMAGE_BASE_URL followed directly by p,
            // with nothing inserted between them.
            Glide.with(context).load(UrlConfig.IMAGE_BASE_URL + path).into(imageView);
        }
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
    public void onItemClickEffective(AdapterView parent, View view, int position, long id) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and nulls topBar and photoLl through the binding, so nothing
        // may use those fields afterwards.
        unbinder.unbind();
    }
}
