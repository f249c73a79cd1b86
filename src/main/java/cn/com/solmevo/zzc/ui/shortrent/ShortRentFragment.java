/*
 * Drives the short-rent map screen: an AMap view with station markers and a sliding drawer whose
 * content swaps between create, take, execute and pay order layouts. Results from the
 * MainPresenter arrive through the ServiceHubView callbacks, which either update the map and
 * station list or forward the data to whichever order layout is showing. showServiceOrder turns an
 * order's status into a ServiceOrderHolder code posted on the event bus, and showProductCallback
 * uses such a code to set orderState and pick the drawer content. Station markers are rebuilt from
 * the shared stations list whenever the camera settles, limited to the visible region. Because
 * initMapView calls hideLoading, which reads createOrderLayout, the order layouts are built there
 * before anything touches them.
 */
package cn.com.solmevo.zzc.ui.shortrent;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.zzc.callback.ServiceHubView;
import cn.com.solmevo.zzc.event.IntValue;
import cn.com.solmevo.zzc.event.StationHolder;
import cn.com.solmevo.zzc.event.ServiceOrderHolder;
import cn.com.solmevo.zzc.entity.BltLog;
import cn.com.solmevo.zzc.presenter.MainPresenter;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.DaggerShortRentComponent;
import cn.com.solmevo.zzc.network.EventBusManager;
import cn.com.solmevo.zzc.network.request.SRVehicleTypeForm;
import cn.com.solmevo.zzc.network.response.data.SRFreeCancelDataResp;
import cn.com.solmevo.zzc.network.response.data.SRSaveOrderDataResp;
import cn.com.solmevo.zzc.network.response.entity.AuthDetail;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModelDetail;
import cn.com.solmevo.zzc.network.response.entity.SRAddService;
import cn.com.solmevo.zzc.network.response.entity.SRBluetoothInfo;
import cn.com.solmevo.zzc.network.response.entity.SRServiceOrder;
import cn.com.solmevo.zzc.network.response.entity.SRServiceProduct;
import cn.com.solmevo.zzc.network.response.entity.SRServiceType;
import cn.com.solmevo.zzc.network.response.entity.SRStation;
import cn.com.solmevo.zzc.network.response.entity.SRTravelBillInfo;
import cn.com.solmevo.zzc.network.response.entity.UserInfo;
import cn.com.solmevo.zzc.network.response.entity.Vehicle;
import cn.com.solmevo.rental.ui.BaseFragment;
import cn.com.solmevo.rental.ui.PageNavigator;
import cn.com.solmevo.zzc.ui.view.CreateOrderLayout;
import cn.com.solmevo.zzc.ui.view.ExeOrderLayout;
import cn.com.solmevo.zzc.ui.view.PayOrderLayout;
import cn.com.solmevo.zzc.ui.view.TakeOrderLayout;
import cn.com.solmevo.zzc.ui.view.WrappingSlidingDrawer;
import cn.com.solmevo.zzc.util.DistanceUtils;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.UrlConfig;
import cn.com.solmevo.zzc.util.ViewUtils;
import cn.com.solmevo.zzc.util.DefaultLocation;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ShortRentFragment extends BaseFragment<MainPresenter> implements ServiceHubView, AMap.OnCameraChangeListener, AMap.OnMapTouchListener, AMap.OnMarkerClickListener, LocationSource {
    private static final String TAG = ShortRentFragment.class.getSimpleName();
    /**
     * Not read anywhere in this class.
     */
    private static final int REQUEST_INTERVAL_MS = 5000;
    /**
     * Zoom band value for zoom levels above 12 up to 19; it is the only band in which
     * onMarkerClick changes the selected station.
     */
    private static final int NEAR_ZOOM_LEVEL = 4;
    /**
     * These three values serve as orderState codes, matching the ServiceOrderHolder codes handled
     * in showProductCallback, and onTouch also reuses them as zoom-band numbers for the lower zoom
     * ranges.
     */
    private static final int STATE_CREATE_ORDER = 1;
    private static final int STATE_TAKE_ORDER = 2;
    private static final int STATE_EXECUTE_ORDER = 3;

    /**
     * Station the create-order layout works with; set by the nearest-station search, a marker tap
     * or showServiceCallback, and drawn with the yellow marker icon.
     */
    private SRStation selectedStation;
    private PopupWindow callPopup;

    /**
     * Starts empty and is not changed here, so the city check in showLocation passes on the first
     * fix.
     */
    private String cityName = "";
    private View root;
    /**
     * Makes showLocation move the camera only on the first location fix, so later fixes do not
     * pull the map away from where the user has panned.
     */
    private boolean firstLocate = true;
    /**
     * Cleared when the user dismisses the tip or once an order moves past the create stage, so the
     * create-order tip is not shown again.
     */
    private boolean showOrderTip = true;
    /**
     * Zoom used by moveCameraTo; onTouch overwrites it with the camera zoom after each gesture, so
     * later re-centering keeps the user's zoom.
     */
    private float zoomLevel = 15;
    /**
     * Zoom band from the last finger-up; refreshStationMarkers clears every marker when it differs
     * from previousZoomState.
     */
    private int currentZoomState = NEAR_ZOOM_LEVEL;
    private int previousZoomState = NEAR_ZOOM_LEVEL;
    /**
     * A copy-on-write list, so the loops that remove markers while iterating over this list work
     * on a snapshot and do not throw ConcurrentModificationException.
     */
    private List<Marker> stationMarkers = new CopyOnWriteArrayList<>();
    /**
     * Full station list from the last showStations call; selectNearestStation reorders it in
     * place, and refreshStationMarkers filters it by the visible map region.
     */
    private ArrayList<SRStation> stations = new ArrayList<>();


    @BindView(R.id.arrow_rl)
    View arrowRl;
    @BindView(R.id.call_ib)
    ImageButton callIb;
    @BindView(R.id.content_wsd)
    WrappingSlidingDrawer contentWSD;
    /**
     * Created in code in initMapView rather than bound from the layout; only one of these four is
     * attached to orderContentInfol at a time.
     */
    ExeOrderLayout exeOrderLayout;
    CreateOrderLayout createOrderLayout;
    TakeOrderLayout takeOrderLayout;
    PayOrderLayout payOrderLayout;
    private View callDialogView;
    float popupWidth = 0, popupHeight = 0;
    /**
     * Marker of the currently selected station, recorded by addStationMarker so onMarkerClick can
     * redraw it in the unselected style.
     */
    Marker selectedMarker;

    @BindView(R.id.location_ib)
    ImageButton locationIb;
    @BindView(R.id.map_view)
    TextureMapView mapView;
    private AMap aMap;
    @BindView(R.id.order_content_info_ll)
    LinearLayout orderContentInfol;

    /**
     * Marker that shows the device position; it is not clickable and is moved by showLocation.
     */
    private Marker locationMarker;
    @BindView(R.id.red_picket_iv)
    ImageView redPicketIv;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.tip_content2_rl)
    RelativeLayout tipContent2Rl;
    @BindView(R.id.tip_content2_tv)
    TextView tipContent2Tv;
    @BindView(R.id.tip_del_content2_ib)
    ImageButton tipDelContent2Ib;

    /**
     * Order stage set by showProductCallback: 1 create, 2 take, 3 execute, 4 pay; -1 until the
     * first callback, so state-routed callbacks are ignored before that.
     */
    private int orderState = -1;
    /**
     * One-shot flag set by the location button; moveCameraTo reads it to skip the downward shift
     * and then clears it.
     */
    private boolean moveToLocation = false;
    /**
     * Makes the logged-in data requests in showLoading run only once for this fragment instance.
     */
    private boolean dataLoaded = false;

    /**
     * Binds the views, attaches the presenter, then builds the map and order layouts before moving
     * the camera and starting the first data requests.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_short_rent, container, false);
        ButterKnife.bind(this, root);

        // The presenter is attached before initMapView because initMapView passes it to the order
        // layouts and calls it directly.
        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(getContext());
        }
        initMapView(savedInstanceState);
        moveToCurrentLocation();
        // Fires the logged-in data requests, which can overlap with the ones initMapView has just
        // made; the dataLoaded flag stops repeats only within showLoading.
        showLoading();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * Along with pausing the map, stops the countdown of the layout that is active, so no timer
     * runs while the screen is hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        if (orderState == STATE_EXECUTE_ORDER) {
            exeOrderLayout.cancelTimeout();
        } else if (orderState == STATE_TAKE_ORDER) {
            takeOrderLayout.stopTimer();
        }
    }

    /**
     * The map view writes its state into the same bundle, which initMapView later hands to
     * mapView.onCreate.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null && outState != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    /**
     * Clears the presenter's view and context so the presenter no longer holds this fragment once
     * it is destroyed.
     */
    @Override
    public void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        super.onDestroy();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        DaggerShortRentComponent.builder().initialize(appComponent).build().injectShortRentFragment(this);
    }

    /**
     * mapView.onCreate must run before getMap is called, and every listener is registered before
     * the first camera move, so onCameraChangeFinish can already refresh markers for it.
     */
    @SuppressLint({"ClickableViewAccessibility", "NewApi"})
    private void initMapView(Bundle savedInstanceState) {
        ViewUtils.setOnClickListener(redPicketIv, this);
        ViewUtils.setOnClickListener(locationIb, this);
        ViewUtils.setOnClickListener(callIb, this);
        arrowRl.setOnClickListener(this);
        ViewUtils.setOnClickListener(tipDelContent2Ib, this);

        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setScaleControlsEnabled(true);
        // Centred on its position, so the icon sits exactly over the coordinate.
        locationMarker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker))
        );
        locationMarker.setClickable(false);

        // Registers this fragment as the location source, but the built-in my-location layer stays
        // off; locationMarker shows the position instead.
        aMap.setLocationSource(this);
        aMap.setMyLocationEnabled(false);
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnMapTouchListener(this);
        aMap.setOnCameraChangeListener(this);

        // Until a real fix arrives the map is centred on the default location.
        LatLng currLatLng = new LatLng(DefaultLocation.latitude, DefaultLocation.longitude);
        locationMarker.setPosition(currLatLng);
        moveCameraTo(currLatLng);

        // The drawer starts open; the listeners shift the camera by a quarter of screenHeight each
        // way, so the map point stays visible above the drawer, for example 480 pixels on a
        // 1920-pixel-high screen.
        contentWSD.open();
        contentWSD.setOnDrawerOpenListener(new SlidingDrawer.OnDrawerOpenListener() {
            @Override
            public void onDrawerOpened() {
                updateDrawerLayout(true);
                aMap.moveCamera(CameraUpdateFactory.scrollBy(0, screenHeight / 4));
            }
        });

        contentWSD.setOnDrawerCloseListener(new SlidingDrawer.OnDrawerCloseListener() {
            @Override
            public void onDrawerClosed() {
                updateDrawerLayout(false);
                aMap.moveCamera(CameraUpdateFactory.scrollBy(0, -screenHeight / 4));
            }
        });

        if (showOrderTip) {
            showOrderTip();
        }

        // The create-order layout is the first drawer content; the other three layouts are built
        // now but attached only when showProductCallback switches to them.
        createOrderLayout = new CreateOrderLayout(context);
        createOrderLayout.setup(rootView, getActivity(), presenter);
        createOrderLayout.initAdapters();
        orderContentInfol.removeAllViews();
        orderContentInfol.addView(createOrderLayout);

        takeOrderLayout = new TakeOrderLayout(context);
        takeOrderLayout.setDependencies(rootView, getActivity(), presenter);

        exeOrderLayout = new ExeOrderLayout(context);
        exeOrderLayout.init(rootView, getActivity(), presenter);

        payOrderLayout = new PayOrderLayout(context);
        payOrderLayout.initPay(getActivity(), presenter);

        // The call popup is prepared here, and any stations already loaded are redrawn after the
        // layouts exist.
        initCallPopup();
        createOrderLayout.setStation(selectedStation);
        if (stations != null && stations.size() != 0) {
            removeStationMarkers();
            refreshStationMarkers();
        }
        // Must run after createOrderLayout exists, because hideLoading reads its vehicle model
        // list.
        hideLoading();
        if(stations.size() == 0) loadNearbyStations();
        presenter.showMessage(ZZCApplication.getInstance().getUserId());
        presenter.refreshOrders();
        tipContent2Tv.setVisibility(View.VISIBLE);
    }

    /**
     * Places the location and call buttons by absolute Y: above the drawer when it is open, or
     * near the screen bottom when it is closed, with the call button always stacked one button
     * height plus a y30 gap above the location button.
     */
    private void updateDrawerLayout(boolean open) {
        int locationIbY, callIbY;
        if (open) {
            locationIbY = rootView.getMeasuredHeight() - contentWSD.getMeasuredHeight() - locationIb.getMeasuredHeight() - getResources().getDimensionPixelOffset(R.dimen.y30);
            callIbY = locationIbY - callIb.getMeasuredHeight() - getResources().getDimensionPixelOffset(R.dimen.y30);
        } else {
            locationIbY = rootView.getMeasuredHeight() - locationIb.getMeasuredHeight() - getResources().getDimensionPixelOffset(R.dimen.y80);
            callIbY = locationIbY - callIb.getMeasuredHeight() - getResources().getDimensionPixelOffset(R.dimen.y30);
        }
        locationIb.setY(locationIbY);
        callIb.setY(callIbY);
    }

    /**
     * Builds the help popup only once, sizes it from the x288 and x257 dimensions, and routes its
     * four rows to onClickEffective.
     */
    private void initCallPopup() {
        if (callPopup == null) {
            callDialogView = getActivity().getLayoutInflater().inflate(R.layout.call_dialog, null);
            callDialogView.findViewById(R.id.feedback_ll).setOnClickListener(this);
            callDialogView.findViewById(R.id.que_ll).setOnClickListener(this);
            callDialogView.findViewById(R.id.security_ll).setOnClickListener(this);
            callDialogView.findViewById(R.id.phone_ll).setOnClickListener(this);
            popupWidth = getResources().getDimension(R.dimen.x288);
            popupHeight = getResources().getDimension(R.dimen.x257);
            callPopup = new PopupWindow(callDialogView, (int) popupWidth, (int) popupHeight);
            callPopup.setAnimationStyle(R.style.popup_window_anim);
            // An empty background with outside touch enabled lets a tap outside the popup dismiss
            // it.
            callPopup.setBackgroundDrawable(new ColorDrawable());
            callPopup.setFocusable(true);
            callPopup.setOutsideTouchable(true);
            callPopup.update();
        }
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Every branch except the red-packet button wraps its work in a try block that drops any
     * exception, so a failing action leaves the screen as it was.
     */
    @Override
    public void onClickEffective(View v) {
        switch (v.getId()) {
            case R.id.feedback_ll:
                try {
                    callPopup.dismiss();
                } catch (Exception e) {

                }
                break;
            case R.id.que_ll:
                try {
                    callPopup.dismiss();
                    PageNavigator.startWeb(context, getString(R.string.que_text), UrlConfig.BASE_URL + "service.html");
                } catch (Exception e) {

                }
                break;
            case R.id.security_ll:
                try {
                    callPopup.dismiss();
                    PageNavigator.startTip(context, 1);
                } catch (Exception e) {

                }
                break;
            case R.id.phone_ll:
                try {
                    callPopup.dismiss();
                    PageNavigator.callPhoneWithPermission(getActivity(), getString(R.string.phone_no_text));
                } catch (Exception e) {

                }
                break;
            case R.id.tip_del_content2_ib:
                try {
                    showOrderTip = false;
                    tipContent2Rl.setVisibility(View.GONE);
                } catch (Exception e) {

                }
                break;
            case R.id.location_ib:
                try {
                    moveToLocation = true;
                    locateToCurrentPosition();
                } catch (Exception e) {

                }
                break;
            case R.id.call_ib:
                try {
                    PageNavigator.callPhoneWithPermission(getActivity(), getString(R.string.phone_no_text));
                } catch (Exception e) {

                }
                break;
            case R.id.red_picket_iv:
                PageNavigator.startActivityList(context);
                break;
            // The arrow toggles the order content between visible and gone without closing the
            // drawer itself.
            case R.id.arrow_rl:
                try {
                    if (orderContentInfol.getVisibility() == View.VISIBLE) {
                        orderContentInfol.setVisibility(View.GONE);
                    } else {
                        orderContentInfol.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {

                }
                break;
        }
    }

    /**
     * Colours the two characters at the first "30" in the tip text with the gold colour.
     */
    private void showOrderTip() {
        String text = getString(R.string.order_tip_text);
        SpannableString style = new SpannableString(text);
        int pos = text.indexOf("30");
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.textColorGold01)), pos, pos + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipContent2Tv.setText(style);
    }

    @Override
    public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Despite its name, this starts the station, order, message and tip requests the first time it
     * runs with a logged-in user, and it uploads stored Bluetooth logs on every call.
     */
    @Override
    public void showLoading() {
        if(ZZCApplication.isLoggedIn() && !dataLoaded) {
            dataLoaded = true;
            if(stations.size() == 0) loadNearbyStations();
            presenter.showMessage(ZZCApplication.getInstance().getUserId());
            presenter.refreshOrders();
            presenter.showTip(ZZCApplication.getInstance().getUserId());
        }
        syncBltLogs();
    }

    /**
     * Sends every BltLog row stored locally to the presenter, one call per row; an empty table
     * sends nothing.
     */
    private void syncBltLogs() {
        List<BltLog> logList = BltLog.listAll(BltLog.class);
        if(logList != null && logList.size() > 0) {
            for (BltLog bltLog : logList) {
                presenter.showBltLog(bltLog);
            }
        }
    }

    /**
     * Replaces the station list and clears all markers first; an empty result leaves the map with
     * no station markers.
     */
    @Override
    public void showStations(List<SRStation> stationList) {
        stations.clear();
        removeStationMarkers();
        if (stationList.size() > 0) {
            stations.addAll(stationList);
            // With a known location, showLocation can select the nearest station before markers
            // are built, so the selected one gets the yellow icon.
            if (ZZCApplication.getInstance().getLocation() != null) {
                showLocation(ZZCApplication.getInstance().getLocation());
                hideLoading();
            }
            refreshStationMarkers();
        }
    }

    /**
     * Asks for vehicle types for the current city only while the create layout has none and a
     * location with a city code is known; otherwise it does nothing.
     */
    @Override
    public void hideLoading() {
        if (createOrderLayout.getVehicleModelList() == null || createOrderLayout.getVehicleModelList().size() == 0) {
            SRVehicleTypeForm srVehicleTypeForm = new SRVehicleTypeForm();
            if (ZZCApplication.getInstance().getLocation() != null) {
                srVehicleTypeForm.setCityCode(ZZCApplication.getInstance().getLocation().getCityCode());
                presenter.showVehicleType(srVehicleTypeForm);
            }
        }
    }

    /**
     * Sends the model detail to the take or execute layout according to orderState; in any other
     * state it is dropped.
     */
    @Override
    public void showModelDetail(LRVehicleModelDetail lrVehicle) {
        if (orderState == STATE_TAKE_ORDER) {
            takeOrderLayout.setVehicle(lrVehicle);
        } else if (orderState == STATE_EXECUTE_ORDER) {
            exeOrderLayout.setVehicle(lrVehicle);
        }
    }

    /**
     * After DistanceUtils.sortByDistance reorders the stations for lng, picks the first station in
     * the list with a parking lot count above zero; if none has one, index 0 is kept, for example
     * counts 0, 0, 3 give index 2 and counts 0, 0, 0 give index 0.
     */
    private void selectNearestStation(LatLng lng) {
        if (stations != null) {
            DistanceUtils.sortByDistance(stations, lng);
            if (stations.size() > 0) {
                int nearestpos = 0;
                for (int i = 0; i < stations.size(); i++) {
                    if (stations.get(i).getParkingLotCounts() > 0) {
                        nearestpos = i;
                        break;
                    }
                }
                selectedStation = stations.get(nearestpos);
                createOrderLayout.setStation(selectedStation);
            }
        }
    }

    /**
     * On an error callback only the markers are cleared; the stations list is kept.
     */
    @Override
    public void showError() {
        removeStationMarkers();
    }

    /**
     * Does nothing when the application has no location yet; initMapView has already centred the
     * map on the default location.
     */
    private void moveToCurrentLocation() {
        if (ZZCApplication.getInstance().getLocation() != null) {
            moveCameraTo(new LatLng(ZZCApplication.getInstance().getLocation().getLatitude(),
                    ZZCApplication.getInstance().getLocation().getLongitude()));
        }
    }

    /**
     * Draws markers only for stations inside the visible bounds and keeps existing markers that
     * are still on screen, so panning adds and removes markers one by one instead of rebuilding
     * them all.
     */
    private void refreshStationMarkers() {
        // A change of zoom band forces a full rebuild of the markers.
        if (currentZoomState != previousZoomState) {
            removeStationMarkers();
        }
        LatLngBounds bounds = aMap.getProjection().getVisibleRegion().latLngBounds;
        ArrayList<SRStation> list = new ArrayList<>();
        for (int i = 0; i < stations.size(); i++) {
            // A station whose lat or lon cannot be parsed is skipped by the empty catch.
            try {
                if (bounds.contains(new LatLng(ViewUtils.toDouble(Double.valueOf(stations.get(i).getLat())),
                        ViewUtils.toDouble(Double.valueOf(stations.get(i).getLon()))))) {
                    list.add(stations.get(i));
                }
            } catch (Exception e) {

            }
        }
        // With no markers, every visible station gets one; otherwise off-screen markers are
        // removed before the missing ones are added.
        if (stationMarkers.size() == 0) {
            for (SRStation station : list) {
                addStationMarker(station);
            }
        } else {
            for (Marker marker : stationMarkers) {
                if (!bounds.contains(marker.getPosition())) {
                    stationMarkers.remove(marker);
                    marker.remove();
                }
            }
            for (SRStation station : list) {
                boolean contains = false;
                for (Marker marker : stationMarkers) {
                    // A station counts as already drawn only when a marker has exactly the same
                    // parsed latitude and longitude.
                    if (marker.getPosition().latitude == ViewUtils.toDouble(Double.valueOf(station.getLat()))
                            && marker.getPosition().longitude == ViewUtils.toDouble(Double.valueOf(station.getLon()))) {
                        contains = true;
                        break;
                    }
                }
                if (!contains) {
                    addStationMarker(station);
                }
            }
        }
    }

    /**
     * Removal during the loop works because the copy-on-write iterator walks a snapshot of the
     * list.
     */
    private void removeStationMarkers() {
        for (Marker marker : stationMarkers) {
            stationMarkers.remove(marker);
            marker.remove();
        }
    }

    /**
     * The station is stored on the marker so onMarkerClick can read it back, and a marker for the
     * selected station becomes selectedMarker.
     */
    private void addStationMarker(SRStation station) {
        MarkerOptions markerOptions = buildStationMarkerOptions(station);
        if (markerOptions != null) {
            Marker marker = aMap.addMarker(markerOptions);
            marker.setObject(station);
            if (selectedStation != null && selectedStation.getStationId().equals(station.getStationId())) {
                selectedMarker = marker;
            }
            stationMarkers.add(marker);
        }
    }

    /**
     * Renders the marker_item layout to a bitmap: yellow for the selected station, black
     * otherwise, with the vehicle count capped at "9+", for example 7 shows "7" and 12 shows "9+".
     */
    private MarkerOptions buildStationMarkerOptions(SRStation station) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.marker_item, null);
        ImageView iv = (ImageView) convertView.findViewById(R.id.marker_iv);
        if (selectedStation != null && selectedStation.getStationId().equals(station.getStationId())) {
            iv.setImageResource(R.drawable.shouye_zhanwei_yellow);
        } else {
            iv.setImageResource(R.drawable.zhouye_zhanwei_black);
        }
        String count;
        if (station.getVehicleCount() >= 10) {
            count = "9+";
        } else {
            count = String.valueOf(station.getVehicleCount());
        }
        TextView tv = (TextView) convertView.findViewById(R.id.count_tv);
        tv.setText(count);
        Bitmap bitmap = ViewUtils.viewToBitmap(convertView);

        LatLng latLng = new LatLng(ViewUtils.toDouble(Double.valueOf(station.getLat())), ViewUtils.toDouble(Double.valueOf(station.getLon())));
        return new MarkerOptions().position(latLng).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromBitmap(bitmap));
    }

    /**
     * Centres on latLng at zoomLevel, then shifts by a quarter of screenHeight depending on the
     * drawer. For a location-button move the shift is applied only while the drawer is open, and
     * the flag is reset.
     */
    public void moveCameraTo(LatLng latLng) {
        if (aMap != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel));
            if (!moveToLocation) {
                if (contentWSD.isOpened()) {
                    aMap.moveCamera(CameraUpdateFactory.scrollBy(0, screenHeight / 4));
                } else {
                    aMap.moveCamera(CameraUpdateFactory.scrollBy(0, -screenHeight / 4));
                }
            } else {
                if (contentWSD.isOpened()) {
                    aMap.moveCamera(CameraUpdateFactory.scrollBy(0, screenHeight / 4));
                }
                moveToLocation = false;
            }
        }
    }

    /**
     * Shows a toast when no location is known; otherwise centres the camera on it, with exceptions
     * dropped.
     */
    private void locateToCurrentPosition() {
        AMapLocation currentLocation = ZZCApplication.getInstance().getLocation();
        if (currentLocation == null) {
            ToastUtil.show(R.string.location_fail_text);
        } else if (currentLocation != null) {
            try {
                LatLng currLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                moveCameraTo(currLatLng);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Each fix moves locationMarker; only the first fix moves the camera, and only while no
     * station is selected does it pick the nearest one. A null location is ignored.
     */
    @Override
    public void showLocation(AMapLocation location) {
        if (location != null) {
            LatLng currLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            locationMarker.setPosition(currLatLng);

            if (firstLocate) {
                firstLocate = false;
                if (cityName.equals("") || cityName.equals(location.getCity())) {
                    moveCameraTo(currLatLng);
                }
            }
            if (selectedStation == null) {
                selectNearestStation(currLatLng);
            }
            hideLoading();
        }
    }

    /**
     * Asks the presenter for stations with only the user id; the station list comes back through
     * showStations.
     */
    private void loadNearbyStations() {
        presenter.showDetail(ZZCApplication.getInstance().getUserId(), null, null, null);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * Runs after every camera move, including moves made by code, so markers follow the visible
     * region.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        refreshStationMarkers();
    }

    /**
     * On finger up, reads the camera zoom and sorts it into a band: 3 to 6, above 6 to 9, above 9
     * to 12, above 12 to 19; for example zoom 15 gives NEAR_ZOOM_LEVEL. Zoom below 3 or above 19
     * keeps the previous band.
     */
    @Override
    public void onTouch(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            zoomLevel = aMap.getCameraPosition().zoom;
            previousZoomState = currentZoomState;
            if (3 <= zoomLevel && zoomLevel <= 6) {
                currentZoomState = STATE_CREATE_ORDER;
            } else if (6 < zoomLevel && zoomLevel <= 9) {
                currentZoomState = STATE_TAKE_ORDER;
            } else if (9 < zoomLevel && zoomLevel <= 12) {
                currentZoomState = STATE_EXECUTE_ORDER;
            } else if (12 < zoomLevel && zoomLevel <= 19) {
                currentZoomState = NEAR_ZOOM_LEVEL;
            }
        }
    }

    /**
     * In the near band, a tap on a different station makes it the selected one and swaps both
     * affected markers for fresh ones so their icons change colour; in other bands, or on the
     * selected station, nothing changes.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (currentZoomState == NEAR_ZOOM_LEVEL && (selectedStation == null || !(selectedStation.getStationId()).equals(((SRStation) marker.getObject()).getStationId()))) {
            selectedStation = (SRStation) marker.getObject();
            createOrderLayout.setStation(selectedStation);
            // The old selected marker is rebuilt after selectedStation has changed, so it gets the
            // black icon, and the new marker added for the tapped station becomes selectedMarker.
            if (selectedMarker != null) {
                stationMarkers.remove(selectedMarker);
                selectedMarker.remove();
                addStationMarker((SRStation) selectedMarker.getObject());
            }
            stationMarkers.remove(marker);
            marker.remove();
            addStationMarker(selectedStation);
        }
        // Returns true to mark the click as handled for every marker.
        return true;
    }


    /**
     * The LocationSource callbacks are left empty; position updates reach the map through
     * showLocation.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }

    @Override
    public void showServiceTypes(List<SRServiceType> serviceTypes) {
        createOrderLayout.setVehicleModelList(serviceTypes);
    }

    @Override
    public void showProducts(List<SRServiceProduct> serviceProducts) {
        createOrderLayout.setServiceProductList(serviceProducts);
    }

    @Override
    public void showProduct(SRServiceProduct serviceProduct) {
        createOrderLayout.setServiceProduct(serviceProduct);
    }

    /**
     * The id of the saved order goes to presenter.showError, the same call that showOrderList
     * makes for an active order.
     */
    @Override
    public void showSaveOrderResult(SRSaveOrderDataResp resp) {
        presenter.showError(resp.getServiceOrderId());
    }

    /**
     * A count from the presenter is passed to the create layout's pay-error handler.
     */
    @Override
    public void showCount(int count) {
        createOrderLayout.onPayError(count);
    }

    @Override
    public void showAuthDetail(AuthDetail authDetail) {
        createOrderLayout.setAuthDetail(authDetail);
    }

    /**
     * A station chosen outside the map replaces the selection for the create layout, but the
     * markers are not redrawn here.
     */
    @Override
    public void showServiceCallback(StationHolder holder) {
        selectedStation = holder.getStation();
        createOrderLayout.setStation(selectedStation);
    }

    /**
     * Takes the first order whose status is neither 3 nor 4; statuses 0, 1, 2 and 5 send its id to
     * presenter.showError, and any other status, or no such order, posts code 1 for the create
     * layout.
     */
    @Override
    public void showOrderList(List<SRServiceOrder> orders) {
        SRServiceOrder order = null;
        if (orders != null && orders.size() > 0) {
            for (SRServiceOrder order1 : orders) {
                if (order1.getOrderStatus() != 3 && order1.getOrderStatus() != 4) {
                    order = order1;
                    break;
                }
            }
        }
        if (order != null) {
            switch (order.getOrderStatus()) {
                case 0:
                    if (order != null) {
                        presenter.showError(order.getServiceOrderId());
                    } else {
                        EventBusManager.getInstance().post(new ServiceOrderHolder(1));
                    }
                    break;
                case 1:
                    presenter.showError(order.getServiceOrderId());
                    break;

                case 2:
                    presenter.showError(order.getServiceOrderId());
                    break;
                case 3:
                    EventBusManager.getInstance().post(new ServiceOrderHolder(1));
                    break;
                case 4:
                    EventBusManager.getInstance().post(new ServiceOrderHolder(1));
                    break;
                case 5:
                    presenter.showError(order.getServiceOrderId());
                    break;
                default:
                    EventBusManager.getInstance().post(new ServiceOrderHolder(1));
                    break;
            }
        } else {
            EventBusManager.getInstance().post(new ServiceOrderHolder(1));
        }
    }

    /**
     * The Bluetooth pairing, device, message and state callbacks below all forward to
     * exeOrderLayout, whether or not it is the layout on screen.
     */
    @Override
    public void showPair(String siId, String pin) {
        exeOrderLayout.handleOrderEvent(siId, pin);
    }

    @Override
    public void handleStop() {

    }

    @Override
    public void showDevice(BluetoothDevice device) {
        exeOrderLayout.setBluetoothDevice(device);
    }

    @Override
    public void showToast(String message) {
        exeOrderLayout.setBltMessage(message);
    }

    @Override
    public void showEmpty() {
        exeOrderLayout.clearState();
    }

    @Override
    public void showBluetoothInfo(SRBluetoothInfo info) {
        exeOrderLayout.setBluetoothInfo(info);
    }

    @Override
    public void refresh() {
        exeOrderLayout.onConnectFailed();
    }

    @Override
    public void resendOptCommand() {
        exeOrderLayout.resendOptCommand();
    }

    /**
     * Free-cancel data goes only to the take-order layout, and payment results and share responses
     * only to the pay layout.
     */
    @Override
    public void showFreeCancel(SRFreeCancelDataResp resp) {
        takeOrderLayout.setFreeCancel(resp);
    }

    @Override
    public void showParams(Map<String, String> map) {
        payOrderLayout.setPayResult(map);
    }

    @Override
    public void showShareResult(BaseResp resp) {
        payOrderLayout.setBaseResp(resp);
    }

    /**
     * The progress value is passed to exeOrderLayout as its overtime value.
     */
    @Override
    public void setProgress(int progress) {
        exeOrderLayout.setOverTime(progress);
    }

    @Override
    public void showUnpair(String siId, String pin) {
        exeOrderLayout.resetPinCode(siId, pin);
    }

    @Override
    public void showDeviceCallback(IntValue intValue) {
        exeOrderLayout.setPinCodeSuccessful(intValue);
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        exeOrderLayout.setUserInfo(userInfo);
    }

    @Override
    public void showVehicleState(Vehicle vehicle, boolean connect) {
        exeOrderLayout.handlePowerState(vehicle, connect);
    }

    /**
     * Sets orderState from the holder code and swaps the drawer content to the matching layout,
     * giving it the holder's order where that layout needs one; codes other than 1 to 4 change
     * orderState but leave the screen as it is.
     */
    @Override
    public void showProductCallback(ServiceOrderHolder callback) {
        orderState = callback.getCode();
        if (orderState == STATE_CREATE_ORDER) {
            if (showOrderTip) {
                tipContent2Tv.setText(R.string.order_tip_text);
                tipContent2Rl.setVisibility(View.VISIBLE);
            } else {
                tipContent2Rl.setVisibility(View.GONE);
            }
            // The container holds one child at a time, so it is emptied before each layout is
            // added.
            orderContentInfol.removeAllViews();
            orderContentInfol.addView(createOrderLayout);
        } else if (orderState == STATE_TAKE_ORDER) {
            // Once past the create stage the create-order tip is turned off for good and the tip
            // bar shows the take-order text.
            showOrderTip = false;
            tipContent2Tv.setText(R.string.order_tip2_text);
            tipContent2Rl.setVisibility(View.VISIBLE);
            orderContentInfol.removeAllViews();
            orderContentInfol.addView(takeOrderLayout);
            takeOrderLayout.setSRServiceOrder(callback.getServiceOrder());
        } else if (orderState == STATE_EXECUTE_ORDER) {
            showOrderTip = false;
            tipContent2Rl.setVisibility(View.GONE);
            orderContentInfol.removeAllViews();
            orderContentInfol.addView(exeOrderLayout);
            exeOrderLayout.setSRServiceOrder(callback.getServiceOrder());
        } else if (orderState == 4) {
            showOrderTip = false;
            tipContent2Tv.setText(R.string.pay_order_tip_text);
            tipContent2Rl.setVisibility(View.VISIBLE);
            orderContentInfol.removeAllViews();
            orderContentInfol.addView(payOrderLayout);
            payOrderLayout.setSRServiceOrder(callback.getServiceOrder());
        }
    }

    /**
     * Sends the count to the take or execute layout according to orderState; other states ignore
     * it.
     */
    @Override
    public void setCount(int count) {
        if (orderState == STATE_TAKE_ORDER) {
            takeOrderLayout.setCompel(count);
        } else if (orderState == STATE_EXECUTE_ORDER) {
            exeOrderLayout.setCompel(count);
        }
    }

    @Override
    public void showAddServices(ArrayList<SRAddService> publicServiceList) {
        createOrderLayout.setSRAddServiceList(publicServiceList);
    }

    @Override
    public void showMessage(String message) {
        payOrderLayout.setCharge(message);
    }

    /**
     * Maps an order's status to a ServiceOrderHolder code posted on the event bus: 1 gives code 2
     * for take, 2 gives code 3 for execute, and 3, 4 and unknown statuses give code 1 for create.
     */
    @Override
    public void showServiceOrder(SRServiceOrder order) {
        switch (order.getOrderStatus()) {
            case 0:
                // For status 0, a bill list with at least one paid bill gives code 1, while bills
                // that are all unpaid give code 4 for payment; for example payment statuses 0 and
                // 1 give code 1. No bills also give code 1.
                if (order != null && order.getTravelBill() != null && order.getTravelBill().size() > 0) {
                    boolean hasPaid = false;
                    for (SRTravelBillInfo billInfo : order.getTravelBill()) {
                        hasPaid = billInfo.getPaymentStatus() == 1 || hasPaid;
                    }
                    if (hasPaid) {
                        EventBusManager.getInstance().post(new ServiceOrderHolder(1));
                    } else {
                        EventBusManager.getInstance().post(new ServiceOrderHolder(4, order));
                    }
                } else {
                    EventBusManager.getInstance().post(new ServiceOrderHolder(1));
                }
                break;
            case 1:
                EventBusManager.getInstance().post(new ServiceOrderHolder(2, order));
                break;
            case 2:
                EventBusManager.getInstance().post(new ServiceOrderHolder(3, order));
                break;
            case 3:
                EventBusManager.getInstance().post(new ServiceOrderHolder(1));
                break;
            case 4:
                EventBusManager.getInstance().post(new ServiceOrderHolder(1));
                break;
            case 5:
                // For status 5, any bill with payment status 0 opens the order info page instead
                // of posting; if all are paid, code 1 is posted.
                boolean hasUnpaid = false;
                for (SRTravelBillInfo billInfo : order.getTravelBill()) {
                    hasUnpaid = billInfo.getPaymentStatus() == 0 || hasUnpaid;
                }
                if (hasUnpaid) {
                    PageNavigator.startServiceOrderInfo(context, order);
                } else {
                    EventBusManager.getInstance().post(new ServiceOrderHolder(1));
                }
                break;
            default:
                EventBusManager.getInstance().post(new ServiceOrderHolder(1));
                break;
        }
    }
}
