/*
 * Drives the long-rent tab of the home screen. Each test grants location, launches home and waits
 * until the model list has items. It then works the filter screen, the sort and brand drop-downs,
 * the city picker or a row, and compares the model names read from the list's adapter. modelList
 * finds the list by its wrapped adapter type. withText and tapRow find controls by the text they
 * show, and drag feeds touch events to the price seek bar. The expected names and orders are the
 * backend's models for the cities involved.
 */
package cn.com.solmevo.zzc.salerent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.com.solmevo.app.R;
import cn.com.solmevo.zzc.AppDriver;
import cn.com.solmevo.zzc.adapter.LRRightListAdapter;
import cn.com.solmevo.zzc.network.response.entity.LRVehicleModel;
import cn.com.solmevo.zzc.ui.home.HomeActivity;
import cn.com.solmevo.zzc.ui.salerent.LRFilterActivity;
import cn.com.solmevo.zzc.ui.salerent.LRVehicleActivity;
import cn.com.solmevo.zzc.ui.salerent.ProvinceActivity;
import cn.com.solmevo.zzc.ui.view.seekbar.RangeSeekBar;

/** The long-rent tab: models of the city, the filter, another city, a model's detail. */
@RunWith(RobolectricTestRunner.class)
public class LongRentTest {

    /** The home screen once the long-rent tab lists the models of the located city (Shenzhen). */
    private HomeActivity longRentTab() throws Exception {
        // Permissions are granted before launch so that the tab can locate the city it lists.
        shadowOf(RuntimeEnvironment.application).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivity home = AppDriver.launch(HomeActivity.class, new Intent());
        // An empty list means the tab has not loaded yet, so the test polls until a name appears.
        AppDriver.waitFor(() -> models(home).size() > 0, 8000);
        return home;
    }

    /** The model list of the long-rent tab (null until the tab has its filter conditions and shows the list). */
    private static ListView modelList(Activity activity) {
        // The list is recognised by its adapter rather than an id: with header views, getAdapter
        // returns a WrapperListAdapter, and the LRRightListAdapter sits inside it.
        for (View v : AppDriver.views(activity.getWindow().getDecorView())) {
            if (v instanceof ListView && ((ListView) v).getAdapter() instanceof WrapperListAdapter
                    && ((WrapperListAdapter) ((ListView) v).getAdapter()).getWrappedAdapter() instanceof LRRightListAdapter) {
                return (ListView) v;
            }
        }
        return null;
    }

    /** Names of the models that the long-rent tab lists. */
    private static List<String> models(Activity activity) {
        List<String> names = new ArrayList<>();
        ListView list = modelList(activity);
        // The index starts after the header views, because the wrapper's positions include them. A
        // null list yields an empty result, which lets waitFor keep polling.
        for (int i = list == null ? 0 : list.getHeaderViewsCount(); list != null && i < list.getAdapter().getCount(); i++) {
            names.add(((LRVehicleModel) list.getAdapter().getItem(i)).getVehicleModelName());
        }
        return names;
    }

