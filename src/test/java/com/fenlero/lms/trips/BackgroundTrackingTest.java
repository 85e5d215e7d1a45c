/*
 * Checks two paths a truck position takes. The first is the foreground tracking service that home
 * starts, whose writes are read back as JSON from the test backend's Firestore documents. The
 * second is the location service, whose writes are read back through a Firestore client query on
 * the truck id. Both tests grant location permissions before opening home and feed a GPS fix
 * through Robolectric's location manager shadow, then poll with waitUntil because the writes
 * arrive asynchronously.
 */
package com.fenlero.lms.trips;

import com.fenlero.lms.AppTestCase;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.fenlero.lms.home.LocationService;
import com.fenlero.lms.locationtrack.ForegroundTrackingService;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.GeoPoint;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home starts the tracking service; each fix of the truck's phone goes to the truck's Firestore document. */
public class BackgroundTrackingTest extends AppTestCase {

    @Test
    public void positionsReachTheTruckDocument() {
        // Permissions are granted before home opens, so home finds them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        openHome("sed@fenlero.test", "sed12345");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ForegroundTrackingService.class.getName(), started.getComponent().getClassName());
        ForegroundTrackingService service = Robolectric.buildService(ForegroundTrackingService.class, started).create().get();

        LocationManager locations = (LocationManager) service.getSystemService(Context.LOCATION_SERVICE);
        // The fed coordinates are compared back within 1e-9, so the document must hold them
        // unrounded.
        shadowOf(locations).simulateLocation(TrackingTest.fix(LocationManager.GPS_PROVIDER, 45.90, 15.70));
        // truckDoc returns null until the document exists, so the null check comes first and the
        // wait repeats until the location field appears.
        waitUntil("the position in Trucks/1", () -> truckDoc(1) != null && truckDoc(1).has("location"));
        JsonObject location = truckDoc(1).getAsJsonObject("location");
        assertEquals(45.90, location.get("latitude").getAsDouble(), 1e-9);
        assertEquals(15.70, location.get("longitude").getAsDouble(), 1e-9);
        assertTrue("the network status named in the update mask is sent", truckDoc(1).has("networkStatus"));
    }

    /** The location service puts each fix of the phone on the logged-in user's truck (the SED user's is truck 1). */
    @Test
    public void locationServiceMovesTheUsersTruck() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        openHome("sed@fenlero.test", "sed12345");
        // Truck 1 is moved to a different point first, so the wait below can only end once the
        // service has written the new fix.
        TrackingTest.moveTruck(1, 45.00, 15.00);
        LocationService service = Robolectric.buildService(LocationService.class).create().get();

        shadowOf((LocationManager) service.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(TrackingTest.fix(LocationManager.GPS_PROVIDER, 45.90, 15.70));
        waitUntil("the position on truck 1", () -> {
            // The truck is found by its truckID field, queried as a long, and the first match's
            // location GeoPoint is compared exactly with the fed values.
            GeoPoint at = FirebaseFirestore.getInstance().collection("Trucks").whereEqualTo("truckID", 1L).get().getResult().getDocuments().get(0).getGeoPoint("location");
            return at.getLatitude() == 45.90 && at.getLongitude() == 15.70;
        });
    }

    /**
     * Scans the backend state's firestore array and compares document ids as strings, so truck 1
     * matches id "1". It returns null when no document has that id.
     */
    static JsonObject truckDoc(int truckId) {
        for (JsonElement d : Backend.state().getAsJsonArray("firestore"))
            if (String.valueOf(truckId).equals(d.getAsJsonObject().get("id").getAsString())) return d.getAsJsonObject();
        return null;
    }
}
