/*
 * Builds a rental order from a station, a service product, optional add-on services, a service
 * type and a vehicle model, and shows each choice in bound views. The host must call setup, then
 * initAdapters, before it feeds data through setStation, setVehicleModelList,
 * setServiceProductList and setSRAddServiceList, because the adapters and setVehicleModelList rely
 * on the activity and the adapters. The field position indexes the current service type's model
 * list; arrow clicks, scroll settling and adapter callbacks all move it, and it decides which
 * arrows show. setAuthDetail routes an auth status either to submitOrder, which hands an
 * SROrderForm to the presenter, or to a dialog chain that opens auth pages.
 */
package cn.com.solmevo.zzc.ui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.adapter.SRVehicleTypeInfoAdapter;
import cn.com.solmevo.zzc.adapter.SRVehicleTypeTitleAdapter;
import cn.com.solmevo.zzc.network.request.SROrderForm;
import cn.com.solmevo.zzc.network.response.entity.AuthDetail;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModel;
import cn.com.solmevo.zzc.network.response.entity.SRAddService;
import cn.com.solmevo.zzc.network.response.entity.SROrderItem;
import cn.com.solmevo.zzc.network.response.entity.SRServiceProduct;
import cn.com.solmevo.zzc.network.response.entity.SRServiceType;
import cn.com.solmevo.zzc.network.response.entity.SRStation;
import cn.com.solmevo.zzc.presenter.MainPresenter;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.ui.view.dialog.AuthPopupWindow;
import cn.com.solmevo.zzc.ui.view.dialog.CancelPopupDialog;
import cn.com.solmevo.zzc.ui.view.multisnaprecyclerview.MultiSnapRecyclerView;
import cn.com.solmevo.zzc.util.LoadingDialog;
import cn.com.solmevo.zzc.util.LogUtil;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@SuppressLint("NewApi")
public class CreateOrderLayout extends LinearLayout {

    private static final String TAG = CreateOrderLayout.class.getSimpleName();

    @BindView(R.id.station_iv)
    ImageView stationIv;
    @BindView(R.id.station_arrow_iv)
    ImageView stationArrowIv;
    @BindView(R.id.station_title_tv)
    TextView stationTitleTv;
    @BindView(R.id.station_tv)
    TextView stationTv;
    @BindView(R.id.station_rl)
    RelativeLayout stationRl;
    @BindView(R.id.product_iv)
    ImageView productIv;
    @BindView(R.id.product_arrow_iv)
    ImageView productArrowIv;
    @BindView(R.id.product_title_tv)
    TextView productTitleTv;
    @BindView(R.id.product_tv)
    TextView productTv;
    @BindView(R.id.product_rl)
    RelativeLayout productRl;
    @BindView(R.id.tool_iv)
    ImageView toolIv;
    @BindView(R.id.tool_arrow_iv)
    ImageView toolArrowIv;
    @BindView(R.id.tool_title_tv)
    TextView toolTitleTv;
    @BindView(R.id.tool_tv)
    TextView toolTv;
    @BindView(R.id.tool_rl)
    RelativeLayout toolRl;
    @BindView(R.id.info_arrow_iv)
    ImageView infoArrowIv;
    @BindView(R.id.info_rl)
    RelativeLayout infoRl;
    @BindView(R.id.vehicle_type_rv)
    MultiSnapRecyclerView vehicleTypeRv;
    @BindView(R.id.vehicle_type_rl)
    RelativeLayout vehicleTypeRl;
    @BindView(R.id.sub_btn_tv)
    TextView subBtnTv;
    @BindView(R.id.sub_btn)
    LinearLayout subBtn;
    @BindView(R.id.type_title_rv)
    MultiSnapRecyclerView typeTitleRv;
    @BindView(R.id.vehicle_type_left_iv)
    ImageView vehicleTypeLeftIv;
    @BindView(R.id.vehicle_type_right_iv)
    ImageView vehicleTypeRightIv;
    /**
     * Set by setup; listeners, adapters and dialogs all use these, so they are null until setup
     * runs.
     */
    private Activity activity;
    private MainPresenter orderPresenter;

    /**
     * Anchor view for the auth and pay dialogs and for the auth popup.
     */
    private View rootView;
    private CancelPopupDialog authErrorDialog;
    /**
     * Latest detail passed to showAuthErrorDialog; the reused dialog listener reads it at click
     * time, so it always acts on the newest status.
     */
    private AuthDetail authErrorDetail;

