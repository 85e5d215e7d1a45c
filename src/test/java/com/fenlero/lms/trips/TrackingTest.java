package com.fenlero.lms.trips;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.AppTestCase;
import com.fenlero.lms.R;
import com.fenlero.lms.firebase.FireStore;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.mvp.vp.history.HistoryFragment;
import com.fenlero.lms.mvp.vp.myFreights.TrackingFragment;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.SetOptions;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.mapping.MapMarker;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A company user tracks the load its driver is on; the truck marker follows the truck's Firestore position. */
public class TrackingTest extends AppTestCase {

    /**
     * Each test is a new process: Firestore and the app's wrapper of it start anew, so the snapshot listeners of an
     * earlier test's screens, which no test ends, hear nothing of this test's writes.
     */
    @Before
    public void freshFirestore() throws ReflectiveOperationException {
        for (Class<?> singleton : new Class<?>[]{FirebaseFirestore.class, FireStore.class}) {
            java.lang.reflect.Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    @Test
    public void truckMarkerFollowsThePosition() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivity home = openHome("driver@fenlero.test", "driver12345");
        click(home.findViewById(R.id.navigation_freight));
        click(home.findViewById(R.id.bt_active_loads));
        RecyclerView list = home.findViewById(R.id.rv_freights);
        waitUntil("the active loads", () -> list.getChildCount() > 0);
        View track = list.getChildAt(0).findViewById(R.id.tv_track);
        click(track);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Fragment[] shown = new Fragment[1];
        waitUntil("the tracking screen", () -> (shown[0] = top(home)) instanceof TrackingFragment);

        // the phone's own first fix opens the map
        shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix(LocationManager.NETWORK_PROVIDER, 45.80, 15.95));
        waitUntil("the map", () -> marker(shown[0]) != null);
        moveTruck(1, 46.10, 15.80);
        moveTruck(1, 46.50, 15.60);
        waitUntil("the marker at the truck's position", () -> {
            GeoCoordinate at = marker(shown[0]);
            return at != null && Math.abs(at.getLatitude() - 46.50) < 1e-6 && Math.abs(at.getLongitude() - 15.60) < 1e-6;
        });
    }

    /** Without the phone's location the map opens on the load's first pickup (load 105's, in Zagreb). */
    @Test
    public void mapWithoutThePhonesLocation() {
        HomeActivity home = openHome("driver@fenlero.test", "driver12345");
        Fragment tracking = openTracking(home);
        waitUntil("the map", () -> marker(tracking) != null);
        assertEquals(45.815, marker(tracking).getLatitude(), 1e-9);
        assertEquals(15.982, marker(tracking).getLongitude(), 1e-9);
    }

    /** Once the user has left the tracking screen, the truck's moves no longer reach it. */
    @Test
    public void truckMovesAfterLeavingTracking() {
        HomeActivity home = openHome("driver@fenlero.test", "driver12345");
        openTracking(home);
        // the trips history takes the place of every screen before it
        click(home.findViewById(R.id.navigation_more));
        click(top(home).getView().findViewById(R.id.ll_trip));
        waitUntil("the trips history", () -> top(home) instanceof HistoryFragment);
        moveTruck(1, 46.10, 15.80);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Leaving the tracking screen before its map is drawn keeps the app running. */
    @Test
    public void leavingTrackingBeforeItsMapIsDrawn() throws Exception {
        HomeActivity home = openHome("driver@fenlero.test", "driver12345");
        openTracking(home);
        click(home.findViewById(R.id.navigation_more));
        click(top(home).getView().findViewById(R.id.ll_trip));
        // the map is drawn a second after the screen opens
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the first active load of My loads to its tracking screen. */
    static Fragment openTracking(HomeActivity home) {
        click(home.findViewById(R.id.navigation_freight));
        click(home.findViewById(R.id.bt_active_loads));
        RecyclerView list = home.findViewById(R.id.rv_freights);
        waitUntil("the active loads", () -> list.getChildCount() > 0);
        click(list.getChildAt(0).findViewById(R.id.tv_track));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Fragment[] shown = new Fragment[1];
        waitUntil("the tracking screen", () -> (shown[0] = top(home)) instanceof TrackingFragment);
        return shown[0];
    }

    /** The truck's device writes its position as the app's tracking writes it. */
    static void moveTruck(int truckId, double lat, double lng) {
        Map<String, Object> doc = new HashMap<>();
        doc.put("truckID", (long) truckId);
        doc.put("location", new GeoPoint(lat, lng));
        FirebaseFirestore.getInstance().collection("Trucks").document(String.valueOf(truckId)).set(doc, SetOptions.merge());
    }

    static Location fix(String provider, double lat, double lng) {
        Location l = new Location(provider);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        return l;
    }

    static GeoCoordinate marker(Fragment tracking) {
        try {
            Object map = field(tracking, "trackingMapView");
            Object marker = map == null ? null : field(map, "mapMyLocationMarker");
            return marker == null ? null : ((MapMarker) marker).getCoordinate();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static Object field(Object o, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
