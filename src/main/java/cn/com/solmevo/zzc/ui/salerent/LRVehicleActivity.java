/*
 * Shows the detail page for one vehicle model taken from a list passed in the launching Intent.
 * The price and spec header is filled at once from that list entry, and the collapsible spec
 * sections are filled later, when showModelDetail receives the full detail requested from the
 * presenter. A single handler, onClickEffective, dispatches on view id to navigation, phone calls,
 * expanding or collapsing sections, and toolbar jumps. A ScrollView listener shows a sticky
 * horizontal section toolbar and highlights the title of the section under the top edge;
 * isScrollingToSection keeps the listener from reacting to the page's own programmatic scrolls.
 * The bottom bar shows selection counts summed across vehicleModelList, and showModelSelector
 * updates those counts.
 */
package cn.com.solmevo.zzc.ui.salerent;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.callback.VehicleModelDetailView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerSaleRentComponent;
import cn.com.solmevo.zzc.event.VehicleNumEvent;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModeInfo;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModel;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModelBattery;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModelCab;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModelChassis;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModelContainer;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModelDetail;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModelLamp;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModelMotor;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModelOther;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModelPicture;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModelTire;
import cn.com.solmevo.zzc.presenter.VehicleModelDetailPresenter;
import cn.com.solmevo.rental.ui.BaseActivity;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.ui.view.NavigationBar;
import cn.com.solmevo.zzc.ui.view.image.RemoteBannerLoader;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.UrlConfig;
import cn.com.solmevo.zzc.util.ViewUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

