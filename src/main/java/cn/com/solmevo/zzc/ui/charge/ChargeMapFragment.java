/*
 * Shows charging stations on an AMap map inside a fragment, with the user's position drawn as a
 * separate, non-clickable marker. The presenter delivers the station list through showStations,
 * which stores it and draws markers only for stations inside the visible region. Each finished
 * camera move redraws that set, and a change of zoom bucket (worked out on touch release) clears
 * it first. Location fixes come from the application object rather than the map's own location
 * layer. The first fix starts station loading, and later fixes preselect the nearest station with
 * free spaces.
 */
package cn.com.solmevo.zzc.ui.charge;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solmevo.app.R;
import cn.com.solmevo.app.ZZCApplication;
import cn.com.solmevo.rental.ui.BaseFragment;
import cn.com.solmevo.zzc.callback.StationMapView;
import cn.com.solmevo.zzc.component.AppComponent;
import cn.com.solmevo.zzc.component.ChargeMapComponent;
import cn.com.solmevo.zzc.network.response.entity.Station;
import cn.com.solmevo.zzc.presenter.StationListPresenter;
import cn.com.solmevo.zzc.util.DefaultLocation;
import cn.com.solmevo.zzc.util.StationUtils;
import cn.com.solmevo.zzc.util.ToastUtil;
import cn.com.solmevo.zzc.util.ViewUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 充电站地图碎片
 */

public class ChargeMapFragment extends BaseFragment<StationListPresenter> implements StationMapView, AMap.OnCameraChangeListener, AMap.OnMapTouchListener, AMap.OnMarkerClickListener, LocationSource {
    private static final String TAG = ChargeMapFragment.class.getSimpleName();

    /**
     * Zoom buckets derived from the camera zoom in onTouch; only their equality matters, plus
     * DISTRICT, which gates marker selection.
     */
    private static final int ZOOM_LEVEL_COUNTRY = 1;
    private static final int ZOOM_LEVEL_PROVINCE = 2;
    private static final int ZOOM_LEVEL_CITY = 3;
    private static final int ZOOM_LEVEL_DISTRICT = 4;

    @BindView(R.id.map_view)
    TextureMapView mapView;

    @BindView(R.id.location_iv)
    ImageView locationIv;

    private View rootView;
    private AMap aMap;
    private String cityName = "";
    private Marker locationMarker;

