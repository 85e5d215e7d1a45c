// Stand-in for the HERE SDK (not served here): a map model without a renderer.
package com.here.android.mpa.mapping;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;

import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.GeoCoordinate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * It keeps centre, zoom, tilt, scheme, the objects and overlays added, and projects between coordinates and view
 * pixels (Web Mercator).
 */
public class Map {

    /** Passed for zoom, orientation or tilt: keep the current value. */
    public static final float MOVE_PRESERVE_ORIENTATION = -1f;

    private static final double MIN_ZOOM = 0;
    private static final double MAX_ZOOM = 20;
    private static final double TILE = 256;

    public enum Animation {
        NONE, LINEAR, BOW
    }

    public static final class Scheme {
        public static final String NORMAL_NIGHT = "normal.night";
        public static final String CARNAV_TRAFFIC_DAY = "carnav.traffic.day";
        public static final String CARNAV_TRAFFIC_NIGHT = "carnav.traffic.night";
        public static final String TRUCKNAV_DAY = "trucknav.day";
        public static final String TRUCKNAV_NIGHT = "trucknav.night";

        private Scheme() {
        }
    }

    public interface OnTransformListener {
        void onMapTransformStart();

        void onMapTransformEnd(MapState mapState);
    }

    public static class PixelResult {
        private final PointF result;

        PixelResult(PointF result) {
            this.result = result;
        }

        public PointF getResult() {
            return result;
        }
    }

    private GeoCoordinate center = new GeoCoordinate(0, 0);
    private double zoomLevel = 10;
    private float tilt;
    private float orientation;
    private String scheme = "normal.day";
    private boolean trafficInfoVisible;
    private PointF transformCenter;
    private final MapTrafficLayer trafficLayer = new MapTrafficLayer();
    private final List<MapObject> objects = new ArrayList<>();
    private final List<MapOverlay> overlays = new ArrayList<>();
    private final List<OnTransformListener> transformListeners = new ArrayList<>();
    private MapView view;

    void attach(MapView view) {
        this.view = view;
    }

    // ---- camera ----

    public void setCenter(GeoCoordinate point, Animation animation) {
        // The animation argument is ignored here, in both setCenter forms and in zoomTo: the
        // camera jumps at once, while the HERE SDK animates LINEAR and BOW moves over time.
        setCenter(point, animation, -1, -1, -1);
    }

    /** A negative zoom, orientation or tilt keeps the current value. */
    public void setCenter(GeoCoordinate point, Animation animation, double level, float orientation, float tilt) {
        if (point != null) {
            center = point;
        }
        if (level >= 0) {
            zoomLevel = clampZoom(level);
        }
        if (orientation >= 0) {
            this.orientation = orientation;
        }
        if (tilt >= 0) {
            this.tilt = tilt;
        }
        transformed();
    }

    public GeoCoordinate getCenter() {
        return center;
    }

    public void setZoomLevel(double level) {
        zoomLevel = clampZoom(level);
        transformed();
    }

    public double getZoomLevel() {
        return zoomLevel;
    }

    public double getMinZoomLevel() {
        return MIN_ZOOM;
    }

    public double getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public void setTilt(float tilt) {
        this.tilt = tilt;
        transformed();
    }

    /** Centres on the box and, when the view size is known, takes the largest zoom that shows all of it. */
    public void zoomTo(GeoBoundingBox box, Animation animation, float orientation) {
        if (box == null) {
            return;
        }
        center = box.getCenter();
        if (orientation >= 0) {
            this.orientation = orientation;
        }
        int w = width(), h = height();
        if (w > 0 && h > 0) {
            double[] tl = world(box.getTopLeft(), 0);
            double[] br = world(box.getBottomRight(), 0);
            double spanX = Math.max(Math.abs(br[0] - tl[0]), 1e-9);
            double spanY = Math.max(Math.abs(br[1] - tl[1]), 1e-9);
            zoomLevel = clampZoom(Math.log(Math.min(w / spanX, h / spanY)) / Math.log(2));
        }
        transformed();
    }

    public PointF getTransformCenter() {
        return transformCenter != null ? transformCenter : new PointF(width() / 2f, height() / 2f);
    }

    public void setTransformCenter(PointF point) {
        transformCenter = point;
    }

