/*
 * Shows a truck route between a pickup and a dropoff point on a HERE MapView found inside the
 * given view, with a marker at each end. The constructor stores the endpoints and starts map
 * engine initialization. When the engine reports success, the callback creates the router, the
 * marker images and the Map, places the markers, requests the route and notifies the listener,
 * then attaches a gesture listener on the first render. drawRoute starts an asynchronous route
 * calculation and zooms to both endpoints. RouteListener draws the result, reports distance and
 * time to HomeActivity, runs the caller's Runnable and re-creates both markers.
 */
package com.fenlero.lms.mvp.vp.map;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.util.Log;
import android.view.View;

import com.fenlero.lms.R;
import com.fenlero.lms.components.map.MapUpdateCallBack;
import com.fenlero.lms.components.map.MyOnGestureListener;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.sentFromServerEvents.Hmlc;
import com.fenlero.lms.home.HomeActivity;
import com.here.android.mpa.common.ApplicationContext;
import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.Image;
import com.here.android.mpa.common.MapEngine;
import com.here.android.mpa.common.OnEngineInitListener;
import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.mapping.MapMarker;
import com.here.android.mpa.mapping.MapRoute;
import com.here.android.mpa.mapping.MapView;
import com.here.android.mpa.mapping.OnMapRenderListener;
import com.here.android.mpa.routing.CoreRouter;
import com.here.android.mpa.routing.RouteOptions;
import com.here.android.mpa.routing.RoutePlan;
import com.here.android.mpa.routing.RouteResult;
import com.here.android.mpa.routing.RouteWaypoint;
import com.here.android.mpa.routing.RoutingError;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MapRouteFragmentView {

    private Map m_map;
    /**
     * Set to true only when engine initialization succeeds. drawLocationByIcon checks it; the
     * other drawing methods do not.
     */
    boolean mapInitialized = false;
    private MapView m_mapFragment;
    private Activity m_activity;
    /**
     * This is the Map actually shown. It stays null until the engine callback succeeds, so
     * pixelToGeo, drawLocation and drawRoute must not be called before then.
     */
    Map map;
    /**
     * This Runnable runs after every successful route calculation, once distance and time have
     * been pushed to HomeActivity.
     */
    Runnable runnableRoute;
    MapUpdateCallBack listener;
    View mapFragment;
    GeoBoundingBox geoBoundingBox;
    List<GeoCoordinate> geoCoordinateList;
    ApplicationContext applicationContext;
    /**
     * Holds the route currently on the map. The previous route is removed before a new one is
     * added, so only one route is shown at a time.
     */
    MapRoute mapRoute;
    /**
     * Created only in the successful engine callback. calculateRoute relies on it being non-null
     * when its own engine callback fires.
     */
    CoreRouter router;
    /**
     * These are the pickup and dropoff markers. Each field is replaced by a new MapMarker whenever
     * the marker is redrawn.
     */
    MapMarker marker,markerDropoff;
    /**
     * Both images are decoded once at initialization and reused by RouteListener each time it
     * re-creates the markers.
     */
    Image imgPickup, imgDropoff;
    Double markerLat, markerLng;
    /**
     * The latest endpoints. drawRoute overwrites them, and RouteListener reads them to place the
     * markers after a route arrives.
     */
    GeoPoint start, end;

    /**
     * The activity must be a HomeActivity, because the license key and the route results go
     * through that cast. Initialization finishes asynchronously after this constructor returns.
     */
    public MapRouteFragmentView(Activity activity,
                                View mapFragment,
                                MapUpdateCallBack listener,
                                GeoPoint start,
                                GeoPoint end,
                                Runnable runnableRoute)
    {
        m_activity = activity;
        this.mapFragment = mapFragment;
        this.listener = listener;
        this.start = start;
        this.end = end;
        this.runnableRoute = runnableRoute;
        initMapFragment();

    }

    private MapView getMapFragment() {
        // The result is null if the given view has no child with this id. That is why onResume and
        // onPause check for null.
        return (MapView) mapFragment.findViewById(R.id.mapview);
    }

    private void initMapFragment() {
        m_mapFragment = getMapFragment();
        com.here.android.mpa.common.ApplicationContext context=
                new com.here.android.mpa.common.ApplicationContext(m_activity.getApplicationContext());
        // The license key comes from the first Hmlc entry in HomeActivity's lookups. If that list
        // is empty, this line throws before the engine is initialized.
        context.setLicenseKey(
                ((Hmlc) ((HomeActivity) m_activity).getLookups().getHmLc().get(0)).getValue() );

        MapEngine.getInstance().init( context, new OnEngineInitListener() {
            @Override
            public void onEngineInitializationCompleted(OnEngineInitListener.Error error) {
                // The MapView is paused and then resumed before the error check, so this happens
                // whether initialization succeeded or failed.
                onPause();
                onResume();
                if (error == Error.NONE) {
                    mapInitialized = true;
                    router = new CoreRouter();

                    imgPickup = new Image();
                    imgDropoff = new Image();
                    imgPickup.setBitmap(BitmapFactory.decodeResource
                            (m_activity.getResources(), R.drawable.pickup));
                    imgDropoff.setBitmap(BitmapFactory.decodeResource
                            (m_activity.getResources(), R.drawable.dropoff));

                    map = new Map();
                    m_mapFragment.setMap(map);
                    map.getMapSchemes();

                    // The scheme is selected by its name string.
                    map.setMapScheme("reduced.day");
                    // Markers and a route are drawn only when both endpoints were given. Otherwise
                    // the map is shown empty and the listener is not told about initialization.
                    if (start != null && end != null) {
                        marker = new MapMarker(
                                new GeoCoordinate(
                                        start.getLatitude(),
                                        start.getLongitude(),
                                        10.0
                                ),
                                imgPickup

                        );

                        map.addMapObject(marker);
                        markerDropoff = new MapMarker(
                                new GeoCoordinate(
                                        end.getLatitude(),
                                        end.getLongitude(),
                                        10.0
                                ),
                                imgDropoff

                        );

                        map.addMapObject(markerDropoff);


                        // The route arrives later through RouteListener, which replaces the two
                        // markers just added with new ones at the same points.
                        drawRoute(start, end, runnableRoute);
                        // The listener receives the pickup coordinate, not the route or the
                        // dropoff point.
                        listener.mapInitialized(
                                new GeoCoordinate(
                                        start.getLatitude(),
                                        start.getLongitude(),
                                        10.0));
                    }
                    m_mapFragment.addOnMapRenderListener(new OnMapRenderListener() {
                        private boolean gestureListenerAdded = false;

                        @Override
                        public void onPreDraw() {
                        }

                        @Override
                        public void onPostDraw(boolean b, long l) {
                            Log.i("ret mapview postdraw", "");
                            // onPostDraw runs for every frame. This flag makes sure the gesture
                            // listener is attached only once, on the first frame drawn.
                            if (!gestureListenerAdded) {
                                m_mapFragment.getMapGesture().
                                        addOnGestureListener(new MyOnGestureListener(listener), 1, true);
                                gestureListenerAdded = true;
                            }
                        }

                        @Override
                        public void onSizeChanged(int i, int i1) {
                        }

                        @Override
                        public void onGraphicsDetached() {
                        }

                        @Override
                        public void onRenderBufferCreated() {
                        }
                    });
                } else {
                    // When initialization fails, the error is only logged. The map, router and
                    // images stay unset, and mapInitialized stays false.
                    Timber.d("ret map initialize error 1 : " + error.getDetails());
                    Timber.d("ret map initialize error 2 : " + error.getStackTrace());
                    Timber.d("ret map initialize error 3 : " + error.getThrowable());
                }
            }
        });
    }

    public void onResume() {
        Timber.d("ret onResume ######### : ");

        if (m_mapFragment != null) {
            m_mapFragment.onResume();
        }
    }

    public void onPause() {
        Timber.d("ret onPause ######### : ");
        if (m_mapFragment != null) {
            m_mapFragment.onPause();
        }
    }

    /**
     * Converts a screen point to a geographic coordinate using the current map. It needs map to be
     * set.
     */
    public GeoCoordinate pixelToGeo(PointF pointF) {
        return (map.pixelToGeo(pointF));
    }

    /**
     * Replaces the pickup marker with one using the test_marker image at the parsed coordinates.
     * Non-numeric text makes Double.parseDouble throw a NumberFormatException.
     */
    public void drawLocation(String lat, String lng) {

        map.removeMapObject(marker);

        Image image = new Image();
        image.setBitmap(BitmapFactory.decodeResource(m_activity.getResources(),
                R.drawable.test_marker));


        marker = new MapMarker(
                new GeoCoordinate(
                        Double.parseDouble(lat),
                        Double.parseDouble(lng),
                        10.0
                ),
                image
        );
        map.addMapObject(marker);
    }

    /**
     * The index argument is not used. When status is "pickup", the pickup marker is replaced and
     * the dropoff marker is removed from the map. Any other status replaces only the dropoff
     * marker. Before initialization the method does nothing. A null status throws.
     */
    public void drawLocationByIcon(String lat, String lng, int index, String status) {


        Timber.d("ret drawLocationByIcon 1");
        if (mapInitialized) {
            if (status.equals("pickup")) {
                if (marker != null)
                    map.removeMapObject(marker);
                Timber.d("ret drawLocationByIcon 2");
                Image image = new Image();
                image.setBitmap(BitmapFactory.decodeResource(m_activity.getResources(),
                        R.drawable.pickup));


                marker = new MapMarker(
                        new GeoCoordinate(
                                Double.parseDouble(lat),
                                Double.parseDouble(lng),
                                10.0
                        ),
                        image

                );
                map.addMapObject(marker);
                // Only the map object is removed here. The markerDropoff field still points to it,
                // so a later call with a non-pickup status removes it again before replacing it.
                if (markerDropoff != null)
                    map.removeMapObject(markerDropoff);
            } else {
                Timber.d("ret drawLocationByIcon 3");
                if (markerDropoff != null)
                    map.removeMapObject(markerDropoff);

                Image image = new Image();
                image.setBitmap(BitmapFactory.decodeResource(m_activity.getResources(),
                        R.drawable.dropoff));


                markerDropoff = new MapMarker(
                        new GeoCoordinate(
                                Double.parseDouble(lat),
                                Double.parseDouble(lng),
                                10.0
                        ),
                        image

                );
                map.addMapObject(markerDropoff);
            }

            Timber.d("ret drawLocationByIcon 4");
            // Center and zoom on the pickup location
            if (status.equals("pickup")) {
                Timber.d("ret drawLocationByIcon 5");
                map.setCenter(new GeoCoordinate(Double.parseDouble(lat), Double.parseDouble(lng), 0.0),
                        Map.Animation.LINEAR);
                // Only a pickup update re-centres the map and sets zoom level 14. A dropoff update
                // leaves the view unchanged.
                map.setZoomLevel((14));
            }
        }

    }

    /**
     * If either endpoint is null, the method returns and nothing changes. The stored start and end
     * fields are what RouteListener later uses to place the markers.
     */
    public void drawRoute(GeoPoint start, GeoPoint end, Runnable runnableRoute) {

        if (start == null)
            return;
        if (end == null)
            return;

        this.start = start;
        this.end = end;
        this.runnableRoute = runnableRoute;
        List<GeoCoordinate> listPoint = new ArrayList<>();
        listPoint.add(new GeoCoordinate(start.getLatitude(), start.getLongitude(), 10.0));
        listPoint.add(new GeoCoordinate(end.getLatitude(), end.getLongitude(), 10.0));

        // This call only starts the route calculation; the route arrives later. The zoom below
        // runs straight away, before the route exists.
        calculateRoute(start, end);
        geoCoordinateList = new ArrayList<>();
        geoCoordinateList.add(new GeoCoordinate(start.getLatitude(), start.getLongitude()));
        geoCoordinateList.add(new GeoCoordinate(end.getLatitude(), end.getLongitude()));
        // The box is built from just the two endpoints. For example, start (52.5, 13.4) and end
        // (48.1, 11.6) give a box from latitude 48.1 to 52.5 and longitude 11.6 to 13.4. Parts of
        // the route outside that box may be cut off.
        geoBoundingBox = GeoBoundingBox.getBoundingBoxContainingGeoCoordinates(geoCoordinateList);
        map.zoomTo(geoBoundingBox, Map.Animation.LINEAR, Map.MOVE_PRESERVE_ORIENTATION);
    }

    private void calculateRoute(GeoPoint start, GeoPoint end) {
        // Each route request builds a new context, reads the license key again the same way as in
        // initMapFragment, and calls init again. The route is requested only inside the callback,
        // and only on success.
        applicationContext = new ApplicationContext(m_activity.getApplicationContext());
        applicationContext.setLicenseKey(
                ((Hmlc) ((HomeActivity) m_activity).getLookups().getHmLc().get(0)).getValue() );

        MapEngine.getInstance().init(applicationContext, new OnEngineInitListener() {
            @Override
            public void onEngineInitializationCompleted(OnEngineInitListener.Error error) {
                if (error == Error.NONE) {
                    RoutePlan routePlan = new RoutePlan();
                    // The plan has exactly two waypoints, taken from the method parameters that
                    // the anonymous class captures.
                    routePlan.addWaypoint(new RouteWaypoint(new GeoCoordinate(start.getLatitude(),start.getLongitude())));
                    routePlan.addWaypoint(new RouteWaypoint(new GeoCoordinate(end.getLatitude(),end.getLongitude())));
                    RouteOptions routeOptions = new RouteOptions();
                    // Truck mode together with the FASTEST route type.
                    routeOptions.setTransportMode(RouteOptions.TransportMode.TRUCK);

                    routeOptions.setRouteType(RouteOptions.Type.FASTEST);

                    // These are fixed truck settings: tunnel category E, length 25.25, height 2.6
                    // and one trailer. Every request uses the same values.
                    routeOptions.setTruckTunnelCategory(RouteOptions.TunnelCategory.E)
                            .setTruckLength(25.25f)
                            .setTruckHeight(2.6f).setTruckTrailersCount(1);
                    routePlan.setRouteOptions(routeOptions);

                    // Calculate the truck route (async call); the result is
                    // delivered to RouteListener.
                    router.calculateRoute(routePlan, new RouteListener());



                }
            }
        });
    }

    private class RouteListener implements CoreRouter.Listener {

        // Method defined in Listener
        public void onProgress(int percentage) {
        }

        // Method defined in Listener
        public void onCalculateRouteFinished(List<RouteResult> routeResult,
                                             RoutingError error) {

            // If the route was calculated successfully
            if (error == RoutingError.NONE) {
                // Render the route on the map

                if (mapRoute != null)
                    map.removeMapObject(mapRoute);
                // Only the first route is used. On success an empty result list would throw here.
                mapRoute = new MapRoute(
                        routeResult.get(0).getRoute());
                // The route is drawn with fully opaque colour (alpha 255).
                mapRoute.setColor(Color.argb(255,134,14,79));
                // The distance and time below come from this same route and are passed to
                // HomeActivity as strings.
                map.addMapObject(mapRoute);

                ((HomeActivity) m_activity)
                        .setTotalDistance(String.valueOf(mapRoute.getRoute().getLength()));
                // 268435455 selects the whole route
                ((HomeActivity) m_activity)
                .setTotalTime(String.valueOf(mapRoute.getRoute()
                        .getTtaExcludingTraffic(
                                268435455).getDuration()));

                // The Runnable runs after distance and time are set but before the markers are
                // redrawn, so it sees the old marker objects.
                if (runnableRoute != null)
                    runnableRoute.run();


                // The pickup marker is rebuilt at the stored start point with the shared image,
                // whether or not one existed before. In both branches exactly one pickup marker
                // ends up on the map.
                if (marker != null) {
                    map.removeMapObject(marker);
                    marker = new MapMarker(
                            new GeoCoordinate(
                                    start.getLatitude(),
                                    start.getLongitude(),
                                    10.0
                            ),
                            imgPickup

                    );
                    map.addMapObject(marker);
                } else {
                    marker = new MapMarker(
                            new GeoCoordinate(
                                    start.getLatitude(),
                                    start.getLongitude(),
                                    10.0
                            ),
                            imgPickup

                    );

                    map.addMapObject(marker);}
                    // The dropoff marker follows the same rule at the stored end point. If an old
                    // one exists, it is removed before the new one is added.
                    if (markerDropoff != null) {
                        map.removeMapObject(markerDropoff);
                        markerDropoff = new MapMarker(
                                new GeoCoordinate(
                                        end.getLatitude(),
                                        end.getLongitude(),
                                        10.0
                                ),
                                imgDropoff

                        );
                        map.addMapObject(markerDropoff);
                    } else {

                        markerDropoff = new MapMarker(
                                new GeoCoordinate(
                                        end.getLatitude(),
                                        end.getLongitude(),
                                        10.0
                                ),
                                imgDropoff

                        );

                        map.addMapObject(markerDropoff);
                    }

                // On success HomeActivity is told true. On any routing error it is told false, and
                // the old route and markers stay as they were.
                Timber.d("ret route success : ");

                ((HomeActivity)m_activity).setRouteSuccessAddLoad(true);
            }
                else {
                    Timber.d("ret route error : " + error);
                    ((HomeActivity)m_activity).setRouteSuccessAddLoad(false);
                }
        }
    }
}
