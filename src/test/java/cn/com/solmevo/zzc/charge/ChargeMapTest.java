package cn.com.solmevo.zzc.charge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TabHost;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.AppDriver;
import cn.com.solmevo.zzc.network.response.entity.Station;
import cn.com.solmevo.zzc.ui.home.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class ChargeMapTest {

    /** The ids of the charging stations whose markers the map shows on screen. */
    private static List<String> stationsOnMap(Activity home) {
        TextureMapView map = home.findViewById(R.id.map_view);
        List<String> ids = new ArrayList<>();
        for (Marker marker : map.getMap().getMapScreenMarkers()) {
            if (marker.getObject() instanceof Station) {
                ids.add(((Station) marker.getObject()).getStationId());
            }
        }
        return ids;
    }

    @Test
    public void chargeTabShowsStationsNearTheLocation() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        final Activity home = AppDriver.launch(HomeActivity.class, new Intent());
        ((TabHost) home.findViewById(R.id.tabhost)).setCurrentTab(2);
        shadowOf(Looper.getMainLooper()).idle();

        AppDriver.waitFor(() -> !stationsOnMap(home).isEmpty(), 8000);
        // the location stand-in is central Shenzhen: cs001 is beside it, cs002 some 3 km off the screen
        assertEquals(java.util.Collections.singletonList("cs001"), stationsOnMap(home));
    }
}