public class LRVehicleActivity extends BaseActivity<VehicleModelDetailPresenter> implements VehicleModelDetailView, OnBannerListener {
    @BindView(R.id.top_bar)
    NavigationBar topBar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.vehicle_title_iv)
    ImageView vehicleTitleIv;
    @BindView(R.id.vehicle_info_title_rl)
    RelativeLayout vehicleInfoTitleRl;
    @BindView(R.id.endurance_tv)
    TextView enduranceTv;
    @BindView(R.id.power_type_tv)
    TextView powerTypeTv;
    @BindView(R.id.volume_tv)
    TextView volumeTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.price2_tip_tv)
    TextView price2TipTv;
    @BindView(R.id.price2_tv)
    TextView price2Tv;//金额展示
    @BindView(R.id.booking_vehicle_ll)
    LinearLayout bookingVehicleLl;
    @BindView(R.id.btn_ll)
    LinearLayout btnLl;
    @BindView(R.id.info_ll)
    LinearLayout infoLl;
    @BindView(R.id.open_tv)
    TextView openTv;
    @BindView(R.id.car_info_title_tv)
    TextView carInfoTitleTv;
    @BindView(R.id.vehicle_name_tv)
    TextView vehicleNameTv;
    @BindView(R.id.vehicle_base_info_flag_iv)
    ImageView vehicleBaseInfoFlagIv;//基础参数向上箭头
    @BindView(R.id.vehicle_base_info_ll)
    LinearLayout vehicleBaseInfoLl;//基础信息
    @BindView(R.id.vehicle_weight_tv)
    TextView vehicleWeightTv;
    @BindView(R.id.vehicle_rated_load_tv)
    TextView vehicleRatedLoadTv;
    @BindView(R.id.vehicle_wheelbase_tv)
    TextView vehicleWheelbaseTv;
    @BindView(R.id.vehicle_length_tv)
    TextView vehicleLengthTv;
    @BindView(R.id.vehicle_width_tv)
    TextView vehicleWidthTv;
    @BindView(R.id.vehicle_height_tv)
    TextView vehicleHeightTv;
    @BindView(R.id.vehicle_curb_weight_tv)
    TextView vehicleCurbWeightTv;
    @BindView(R.id.vehicle_max_speed_tv)
    TextView vehicleMaxSpeedTv;
    @BindView(R.id.vehicle_mileage_tv)
    TextView vehicleMileageTv;
    @BindView(R.id.vehicle_bulletin_model_tv)
    TextView vehicleBulletinModelTv;
    @BindView(R.id.vehicle_type_tv)
    TextView vehicleTypeTv;
    @BindView(R.id.vehicle_tonnage_level_tv)
    TextView vehicleTonnageLevelTv;
    @BindView(R.id.vehicle_place_tv)
    TextView vehiclePlaceTv;
    @BindView(R.id.vehicle_electric_info_ll)
    LinearLayout vehicleElectricInfoLl;//电机
    @BindView(R.id.vehicle_electric_info_flag_iv)
    ImageView vehicleElectricInfoFlagIv;//电机翻转箭头
    @BindView(R.id.vehicle_electric_brand_tv)
    TextView vehicleElectricBrandTv;
    @BindView(R.id.vehicle_electric_model_tv)
    TextView vehicleElectricModelTv;
    @BindView(R.id.vehicle_electric_type_tv)
    TextView vehicleElectricTypeTv;
    @BindView(R.id.vehicle_electric_max_power_tv)
    TextView vehicleElectricMaxPowerTv;
    @BindView(R.id.vehicle_electric_direct_tv)
    TextView vehicleElectricDirectTv;
    @BindView(R.id.vehicle_electric_comm_tv)
    TextView vehicleElectricCommTv;
    @BindView(R.id.vehicle_electric_direct_time_tv)
    TextView vehicleElectricDirectTimeTv;
    @BindView(R.id.vehicle_electric_comm_time_tv)
    TextView vehicleElectricCommTimeTv;
    @BindView(R.id.vehicle_electric_rated_power_tv)
    TextView vehicleElectricRatedPowerTv;
    @BindView(R.id.vehicle_electric_peak_power_tv)
    TextView vehicleElectricPeakPowerTv;
    @BindView(R.id.vehicle_electric_rated_torque_tv)
    TextView vehicleElectricRatedTorqueTv;
    @BindView(R.id.vehicle_electric_peak_torque_tv)
    TextView vehicleElectricPeakTorqueTv;
    @BindView(R.id.vehicle_battery_info_ll)
    LinearLayout vehicleBatteryInfoLl;//电池
    @BindView(R.id.vehicle_battery_info_flag_iv)
    ImageView vehicleBatteryInfoFlagIv;//电池翻转箭头
    @BindView(R.id.vehicle_battery_brand_tv)
    TextView vehicleBatteryBrandTv;
    @BindView(R.id.vehicle_battery_model_tv)
    TextView vehicleBatteryModelTv;
    @BindView(R.id.vehicle_battery_type_tv)
    TextView vehicleBatteryTypeTv;
    @BindView(R.id.vehicle_battery_capacity_tv)
    TextView vehicleBatteryCapacityTv;
    @BindView(R.id.vehicle_battery_energy_density_tv)
    TextView vehicleBatteryEnergyDensityTv;
    @BindView(R.id.vehicle_battery_voltage_tv)
    TextView vehicleBatteryVoltageTv;
    @BindView(R.id.vehicle_battery_consumption_tv)
    TextView vehicleBatteryConsumptionTv;
    @BindView(R.id.vehicle_battery_loop_tv)
    TextView vehicleBatteryLoopTv;
    @BindView(R.id.vehicle_chassis_info_ll)
    LinearLayout vehicleChassisInfoLl;//底盘
    @BindView(R.id.vehicle_chassis_info_flag_iv)
    ImageView vehicleChassisInfoFlagIv;//底盘翻转箭头
    @BindView(R.id.vehicle_chassis_front_tv)
    TextView vehicleChassisFrontTv;
    @BindView(R.id.vehicle_chassis_back_tv)
    TextView vehicleChassisBackTv;
    @BindView(R.id.vehicle_cab_param_ll)
    LinearLayout vehicleCabParamLl;//车厢参数
    @BindView(R.id.vehicle_cab_param_flag_iv)
    ImageView vehicleCabParamFlagIv;//车厢参数翻转箭头
    @BindView(R.id.vehicle_cab_param_multi_tv)
    TextView vehicleCabParamMultiTv;
    @BindView(R.id.vehicle_cab_param_rows_tv)
    TextView vehicleCabParamRowsTv;
    @BindView(R.id.vehicle_container_ll)
    LinearLayout vehicleContainerLl;//箱型
    @BindView(R.id.vehicle_container_flag_iv)
    ImageView vehicleContainerFlagIv;//箱型翻转箭头
    @BindView(R.id.vehicle_container_type_tv)
    TextView vehicleContainerTypeTv;
    @BindView(R.id.vehicle_container_length_tv)
    TextView vehicleContainerLengthTv;
    @BindView(R.id.vehicle_container_height_tv)
    TextView vehicleContainerHeightTv;
    @BindView(R.id.vehicle_container_width_tv)
    TextView vehicleContainerWidthTv;
    @BindView(R.id.vehicle_container_volume_tv)
    TextView vehicleContainerVolumeTv;
    @BindView(R.id.vehicle_tyre_info_ll)
    LinearLayout vehicleTyreInfoLl;//轮胎
    @BindView(R.id.vehicle_tyre_info_flag_iv)
    ImageView vehicleTyreInfoFlagIv;//轮胎翻转箭头
    @BindView(R.id.vehicle_tyre_brand_tv)
    TextView vehicleTyreBrandTv;
    @BindView(R.id.vehicle_tyre_specifications_tv)
    TextView vehicleTyreSpecificationsTv;
    @BindView(R.id.vehicle_tyre_num_tv)
    TextView vehicleTyreNumTv;
    @BindView(R.id.vehicle_lighting_info_ll)
    LinearLayout vehicleLightingInfoLl;//灯光部分
    @BindView(R.id.vehicle_lighting_info_flag_iv)
    ImageView vehicleLightingInfoFlagIv;//灯光部分翻转箭头
    @BindView(R.id.vehicle_lighting_fog_lamp_tv)
    TextView vehicleLightingFogLampTv;
    @BindView(R.id.vehicle_lighting_headlamp_tv)
    TextView vehicleLightingHeadlampTv;
    @BindView(R.id.vehicle_other_info_ll)
    LinearLayout vehicleOtherInfoLl;//其他
    @BindView(R.id.vehicle_other_info_flag_iv)
    ImageView vehicleOtherInfoFlagIv;//其他翻转箭头
    @BindView(R.id.vehicle_other_mileage_tv)
    TextView vehicleOtherMileageTv;
    @BindView(R.id.vehicle_other_energy_type_tv)
    TextView vehicleOtherEnergyTypeTv;
    @BindView(R.id.vehicle_other_max_gradient_tv)
    TextView vehicleOtherMaxGradientTv;
    @BindView(R.id.vehicle_guide_ll)
    LinearLayout vehicleGuideLl;//租赁指南
    @BindView(R.id.vehicle_guide_flag_iv)
    ImageView vehicleGuideFlagIv;//租赁指南翻转箭头
    @BindView(R.id.vehicle_hide_ll)
    LinearLayout vehicleHideLl;
    @BindView(R.id.vehicle_electric_hide_ll)
    LinearLayout vehicleElectricHideLl;
    @BindView(R.id.vehicle_battery_hide_ll)
    LinearLayout vehicleBatteryHideLl;
    @BindView(R.id.vehicle_cab_param_hide_ll)
    LinearLayout vehicleCabParamHideLl;
    @BindView(R.id.call_ll)
    LinearLayout callLl;//商务联系
    @BindView(R.id.msg_tv)
    TextView msgTv;
    @BindView(R.id.tool_left_bg_iv)
    ImageView toolLeftBgIv;
    @BindView(R.id.tool_left_rl)
    RelativeLayout toolLeftRl;
    @BindView(R.id.tool_right_ll)
    LinearLayout toolRightLl;
    @BindView(R.id.rent_tv)
    TextView rentTv;
    @BindView(R.id.sale_tv)
    TextView saleTv;
    @BindView(R.id.rent_guide_title_tv)
    TextView rentGuideTitleTv;
    @BindView(R.id.help_ll)
    LinearLayout helpLl;
    @BindView(R.id.tool_bar_content_ll)
    LinearLayout toolBarContentLl;
    @BindView(R.id.vehicle_info_ll)
    LinearLayout vehicleInfoLl;
    @BindView(R.id.tool_bar_ll)
    LinearLayout toolBarLl;
    @BindView(R.id.tool_bar_hsv)
    HorizontalScrollView toolBarHsv;
    @BindView(R.id.vehicle_name2_tv)
    TextView vehicleName2Tv;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.vehicle_base_info_content_ll)
    LinearLayout vehicleBaseInfoContentLl;
    @BindView(R.id.vehicle_electric_info_content_ll)
    LinearLayout vehicleElectricInfoContentLl;
    @BindView(R.id.vehicle_battery_info_content_ll)
    LinearLayout vehicleBatteryInfoContentLl;
    @BindView(R.id.vehicle_cab_param_content_ll)
    LinearLayout vehicleCabParamContentLl;
    @BindView(R.id.vehicle_container_content_ll)
    LinearLayout vehicleContainerContentLl;
    @BindView(R.id.vehicle_tyre_info_content_ll)
    LinearLayout vehicleTyreInfoContentLl;
    @BindView(R.id.vehicle_chassis_info_content_ll)
    LinearLayout vehicleChassisInfoContentLl;
    @BindView(R.id.vehicle_lighting_info_content_ll)
    LinearLayout vehicleLightingInfoContentLl;
    @BindView(R.id.vehicle_other_info_content_ll)
    LinearLayout vehicleOtherInfoContentLl;
    @BindView(R.id.vehicle_guide_content_ll)
    LinearLayout vehicleGuideContentLl;
    @BindView(R.id.feedback_ll)
    LinearLayout feedbackLl;
    @BindView(R.id.que_ll)
    LinearLayout queLl;
    @BindView(R.id.security_ll)
    LinearLayout securityLl;
    @BindView(R.id.phone_ll)
    LinearLayout phoneLl;
    @BindView(R.id.content_sv)
    ScrollView contentSv;
    @BindView(R.id.vehicle_other_title_tv)
    TextView vehicleOtherTitleTv;
    @BindView(R.id.vehicle_container_type_title_tv)
    TextView vehicleContainerTypeTitleTv;
    @BindView(R.id.vehicle_cab_param_title_tv)
    TextView vehicleCabParamTitleTv;
    @BindView(R.id.vehicle_battery_title_tv)
    TextView vehicleBatteryTitleTv;
    @BindView(R.id.vehicle_electric_title_tv)
    TextView vehicleElectricTitleTv;
    @BindView(R.id.vehicle_chassis_title_tv)
    TextView vehicleChassisTitleTv;
    @BindView(R.id.vehicle_tyre_title_tv)
    TextView vehicleTyreTitleTv;
    @BindView(R.id.vehicle_lighting_title_tv)
    TextView vehicleLightingTitleTv;
    @BindView(R.id.menu_ll)
    LinearLayout menuLl;
    @BindView(R.id.menu_content_ll)
    LinearLayout menuContentLl;
    @BindView(R.id.left_flag_iv)
    ImageView leftFlagIv;

    private static final String TAG = LRVehicleActivity.class.getSimpleName();
    private static final int REQUEST_CODE = 999;

    Unbinder unbinder;

    /**
     * Full list read from the Intent extras. refreshBottomBar and hasSelectedVehicles sum its
     * counts, and showModelSelector changes its elements in place.
     */
    private ArrayList<LRVehicleModel> vehicleModelList;
    /**
     * The same object as vehicleModelList.get(position), not a copy. Changing its counts, as
     * startBooking does with num2, also changes the totals the bottom bar computes from the list.
     */
    private LRVehicleModel vehicleModel;
    /**
     * Filled only from the detail response. While it is null or empty, the rent button shows a
     * toast instead of opening payment, so a tap on rent before the detail arrives is refused.
     */
    private String minReleaseOrgId;

    /**
     * Static and built lazily by getPlaceholderOptions. One instance is shared by every caller,
     * across all instances of this activity.
     */
    public static RequestOptions defaultGlideOptions;

    /**
     * Scroll offset added to a section's getTop() to get the scrollY that brings that section just
     * under the sticky toolbar. It is the title block's bottom minus the toolbar height,
     * recomputed on each click and each scroll event because collapsing sections moves the layout.
     * Example: title bottom 600 and toolbar height 120 give 480, so a section with top 300 is
     * reached at scrollY 780.
     */
    private int toolBarOffset = 0;
    /**
     * Set true only around synchronous scrollTo calls made by this class. View.scrollTo fires the
     * scroll listener before it returns, so the listener sees the flag and skips its own toolbar
     * logic.
     */
    private boolean isScrollingToSection = false;//是否正在滚动到某个section
    /**
     * Index into vehicleModelList read from the "position" extra. Bundle.getInt returns 0 when the
     * key is absent, so a missing extra selects the first model.
     */
    private int position;


    /**
     * Precondition: the Intent must carry the list and position. Without any extras,
     * vehicleModelList and vehicleModel stay null and bindData dereferences vehicleModel at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lr_activity_vehicle);

        if (getIntent().getExtras() != null) {
            // Unchecked cast. The extra must be an ArrayList of LRVehicleModel serialized under
            // this key. A position outside the list throws IndexOutOfBoundsException from get.
            vehicleModelList = (ArrayList<LRVehicleModel>) getIntent().getExtras().getSerializable("vehicleModelList");
            position = getIntent().getExtras().getInt("position");
            vehicleModel = vehicleModelList.get(position);
        }

        // Must run before bindData, because bindData reads and configures the bound views straight
        // away.
        unbinder = ButterKnife.bind(LRVehicleActivity.this);

        // The presenter gets this view and context before bindData starts the load. bindData calls
        // presenter.loadVehicleModel without a null check, so a missing presenter fails there
        // rather than here.
        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(LRVehicleActivity.this);
        }

        bindData();
    }

    /**
     * Paired with onPause: banner autoplay restarts each time the activity returns to the
     * foreground and stops when it leaves, so the carousel does not advance while it is hidden.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (banner != null) {
            banner.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (banner != null) {
            banner.stopAutoPlay();
        }
    }

    /**
     * Clears the presenter's view and context before teardown so it holds no reference to this
     * activity. The views are unbound after super.onDestroy, so nothing here may touch bound
     * fields after this method.
     */
    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * Builds the sale/rent Dagger component on top of the application component and injects this
     * activity's dependencies, including the presenter used in onCreate.
     */
    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerSaleRentComponent.builder().initialize(appComponent).build().injectVehicleActivity(LRVehicleActivity.this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Dispatches every registered click by view id. toolBarOffset is refreshed first so that any
     * scrollToSection call below uses the current layout. The whole chain sits in a try with an
     * empty catch, so an exception from any branch is dropped and the click simply has no further
     * effect.
     */
    @Override
    public void onClickEffective(View v) {
        int i = v.getId();
        toolBarOffset = vehicleInfoTitleRl.getBottom() - toolBarLl.getHeight();
        try {
            if (i == R.id.que_ll) {
                PageNavigator.startUserGuide(context);
            } else if (i == R.id.security_ll) {
                PageNavigator.startTip(context, 1);
            } else if (i == R.id.phone_ll) {
                // The phone row and the business-contact row (call_ll) dial the same number string
                // resource, going through the permission-aware call helper.
                PageNavigator.callPhoneWithPermission(this, getString(R.string.phone_no_text));
            } else if (i == R.id.call_ll) {
                PageNavigator.callPhoneWithPermission(this, getString(R.string.phone_no_text));
            } else if (i == R.id.tool_left_rl) {
                refreshBottomBar(true);
            } else if (i == R.id.left_ll) {
                goBack();
            } else if (i == R.id.booking_vehicle_ll) {
                startBooking();
            } else if (i == R.id.rent_tv) {
                if (minReleaseOrgId == null || minReleaseOrgId.equals("")) {
                    ToastUtil.show(R.string.rent_tip_text);
                } else {
                    PageNavigator.startBookingPay(context, vehicleModel.getId(), 0, 1, minReleaseOrgId,null);
                }
            } else if (i == R.id.vehicle_info_title_rl) {
                if (vehicleBaseInfoContentLl.getVisibility() == View.VISIBLE) {
                    toggleSection(true, vehicleBaseInfoContentLl, vehicleBaseInfoFlagIv);
                    toggleSection(true, vehicleElectricInfoContentLl, vehicleElectricInfoFlagIv);
                    toggleSection(true, vehicleBatteryInfoContentLl, vehicleBatteryInfoFlagIv);
                    toggleSection(true, vehicleCabParamContentLl, vehicleCabParamFlagIv);
                    toggleSection(true, vehicleContainerContentLl, vehicleContainerFlagIv);
                    toggleSection(true, vehicleTyreInfoContentLl, vehicleTyreInfoFlagIv);
                    toggleSection(true, vehicleChassisInfoContentLl, vehicleChassisInfoFlagIv);
                    toggleSection(true, vehicleLightingInfoContentLl, vehicleLightingInfoFlagIv);
                    toggleSection(true, vehicleOtherInfoContentLl, vehicleOtherInfoFlagIv);
                    openTv.setText(R.string.open_car_info_text);
                } else {
                    toggleSection(false, vehicleBaseInfoContentLl, vehicleBaseInfoFlagIv);
                    toggleSection(false, vehicleElectricInfoContentLl, vehicleElectricInfoFlagIv);
                    toggleSection(false, vehicleBatteryInfoContentLl, vehicleBatteryInfoFlagIv);
                    toggleSection(false, vehicleCabParamContentLl, vehicleCabParamFlagIv);
                    toggleSection(false, vehicleContainerContentLl, vehicleContainerFlagIv);
                    toggleSection(false, vehicleTyreInfoContentLl, vehicleTyreInfoFlagIv);
                    toggleSection(false, vehicleChassisInfoContentLl, vehicleChassisInfoFlagIv);
                    toggleSection(false, vehicleLightingInfoContentLl, vehicleLightingInfoFlagIv);
                    toggleSection(false, vehicleOtherInfoContentLl, vehicleOtherInfoFlagIv);
                    openTv.setText(R.string.close_car_info_text);
                }
            } else if (i == R.id.vehicle_title_iv) {
                isScrollingToSection = true;
                contentSv.scrollTo(0, 0);
                toolBarLl.setVisibility(View.GONE);
                highlightTitle(null);
                isScrollingToSection = false;
            } else if (i == R.id.car_info_title_tv) {
                scrollToSection(v, vehicleBaseInfoLl);
            } else if (i == R.id.vehicle_electric_title_tv) {
                scrollToSection(v, vehicleElectricInfoLl);
            } else if (i == R.id.vehicle_battery_title_tv) {
                scrollToSection(v, vehicleBatteryInfoLl);
            } else if (i == R.id.vehicle_cab_param_title_tv) {
                scrollToSection(v, vehicleCabParamLl);
            } else if (i == R.id.vehicle_container_type_title_tv) {
                scrollToSection(v, vehicleContainerLl);
            } else if (i == R.id.vehicle_tyre_title_tv) {
                scrollToSection(v, vehicleTyreInfoLl);
            } else if (i == R.id.vehicle_chassis_title_tv) {
                scrollToSection(v, vehicleChassisInfoLl);
            } else if (i == R.id.vehicle_lighting_title_tv) {
                scrollToSection(v, vehicleLightingInfoLl);
            } else if (i == R.id.vehicle_other_title_tv) {
                scrollToSection(v, vehicleOtherInfoLl);
            } else if (i == R.id.rent_guide_title_tv) {
                scrollToSection(v, vehicleGuideLl);
            } else if (i == R.id.vehicle_base_info_ll) {
                toggleSection(vehicleBaseInfoContentLl.getVisibility() == View.VISIBLE, vehicleBaseInfoContentLl, vehicleBaseInfoFlagIv);
            } else if (i == R.id.vehicle_battery_info_ll) {
                toggleSection(vehicleBatteryInfoContentLl.getVisibility() == View.VISIBLE, vehicleBatteryInfoContentLl, vehicleBatteryInfoFlagIv);
            } else if (i == R.id.vehicle_cab_param_ll) {
                toggleSection(vehicleCabParamContentLl.getVisibility() == View.VISIBLE, vehicleCabParamContentLl, vehicleCabParamFlagIv);
            } else if (i == R.id.vehicle_chassis_info_ll) {
                toggleSection(vehicleChassisInfoContentLl.getVisibility() == View.VISIBLE, vehicleChassisInfoContentLl, vehicleChassisInfoFlagIv);
            } else if (i == R.id.vehicle_container_ll) {
                toggleSection(vehicleContainerContentLl.getVisibility() == View.VISIBLE, vehicleContainerContentLl, vehicleContainerFlagIv);
            } else if (i == R.id.vehicle_electric_info_ll) {
                toggleSection(vehicleElectricInfoContentLl.getVisibility() == View.VISIBLE, vehicleElectricInfoContentLl, vehicleElectricInfoFlagIv);
            } else if (i == R.id.vehicle_guide_ll) {
                toggleSection(vehicleGuideContentLl.getVisibility() == View.VISIBLE, vehicleGuideContentLl, vehicleGuideFlagIv);
            } else if (i == R.id.vehicle_lighting_info_ll) {
                toggleSection(vehicleLightingInfoContentLl.getVisibility() == View.VISIBLE, vehicleLightingInfoContentLl, vehicleLightingInfoFlagIv);
            } else if (i == R.id.vehicle_other_info_ll) {
                toggleSection(vehicleOtherInfoContentLl.getVisibility() == View.VISIBLE, vehicleOtherInfoContentLl, vehicleOtherInfoFlagIv);
            } else if (i == R.id.vehicle_tyre_info_ll) {
                toggleSection(vehicleTyreInfoContentLl.getVisibility() == View.VISIBLE, vehicleTyreInfoContentLl, vehicleTyreInfoFlagIv);
            } else if (i == R.id.right_ll) {
                goBack();
            }
        } catch (Exception e) {

        }
    }


    /**
     * Back is consumed and routed to goBack; returning true stops the default back handling from
     * also running.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Must run after the views are bound and vehicleModel is set. It fills the header from the
     * list entry and wires listeners, then requests the full detail last, so every view is ready
     * before the response is bound.
     */
    private void bindData() {
        topBar.setTitle(R.string.car_info_text);
        // Aligns the top bar's title text to the left and vertically centres it, instead of
        // keeping the bar's default title gravity.
        topBar.getTitleTv().setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        topBar.setLeftIcon(R.drawable.dingdanqueren_fanhui, this);
        topBar.hideRight();

        ViewUtils.setClickListener(feedbackLl, this);
        ViewUtils.setClickListener(queLl, this);
        ViewUtils.setClickListener(securityLl, this);
        ViewUtils.setClickListener(phoneLl, this);
        ViewUtils.setClickListener(msgTv, this);
        ViewUtils.setClickListener(vehicleInfoTitleRl, this);
        ViewUtils.setClickListener(toolLeftRl, this);
        ViewUtils.setClickListener(callLl, this);
        ViewUtils.setClickListener(saleTv, this);
        ViewUtils.setClickListener(rentTv, this);
        ViewUtils.setClickListener(bookingVehicleLl, this);
        ViewUtils.setClickListener(vehicleGuideLl, this);
        ViewUtils.setClickListener(vehicleBaseInfoLl, this);
        ViewUtils.setClickListener(vehicleElectricInfoLl, this);
        ViewUtils.setClickListener(vehicleBatteryInfoLl, this);
        ViewUtils.setClickListener(vehicleCabParamLl, this);
        ViewUtils.setClickListener(vehicleContainerLl, this);
        ViewUtils.setClickListener(vehicleTyreInfoLl, this);
        ViewUtils.setClickListener(vehicleChassisInfoLl, this);
        ViewUtils.setClickListener(vehicleLightingInfoLl, this);
        ViewUtils.setClickListener(vehicleOtherInfoLl, this);

        // false means open, so all ten sections, the guide included, start expanded. openTv is
        // then given the close label to match.
        toggleSection(false, vehicleBaseInfoContentLl, vehicleBaseInfoFlagIv);
        toggleSection(false, vehicleElectricInfoContentLl, vehicleElectricInfoFlagIv);
        toggleSection(false, vehicleBatteryInfoContentLl, vehicleBatteryInfoFlagIv);
        toggleSection(false, vehicleCabParamContentLl, vehicleCabParamFlagIv);
        toggleSection(false, vehicleContainerContentLl, vehicleContainerFlagIv);
        toggleSection(false, vehicleTyreInfoContentLl, vehicleTyreInfoFlagIv);
        toggleSection(false, vehicleChassisInfoContentLl, vehicleChassisInfoFlagIv);
        toggleSection(false, vehicleLightingInfoContentLl, vehicleLightingInfoFlagIv);
        toggleSection(false, vehicleOtherInfoContentLl, vehicleOtherInfoFlagIv);
        toggleSection(false, vehicleGuideContentLl, vehicleGuideFlagIv);

        helpLl.setVisibility(View.GONE);
        vehicleInfoLl.setVisibility(View.VISIBLE);
        openTv.setText(R.string.close_car_info_text);
        // Brand, series and model name are joined with no separator into the displayed name.
        String name = ViewUtils.safeString(vehicleModel.getBrand()) + ViewUtils.safeString(vehicleModel.getSeriesName()) + ViewUtils.safeString(vehicleModel.getVehicleModelName());
        vehicleNameTv.setText(name);
        String tempStr = vehicleModel.getDeadWeight();
        if (tempStr.contains(",") && tempStr.split(",").length > 0) {
            tempStr = tempStr.split(",")[0];
        }
        // Only the part before the first comma is shown: "12,16" gives "12" and ",16" gives an
        // empty string. The length check matters for ",", which split turns into an empty array
        // because trailing empty strings are dropped, so tempStr is kept unchanged.
        // getContainerVolume must not return null, since contains is called on it directly.
        tempStr = vehicleModel.getContainerVolume();
        if (tempStr.contains(",") && tempStr.split(",").length > 0) {
            tempStr = tempStr.split(",")[0];
        }
        volumeTv.setText(String.format(context.getString(R.string.unit_volume_text), ViewUtils.formatNumber((Object) tempStr)));
        enduranceTv.setText(String.format(context.getString(R.string.unit_endurance_text),
                                            ViewUtils.safeString(vehicleModel.getMaxEnduranceMileage())));
        // Power types 1, 2 and 3 map to their own strings, and any other value falls back to the
        // type 1 text because that is the initial value.
        int powerTypeResId = R.string.power_type_1_text;
        if (vehicleModel.getPowerType() == 1) {
            powerTypeResId = R.string.power_type_1_text;
        } else if (vehicleModel.getPowerType() == 2) {
            powerTypeResId = R.string.power_type_2_text;
        } else if (vehicleModel.getPowerType() == 3) {
            powerTypeResId = R.string.power_type_3_text;
        }
        powerTypeTv.setText(powerTypeResId);
        // Prices below 10000 use formatPrice with the sampleText suffix. At 10000 or more the
        // value is divided by 10000, formatted with formatAmount and suffixed with unit_w2_text;
        // for example 25000 becomes 2.5 plus that suffix. This rule applies to the sale price here
        // and to the minimum rental below.
        String str = context.getString(R.string.sampleText);
        String price = ViewUtils.formatPrice(context, vehicleModel.getSalePrice());
        if (ViewUtils.parseDouble(vehicleModel.getSalePrice()) >= 10000) {
            price = ViewUtils.formatAmount(context, ViewUtils.parseDouble(vehicleModel.getSalePrice()) / 10000);
            str = context.getString(R.string.unit_w2_text);
        }

        priceTv.setText(price + str);

        str = context.getString(R.string.sampleText);
        price = ViewUtils.formatPrice(context, vehicleModel.getMinRental());
        if (ViewUtils.parseDouble(vehicleModel.getMinRental()) >= 10000) {
            price = ViewUtils.formatAmount(context, ViewUtils.parseDouble(vehicleModel.getMinRental()) / 10000);
            str = context.getString(R.string.unit_w2_text);
        }

        price2Tv.setText(price + str);

        // false refreshes the bar without toggling the help panel. The scroll listener is
        // installed before the load so the toolbar logic is active once detail content fills the
        // page.
        refreshBottomBar(false);
        initScrollListener();
        // Requests the full detail for this model in the app's current city. The spec sections,
        // banner and org id are filled when showModelDetail is called.
        presenter.loadVehicleModel(vehicleModel.getId(), ZZCApplication.getInstance().getCityId());
    }

    /**
     * Two modes. With any selection, the count message and right tools show, and showHelp only
     * toggles the help panel. With none, the message hides; showHelp toggles help, right tools and
     * background together, and otherwise the right tools and background are hidden if help is
     * already closed. That collapses the bar after the selection drops to zero.
     */
    private void refreshBottomBar(boolean showHelp) {
        if (hasSelectedVehicles()) {
            msgTv.setVisibility(View.VISIBLE);
            int num = 0;
            int num2 = 0;
            // num and num2 are summed separately, and zero or negative counts are skipped.
            // Example: models with counts (2,0) and (1,3) give num 3 and num2 3.
            for (LRVehicleModel model : vehicleModelList) {
                if (model.getNum() > 0) {
                    num += model.getNum();
                }
                if (model.getNum2() > 0) {
                    num2 += model.getNum2();
                }
            }
            // price_tip4 is added only when num is positive and price_tip5 only when num2 is
            // positive, then the result is wrapped in price_tip3. hasSelectedVehicles guarantees
            // at least one piece is present.
            String priceTip = "";
            if (num > 0) {
                priceTip = String.format(getString(R.string.price_tip4_text), String.valueOf(num));
            }
            if (num2 > 0) {
                priceTip += String.format(getString(R.string.price_tip5_text), String.valueOf(num2));
            }
            priceTip = String.format(getString(R.string.price_tip3_text), priceTip);
            msgTv.setText(priceTip);
            toolRightLl.setVisibility(View.VISIBLE);
            toolLeftBgIv.setVisibility(View.VISIBLE);

            if (showHelp) {
                if (helpLl.getVisibility() == View.GONE) {
                    helpLl.setVisibility(View.VISIBLE);
                } else {
                    helpLl.setVisibility(View.GONE);
                }
            }
        } else {
            msgTv.setVisibility(View.GONE);
            if (showHelp) {
                if (helpLl.getVisibility() == View.GONE) {
                    toolLeftBgIv.setVisibility(View.VISIBLE);
                    toolRightLl.setVisibility(View.VISIBLE);
                    helpLl.setVisibility(View.VISIBLE);
                } else {
                    toolLeftBgIv.setVisibility(View.GONE);
                    toolRightLl.setVisibility(View.GONE);
                    helpLl.setVisibility(View.GONE);
                }
            } else {
                if (helpLl.getVisibility() == View.GONE && toolRightLl.getVisibility() == View.VISIBLE) {
                    toolRightLl.setVisibility(View.GONE);
                    toolLeftBgIv.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * View.setOnScrollChangeListener exists only from API 23, hence the NewApi suppression.
     */
    @SuppressLint("NewApi")
    private void initScrollListener() {
        // The toolbar starts hidden and appears only after scrolling past the start of the base
        // info section.
        toolBarLl.setVisibility(View.GONE);
        ViewUtils.setClickListener(vehicleTitleIv, this);
        ViewUtils.setClickListener(carInfoTitleTv, this);
        ViewUtils.setClickListener(vehicleElectricTitleTv, this);
        ViewUtils.setClickListener(vehicleBatteryTitleTv, this);
        ViewUtils.setClickListener(vehicleCabParamTitleTv, this);
        ViewUtils.setClickListener(vehicleContainerTypeTitleTv, this);
        ViewUtils.setClickListener(vehicleTyreTitleTv, this);
        ViewUtils.setClickListener(vehicleChassisTitleTv, this);
        ViewUtils.setClickListener(vehicleLightingTitleTv, this);
        ViewUtils.setClickListener(vehicleOtherTitleTv, this);
        ViewUtils.setClickListener(rentGuideTitleTv, this);
        contentSv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Decisions use oldScrollY, the position before this event, so each update
                // reflects the previous scroll step. The toolbar shows once that value reaches
                // toolBarOffset plus the base section's top, and hides again below it.
                if (!isScrollingToSection) {
                    toolBarOffset = vehicleInfoTitleRl.getBottom() - toolBarLl.getHeight();
                    if (oldScrollY < toolBarOffset + vehicleBaseInfoLl.getTop()) {
                        if (toolBarLl.getVisibility() == View.VISIBLE) {
                            toolBarLl.setVisibility(View.GONE);
                        }
                    } else {
                        if (toolBarLl.getVisibility() == View.GONE) {
                            toolBarLl.setVisibility(View.VISIBLE);
                        }
                    }

                    // Each section owns the band from toolBarOffset plus its top up to
                    // toolBarOffset plus the next section's top. The matching title is
                    // highlighted, and the toolbar scrolls so an earlier title's right edge sits
                    // at its left edge. Example: offset 480, base top 200 and electric top 900
                    // give the base band [680, 1380), so an oldScrollY of 1000 highlights
                    // carInfoTitleTv and resets the toolbar to 0.
                    if (oldScrollY < toolBarOffset + vehicleBaseInfoLl.getTop()) {
                        highlightTitle(null);
                        toolBarHsv.scrollTo(0, 0);
                    } else if (oldScrollY >= toolBarOffset + vehicleBaseInfoLl.getTop() && oldScrollY < toolBarOffset + vehicleElectricInfoLl.getTop()) {
                        highlightTitle(carInfoTitleTv);
                        toolBarHsv.scrollTo(0, 0);
                    } else if (oldScrollY >= toolBarOffset + vehicleElectricInfoLl.getTop() && oldScrollY < toolBarOffset + vehicleBatteryInfoLl.getTop()) {
                        highlightTitle(vehicleElectricTitleTv);
                        toolBarHsv.scrollTo(carInfoTitleTv.getRight(), 0);
                    } else if (oldScrollY >= toolBarOffset + vehicleBatteryInfoLl.getTop() && oldScrollY < toolBarOffset + vehicleCabParamLl.getTop()) {
                        highlightTitle(vehicleBatteryTitleTv);
                        toolBarHsv.scrollTo(vehicleElectricTitleTv.getRight(), 0);
                    } else if (oldScrollY >= toolBarOffset + vehicleCabParamLl.getTop() && oldScrollY < toolBarOffset + vehicleContainerLl.getTop()) {
                        highlightTitle(vehicleCabParamTitleTv);
                        toolBarHsv.scrollTo(vehicleBatteryTitleTv.getRight(), 0);
                    } else if (oldScrollY >= toolBarOffset + vehicleContainerLl.getTop() && oldScrollY < toolBarOffset + vehicleTyreInfoLl.getTop()) {
                        highlightTitle(vehicleContainerTypeTitleTv);
                        toolBarHsv.scrollTo(vehicleCabParamTitleTv.getRight(), 0);
                    } else if (oldScrollY >= toolBarOffset + vehicleTyreInfoLl.getTop() && oldScrollY < toolBarOffset + vehicleChassisInfoLl.getTop()) {
                        highlightTitle(vehicleTyreTitleTv);
                        toolBarHsv.scrollTo(vehicleContainerTypeTitleTv.getRight(), 0);
                    } else if (oldScrollY >= toolBarOffset + vehicleChassisInfoLl.getTop() && oldScrollY < toolBarOffset + vehicleLightingInfoLl.getTop()) {
                        highlightTitle(vehicleChassisTitleTv);
                        toolBarHsv.scrollTo(vehicleTyreTitleTv.getRight(), 0);
                    } else if (oldScrollY >= toolBarOffset + vehicleLightingInfoLl.getTop() && oldScrollY < toolBarOffset + vehicleOtherInfoLl.getTop()) {
                        highlightTitle(vehicleLightingTitleTv);
                        toolBarHsv.scrollTo(vehicleTyreTitleTv.getRight(), 0);
                    } else if (oldScrollY >= toolBarOffset + vehicleOtherInfoLl.getTop()) {
                        highlightTitle(vehicleOtherTitleTv);
                        toolBarHsv.scrollTo(vehicleLightingTitleTv.getRight(), 0);
                    } else if (oldScrollY >= toolBarOffset + vehicleGuideLl.getTop()) {
                        highlightTitle(rentGuideTitleTv);
                        toolBarHsv.scrollTo(vehicleOtherTitleTv.getRight(), 0);
                    }
                }
            }
        });
    }

    /**
     * All ten titles are reset to the default colour first, so the previous highlight is always
     * cleared. null therefore leaves every title unhighlighted, which is how the top-of-page state
     * is shown.
     */
    private void highlightTitle(TextView titleTv) {
        carInfoTitleTv.setTextColor(ContextCompat.getColor(context, R.color.textColorBlackC0));
        vehicleElectricTitleTv.setTextColor(ContextCompat.getColor(context, R.color.textColorBlackC0));
        vehicleBatteryTitleTv.setTextColor(ContextCompat.getColor(context, R.color.textColorBlackC0));
        vehicleCabParamTitleTv.setTextColor(ContextCompat.getColor(context, R.color.textColorBlackC0));
        vehicleContainerTypeTitleTv.setTextColor(ContextCompat.getColor(context, R.color.textColorBlackC0));
        vehicleTyreTitleTv.setTextColor(ContextCompat.getColor(context, R.color.textColorBlackC0));
        vehicleChassisTitleTv.setTextColor(ContextCompat.getColor(context, R.color.textColorBlackC0));
        vehicleOtherTitleTv.setTextColor(ContextCompat.getColor(context, R.color.textColorBlackC0));
        vehicleLightingTitleTv.setTextColor(ContextCompat.getColor(context, R.color.textColorBlackC0));
        rentGuideTitleTv.setTextColor(ContextCompat.getColor(context, R.color.textColorBlackC0));
        if (titleTv != null) {
            titleTv.setTextColor(ContextCompat.getColor(context, R.color.textColorGold07));
        }
    }


    /**
     * Returns true at the first model with a positive num or num2. An empty list returns false.
     */
    private boolean hasSelectedVehicles() {
        boolean selected = false;
        for (LRVehicleModel model : vehicleModelList) {
            if (model.getNum() > 0 || model.getNum2() > 0) {
                selected = true;
                break;
            }
        }

        return selected;
    }

    private void goBack() {
        finish();
    }

    @Override
    public void showLoading() {
        finish();
    }

    /**
     * Matches the event's model by id with equals, so list items need a non-null id. Type 1 copies
     * num, type 2 copies num2, and any other type copies both. Only the first match is updated
     * before the bottom bar refreshes; with no match, nothing changes and the bar is not
     * refreshed.
     */
    @Override
    public void showModelSelector(VehicleNumEvent event) {
        for (LRVehicleModel model : vehicleModelList) {
            if (!model.getId().equals(event.getVehicleModel().getId())) {
                continue;
            }

            if (event.getType() == 1) {
                model.setNum(event.getVehicleModel().getNum());
            } else if (event.getType() == 2) {
                model.setNum2(event.getVehicleModel().getNum2());
            } else {
                model.setNum(event.getVehicleModel().getNum());
                model.setNum2(event.getVehicleModel().getNum2());
            }
            refreshBottomBar(false);
            break;
        }
    }

    /**
     * Binds all nine spec sections from the response, then the banner, org id and title image. The
     * container section also takes the response's model because the container type name comes from
     * it. getVehicleModelPictures must not be null, since it is iterated directly.
     */
    @Override
    public void showModelDetail(LRVehicleModelDetail modelDetail) {
        bindModelInfo(modelDetail.getVehicleModel());
        bindMotorInfo(modelDetail.getVehicleModelMotor());
        bindBatteryInfo(modelDetail.getVehicleModelBattery());
        bindCabInfo(modelDetail.getVehicleModelCab());
        bindContainerInfo(modelDetail.getVehicleModelContainer(), modelDetail.getVehicleModel());
        bindTireInfo(modelDetail.getVehicleModelTire());
        bindChassisInfo(modelDetail.getVehicleModelChassis());
        bindLampInfo(modelDetail.getVehicleModelLamp());
        bindOtherInfo(modelDetail.getVehicleModelOther());

        ArrayList<String> imagePaths = new ArrayList<>();
        for (LRVehicleModelPicture picture : modelDetail.getVehicleModelPictures()) {
            imagePaths.add(picture.getPath());
        }
        // When the response has no minimum-release entry, minReleaseOrgId keeps its previous
        // value, which is null on first load, and renting stays refused.
        if (modelDetail.getVehicleModelMinRelease() != null)
            this.minReleaseOrgId = modelDetail.getVehicleModelMinRelease().getOrgId();
        // 图片轮播设置
        banner.setImages(imagePaths)
            .setImageLoader(new RemoteBannerLoader())
            .setOnBannerListener(this)//设置点击事件
            .start();
        // The null check reads the response model's picture path, but the URL is built from the
        // Intent model's path appended to IMAGE_BASE_URL. With no path, the loading placeholder
        // drawable is set directly instead of going through Glide.
        if (modelDetail.getVehicleModel().getPicturePath() != null) {
            Glide.with(context).load(UrlConfig.IMAGE_BASE_URL + vehicleModel.getPicturePath())
                    .apply(getPlaceholderOptions())
                    .into(vehicleTitleIv);
        } else {
            vehicleTitleIv.setImageResource(R.drawable.morentupian_jiazaizhong);
        }
    }

    @Override
    public void OnBannerClick(int i) {

    }

    /**
     * Built once and reused. The same drawable serves as placeholder and error image, and
     * DiskCacheStrategy.ALL caches both the source and the transformed image.
     */
    public static RequestOptions getPlaceholderOptions() {
        if (defaultGlideOptions == null) {
            defaultGlideOptions = new RequestOptions().fitCenter()
                    .placeholder(R.drawable.morentupian_jiazaizhong).error(R.drawable.morentupian_jiazaizhong).diskCacheStrategy(DiskCacheStrategy.ALL);
        }
        return defaultGlideOptions;
    }

    /**
     * Uses the same 1/2/3 power-type mapping as the header, with the type 1 text as fallback, but
     * reads the value from the response's "other" section.
     */
    private void bindOtherInfo(LRVehicleModelOther other) {
        vehicleOtherMileageTv.setText(ViewUtils.displayText(other.getQualityAssurance()));
        int powerTypeResId = R.string.power_type_1_text;
        if (other.getPowerType() == 1) {
            powerTypeResId = R.string.power_type_1_text;
        } else if (other.getPowerType() == 2) {
            powerTypeResId = R.string.power_type_2_text;
        } else if (other.getPowerType() == 3) {
            powerTypeResId = R.string.power_type_3_text;
        }
        vehicleOtherEnergyTypeTv.setText(powerTypeResId);
        vehicleOtherMaxGradientTv.setText(ViewUtils.displayText(other.getMaximumGradability()));
    }

    private void bindLampInfo(LRVehicleModelLamp lamp) {
        vehicleLightingFogLampTv.setText(ViewUtils.displayText(lamp.getFrontFogLamp()));
        vehicleLightingHeadlampTv.setText(ViewUtils.displayText(lamp.getHeadLampHeight()));
    }

    private void bindChassisInfo(LRVehicleModelChassis chassis) {
        vehicleChassisFrontTv.setText(ViewUtils.displayText(chassis.getFrontAxle()));
        vehicleChassisBackTv.setText(ViewUtils.displayText(chassis.getRearAxle()));
    }

    private void bindTireInfo(LRVehicleModelTire tire) {
        vehicleTyreBrandTv.setText(ViewUtils.displayText(tire.getTireBrand()));
        vehicleTyreSpecificationsTv.setText(ViewUtils.displayText(tire.getTireSize()));
        vehicleTyreNumTv.setText(ViewUtils.displayText(tire.getTireCount()));
    }

    private void bindContainerInfo(LRVehicleModelContainer container, LRVehicleModel model) {
        vehicleContainerTypeTv.setText(ViewUtils.displayText(model.getContainerTypeName()));
        // Each raw value goes through displayText and is then inserted into the unit format
        // string, so the unit is appended whatever displayText returns.
        vehicleContainerLengthTv.setText(String.format(getString(R.string.unit_mm), ViewUtils.displayText(container.getContainerLength())));
        vehicleContainerHeightTv.setText(String.format(getString(R.string.unit_mm), ViewUtils.displayText(container.getContainerHeight())));
        vehicleContainerWidthTv.setText(String.format(getString(R.string.unit_mm), ViewUtils.displayText(container.getContainerWidth())));
        vehicleContainerVolumeTv.setText(String.format(getString(R.string.unit_volume_text), ViewUtils.displayText(container.getContainerVolume())));
    }

    /**
     * Passenger capacity is inserted into the unit_person format string after displayText.
     */
    private void bindCabInfo(LRVehicleModelCab cab) {
        vehicleCabParamMultiTv.setText(String.format(getString(R.string.unit_person), ViewUtils.displayText(cab.getQuasiPeople())));
        vehicleCabParamRowsTv.setText(ViewUtils.displayText(""));
    }

    /**
     * Capacity and consumption share the unit_kwh format, and voltage and cycle count use their
     * own unit formats.
     */
    private void bindBatteryInfo(LRVehicleModelBattery battery) {
        vehicleBatteryBrandTv.setText(ViewUtils.displayText(battery.getBrand()));
        vehicleBatteryModelTv.setText(ViewUtils.displayText(battery.getModel()));
        vehicleBatteryTypeTv.setText(ViewUtils.displayText(battery.getType()));
        vehicleBatteryCapacityTv.setText(String.format(getString(R.string.unit_kwh), ViewUtils.displayText(battery.getBatteryCapacity())));
        vehicleBatteryEnergyDensityTv.setText(String.format(getString(R.string.unit_whkg), ViewUtils.displayText(battery.getEnergyDensity())));
        vehicleBatteryVoltageTv.setText(String.format(getString(R.string.unit_v), ViewUtils.displayText(battery.getTotleVoltage())));
        vehicleBatteryConsumptionTv.setText(String.format(getString(R.string.unit_kwh), ViewUtils.displayText(battery.getPowerConsumption())));
        vehicleBatteryLoopTv.setText(String.format(getString(R.string.unit_c), ViewUtils.displayText(battery.getCycleCharging())));
    }

    /**
     * DC, AC, rated and peak power all use the unit_kw format, and the two charging times use
     * unit_h.
     */
    private void bindMotorInfo(LRVehicleModelMotor motor) {
        vehicleElectricBrandTv.setText(ViewUtils.displayText(motor.getBrand()));
        vehicleElectricModelTv.setText(ViewUtils.displayText(motor.getModel()));
        vehicleElectricTypeTv.setText(ViewUtils.displayText(motor.getEnergyType()));
        vehicleElectricMaxPowerTv.setText(String.format(getString(R.string.unit_power), ViewUtils.displayText(motor.getMaxPower())));
        vehicleElectricDirectTv.setText(String.format(getString(R.string.unit_kw), ViewUtils.displayText(motor.getDcChargingPower())));
        vehicleElectricCommTv.setText(String.format(getString(R.string.unit_kw), ViewUtils.displayText(motor.getAcChargingPower())));
        vehicleElectricDirectTimeTv.setText(String.format(getString(R.string.unit_h), ViewUtils.displayText(motor.getDcChargingTime())));
        vehicleElectricCommTimeTv.setText(String.format(getString(R.string.unit_h), ViewUtils.displayText(motor.getAcChargingTime())));
        vehicleElectricRatedPowerTv.setText(String.format(getString(R.string.unit_kw), ViewUtils.displayText(motor.getRatedPower())));
        vehicleElectricPeakPowerTv.setText(String.format(getString(R.string.unit_kw), ViewUtils.displayText(motor.getPeakPower())));
        vehicleElectricRatedTorqueTv.setText(String.format(getString(R.string.unit_nm), ViewUtils.displayText(motor.getRatingTorque())));
        vehicleElectricPeakTorqueTv.setText(String.format(getString(R.string.unit_nm), ViewUtils.displayText(motor.getPeakTorque())));
    }

    /**
     * The parameter shadows the vehicleModel field, so these lines read the model from the detail
     * response, not the entry passed in the Intent.
     */
    private void bindModelInfo(LRVehicleModel vehicleModel) {
        vehicleWheelbaseTv.setText(String.format(getString(R.string.unit_mm), ViewUtils.displayText(vehicleModel.getWheelBase())));
        vehicleLengthTv.setText(String.format(getString(R.string.unit_mm), ViewUtils.displayText(vehicleModel.getLength())));
        vehicleWidthTv.setText(String.format(getString(R.string.unit_mm), ViewUtils.displayText(vehicleModel.getWidth())));
        vehicleHeightTv.setText(String.format(getString(R.string.unit_mm), ViewUtils.displayText(vehicleModel.getHeight())));
        vehicleWeightTv.setText(String.format(getString(R.string.unit_ton), ViewUtils.displayText(vehicleModel.getWidth())));
        vehicleRatedLoadTv.setText(String.format(getString(R.string.unit_ton), ViewUtils.displayText(vehicleModel.getDeadWeight())));
        vehicleCurbWeightTv.setText(String.format(getString(R.string.unit_ton), ViewUtils.displayText(vehicleModel.getCurbWeight())));
        vehicleMaxSpeedTv.setText(String.format(getString(R.string.unit_speed), ViewUtils.displayText(vehicleModel.getMaxSpeed())));
        vehicleMileageTv.setText(String.format(getString(R.string.unit_km), ViewUtils.displayText(vehicleModel.getMaxEnduranceMileage())));
        vehicleBulletinModelTv.setText(ViewUtils.displayText(vehicleModel.getBulletinModel()));
        vehicleTypeTv.setText(ViewUtils.displayText(""));
        vehicleTonnageLevelTv.setText(ViewUtils.displayText(vehicleModel.getLabelName()));
        vehiclePlaceTv.setText(ViewUtils.displayText(vehicleModel.getProducingArea()));
    }

    /**
     * Builds a two-entry list for the next page. The type 2 entry holds this vehicle with num2
     * forced to 1, and the type 3 entry holds one blank LRVehicleModel. The earnest amount is
     * parsed to a double and passed along.
     */
    private void startBooking() {
        ArrayList<LRVehicleModeInfo> modelInfoList = new ArrayList<>();

        // 车
        LRVehicleModeInfo modeInfo = new LRVehicleModeInfo();
        modeInfo.setType(2);
        modeInfo.setVehicleModelList(new ArrayList<LRVehicleModel>());
        // This sets num2 on the shared list element, so later bottom-bar totals and
        // hasSelectedVehicles count this vehicle as selected.
        vehicleModel.setNum2(1);
        modeInfo.getVehicleModelList().add(vehicleModel);
        modelInfoList.add(modeInfo);

        modeInfo = new LRVehicleModeInfo();
        modeInfo.setType(3);
        ArrayList<LRVehicleModel> batteryModelList = new ArrayList<>();
        batteryModelList.add(new LRVehicleModel());
        modeInfo.setVehicleModelList(batteryModelList);
        modelInfoList.add(modeInfo);

        PageNavigator.startWish(context, modelInfoList, ViewUtils.parseDouble(vehicleModel.getEarnest()));
    }

    /**
     * true hides the content and sets one flag drawable; false shows the content and sets the
     * other. Callers pass the current visibility to get a toggle.
     */
    private void toggleSection(boolean closeSection, LinearLayout targetContentLl, ImageView targetFlagIv) {
        if (closeSection) {
            targetContentLl.setVisibility(View.GONE);
            targetFlagIv.setImageResource(R.drawable.xiangxia);
        } else {
            targetContentLl.setVisibility(View.VISIBLE);
            targetFlagIv.setImageResource(R.drawable.dingdanqueren_xiangshang);
        }
    }


    /**
     * The toolbar is made visible before scrolling so it is already present at the destination.
     * The target is toolBarOffset plus the section's top, with the offset computed at the start of
     * the click. Every caller passes a title TextView as v, which the cast relies on.
     */
    private void scrollToSection(View v, LinearLayout sectionStartLl) {
        isScrollingToSection = true;
        toolBarLl.setVisibility(View.VISIBLE);
        contentSv.scrollTo(0, toolBarOffset + sectionStartLl.getTop());
        highlightTitle((TextView) v);
        isScrollingToSection = false;
    }
}
