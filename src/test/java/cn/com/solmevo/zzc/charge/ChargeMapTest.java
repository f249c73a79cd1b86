/*
 * Checks the charging-station markers and the camera centre on the home screen's charge tab.
 * chargeTab grants or withholds the location permissions, launches HomeActivity and switches to
 * tab 2. stationsOnMap reads the station ids from the markers on screen, and centre reads the
 * camera target. A location that a test sets on AMapLocationClient is reset to null after each
 * test.
 */
package cn.com.solmevo.zzc.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TabHost;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.AppDriver;
import cn.com.solmevo.zzc.network.response.entity.Station;
import cn.com.solmevo.zzc.ui.home.HomeActivity;
import cn.com.solmevo.zzc.util.DefaultLocation;

@RunWith(RobolectricTestRunner.class)
public class ChargeMapTest {

    @After
    public void locationBackToTheSetting() {
        AMapLocationClient.setLocation(null);
    }

    /** The ids of the charging stations whose markers the map shows on screen. */
    private static List<String> stationsOnMap(Activity home) {
        TextureMapView map = home.findViewById(R.id.map_view);
        List<String> ids = new ArrayList<>();
        // Only markers whose object is a Station are counted; any other marker on the map is
        // skipped.
        for (Marker marker : map.getMap().getMapScreenMarkers()) {
            if (marker.getObject() instanceof Station) {
                ids.add(((Station) marker.getObject()).getStationId());
            }
        }
        return ids;
    }

    @Test
    public void chargeTabShowsStationsNearTheLocation() throws Exception {
        Activity home = chargeTab(true);

        // The markers show only once the stations have loaded, so the test first waits for the
        // list to become non-empty.
        AppDriver.waitFor(() -> !stationsOnMap(home).isEmpty(), 8000);
        // the location stand-in is central Shenzhen: cs001 is beside it, cs002 some 3 km off the screen
        assertEquals(java.util.Collections.singletonList("cs001"), stationsOnMap(home));
    }

    @Test
    public void relocatingAfterMovingCentresTheMapOnTheUserAndShowsTheStationsThere() throws Exception {
        Activity home = chargeTab(true);
        AppDriver.waitFor(() -> !stationsOnMap(home).isEmpty(), 8000);

        // the user walks to Xiangmi Lake: the map keeps its place until the user asks to be located
        AMapLocationClient.setLocation(new AMapLocation(22.5468, 114.0305, "深圳市", "0755", "深圳市福田区香蜜湖"));
        // Idling delivers the new location; the assertion after it checks that the map did not
        // move on its own.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(java.util.Collections.singletonList("cs001"), stationsOnMap(home));

        // The locate tap moves the camera to the new position, and the markers follow it: cs002 is
        // shown and cs001 no longer is.
        AppDriver.tap(home.getWindow().getDecorView(), R.id.location_iv);
        assertEquals(new LatLng(22.5468, 114.0305), centre(home));
        assertEquals(java.util.Collections.singletonList("cs002"), stationsOnMap(home));
    }

    @Test
    public void withoutALocationTheMapShowsTheDefaultPlaceAndLocatingSaysItFailed() throws Exception {
        Activity home = chargeTab(false);

        // Without the permissions the camera rests on DefaultLocation. A locate tap only shows the
        // failure toast, leaves the camera there and shows no stations.
        assertEquals(new LatLng(DefaultLocation.latitude, DefaultLocation.longitude), centre(home));
        AppDriver.tap(home.getWindow().getDecorView(), R.id.location_iv);
        assertEquals(home.getString(R.string.location_fail_text), ShadowToast.getTextOfLatestToast());
        assertEquals(new LatLng(DefaultLocation.latitude, DefaultLocation.longitude), centre(home));
        assertTrue(stationsOnMap(home).isEmpty());
    }

    /** The home screen on its charge tab; the user allowed locating or not. */
    private static Activity chargeTab(boolean locationAllowed) {
        if (locationAllowed) {
            // Permissions are granted before the launch, so the screen already has them when it
            // starts.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        Activity home = AppDriver.launch(HomeActivity.class, new Intent());
        ((TabHost) home.findViewById(R.id.tabhost)).setCurrentTab(2);
        // Idling the main looper lets the tab switch and its pending work run before the caller
        // looks at the map.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Where the map is centred. */
    private static LatLng centre(Activity home) {
        return ((TextureMapView) home.findViewById(R.id.map_view)).getMap().getCameraPosition().target;
    }
}
