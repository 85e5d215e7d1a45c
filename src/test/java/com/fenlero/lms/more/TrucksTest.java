/*
 * Robolectric tests that log in through More and then either drive the trucks market map and its
 * search and filters, or edit the user's own truck, checking markers, shown views and the records
 * the backend stores. A map counts as shown only when the MapView's private map field holds a
 * different Map object than before and that Map carries a Kovac Logistik marker. shownAfter polls
 * for this while feeding the shadow location manager a fix, so each first display, search or
 * filter is awaited by passing in the previous Map. Markers are found by title text and tapped by
 * projecting their coordinate to pixels of the view, which is laid out by hand. The helpers
 * openMore, click, view, top, stored and waitUntil are inherited.
 */
package com.fenlero.lms.more;

import android.Manifest;
import android.content.Context;
import android.graphics.PointF;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenlero.lms.R;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.mvp.vp.carriers.CarrierDetailsFragment;
import com.fenlero.lms.mvp.vp.trucks.TrucksMarketFragment;
import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.mapping.MapMarker;
import com.here.android.mpa.mapping.MapObject;
import com.here.android.mpa.mapping.MapView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Browse available trucks on the map and open the owner; edit my truck. */
public class TrucksTest extends MoreTestCase {

    /**
     * Returns the first map object that is a marker whose title contains text, or null if there is
     * none; String.valueOf keeps a null title from throwing.
     */
    static MapMarker marker(Map map, String text) {
        for (MapObject o : map.getAllMapObjects())
            if (o instanceof MapMarker && String.valueOf(((MapMarker) o).getTitle()).contains(text)) return (MapMarker) o;
        return null;
    }

