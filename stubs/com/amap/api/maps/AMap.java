// Stand-in for AMap's com.amap.api.maps.AMap (the map controller of a map view), written from its callers in this app.
// The native map engine cannot run on a JVM: this map draws nothing; it holds the markers added to it and the
// camera (centre and zoom), works out the visible region from the view's size, and tells its listeners about
// camera moves and touches.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMap {
    public static final int LOCATION_TYPE_LOCATE = 1;

    static final float MIN_ZOOM = 3;
    static final float MAX_ZOOM = 19;
    private static final float MARKER_TAP_DP = 20;

    private final View view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new CopyOnWriteArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.90, 116.40), 10);
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private int myLocationType = LOCATION_TYPE_LOCATE;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapTouchListener onMapTouchListener;
    private OnCameraChangeListener onCameraChangeListener;

    AMap(View view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    /** The markers now on the map whose position is inside the visible region. */
    public List<Marker> getMapScreenMarkers() {
        LatLngBounds bounds = getProjection().getVisibleRegion().latLngBounds;
        List<Marker> onScreen = new ArrayList<>();
        for (Marker marker : markers) {
            if (bounds.contains(marker.getPosition())) {
                onScreen.add(marker);
            }
        }
        return onScreen;
    }

    public void setLocationSource(LocationSource locationSource) {
        this.locationSource = locationSource;
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public void setMyLocationType(int type) {
        this.myLocationType = type;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        this.onMapTouchListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.onCameraChangeListener = listener;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** Moves the camera at once; the camera listener hears of it on the main thread, as after a redraw. */
    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.applyTo(cameraPosition);
        final CameraPosition moved = cameraPosition;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (onCameraChangeListener != null) {
                    onCameraChangeListener.onCameraChange(moved);
                    onCameraChangeListener.onCameraChangeFinish(moved);
                }
            }
        });
    }

    public Projection getProjection() {
        int width = viewWidth();
        int height = viewHeight();
        LatLng centre = cameraPosition.target;
        double lngSpan = width / 2.0 * degreesPerPixel(cameraPosition.zoom);
        double latSpan = height / 2.0 * degreesPerPixel(cameraPosition.zoom) * Math.cos(Math.toRadians(centre.latitude));
        LatLngBounds bounds = new LatLngBounds(new LatLng(centre.latitude - latSpan, centre.longitude - lngSpan),
                new LatLng(centre.latitude + latSpan, centre.longitude + lngSpan));
        return new Projection(new VisibleRegion(bounds));
    }

    /** Touches on the map view reach the map's touch listener; a tap that ends on a clickable marker clicks it. */
    void onTouch(MotionEvent event) {
        if (onMapTouchListener != null) {
            onMapTouchListener.onTouch(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP && onMarkerClickListener != null) {
            Marker tapped = markerAt(event.getX(), event.getY());
            if (tapped != null) {
                onMarkerClickListener.onMarkerClick(tapped);
            }
        }
    }

    private Marker markerAt(float x, float y) {
        double degreesPerPixel = degreesPerPixel(cameraPosition.zoom);
        LatLng centre = cameraPosition.target;
        double cos = Math.cos(Math.toRadians(centre.latitude));
        float tolerance = MARKER_TAP_DP * view.getResources().getDisplayMetrics().density;
        for (Marker marker : markers) {
            if (!marker.isClickable()) {
                continue;
            }
            LatLng p = marker.getPosition();
            double markerX = viewWidth() / 2.0 + (p.longitude - centre.longitude) / degreesPerPixel;
            double markerY = viewHeight() / 2.0 - (p.latitude - centre.latitude) / (degreesPerPixel * cos);
            if (Math.abs(markerX - x) <= tolerance && Math.abs(markerY - y) <= tolerance) {
                return marker;
            }
        }
        return null;
    }

    // Before the view is laid out, the map fills the screen.
    private int viewWidth() {
        return view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
    }

    private int viewHeight() {
        return view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
    }

    /** Longitude degrees per screen pixel at a zoom level: the world is 256 pixels wide at zoom 0. */
    static double degreesPerPixel(float zoom) {
        return 360.0 / (256.0 * Math.pow(2, zoom));
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
