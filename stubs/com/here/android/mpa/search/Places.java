// Stand-in for the HERE SDK (not served here): the small place list that answers the geocoding requests.
package com.here.android.mpa.search;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.here.android.mpa.common.GeoCoordinate;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Read from a JSON array of {"label","city","country","postalCode","lat","lng"} objects: the file named by the
 * system property lms.here.places, else stubs/here-places.json, else the class-path resource /here-places.json.
 */
final class Places {

    static final class Place {
        String label;
        String city;
        String country;
        String postalCode;
        double lat;
        double lng;

        Location toLocation() {
            return new Location(new Address(label, city, country, postalCode), new GeoCoordinate(lat, lng));
        }
    }

    private static List<Place> places;

    private Places() {
    }

    static synchronized List<Place> all() {
        if (places == null) {
            places = load();
        }
        return places;
    }

    private static List<Place> load() {
        File file = new File(System.getProperty("lms.here.places", "stubs/here-places.json"));
        try (InputStream in = file.isFile() ? new FileInputStream(file) : Places.class.getResourceAsStream("/here-places.json")) {
            if (in == null) {
                return Collections.emptyList();
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                List<Place> list = new Gson().fromJson(reader, new TypeToken<List<Place>>() {
                }.getType());
                return list != null ? list : Collections.emptyList();
            }
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    /** The place nearest to the coordinate, or null when the list is empty. */
    static Place nearest(GeoCoordinate coordinate) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place p : all()) {
            double d = coordinate.distanceTo(new GeoCoordinate(p.lat, p.lng));
            if (d < bestDistance) {
                best = p;
                bestDistance = d;
            }
        }
        return best;
    }

    /** Places whose label, city or postal code contains the text (ignoring case), within radius metres of centre. */
    static List<Place> search(String text, GeoCoordinate centre, double radius) {
        String q = text == null ? "" : text.trim().toLowerCase();
        List<Place> found = new ArrayList<>();
        for (Place p : all()) {
            boolean matches = contains(p.label, q) || contains(p.city, q) || contains(p.postalCode, q);
            if (matches && (centre == null || centre.distanceTo(new GeoCoordinate(p.lat, p.lng)) <= radius)) {
                found.add(p);
            }
        }
        return found;
    }

    private static boolean contains(String field, String q) {
        return field != null && !q.isEmpty() && field.toLowerCase().contains(q);
    }
}