    private static View withText(View root, String text) {
        for (View v : AppDriver.views(root)) {
            // isShown skips hidden views that carry the same text, so only a visible match is
            // returned.
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
                return v;
            }
        }
        // Throwing AssertionError makes the test fail with the missing text in its message.
        throw new AssertionError("no view showing " + text);
    }

    /** Taps the row of a list (a drop-down's or a grid's) that shows this text. */
    private static void tapRow(View root, String text) {
        View row = withText(root, text);
        // This climbs from the TextView to the direct child of the AbsListView, because item
        // clicks need that row view.
        while (!(row.getParent() instanceof AbsListView)) {
            row = (View) row.getParent();
        }
        AbsListView list = (AbsListView) row.getParent();
        int position = list.getPositionForView(row);
        // Passing the adapter's item id and then idling the looper lets the click's listener and
        // any posted work finish.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags a thumb of the seek bar from one mark (0..100) to another, as a finger does. */
    private static void drag(RangeSeekBar bar, float from, float to) {
        // Marks are mapped onto the track between two 12 dp insets. For example, with density 1
        // and a 224-pixel-wide bar, the insets are 12, the track is 200, and mark 25 lands at x =
        // 12 + 200 * 25 / 100 = 62.
        float thumb = 12 * bar.getResources().getDisplayMetrics().density;
        float width = bar.getWidth() - 2 * thumb;
        float y = bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down at the start mark, move and up at the target mark, 50 ms apart, all at mid-height.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, thumb + width * from / 100, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, thumb + width * to / 100, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, thumb + width * to / 100, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void longRentTabListsModelsOfTheCity() throws Exception {
        HomeActivity home = longRentTab();
        // The located city lists three models in this order.
        assertEquals(Arrays.asList("e5 450", "EU5", "EV200 厢式物流车"), models(home));
        AppDriver.waitFor(() -> AppDriver.screenText(home).contains("深圳市"), 2000);
    }

    @Test
    public void priceRangeInFilterNarrowsList() throws Exception {
        HomeActivity home = longRentTab();
        // The tab_5 label opens the filter screen.
        withText(home.getWindow().getDecorView(), home.getString(R.string.tab_5_text)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LRFilterActivity filter = (LRFilterActivity) AppDriver.follow(home);
        TextView count = filter.findViewById(R.id.num_tv);
        // The filter screen counts the matching models: 3 before any condition is set.
        AppDriver.waitFor(() -> "3".contentEquals(count.getText()), 8000);

        ListView sections = filter.findViewById(R.id.left_list_view);
        sections.setSelection(sections.getCount() - 1); // scrolled down to the last section, the price
        shadowOf(Looper.getMainLooper()).idle();
        // Selecting the price section fills the right-hand list with that section's controls.
        tapRow(sections, "价格(万元)");
        RangeSeekBar price = null;
        // The RangeSeekBar is found among the right-hand list's views; if several exist, the last
        // one found is kept.
        for (View v : AppDriver.views(filter.findViewById(R.id.right_list_view))) {
            if (v instanceof RangeSeekBar) price = (RangeSeekBar) v;
        }
        // Dragging the thumb at mark 0 up to mark 25 narrows the range, and the count drops to 2.
        drag(price, 0, 25);
        AppDriver.waitFor(() -> "2".contentEquals(count.getText()), 8000);

        // ok_ll applies the filter to the home list, which reloads with the two matching models.
        AppDriver.tap(filter.getWindow().getDecorView(), R.id.ok_ll);
        AppDriver.waitFor(() -> models(home).size() == 2, 8000);
        assertEquals(Arrays.asList("e5 450", "EV200 厢式物流车"), models(home));
    }

    @Test
    public void anotherCityListsItsModels() throws Exception {
        HomeActivity home = longRentTab();
        AppDriver.tap(home.getWindow().getDecorView(), R.id.city_ll);
        ProvinceActivity province = (ProvinceActivity) AppDriver.follow(home);
        AppDriver.waitFor(() -> AppDriver.screenText(province).contains("北京市"), 8000);
        for (View v : AppDriver.views(province.findViewById(R.id.right_list_view))) {
            // The click goes to the city label's parent, the row that carries the listener.
            if (v.getId() == R.id.city_tv && "北京市".contentEquals(((TextView) v).getText())) {
                ((View) v.getParent()).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();

        // Choosing a city closes the picker and reloads the home list for that city.
        assertTrue(province.isFinishing());
        AppDriver.waitFor(() -> models(home).equals(Arrays.asList("EU5", "EV200 厢式物流车")), 8000);
        assertEquals("北京市", ((TextView) home.findViewById(R.id.city_tv)).getText().toString());
    }

    @Test
    public void rowOpensModelDetail() throws Exception {
        HomeActivity home = longRentTab();
        // findViewById returns the first item_content_ll in the list, which is the first model
        // row.
        modelList(home).findViewById(R.id.item_content_ll).performClick();
        LRVehicleActivity detail = (LRVehicleActivity) AppDriver.follow(home);
        // The detail title joins the brand and the model name without a space. Other details (a
        // tyre brand here) arrive later and are awaited.
        assertTrue(AppDriver.screenText(detail).contains("比亚迪e5e5 450"));
        AppDriver.waitFor(() -> AppDriver.screenText(detail).contains("米其林"), 8000);
    }

    @Test
    public void lowestPriceSortOrdersList() throws Exception {
        HomeActivity home = longRentTab();
        // The tab_1 label opens the sort drop-down.
        withText(home.getWindow().getDecorView(), home.getString(R.string.tab_1_text)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tapRow(home.getWindow().getDecorView(), "价格最低");
        // The lowest-price order moves EU5 ahead of e5 450.
        AppDriver.waitFor(() -> models(home).equals(Arrays.asList("EU5", "e5 450", "EV200 厢式物流车")), 8000);
        withText(home.getWindow().getDecorView(), "价格最低"); // the sort tab now shows the chosen order
    }

    @Test
    public void brandDropDownKeepsChosenBrand() throws Exception {
        HomeActivity home = longRentTab();
        // The tab_2 label opens the brand grid.
        withText(home.getWindow().getDecorView(), home.getString(R.string.tab_2_text)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (View v : AppDriver.views(home.getWindow().getDecorView())) {
            if (v instanceof GridView && v.isShown()) { // scrolled to the third brand: an icon that arrives makes its row tall
                ((GridView) v).setSelection(2);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing a brand and confirming with ok_btn leaves only that brand's model.
        tapRow(home.getWindow().getDecorView(), "北汽");
        AppDriver.tap(home.getWindow().getDecorView(), R.id.ok_btn);
        AppDriver.waitFor(() -> models(home).equals(Arrays.asList("EU5")), 8000);
    }
}