    public void addTransformListener(OnTransformListener listener) {
        transformListeners.add(listener);
    }

    // ---- projection ----

    public GeoCoordinate pixelToGeo(PointF point) {
        PointF anchor = getTransformCenter();
        double[] c = world(center, zoomLevel);
        double size = TILE * Math.pow(2, zoomLevel);
        double x = c[0] + (point.x - anchor.x);
        double y = c[1] + (point.y - anchor.y);
        double lng = x / size * 360 - 180;
        double n = Math.PI - 2 * Math.PI * y / size;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new GeoCoordinate(lat, lng);
    }

    public PixelResult projectToPixel(GeoCoordinate coordinate) {
        PointF anchor = getTransformCenter();
        double[] c = world(center, zoomLevel);
        double[] p = world(coordinate, zoomLevel);
        return new PixelResult(new PointF((float) (anchor.x + p[0] - c[0]), (float) (anchor.y + p[1] - c[1])));
    }

    private static double[] world(GeoCoordinate g, double zoom) {
        double size = TILE * Math.pow(2, zoom);
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, g.getLatitude()))));
        double x = (g.getLongitude() + 180) / 360 * size;
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
        return new double[]{x, y};
    }

    // ---- objects ----

    public boolean addMapObject(MapObject object) {
        if (object == null || objects.contains(object)) {
            return false;
        }
        objects.add(object);
        redraw();
        return true;
    }

    public boolean removeMapObject(MapObject object) {
        boolean removed = objects.remove(object);
        redraw();
        return removed;
    }

    public boolean removeMapObjects(List<MapObject> list) {
        boolean removed = objects.removeAll(new ArrayList<>(list));
        redraw();
        return removed;
    }

    public boolean removeAllMapObjects() {
        objects.clear();
        redraw();
        return true;
    }

    public List<MapObject> getAllMapObjects() {
        return new ArrayList<>(objects);
    }

    public boolean addMapOverlay(MapOverlay overlay) {
        if (overlay == null || overlays.contains(overlay)) {
            return false;
        }
        overlays.add(overlay);
        if (view != null) {
            view.overlaysChanged();
        }
        return true;
    }

    public boolean removeMapOverlay(MapOverlay overlay) {
        boolean removed = overlays.remove(overlay);
        if (view != null) {
            view.overlaysChanged();
        }
        return removed;
    }

    List<MapOverlay> overlays() {
        return overlays;
    }

    // ---- appearance ----

    public void setMapScheme(String scheme) {
        this.scheme = scheme;
        redraw();
    }

    public List<String> getMapSchemes() {
        // This stub returns a fixed list, whereas the HERE SDK reports the schemes its map data
        // offers.
        return Arrays.asList("normal.day", "reduced.day", Scheme.NORMAL_NIGHT, Scheme.CARNAV_TRAFFIC_DAY,
                Scheme.CARNAV_TRAFFIC_NIGHT, "carnav.traffic.hybrid.day", Scheme.TRUCKNAV_DAY, Scheme.TRUCKNAV_NIGHT);
    }

    String getMapScheme() {
        return scheme;
    }

    public void setTrafficInfoVisible(boolean visible) {
        // The flag is only stored and nothing reads it, so no traffic is drawn. The HERE SDK shows
        // traffic flow on the map when this is on.
        trafficInfoVisible = visible;
    }

    public MapTrafficLayer getMapTrafficLayer() {
        return trafficLayer;
    }

    // ---- helpers ----

    private static double clampZoom(double level) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, level));
    }

    private int width() {
        return view != null ? view.getWidth() : 0;
    }

    private int height() {
        return view != null ? view.getHeight() : 0;
    }

    private void redraw() {
        if (view != null) {
            view.postInvalidate();
        }
    }

    /** Listeners hear of a move once it has been made, on the main thread, as after an animation. */
    private void transformed() {
        redraw();
        if (view != null) {
            view.overlaysChanged();
        }
        if (transformListeners.isEmpty()) {
            return;
        }
        final MapState state = new MapState();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (OnTransformListener l : new ArrayList<>(transformListeners)) {
                l.onMapTransformStart();
                l.onMapTransformEnd(state);
            }
        });
    }
}