    private boolean firstLocate = true;
    /**
     * Zoom used by every camera move; onTouch overwrites it, so the locate button keeps the user's
     * last zoom instead of resetting to 15.
     */
    private float zoomLevel = 15;
    private int currentZoomLevel = ZOOM_LEVEL_DISTRICT;
    private int previousZoomLevel = ZOOM_LEVEL_DISTRICT;
    /**
     * Copy-on-write so markers can be removed from the list inside a for-each over it; the loop
     * walks a snapshot and never throws ConcurrentModificationException.
     */
    private List<Marker> stationMarkers = new CopyOnWriteArrayList<>();
    /**
     * Full list from the presenter, kept even for stations off screen so panning can reveal them
     * without reloading; selectNearestStation reorders it in place.
     */
    private ArrayList<Station> stations = new ArrayList<>();
    private Station selectedStation;
    /**
     * Marker currently drawn for selectedStation, reassigned by addStationMarker whenever a marker
     * with the same station id is created.
     */
    Marker selectedMarker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_charge_map, container, false);
        ButterKnife.bind(this, rootView);
        // The presenter is injected in injectComponent, so it is checked before wiring this
        // fragment in as its view.
        if (presenter != null) {
            presenter.setView(this);
            presenter.setContext(getContext());
        }
        initMap(savedInstanceState);
        // Uses a fix the application already holds, so the marker and station loading start
        // without waiting for a new location event.
        if (ZZCApplication.getInstance().getLocation() != null) {
            showLocation(ZZCApplication.getInstance().getLocation());
        }
        return rootView;
    }

    private void initMap(Bundle savedInstanceState) {
        ViewUtils.setClickListener(locationIv, this);

        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setScaleControlsEnabled(true);

        // Created once here and only repositioned later.
        locationMarker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker)));
        // Keeps the user's marker out of onMarkerClick, which casts every clicked marker's object
        // to Station.
        locationMarker.setClickable(false);

        aMap.setLocationSource(this);
        // The built-in location layer stays off and activate/deactivate do nothing; position is
        // shown only through locationMarker.
        aMap.setMyLocationEnabled(false);
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnMapTouchListener(this);
        aMap.setOnCameraChangeListener(this);

        // Camera and user marker start at a fixed default point until showLocation gets a real
        // fix.
        LatLng defaultLatlng = new LatLng(DefaultLocation.latitude, DefaultLocation.longitude);
        locationMarker.setPosition(defaultLatlng);
        moveToLocation(defaultLatlng);
    }

    @Override
    public void onClickEffective(View view) {
        switch (view.getId()) {
            case R.id.location_iv:
                locateSelf();
                break;

            default:
                break;
        }
    }

    @Override
    public void onItemClickEffective(AdapterView parent, View view, int position, long id) {
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view keeps its own camera state in the same bundle the fragment saves.
        if (mapView != null && outState != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
        // Detaches the view and context so later presenter callbacks do not reach a destroyed
        // fragment.
        if (presenter != null) {
            presenter.setView(null);
            presenter.setContext(null);
        }
        super.onDestroy();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        ChargeMapComponent.builder()
                .initialize(appComponent)
                .build()
                .injectChargeMapFragment(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    private void refreshStationMarkers() {
        // Compares the buckets recorded on the last touch release, so markers are wiped only when
        // the user crossed a bucket boundary, e.g. zoom 11 (CITY) to 13 (DISTRICT).
        if (currentZoomLevel != previousZoomLevel) {
            clearStationMarkers();
        }

        VisibleRegion visibleRegion = aMap.getProjection().getVisibleRegion();
        LatLngBounds bounds = visibleRegion.latLngBounds;

        ArrayList<Station> showStations = new ArrayList<>();
        for (int i = 0; i < stations.size(); i++) {
            Station station = stations.get(i);
            // A station whose lat or lng string does not parse is skipped silently instead of
            // stopping the whole refresh.
            try {
                if (bounds.contains(new LatLng(ViewUtils.toCoordinate(Double.valueOf(station.getStationLat())), ViewUtils.toCoordinate(Double.valueOf(station.getStationLng()))))) {
                    showStations.add(stations.get(i));
                }
            } catch (Exception e) {

            }
        }

        // An empty marker list, after a clear or the first load, means every visible station is
        // drawn without duplicate checks.
        if (stationMarkers.size() == 0) {
            for (Station station : showStations) {
                addStationMarker(station);
            }
        } else {
            for (Marker marker : stationMarkers) {
                // Drops markers that scrolled out of view; removal during iteration works because
                // of the copy-on-write list.
                if (!bounds.contains(marker.getPosition())) {
                    stationMarkers.remove(marker);
                    marker.remove();
                }
            }

            for (Station station : showStations) {
                boolean exists = false;
                for (Marker marker : stationMarkers) {
                    // A station counts as drawn when a marker sits at exactly the same converted
                    // coordinates, so two stations at one point share a single marker.
                    if (marker.getPosition().latitude == ViewUtils.toCoordinate(Double.valueOf(station.getStationLat())) && marker.getPosition().longitude == ViewUtils.toCoordinate(Double.valueOf(station.getStationLng()))) {
                        exists = true;
                        break;
                    }
                }
                if (!exists) {
                    addStationMarker(station);
                }
            }
        }
    }

    private void clearStationMarkers() {
        for (Marker marker : stationMarkers) {
            stationMarkers.remove(marker);
            marker.remove();
        }
    }

    private void addStationMarker(Station station) {
        MarkerOptions markerOptions = buildMarkerOptions(station);
        if (markerOptions != null) {
            Marker marker = aMap.addMarker(markerOptions);
            // The Station is attached so onMarkerClick can read it back from the marker.
            marker.setObject(station);
            // Rebuilding markers keeps selectedMarker pointing at the live marker of the selected
            // station.
            if (selectedStation != null && selectedStation.getStationId().equals(station.getStationId())) {
                selectedMarker = marker;
            }
            stationMarkers.add(marker);
        }
    }

    private MarkerOptions buildMarkerOptions(Station station) {
        // The count layout is rendered to a bitmap per station, so each marker icon shows that
        // station's parking count.
        View view = LayoutInflater.from(context).inflate(R.layout.marker_item, null);
        TextView countTv = (TextView) view.findViewById(R.id.count_tv);
        countTv.setText(String.valueOf(station.getParkNums()));
        Bitmap bitmap = ViewUtils.viewToBitmap(view);
        LatLng position = new LatLng(ViewUtils.toCoordinate(Double.valueOf(station.getStationLat())), ViewUtils.toCoordinate(Double.valueOf(station.getStationLng())));
        return new MarkerOptions().position(position).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromBitmap(bitmap));
    }

    public void moveToLocation(LatLng latLng) {
        if (aMap != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel));
        }
    }

    private void locateSelf() {
        AMapLocation aMapLocation = ZZCApplication.getInstance().getLocation();
        // Without a stored fix the user gets a toast and the camera stays where it is.
        if (aMapLocation == null) {
            ToastUtil.show(R.string.location_fail_text);
        } else if (aMapLocation != null) {
            try {
                moveToLocation(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void showLocation(AMapLocation aMapLocation) {
        LatLng location = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        locationMarker.setPosition(location);

        // Only the first fix centres the camera and asks the presenter for stations near it; later
        // fixes just move the user marker.
        if (firstLocate) {
            firstLocate = false;
            // The camera is moved while cityName is still at its initial value or matches the
            // fix's city.
            if (cityName.equals("") || cityName.equals(aMapLocation.getCity())) {
                moveToLocation(location);
            }
            presenter.loadStations(ZZCApplication.getInstance().getUserId(), String.valueOf(aMapLocation.getLatitude()), String.valueOf(aMapLocation.getLongitude()), null);
        }

        // Preselection runs only while nothing is selected, so a station the user tapped is not
        // replaced by later fixes.
        if (selectedStation == null) {
            selectNearestStation(location);
        }
    }

    @Override
    public void activate(OnLocationChangedListener listener) {

    }

    @Override
    public void deactivate() {

    }

    @Override
    public void onCameraChange(CameraPosition position) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        refreshStationMarkers();
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        // The bucket is recomputed once per gesture on release, before onCameraChangeFinish
        // triggers the refresh.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            zoomLevel = aMap.getCameraPosition().zoom;
            previousZoomLevel = currentZoomLevel;
            // Example: zoom 10.5 falls in (9, 12] and gives CITY; a zoom below 3 or above 19
            // matches no branch and keeps the previous bucket.
            if (3 <= zoomLevel && zoomLevel <= 6) {
                currentZoomLevel = ZOOM_LEVEL_COUNTRY;
            } else if (6 < zoomLevel && zoomLevel <= 9) {
                currentZoomLevel = ZOOM_LEVEL_PROVINCE;
            } else if (9 < zoomLevel && zoomLevel <= 12) {
                currentZoomLevel = ZOOM_LEVEL_CITY;
            } else if (12 < zoomLevel && zoomLevel <= 19) {
                currentZoomLevel = ZOOM_LEVEL_DISTRICT;
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Selection works only at district zoom and ignores a tap on the already selected station;
        // the click is always consumed, so the map's default marker handling does not run.
        if (currentZoomLevel == ZOOM_LEVEL_DISTRICT && (selectedStation == null || !selectedStation.getStationId().equals(((Station) marker.getObject()).getStationId()))) {
            selectedStation = (Station) marker.getObject();
            // The old selected marker is replaced with a fresh marker for its station before the
            // tapped marker is replaced the same way; addStationMarker then records the new
            // selectedMarker.
            if (selectedMarker != null) {
                stationMarkers.remove(selectedMarker);
                selectedMarker.remove();
                addStationMarker((Station) selectedMarker.getObject());
            }
            stationMarkers.remove(marker);
            marker.remove();
            addStationMarker(selectedStation);
        }
        return true;
    }

    @Override
    public void showStations(List<Station> list) {
        // Old data and markers are dropped on every delivery; an empty list leaves the map with no
        // station markers.
        stations.clear();
        clearStationMarkers();
        if (list.size() > 0) {
            stations.addAll(list);
            // Re-running showLocation with the stored fix lets a selection be made now that
            // stations exist.
            if (ZZCApplication.getInstance().getLocation() != null) {
                showLocation(ZZCApplication.getInstance().getLocation());
            }
            refreshStationMarkers();
        }
    }

    private void selectNearestStation(LatLng latLng) {
        // Sorts the shared list in place by distance from latLng, then picks the nearest station
        // with parkNums above zero. Example: counts [0, 0, 3] select index 2; if every count is
        // zero, index 0 is used; if the list is empty, the selection is unchanged.
        StationUtils.sortByDistance(stations, latLng);
        int selectedIndex = 0;
        if (stations.size() > 0) {
            for (int i = 0; i < stations.size(); i++) {
                if (stations.get(i).getParkNums() > 0) {
                    selectedIndex = i;
                    break;
                }
            }
            selectedStation = stations.get(selectedIndex);
        }
    }

    @Override
    public void showLoading() {
        // Markers are cleared while a load is in progress; the station list stays until
        // showStations replaces it.
        clearStationMarkers();
    }

}