    /**
     * Sends a down event and then an up event 50 ms later at the same point straight to
     * dispatchTouchEvent, which the map treats as a tap.
     */
    static void tap(View view, PointF p) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
    }

    /** Waits, the device reporting its place, until the map view shows another map than before, with Kovac Logistik's truck. */
    static Map shownAfter(Map before, MapView mapView, LocationManager locations, Location here) throws Exception {
        // The map field is private to MapView, so it is read by reflection; setAccessible must
        // come before any get.
        Field f = MapView.class.getDeclaredField("map");
        f.setAccessible(true);
        // The fix is sent again on every poll, so a listener that registers late still gets one.
        // The != is an identity check: a redrawn map is a new Map object, and a null before
        // accepts any map that carries the marker.
        waitUntil("the trucks on the map", () -> {
            shadowOf(locations).simulateLocation(here);
            try {
                return f.get(mapView) != before && marker((Map) f.get(mapView), "Kovac Logistik") != null;
            } catch (IllegalAccessException e) {
                // IllegalAccessException is checked and the lambda cannot throw it, so it is
                // rethrown unchecked and fails the test.
                throw new AssertionError(e);
            }
        });
        // Reads the field again after the wait; this is the Map the last poll accepted.
        return (Map) f.get(mapView);
    }

    @Test
    public void browseTrucksOnTheMapAndOpenTheOwner() throws Exception {
        // Both location permissions are granted before the activity opens, which is what lets the
        // market receive the simulated fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        HomeActivity home = openMore("sed@fenlero.test", "sed12345");
        click(home.findViewById(R.id.ll_trucks));
        waitUntil("the trucks market", () -> top(home) instanceof TrucksMarketFragment);

        // A GPS fix in Zagreb stamped with the current time, the same values that zagreb() builds.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(45.815);
        here.setLongitude(15.982);
        here.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) home.getSystemService(Context.LOCATION_SERVICE);

        MapView mapView = view(home, R.id.mapfragment);
        // Gives the view a 1000 by 1000 size by hand, so that marker coordinates projected to
        // pixels fall inside it for tap.
        mapView.layout(0, 0, 1000, 1000);
        Map map = shownAfter(null, mapView, locations, here);
        EditText search = view(home, R.id.ed_search);
        search.setText("Volvo");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        map = shownAfter(map, mapView, locations, here);  // the search draws the map anew
        assertNotNull(marker(map, "Big Carrier AG"));
        assertNull(marker(map, "Partner Trans"));  // its truck is a Mercedes-Benz
        // projectToPixel returns a result wrapper; getResult gives the PointF where Kovac
        // Logistik's marker is drawn.
        tap(mapView, map.projectToPixel(marker(map, "Kovac Logistik").getCoordinate()).getResult());
        // The wait needs both the visible panel and a current carrier, since the next steps read
        // the carrier's name and open its details.
        waitUntil("the truck's owner", () -> view(home, R.id.ll_truck_info).getVisibility() == View.VISIBLE
                && home.getCurrentCarrier() != null);
        assertEquals("Kovac Logistik", ((TextView) view(home, R.id.tv_company_name)).getText().toString());

        // The panel's details link replaces the market with the carrier's profile fragment.
        click(view(home, R.id.ll_more_details));
        waitUntil("the owner's profile", () -> top(home) instanceof CarrierDetailsFragment);
        assertEquals("Kovac Logistik", ((TextView) view(home, R.id.tv_carrier_name2)).getText().toString());
    }

    /** A tapped truck's panel shows its width (2.45 m in the seed), not how many trucks its owner has. */
    @Test
    public void aTappedTruckShowsItsWidth() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        HomeActivity home = openMore("sed@fenlero.test", "sed12345");
        LocationManager locations = (LocationManager) home.getSystemService(Context.LOCATION_SERVICE);
        // A one-element array acts as an out parameter: openTrucksMarket stores the MapView in it
        // and returns the shown Map.
        MapView[] mapView = new MapView[1];
        Map map = openTrucksMarket(home, mapView, locations, zagreb());
        tap(mapView[0], map.projectToPixel(marker(map, "Kovac Logistik").getCoordinate()).getResult());
        // Also waiting for the company name makes sure the width read below belongs to Kovac
        // Logistik's truck and not to a panel still filling.
        waitUntil("the truck's panel", () -> view(home, R.id.ll_truck_info).getVisibility() == View.VISIBLE
                && "Kovac Logistik".equals(((TextView) view(home, R.id.tv_company_name)).getText().toString()));
        assertEquals("2.45", ((TextView) view(home, R.id.tv_width)).getText().toString());
    }

    /** Opens the trucks market from More and waits for the trucks on the map. */
    static Map openTrucksMarket(HomeActivity home, MapView[] mapView, LocationManager locations, Location here) throws Exception {
        click(home.findViewById(R.id.ll_trucks));
        waitUntil("the trucks market", () -> top(home) instanceof TrucksMarketFragment);
        // The view is stored only after the market fragment is on top, so the id lookup finds the
        // market's MapView.
        mapView[0] = view(home, R.id.mapfragment);
        mapView[0].layout(0, 0, 1000, 1000);
        // A null previous map accepts the first map that carries Kovac Logistik's marker.
        return shownAfter(null, mapView[0], locations, here);
    }

    /**
     * Builds a new Location on each call, so each fix carries the time of that call.
     */
    static Location zagreb() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(45.815);
        here.setLongitude(15.982);
        here.setTime(System.currentTimeMillis());
        return here;
    }

    @Test
    public void filterTrucksByAHeightWrittenWithADecimalComma() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Record 4 is changed in the backend before login, so the market loads it with height 2.5.
        stored("trucks", 4).addProperty("height", 2.5);  // Big Carrier AG's truck is lower than the others
        HomeActivity home = openMore("sed@fenlero.test", "sed12345");
        LocationManager locations = (LocationManager) home.getSystemService(Context.LOCATION_SERVICE);
        MapView[] mapView = new MapView[1];
        Map map = openTrucksMarket(home, mapView, locations, zagreb());
        assertNotNull(marker(map, "Big Carrier AG"));

        click(view(home, R.id.iv_filter));
        ((EditText) view(home, R.id.ed_hieght)).setText("2,6");
        click(view(home, R.id.ll_apply));
        // The filter at 2.6 must drop the 2.5 m truck from the redrawn map, while shownAfter still
        // needs Kovac Logistik's marker on it.
        map = shownAfter(map, mapView[0], locations, zagreb());
        assertNull(marker(map, "Big Carrier AG"));
    }

    @Test
    public void choosingNoFeaturesAgainSearchesTrucksOfAnyFeature() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        HomeActivity home = openMore("sed@fenlero.test", "sed12345");
        LocationManager locations = (LocationManager) home.getSystemService(Context.LOCATION_SERVICE);
        MapView[] mapView = new MapView[1];
        Map map = openTrucksMarket(home, mapView, locations, zagreb());

        click(view(home, R.id.iv_filter));
        Spinner features = view(home, R.id.sp_features);
        features.setSelection(2);  // Tail lift, which no truck has
        // Idling the main looper after each selection lets the spinner's selection callback run
        // before the next selection replaces it.
        shadowOf(Looper.getMainLooper()).idle();
        features.setSelection(0);  // "no features"
        shadowOf(Looper.getMainLooper()).idle();
        // With no features chosen again, Big Carrier AG's marker must come back on the redrawn
        // map.
        click(view(home, R.id.ll_apply));
        map = shownAfter(map, mapView[0], locations, zagreb());
        assertNotNull(marker(map, "Big Carrier AG"));
    }

    @Test
    public void editMyTruck() {
        HomeActivity home = openMore("sed@fenlero.test", "sed12345");
        click(home.findViewById(R.id.ll_edit_truck));
        // The plate field is null until the form fragment is shown; the seeded plate appearing
        // means the truck has loaded.
        waitUntil("my truck", () -> view(home, R.id.ed_plate_number) != null
                && "ZG-1234-AB".equals(((TextView) view(home, R.id.ed_plate_number)).getText().toString()));
        ((TextView) view(home, R.id.ed_plate_number)).setText("ZG-9999-XY");
        click(view(home, R.id.tv_save));
        // stored("trucks", 1) is the backend's record of this truck, so this waits for the save to
        // reach the backend.
        waitUntil("the truck saved", () -> "ZG-9999-XY".equals(stored("trucks", 1).get("plateNumber").getAsString()));
        // The success message is checked as a dialog that is showing.
        waitUntil("the success message", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    /** A truck saved at 0/0 (a failed geocode) of a company without contact data: the save geocodes again and must not crash. */
    @Test
    public void editMyTruckWithoutPlaceOrContactData() {
        // The subscription loses its contact object and the truck's geoPoint is set to 0/0 before
        // login, so the form opens on that data.
        stored("subscriptions", 1).remove("contact");
        stored("trucks", 1).getAsJsonObject("geoPoint").addProperty("latitude", 0.0);
        stored("trucks", 1).getAsJsonObject("geoPoint").addProperty("longitude", 0.0);
        HomeActivity home = openMore("sed@fenlero.test", "sed12345");
        click(home.findViewById(R.id.ll_edit_truck));
        waitUntil("my truck", () -> view(home, R.id.ed_plate_number) != null
                && "ZG-1234-AB".equals(((TextView) view(home, R.id.ed_plate_number)).getText().toString()));
        ((TextView) view(home, R.id.ed_plate_number)).setText("ZG-9999-XY");
        click(view(home, R.id.tv_save));
        // The test passes only if the save still reaches the backend with the new plate.
        waitUntil("the truck saved", () -> "ZG-9999-XY".equals(stored("trucks", 1).get("plateNumber").getAsString()));
    }

    /** A quantity written with a decimal: the save marks the quantity field and keeps the truck as it was. */
    @Test
    public void editMyTruckWithADecimalQuantity() {
        HomeActivity home = openMore("sed@fenlero.test", "sed12345");
        click(home.findViewById(R.id.ll_edit_truck));
        waitUntil("my truck", () -> view(home, R.id.ed_plate_number) != null
                && "ZG-1234-AB".equals(((TextView) view(home, R.id.ed_plate_number)).getText().toString()));
        ((TextView) view(home, R.id.ed_plate_number)).setText("ZG-9999-XY");
        ((TextView) view(home, R.id.ed_quantiy)).setText("2.5");
        click(view(home, R.id.tv_save));
        // Runs the main thread's pending work once instead of waiting, so the assertions see the
        // state right after the save was tapped.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, view(home, R.id.tv_quantity_error).getVisibility());
        assertEquals("Enter a valid number", ((TextView) view(home, R.id.tv_quantity_error)).getText().toString());
        // The stored plate is still the seeded one, so the changed plate was not saved together
        // with the bad quantity.
        assertEquals("ZG-1234-AB", stored("trucks", 1).get("plateNumber").getAsString());
    }

    /** A truck without a brand: the form still takes the truck's country, and saving keeps it. */
    @Test
    public void editMyTruckWithoutBrand() {
        // The brand is removed from the backend record before login, so the form loads a truck
        // without one.
        stored("trucks", 1).remove("truckBrand");
        HomeActivity home = openMore("sed@fenlero.test", "sed12345");
        click(home.findViewById(R.id.ll_edit_truck));
        waitUntil("my truck", () -> view(home, R.id.ed_plate_number) != null
                && "ZG-1234-AB".equals(((TextView) view(home, R.id.ed_plate_number)).getText().toString()));
        ((TextView) view(home, R.id.ed_plate_number)).setText("ZG-9999-XY");
        click(view(home, R.id.tv_save));
        waitUntil("the truck saved", () -> "ZG-9999-XY".equals(stored("trucks", 1).get("plateNumber").getAsString()));
        assertEquals(3, stored("trucks", 1).getAsJsonObject("country").get("id").getAsInt());  // Croatia, not the first country
    }
}