    private AuthPopupWindow authPopupWindow;

    private SRVehicleTypeInfoAdapter vehicleTypeInfoAdapter;
    private SRVehicleTypeTitleAdapter vehicleTypeTitleAdapter;
    /**
     * The setters clear and refill these lists with addAll instead of keeping the caller's list,
     * so later changes to the caller's list do not show here.
     */
    private ArrayList<SRServiceProduct> serviceProducts = new ArrayList<>();
    private ArrayList<SRServiceType> serviceTypes = new ArrayList<>();
    private ArrayList<SRAddService> addServices = new ArrayList<>();

    /**
     * Current selections; submitOrder needs all four to be non-null, and vehicleModel is always
     * taken from serviceType's model list.
     */
    private SRStation station;
    private SRServiceProduct serviceProduct;
    private SRServiceType serviceType;
    private LRVehicleModel vehicleModel;

    /**
     * Index into serviceType.getList() for the selected model; updateArrowVisibility expects it to
     * lie between 0 and size-1.
     */
    private int position = 0;
    private CancelPopupDialog payErrorDialog;

    public CreateOrderLayout(Context context) {
        this(context, null);
    }

    /**
     * Inflates with attachToRoot true, so this layout is the parent of the inflated views, and
     * binds them before use; submit starts disabled until setStation sees a station with free
     * parking lots.
     */
    public CreateOrderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.sr_create_order_layout, this, true);
        ButterKnife.bind(this, view);

        subBtn.setEnabled(false);

        setClickListeners();
    }

    /**
     * Must run before initAdapters and before any click or dialog, since those read activity,
     * orderPresenter and rootView.
     */
    public void setup(View rootView, Activity activity, MainPresenter orderPresenter) {
        this.rootView = rootView;
        this.activity = activity;
        this.orderPresenter = orderPresenter;
    }

    /**
     * One listener serves every clickable view and dispatches on view id; any exception thrown
     * inside a branch is caught below and ends the click.
     */
    View.OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                switch (v.getId()) {
                    case R.id.sub_btn:
                        // The presenter is called only when ensureLoggedIn returns true.
                        if (PageNavigator.ensureLoggedIn(activity)) {
                            orderPresenter.showToast(ZZCApplication.getInstance().getUserId());
                        }
                        break;
                    case R.id.station_rl:
                        PageNavigator.startSearchMap(activity);
                        break;
                    case R.id.product_rl:
                        // Passes the current product along to the list page.
                        PageNavigator.startDiscountList(activity, serviceProduct,false, false);
                        break;
                    case R.id.tool_rl:
                        PageNavigator.startAddServiceList(activity);
                        break;
                    case R.id.vehicle_type_left_iv:
                        // Steps one model to the left and clamps at 0, so tapping left at index 0
                        // scrolls to and reselects item 0.
                        position--;
                        if (position <0) position = 0;
                        vehicleTypeRv.smoothScrollToPosition(position);
                        selectVehicleModel(position);
                        break;
                    case R.id.vehicle_type_right_iv:
                        position++;
                        // Clamps to the last index of the current list; with 3 models, position 2
                        // becomes 3 and is clamped back to 2.
                        int count = (serviceType == null || serviceType.getList() == null) ? 0 : serviceType.getList().size();
                        if (position > count-1) position = count-1;
                        vehicleTypeRv.smoothScrollToPosition(position);
                        selectVehicleModel(position);
                        break;
                }
            }catch (Exception e){}
        }

    };

    public void setClickListeners() {
        ViewUtils.setOnClickListener(subBtn, clickListener);
        ViewUtils.setOnClickListener(stationRl, clickListener);
        ViewUtils.setOnClickListener(productRl, clickListener);
        ViewUtils.setOnClickListener(toolRl, clickListener);
        ViewUtils.setOnClickListener(infoRl, clickListener);
        ViewUtils.setOnClickListener(vehicleTypeLeftIv, clickListener);
        ViewUtils.setOnClickListener(vehicleTypeRightIv, clickListener);
    }

    /**
     * Reads the model at the given index, marks it selected and clears the flag on every other
     * non-null model whose id differs, then refreshes the arrows.
     */
    private void selectVehicleModel(int position) {
        LogUtil.log("selVehicleType", "index======" + position);
        vehicleModel = serviceType.getList().get(position);
        vehicleModel.setSelect(true);
        for (LRVehicleModel model : serviceType.getList()) {
            // Ids are compared with equals, so each model in the list needs a non-null id; models
            // sharing the chosen id keep their flag.
            if (model != null && !model.getVehicleModelId().equals(vehicleModel.getVehicleModelId())) {
                model.setSelect(false);
            }
        }

        updateArrowVisibility();
    }

    /**
     * The field is stored even when null, but a null station leaves the text and the button state
     * unchanged.
     */
    public void setStation(SRStation station) {
        this.station = station;
        if (station != null) {
            stationTv.setText(station.getStationName());
            // Submit is enabled only when the station reports more than zero parking lots; a count
            // of 0 disables it.
            if(station.getParkingLotCounts()>0){
                subBtn.setEnabled(true);
            }else{
                subBtn.setEnabled(false);
            }
        }
    }

    /**
     * Creates both adapters and their layout managers using the activity from setup, then picks a
     * product: with no products loaded it asks the presenter for a tip, otherwise it reapplies the
     * kept product or the first one.
     */
    public void initAdapters() {
        vehicleTypeInfoAdapter = new SRVehicleTypeInfoAdapter(this.activity, new SRVehicleTypeInfoAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position, boolean isSelect) {
                // A tap stores the model and index only; select flags and arrows are not refreshed
                // here.
                vehicleModel = serviceType.getList().get(position);
                CreateOrderLayout.this.position = position;
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false);
        vehicleTypeRv.setLayoutManager(manager);
        vehicleTypeRv.setAdapter(vehicleTypeInfoAdapter);
        vehicleTypeRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            LinearLayoutManager layoutManager;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, the first visible item becomes the selection; if items 2
                // and 3 are in view, position becomes 2. This also runs after the smooth scrolls
                // from the arrows and from the type and list setters.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        position = layoutManager.findFirstVisibleItemPosition();
                        selectVehicleModel(position);
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        vehicleTypeTitleAdapter = new SRVehicleTypeTitleAdapter(activity, new SRVehicleTypeTitleAdapter.OnTypeSelectListener() {
            @Override
            public void onTypeSelected(int position, boolean isSelect) {
                // Switching type resets position to 0 and selects the first model, so each type's
                // list must hold at least one model or get(0) throws.
                serviceType = serviceTypes.get(position);
                CreateOrderLayout.this.position = 0;
                vehicleModel = serviceType.getList().get(0);
                vehicleModel.setSelect(true);
                vehicleTypeRv.smoothScrollToPosition(0);
                vehicleTypeInfoAdapter.setModels(serviceType.getList());
                updateArrowVisibility();
            }
        });
        LinearLayoutManager manager1 = new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false);
        typeTitleRv.setLayoutManager(manager1);
        typeTitleRv.setAdapter(vehicleTypeTitleAdapter);

        // The field is created non-null, so only the size check decides this branch.
        if (serviceProducts == null || serviceProducts.size() == 0) {
            orderPresenter.showTip(ZZCApplication.getInstance().getUserId());
        }else{
            if(serviceProduct != null){
                setServiceProduct(serviceProduct);
            }else{
                setServiceProduct(serviceProducts.get(0));
            }
        }

    }

    /**
     * Lists that are null or hold 0 or 1 models hide both arrows. With 3 models, position 0 shows
     * only right, 1 shows both and 2 shows only left; a position outside 0..size-1 matches no
     * branch and leaves both arrows as they were.
     */
    private void updateArrowVisibility() {
        if ((serviceType.getList() == null || serviceType.getList().size() == 1) || serviceType.getList().size() == 0) {
            vehicleTypeLeftIv.setVisibility(View.GONE);
            vehicleTypeRightIv.setVisibility(View.GONE);

        } else if (position == 0) {
            vehicleTypeLeftIv.setVisibility(View.GONE);
            vehicleTypeRightIv.setVisibility(View.VISIBLE);
        } else if (position > 0 && position < serviceType.getList().size() - 1) {
            vehicleTypeLeftIv.setVisibility(View.VISIBLE);
            vehicleTypeRightIv.setVisibility(View.VISIBLE);
        } else if (position == serviceType.getList().size() - 1) {
            vehicleTypeLeftIv.setVisibility(View.VISIBLE);
            vehicleTypeRightIv.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the internal list itself, so changes by the caller change this view's data.
     */
    public ArrayList<SRServiceType> getVehicleModelList() {
        return serviceTypes;
    }

    /**
     * Clears the old types first; null or empty input leaves the list empty, drops the current
     * selection and hides both rows with INVISIBLE, which keeps their space in the layout. The
     * adapters from initAdapters must exist, and the first type's model list must not be empty.
     */
    public void setVehicleModelList(List<SRServiceType> serviceTypes) {
        this.serviceTypes.clear();
        if (serviceTypes != null && serviceTypes.size() > 0) {
            infoRl.setVisibility(View.VISIBLE);
            vehicleTypeRl.setVisibility(View.VISIBLE);

            this.serviceTypes.addAll(serviceTypes);
            if (this.serviceTypes.size() > 0) {
                position = 0;
                serviceType = this.serviceTypes.get(0);
                serviceType.setSelect(true);
                vehicleModel = serviceType.getList().get(0);
                vehicleModel.setSelect(true);
                vehicleTypeInfoAdapter.setModels(serviceType.getList());
                vehicleTypeTitleAdapter.setServiceTypes(this.serviceTypes);

                // Scrolling here lets the idle scroll listener reselect the first visible model.
                vehicleTypeRv.smoothScrollToPosition(0);

                updateArrowVisibility();

            }
        } else {
            serviceType = null;
            vehicleModel = null;
            infoRl.setVisibility(View.INVISIBLE);
            vehicleTypeRl.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A product already chosen survives a reload; otherwise the first product in the new list is
     * used. Null or empty input empties the list but leaves the current product and its text.
     */
    public void setServiceProductList(List<SRServiceProduct> serviceProducts) {
        this.serviceProducts.clear();
        if (serviceProducts != null && serviceProducts.size() > 0) {
            this.serviceProducts.addAll(serviceProducts);

            if(serviceProduct != null){
                setServiceProduct(serviceProduct);
            }else{
                setServiceProduct(this.serviceProducts.get(0));
            }
        }
    }

    /**
     * Products flagged relet are ignored, leaving the field and text unchanged; a null argument
     * throws.
     */
    public void setServiceProduct(SRServiceProduct serviceProduct) {
        if(!serviceProduct.isRelet()){
            this.serviceProduct = serviceProduct;
            productTv.setText(ViewUtils.toDisplayText(serviceProduct.getProdName()));
        }
    }

    /**
     * Checks station, then product, then type and model; the first missing one stops the submit,
     * with a toast for station or product and only a loading-dialog dismiss for type or model.
     */
    public void submitOrder() {
        if (PageNavigator.ensureLoggedIn(activity)) {
            if (station == null) {
                ToastUtil.show(R.string.sel_station_text);
            } else if (serviceProduct == null) {
                ToastUtil.show(R.string.sel_product_text);
            } else if (serviceType == null || vehicleModel == null) {
                LoadingDialog.dismiss();
            } else {
                SROrderForm orderForm = new SROrderForm();
                orderForm.setUserId(ZZCApplication.getInstance().getUserId());
                // The same station is sent as both origin and destination.
                orderForm.setDestinationStationId(station.getStationId());
                orderForm.setOriginalStationId(station.getStationId());
                orderForm.setServiceType(serviceType.getServiceTypeCode());
                orderForm.setVehicleModelId(vehicleModel.getVehicleModelId());

                //取车时间：下单当前时间。
                Calendar calendar = Calendar.getInstance();
                String leaveTimeStr = ViewUtils.formatTime(calendar.getTimeInMillis());
                calendar.add(Calendar.HOUR, ViewUtils.toInt((Object) ""));
                String arriweTimeStr = ViewUtils.formatTime(calendar.getTimeInMillis());

                orderForm.setServiceProductId(serviceProduct.getServiceProductId());
                orderForm.setLeaveTime(leaveTimeStr);
                orderForm.setArriveTime(arriweTimeStr);
                // The form's item list is cleared and refilled: type 2 for each selected add-on,
                // then one type 1 item for the product, so the product is always last; two
                // selected add-ons a and b give [2:a, 2:b, 1:product].
                ArrayList<SROrderItem> orderItems = orderForm.getOrderItems();
                orderItems.clear();
                for(SRAddService addService : addServices) {
                    if (addService.isSelect()) {
                        orderItems.add(new SROrderItem(2, addService.getAdditionalServiceId()));
                    }
                }
                orderForm.getOrderItems().add(new SROrderItem(1, orderForm.getServiceProductId()));

                orderPresenter.showOrderForm(orderForm);
            }
        }
    }

    /**
     * Only status 3 proceeds to submitOrder; statuses 1, 2, 4 and any other value dismiss the
     * loading dialog and show the auth error dialog. A null detail does nothing.
     */
    public void setAuthDetail(AuthDetail authDetail) {
        if (authDetail != null) {
            switch (authDetail.getStatus()) {
                case 1:
                    LoadingDialog.dismiss();
                    showAuthErrorDialog(authDetail);
                    break;
                case 2:
                    LoadingDialog.dismiss();
                    showAuthErrorDialog(authDetail);
                    break;
                case 3:
                    submitOrder();
                    break;
                case 4:
                    LoadingDialog.dismiss();
                    showAuthErrorDialog(authDetail);
                    break;
                default:
                    LoadingDialog.dismiss();
                    showAuthErrorDialog(authDetail);
                    break;
            }
        }

    }

    /**
     * The popup and its listener are built once, so the listener keeps the AuthDetail passed on
     * the first call.
     */
    private void showAuthPopup(AuthDetail authDetail) {
        if (authPopupWindow == null) {
            authPopupWindow = new AuthPopupWindow(activity, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        // personal_tv sets auth type 1 and ent_tv sets 2; any other id leaves the
                        // type as is, and the auth page opens either way.
                        case R.id.personal_tv:
                            authDetail.setAuthType(1);
                            break;
                        case R.id.ent_tv:
                            authDetail.setAuthType(2);
                            break;
                    }
                    PageNavigator.startAuthIde(activity, authDetail);
                    authPopupWindow.dismiss();
                }
            });
        }
        authPopupWindow.toggle(rootView);
    }

    /**
     * Joins the names of selected add-ons with "、", so A and B selected gives "A、B"; a non-empty
     * list with none selected gives empty text, and null or empty input shows the sample text
     * resource.
     */
    public void setSRAddServiceList(ArrayList<SRAddService> addServices) {
        this.addServices.clear();
        if(addServices != null && addServices.size() > 0) {
            this.addServices.addAll(addServices);

            int count = 0;
            String selectedAdditionalService = "";
            for(SRAddService addService: this.addServices) {
                if(addService.isSelect()) {
                    if(count != 0) selectedAdditionalService+="、";
                    selectedAdditionalService+=addService.getAdditionalServiceName();
                    count++;
                }
            }

            toolTv.setText(selectedAdditionalService);
        }else{
            toolTv.setText(R.string.sampleText);
        }
    }

    /**
     * The dialog is built once and reused; on OK it dismisses, then status 1 or any unlisted
     * status opens the auth popup, 2 and 4 open the auth success page, and 3 does nothing.
     */
    private void showAuthErrorDialog(final AuthDetail authDetail) {
        authErrorDetail = authDetail;
        if (authErrorDialog == null) {
            authErrorDialog = new CancelPopupDialog(activity, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.cancel_btn:
                            authErrorDialog.dismiss();
                            break;
                        case R.id.ok_btn:
                            authErrorDialog.dismiss();
                            switch (authErrorDetail.getStatus()) {
                                case 1:
                                    showAuthPopup(authErrorDetail);
                                    break;
                                case 2:
                                    PageNavigator.startAuthSuccess(activity, authErrorDetail);
                                    break;
                                case 3:
                                    break;
                                case 4:
                                    PageNavigator.startAuthSuccess(activity, authErrorDetail);
                                    break;
                                default:
                                    showAuthPopup(authErrorDetail);
                                    break;
                            }
                            break;
                    }
                }
            });
        }
        authErrorDialog.showWithTexts(rootView, R.string.auth_err_text, R.string.ok_text, R.string.info_text);
    }

    public void onPayError(int code){
        showPayErrorDialog();
    }

    /**
     * Built once and reused; OK dismisses the dialog and opens the deposit payment page, while
     * cancel only dismisses.
     */
    private void showPayErrorDialog() {
        if (payErrorDialog == null) {
            payErrorDialog = new CancelPopupDialog(activity, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.cancel_btn:
                            payErrorDialog.dismiss();
                            break;
                        case R.id.ok_btn:
                            payErrorDialog.dismiss();
                            PageNavigator.startPayDeposit(activity);
                            break;
                    }
                }
            });
        }
        payErrorDialog.showWithTexts(rootView, R.string.pay_err_text, R.string.ok_text, R.string.info_text);
    }
}
