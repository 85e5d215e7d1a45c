/*
 * Shows available loads on a map around the user's position and lets the user pick one. When the
 * map engine finishes starting, drawMarkers adds a marker for the user and one for each load at
 * its first pickup point, and stores the load as JSON in that marker's title. It also requests a
 * route from the user to each pickup. Route callbacks arrive asynchronously: they record each
 * route's length in mapRoutes and keep the shortest in route, and the no-argument drawRoutes later
 * colours and adds them. Tapping a load marker swaps the highlight and passes the load to the
 * owning fragment, tapping a route shows its time and distance, and startNavigate simulates
 * driving the shortest route, with pan, pinch and tilt leaving RoadView mode and back returning to
 * it.
 */
package com.fenlero.lms.mvp.vp.market;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlero.lms.R;
import com.fenlero.lms.components.map.MapUpdateCallBack;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.helpers.Round;
import com.google.gson.Gson;
import com.here.android.mpa.common.ApplicationContext;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPosition;
import com.here.android.mpa.common.Image;
import com.here.android.mpa.common.MapEngine;
import com.here.android.mpa.common.OnEngineInitListener;
import com.here.android.mpa.common.PositioningManager;
import com.here.android.mpa.common.ViewObject;
import com.here.android.mpa.guidance.NavigationManager;
import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.mapping.MapCircle;
import com.here.android.mpa.mapping.MapGesture;
import com.here.android.mpa.mapping.MapMarker;
import com.here.android.mpa.mapping.MapObject;
import com.here.android.mpa.mapping.MapOverlay;
import com.here.android.mpa.mapping.MapRoute;
import com.here.android.mpa.mapping.MapState;
import com.here.android.mpa.mapping.MapView;
import com.here.android.mpa.mapping.OnMapRenderListener;
import com.here.android.mpa.routing.CoreRouter;
import com.here.android.mpa.routing.Route;
import com.here.android.mpa.routing.RoutePlan;
import com.here.android.mpa.routing.RouteResult;
import com.here.android.mpa.routing.RouteWaypoint;
import com.here.android.mpa.routing.RoutingError;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

/**
 * Holds all map state for one screen; every method that touches m_map assumes the engine init
 * callback in initMapFragment has already succeeded.
 */
public class MapFragmentLoadsMapView {
    Map map;
    View mapFragment;
    private MapView m_mapFragment;
    private Activity m_activity;
    List<SendSearchLoad> sendSearchLoads;
    MapObject mapObject;
    View routeView;
    MapRoute mapRoute;
    TextView tvTime, tvDistance;
    Route route;
    Image img, imgMyMarker;
    MapMarker mapMarker,mapMyLocationMarker;
    List<GeoCoordinate> geoCoordinates;
    MapUpdateCallBack listener;
    GeoPoint myLocation;
    MapCircle mapCircle;
    Double markerLat, markerLng;
    int radius;
    double scale;
    boolean mapInitialize = false;
    /**
     * Length of the shortest route found since the last reset, in Route.getLength units; zero
     * means no result yet, so the next successful result is taken as the shortest.
     */
    int tempMinDistance = 0;
    /**
     * Route requests sent but not yet answered; the progress indicator is hidden when this drops
     * back to zero.
     */
    private int pendingRouteRequests = 0;
    /**
     * Maps each calculated MapRoute to its length; filled by the routing callbacks and read by the
     * no-argument drawRoutes, which draws every entry.
     */
    java.util.Map<MapRoute, Integer> mapRoutes;
    int tempMinDistanceIndex;
    Canvas canvas;
    Bitmap bitmap;
    int colorToSet;
    Double kilometers, hours;
    String time;
    int minutes;
    List<GeoCoordinate> movedGeoCoordinates;
    MapOverlay mapOverlay;
    View markerView;
    LinearLayout ll_load_selected, llMarkerSelected, llMarkerNotSelected,
            ll_load_not_selected;
    TextView tvTitle,tvDescription;
    View markerViewContianer;
    View markerViewSelected;
    View markerViewNotSelected;
    TextView tvTitleSelected, tvTitleNotSelected;
    /**
     * Highlighted copy of the selected load's marker; at most one exists, since each tap removes
     * the previous one before creating its replacement.
     */
    MapMarker trickMarker;
    /**
     * Created in the engine init callback and null until then, so anything using it must run after
     * initialisation.
     */
    private Map m_map;
    MapMarker marker;
    MapOverlay mapOverlayPickup;
    MapOverlay mapOverlayDropoff;
    SendSearchLoad sendSearchLoad;
    /**
     * Owning fragment: receives progress, route errors and the selected load, and supplies the
     * activity that inflates marker layouts.
     */
    AvailableLoadsMapFragment availableLoadsMapFragment;
// Transform MapView to RoadView mode
    private final Map.OnTransformListener onTransformListener = new Map.OnTransformListener() {
        @Override
        public void onMapTransformStart() {

        }
        @Override
        public void onMapTransformEnd(MapState mapState) {
            // Only resumeRoadView sets this flag, so transforms started by the user or by other
            // setCenter calls do not switch the mode.
            if (m_returningToRoadViewMode) {
                NavigationManager.getInstance().setMapUpdateMode(NavigationManager.MapUpdateMode.ROADVIEW);
                // pauseRoadView removed this listener, so it is added back here; the weak
                // reference stays alive because this object keeps roadViewListener in a final
                // field.
                NavigationManager.getInstance().getRoadView().addListener(new WeakReference<>(roadViewListener));
                m_returningToRoadViewMode = false;
            }
        }
    };
    // Map will show RoadView next time
    private boolean m_returningToRoadViewMode = false;
    // Pixel position of the Map center, stored by the RoadView listener
    private PointF m_mapTransformCenter;
    // Store last zoom on Transform changed, Map will keep this value
    private double m_lastZoomLevelInRoadViewMode = 0.0;
    // Marker that follows the current position
    private MapMarker m_positionIndicatorFixed = null;

    // every time position changes, save the new pixel center of the Map
    private final NavigationManager.RoadView.Listener roadViewListener = new NavigationManager.RoadView.Listener() {
        public void onPositionChanged(final GeoCoordinate geoPosition) {
            // The stored pixel point is read in onPreDraw to keep the fixed position marker at the
            // same screen spot while the map follows the position.
            m_mapTransformCenter = m_map.projectToPixel(geoPosition).getResult();
        };
    };

    // Leave RoadView mode when the user moves the Map
    private void pauseRoadView() {
        if (NavigationManager.getInstance().getMapUpdateMode().equals(NavigationManager.MapUpdateMode.ROADVIEW)) {
            NavigationManager.getInstance().setMapUpdateMode(NavigationManager.MapUpdateMode.NONE);
            NavigationManager.getInstance().getRoadView().removeListener(roadViewListener);
            // remember the zoom level for returning to RoadView mode
            m_lastZoomLevelInRoadViewMode = m_map.getZoomLevel();
        }
    }

    // Return to RoadView mode; the mode itself is switched in the Transform
    // Listener once the transform started here ends
    private void resumeRoadView() {
        // Animates to the current position at the saved zoom; if pauseRoadView never ran, the zoom
        // passed is 0.0.
        m_map.setCenter(PositioningManager.getInstance().getPosition().getCoordinate(), Map.Animation.BOW,
                m_lastZoomLevelInRoadViewMode, // use last zoom level from Map when it was in Road View mode
                -1, // use current tilt
                80
        );
        // Set right after the animation starts; onMapTransformEnd reads it when the transform
        // finishes and then clears it.
        m_returningToRoadViewMode = true;
    }

    // Moves the fixed position marker on position updates while not in RoadView mode
    private PositioningManager.OnPositionChangedListener mapPositionHandler = new PositioningManager.OnPositionChangedListener() {
        public void onPositionUpdated(final PositioningManager.LocationMethod locationMethod,
                                      final GeoPosition geoPosition,
                                      final boolean mapMatched) {
            // These checks keep this handler from competing with onPreDraw, which positions the
            // marker from the stored pixel center while in RoadView mode.
            if (NavigationManager.getInstance().getMapUpdateMode().equals(NavigationManager.MapUpdateMode.NONE) &&
                    !m_returningToRoadViewMode && m_positionIndicatorFixed != null) {
                m_positionIndicatorFixed.setCoordinate(geoPosition.getCoordinate());
            }
        };
        public void onPositionFixChanged(PositioningManager.LocationMethod locationMethod,
                                         PositioningManager.LocationStatus locationStatus) {
        }
    };


    // Leaves RoadView mode on pan, pinch and tilt; handles taps on load markers and routes
    private MapGesture.OnGestureListener gestureListener = new MapGesture.OnGestureListener() {
        @Override
        public void onPanStart() {
            pauseRoadView();
        }
        @Override
        public void onPanEnd() {
        }

        @Override
        public void onMultiFingerManipulationStart() {
        }
        @Override
        public void onMultiFingerManipulationEnd() {
        }
        @Override
        public boolean onMapObjectsSelected(List<ViewObject> objects) {
            // Only the first user-created marker or route in the hit list is handled, and both
            // branches return false at once; other object types fall through to the next entry.
            for (ViewObject viewObject : objects) {
                if (viewObject.getBaseType() == ViewObject.Type.USER_OBJECT) {
                    mapObject = (MapObject) viewObject;
                    if (mapObject.getType() == MapObject.Type.MARKER) {
                        Timber.d("ret xxxxxxxxxxx : " + MapObject.Type.MARKER);

                        // Removing the old highlight first leaves at most one highlight on the
                        // map.
                        if (trickMarker!= null)
                             m_map.removeMapObject(trickMarker);

                    /* Change Trick Marker */
                        trickMarker = (MapMarker) mapObject;
                        try {
                            // The JSON comes from the title set in drawMarkers. If parsing fails
                            // or the load has no pickup point, the catch is reached and clears
                            // trickMarker, so no marker is kept as the highlight.
                            sendSearchLoad = new Gson().fromJson(trickMarker.getTitle(), SendSearchLoad.class);
                            img.setBitmap(createSelectedMarker(sendSearchLoad));
                            // The highlight is a new marker at the load's first pickup point, at
                            // altitude 10 like the markers from drawMarkers, drawn over the tapped
                            // marker, which stays on the map.
                            trickMarker = new MapMarker(
                                    new GeoCoordinate(sendSearchLoad.getPickupPoints().get(0).getGeoPoint().getLatitude(),
                                            sendSearchLoad.getPickupPoints().get(0).getGeoPoint().getLongitude(), 10), img);

                            m_map.addMapObject(trickMarker);
                            // Reached only when parsing and adding the highlight succeeded, so the
                            // fragment is told only about taps that produced one.
                            availableLoadsMapFragment.renderMarker(sendSearchLoad);
                        } catch (Exception e) {
                            trickMarker = null;
                        }
                        Timber.d("ret Marker Title is................." + ((MapMarker) mapObject).getTitle());
                        return false;
                    }
                    /* End of Change Trick Marker */
                    else if (mapObject.getType() == MapObject.Type.ROUTE) {
                        // This local shadows the route field, so tapping a route never changes
                        // which route startNavigate uses.
                        final MapRoute route = (MapRoute) mapObject;
                        routeView = ((LayoutInflater) m_activity.getSystemService(m_activity.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_route, null);
                        tvTime = (TextView) routeView.findViewById(R.id.tv_time);
                        tvDistance = (TextView) routeView.findViewById(R.id.tv_distance);
                        // getLength returns an int, so the division truncates before the cast:
                        // 125900 becomes 125.0 km.
                        kilometers = (double) (route.getRoute().getLength() / 1000);
                        // Travel time at a flat 60 km per hour: 125 km gives hours of about 2.083.
                        hours = (kilometers / 60);

                        Timber.d("ret houres1 : " + route.getRoute().getLength() / 1000 / 60);
                        Timber.d("ret houres2 : " + hours);
                        Timber.d("ret houres3 : " + route.getRoute().getLength() / 1000);
                        Timber.d("ret houres4 : " + kilometers * 1 / 60);
                        Timber.d("ret houres5 : " + (hours - Math.floor(route.getRoute().getLength() / 1000 / 60)));

                        Timber.d("ret houres5 : " + kilometers);


                        // Above one hour the text is the floored hour count, taken from
                        // kilometers/60 after Round.roundTo2Digits, and then the floored leftover
                        // fraction times 60 as minutes; both print as doubles such as 2.0. At or
                        // below one hour, 60 km per hour makes kilometres equal minutes, so 45 km
                        // is shown as 45 minutes.
                        if (hours > 1) {
                            double minutesDouble = (Double.parseDouble(Round.roundTo2Digits((float) (kilometers / 60))) - Math.floor(Double.parseDouble(Round.roundTo2Digits((float) (kilometers / 60)))));
                            minutes = (int) (((int) (kilometers / 60)) - Math.floor(kilometers / 60));
                            time = String.valueOf(Math.floor(Double.parseDouble(Round.roundTo2Digits(((float) (kilometers / 60)))))) + " " + m_activity.getResources().getString(R.string.hours) + " ," + String.valueOf(Math.floor(minutesDouble * 60)) + " " + m_activity.getResources().getString(R.string.minutes);
                        } else
                            time = Round.roundTo2Digits((float) kilometers.intValue()) + " " + m_activity.getResources().getString(R.string.minutes);
                        // The Runnable reads the shared time field and tvTime when it runs, not
                        // when it is posted, so a later tap that has already changed them shows
                        // its own values.
                        m_activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvTime.setText(time);
                                tvDistance.setText(String.valueOf(route.getRoute().getLength() / 1000) + " " + m_activity.getResources().getString(R.string.km));
                            }
                        });
                        // Keeps a single route overlay on the map by removing the previous one
                        // before the new one is built.
                        if (mapOverlay != null)
                            m_map.removeMapOverlay(mapOverlay);

                        movedGeoCoordinates = route.getRoute().getRouteGeometry();
                        // Both branches take index size/2 under integer division: 8 points give
                        // index 4, and 7 points give (7-1)/2 = 3, which equals 7/2.
                        if (movedGeoCoordinates.size() % 2 == 0)
                            mapOverlay = new MapOverlay(routeView, movedGeoCoordinates.get(movedGeoCoordinates.size() / 2));
                        else
                            mapOverlay = new MapOverlay(routeView, movedGeoCoordinates.get(((movedGeoCoordinates.size() - 1) / 2)));

                        m_map.addMapOverlay(mapOverlay);
                        return false;
                    }
                }
            }
            return false;
        }
        @Override
        public void onPinchLocked() {
        }
        @Override
        public boolean onTwoFingerTapEvent(PointF touchPoint) {
            return false;
        }
        @Override



        public boolean onPinchZoomEvent(float scaleFactor, PointF pinchCenter) {
            // Returning false leaves default handling in place, so the map still zooms after
            // RoadView mode has been left.
            pauseRoadView();
            return false;
        }
        @Override
        public boolean onRotateEvent(float rotateAngle) {
            return false;
        }
        @Override
        public void onRotateLocked() {
        }
        @Override
        public boolean onTiltEvent(float angle) {
            pauseRoadView();
            return false;
        }
        @Override
        public boolean onDoubleTapEvent(PointF touchPoint) {
            return false;
        }
        @Override
        public void onLongPressRelease() {
        }
        @Override
        public boolean onLongPressEvent(PointF touchPoint) {
            return false;
        }
        @Override
        public boolean onTapEvent(PointF touchPoint) {
            return false;
        }
    };

    /**
     * Stores the inputs and starts map initialisation at once. myLocation must be non-null because
     * the engine callback, drawMarkers and drawCircleCenter read it; a null sendSearchLoads only
     * skips the load markers.
     */
    public MapFragmentLoadsMapView(Activity activity, View view, MapUpdateCallBack listener, GeoPoint myLocation, List<SendSearchLoad> sendSearchLoads,AvailableLoadsMapFragment availableLoadsMapFragment) {
        this.m_activity = activity;
        this.mapFragment = view;
        this.listener = listener;
        this.sendSearchLoads = sendSearchLoads;
        this.myLocation = myLocation;
        this.availableLoadsMapFragment = availableLoadsMapFragment;
        initMapFragment();
    }

    private MapView getMapFragment() {
        // Looks the map view up by id on each call and yields null if the given view has no such
        // child, in which case initMapFragment skips engine setup.
        return (MapView) mapFragment.findViewById(R.id.mapfragment);
    }

    private void initMapFragment() {
        m_mapFragment = getMapFragment();
        // Puts the map view through a pause and then a resume before the engine starts; both calls
        // do nothing when no map view was found.
        onPause();
        onResume();

        if (m_mapFragment != null) {
/* Initialize the map engine with the application context */
            ApplicationContext appContext = new ApplicationContext(m_activity.getApplicationContext());
            // Initialisation completes asynchronously: until the callback runs with Error.NONE,
            // m_map is null and no markers exist.
            MapEngine.getInstance().init(appContext, new OnEngineInitListener() {

                @Override
                public void onEngineInitializationCompleted(
                        OnEngineInitListener.Error error) {
                    if (error == OnEngineInitListener.Error.NONE) {

/* set MapView to the Map object and activate it */
                        m_map = new Map();
                        m_mapFragment.setMap(m_map);
                        // Registered before any markers are drawn, so taps on them reach
                        // onMapObjectsSelected from the start.
                        m_mapFragment.getMapGesture().addOnGestureListener(gestureListener, 100, true);

                        // Zoom 19 is temporary: drawMarkers ends in drawCircleCenter, which on its
                        // first run sets the zoom to about 6.77.
                        m_map.setZoomLevel(19);
                        m_map.addTransformListener(onTransformListener);
                        m_map.setMapScheme("normal.night");
                        final GeoCoordinate myPosition = new GeoCoordinate(myLocation.getLatitude(), myLocation.getLongitude());
                        m_map.setCenter(myPosition, Map.Animation.NONE);
                        // This is the only place markers are drawn, after m_map exists;
                        // drawMarkers itself does not check for a null map.
                        drawMarkers();

                    } else {
                        // On failure no Map is set on the view, and no markers or routes are
                        // requested.
                        Toast.makeText(m_activity,
                                "ERROR: Cannot initialize Map with error " + error,
                                Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // Added at once, before the engine callback; onPreDraw acts only when the fixed marker
            // exists and RoadView mode is on.
            m_mapFragment.addOnMapRenderListener(new OnMapRenderListener() {
                @Override
                public void onPreDraw() {
// make sure we are in the Road View
                    if ((null != m_positionIndicatorFixed) &&
                            NavigationManager.getInstance().getMapUpdateMode().equals(NavigationManager.MapUpdateMode.ROADVIEW) &&
                            !m_returningToRoadViewMode) {
// keep the fixed position marker at the stored Map center
                        m_positionIndicatorFixed.setCoordinate(m_map.pixelToGeo(m_mapTransformCenter));
                    }
                }

                @Override
                public void onPostDraw(boolean b, long l) {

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
        }
    }

    /**
     * The null check guards only the marker removal; the navigation and positioning managers are
     * stopped in every case.
     */
    public void onDestroy() {
// Cleanup
        if (m_map != null)
            m_map.removeMapObject(m_positionIndicatorFixed);
        NavigationManager.getInstance().stop();
        PositioningManager.getInstance().stop();
    }

    /**
     * NONE is the mode pauseRoadView leaves behind, so back first animates back to RoadView; in
     * any other mode the activity finishes.
     */
    public void onBackPressed() {
        if (NavigationManager.getInstance().getMapUpdateMode().equals(NavigationManager.MapUpdateMode.NONE))
            resumeRoadView();
        else {
            m_activity.finish();
        }
        return;
    }

    public void onResume() {
        if (m_mapFragment != null)
            m_mapFragment.onResume();
    }

    public void onPause() {
        if (m_mapFragment != null)
            m_mapFragment.onPause();
    }

    /**
     * Uses the route field, the shortest route drawRoutes has calculated. Without one it does
     * nothing.
     */
    public void startNavigate() {
        // Listeners are registered only when a shortest route exists; the weak references stay
        // valid because this object keeps both handlers in fields.
        if (route == null)
            return;
// set Map for Navigation Manager
        NavigationManager.getInstance().setMap(m_map);
// listen for position updates
        PositioningManager.getInstance().addListener(new WeakReference<>(mapPositionHandler));
// listen for RoadView position changes
        NavigationManager.getInstance().getRoadView().addListener(new WeakReference<>(roadViewListener));
// simulate navigation along the route
        NavigationManager.getInstance().simulate(route, 13);
    }
    // This will draw markers to the Map view
    public void drawMarkers() {
        // Needs m_map, so it is called from the engine callback. It adds the location marker
        // first, then one marker and one route request for each load, then the circle.
        int counter = 0;
        img = new Image();
        imgMyMarker = new Image();
        imgMyMarker.setBitmap((
                BitmapFactory.decodeResource(
                        m_activity.getResources(),
                        R.drawable.my_location)
                ));
        // Altitude 10 is used for every marker built here and for the highlight in the tap
        // handler.
        mapMyLocationMarker = new MapMarker(new GeoCoordinate(myLocation.getLatitude(), myLocation.getLongitude(),10), imgMyMarker);
        m_map.addMapObject(mapMyLocationMarker);
        // This title is not load JSON, so tapping this marker removes any existing highlight,
        // fails to parse in the tap handler and adds no new one.
        mapMyLocationMarker.setTitle("MyLocation");

        geoCoordinates = new ArrayList<>();

        if (sendSearchLoads != null) {
            for (counter = 0; counter < sendSearchLoads.size(); counter++) {
                // Each load must have at least one pickup point; get(0) on an empty list throws
                // and stops the loop.
                img.setBitmap(createNotSelectedMarker(sendSearchLoads.get(counter)));
                mapMarker = new MapMarker(new GeoCoordinate(sendSearchLoads.get(counter).getPickupPoints().get(0).getGeoPoint().getLatitude(),
                        sendSearchLoads.get(counter).getPickupPoints().get(0).getGeoPoint().getLongitude(), 10), img);
                m_map.addMapObject(mapMarker);
                geoCoordinates.add(new GeoCoordinate(sendSearchLoads.get(counter).getPickupPoints().get(0).getGeoPoint().getLatitude(),
                        sendSearchLoads.get(counter).getPickupPoints().get(0).getGeoPoint().getLongitude()));
                // The whole load is kept as JSON in the title; onMapObjectsSelected parses it back
                // into a SendSearchLoad.
                mapMarker.setTitle(new Gson().toJson(sendSearchLoads.get(counter)));

                // Index 0 resets the route bookkeeping in drawRoutes, so drawing the markers again
                // starts a fresh shortest-route search; routes are only requested here and are
                // drawn by the no-argument drawRoutes.
                drawRoutes(myLocation, GeoPoint.builder().latitude(sendSearchLoads.get(counter).getPickupPoints().get(0).getGeoPoint().getLatitude())
                        .longitude(sendSearchLoads.get(counter).getPickupPoints().get(0).getGeoPoint().getLongitude()).build(), counter,sendSearchLoads.size());
            }
        }

        // drawCircleCenter sets the final center and zoom, but only on the first call, while
        // mapCircle is still null.
        drawCircleCenter();

    }

    /**
     * Arithmetic mean of latitudes and longitudes: (10,20) and (12,24) give (11,22). An empty list
     * divides 0.0 by 0, which yields NaN for both.
     */
    private GeoCoordinate computeCentroid(List<GeoCoordinate> points) {
        double latitude = 0;
        double longitude = 0;
        int n = points.size();

        for (GeoCoordinate sendSearchLoad : points) {
            latitude = latitude + sendSearchLoad.getLatitude();
            longitude = longitude + sendSearchLoad.getLongitude();
        }

        return new GeoCoordinate(latitude / n, longitude / n);
    }

    // Draw Markers Routes
    public void drawRoutes(GeoPoint currentGPS, GeoPoint geoPoint, final int index,int total) {
        // Index 0 starts a new search; later indexes add their routes to it.
        if (mapRoutes == null || index == 0) {
            // The new map drops earlier MapRoutes, but route and tempMinDistanceIndex are not
            // cleared, so route keeps the previous shortest until a new result arrives.
            mapRoutes = new HashMap<MapRoute, Integer>();
            tempMinDistance = 0;
        }

        // A negative index requests nothing, and the reset above runs only for index 0.
        if (index >= 0) {
            PositioningManager.getInstance().start(PositioningManager.LocationMethod.GPS_NETWORK);

            RoutePlan routePlan = new RoutePlan();

            // Two waypoints: the given current position first, then the load's pickup.
            routePlan.addWaypoint(new RouteWaypoint(new GeoCoordinate(currentGPS.getLatitude(), currentGPS.getLongitude())));
            routePlan.addWaypoint(new RouteWaypoint(new GeoCoordinate(geoPoint.getLatitude(), geoPoint.getLongitude())));
            try {
                // Each request shows progress. The indicator is hidden only once every pending
                // request has finished.
                availableLoadsMapFragment.showProgress();
                pendingRouteRequests++;
                CoreRouter coreRouter = new CoreRouter();
                coreRouter.calculateRoute(routePlan,
                        new CoreRouter.Listener() {
                            @Override
                            public void onProgress(int i) {
                            }

                            @Override
                            public void onCalculateRouteFinished(List<RouteResult> routeResults,
                                                                 RoutingError routingError) {
                                // Decremented before the error check, so a failed request also
                                // counts as answered; with three requests the indicator hides on
                                // the third callback, whatever its result.
                                if (--pendingRouteRequests == 0)
                                    availableLoadsMapFragment.hideProgress();
                                if (routingError == RoutingError.NONE) {
                                    // mapRoute is overwritten by whichever request finishes
                                    // last; route keeps the shortest. Only the first RouteResult
                                    // is used.
                                    Route calculatedRoute = routeResults.get(0).getRoute();
                                    mapRoute = new MapRoute(calculatedRoute);

                                    // Zero marks the first success since the reset, which is the
                                    // first request to finish and need not be index 0.
                                    if (tempMinDistance == 0) {
                                        route = calculatedRoute;
                                        tempMinDistance = route.getLength();
                                        tempMinDistanceIndex = index;
                                        Timber.d("ret route FIRST point : " + index + " - " + tempMinDistance + " - " + "current : " + route.getLength());
                                        colorToSet = Color.argb(255, 229, 0, 125);
                                        mapRoutes.put(mapRoute, route.getLength());
                                    } else {
                                        Timber.d("ret route SECOND index not zero : " + index + " - " + tempMinDistance + " - " + "current : " + calculatedRoute.getLength());
                                        // Strict comparison: a route equal to the current shortest
                                        // does not replace it, so the earlier finisher wins ties.
                                        if (calculatedRoute.getLength() < tempMinDistance) {
                                            route = calculatedRoute;
                                            tempMinDistance = route.getLength();
                                            colorToSet = Color.argb(255, 78, 186, 111);
                                            mapRoutes.put(mapRoute, route.getLength());
                                            Timber.d("ret route other point min : " + index + " - " + tempMinDistance + " - " + "current : " + route.getLength());
                                            tempMinDistanceIndex = index;
                                        } else {
                                            colorToSet = Color.argb(255, 229, 0, 125);
                                            mapRoutes.put(mapRoute, calculatedRoute.getLength());
                                            Timber.d("ret route other point max : " + index + " - " + tempMinDistance + " - " + "current : " + calculatedRoute.getLength());
                                        }
                                    }
                                    Timber.d("ret route final index " + tempMinDistanceIndex);
                                    // Hides the map view's built-in position indicator after each
                                    // successful result.
                                    m_mapFragment.getPositionIndicator().setVisible(false);
                                } else {
                                    Timber.d("ret Error:route calculation returned error code: "
                                            + routingError);
                                    // Errors are reported per request, so the fragment can get
                                    // several calls in one batch.
                                    availableLoadsMapFragment.errorRoutes();
                                }
                            }
                        });

            } catch (Exception e) {
                // Exceptions while building or sending a request are only printed.
                e.printStackTrace();
            }
        }
    }

    /**
     * Colours the shortest stored route with (78,186,111) and the others with (229,0,125). The
     * strict "<" keeps the first of equal lengths. HashMap order is unspecified, but both loops
     * walk the same unchanged map, so minItem points at the same entry in the second loop. An
     * empty map adds nothing.
     */
    protected void drawRoutes() {
        // mapRoutes must already exist, which means a request was made first. Worked example:
        // lengths 900, 400, 400 in iteration order give minItem 1, so the entry at position 1 gets
        // (78,186,111) and the other two get (229,0,125).
        int index = 0, minItem = 0, minValue = 0;
        java.util.Map<MapRoute, Integer> tempMap = mapRoutes;
        for (java.util.Map.Entry<MapRoute, Integer> entry : tempMap.entrySet()) {
            MapRoute mapRoute = entry.getKey();
            if (index == 0) {
                minValue = mapRoutes.get(mapRoute);
                minItem = index;
            } else {
                if (mapRoutes.get(mapRoute) < minValue) {
                    minValue = mapRoutes.get(mapRoute);
                    minItem = index;
                }
            }
            index = index + 1;
        }
        index = 0;
        for (java.util.Map.Entry<MapRoute, Integer> entry : tempMap.entrySet()) {
            MapRoute mapRoute = entry.getKey();
            if (index == minItem) {
                mapRoute.setColor(Color.argb(255, 78, 186, 111));
                m_map.addMapObject(mapRoute);
            } else {
                mapRoute.setColor(Color.argb(255, 229, 0, 125));
                m_map.addMapObject(mapRoute);
            }
            index = index + 1;
        }
    }

    // Create the circle around the current location and center the Map on it
    protected void drawCircleCenter() {
        radius = 300;
        // Integer arithmetic: 300 * 1000 / 500 = 600, stored as 600.0.
        scale = (radius * 1000) / 500;
        if (mapCircle == null) {
            // Drawn only once: later calls skip the circle and the re-centering. The radius
            // argument is 300 * 100 = 30000.
            mapCircle = new MapCircle(radius * 100, new GeoCoordinate(myLocation.getLatitude(), myLocation.getLongitude()));
            mapCircle.setFillColor(Color.argb(60, 189, 195, 199));
            m_map.addMapObject(mapCircle);
            m_map.setCenter(new GeoCoordinate(myLocation.getLatitude(), myLocation.getLongitude()), Map.Animation.NONE);
            // Zoom is 16 minus log2(scale): log2(600) is about 9.23, so the zoom is about 6.77,
            // replacing the 19 set during initialisation.
            m_map.setZoomLevel((float) (16 - Math.log(scale) / Math.log(2)));
        }
    }

    private Bitmap createNotSelectedMarker(SendSearchLoad sendSearchLoad) {

        // Inflates a fresh container on every call using the fragment's activity; both marker
        // states live in one layout, and only their visibility differs.
        markerViewContianer = ((LayoutInflater)
                (availableLoadsMapFragment.getActivity())
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_marker_load_container, null);

        llMarkerSelected = (LinearLayout) markerViewContianer.findViewById(R.id.ll_load_selected);
        llMarkerNotSelected = (LinearLayout) markerViewContianer.findViewById(R.id.ll_load_not_selected);

        tvTitleSelected = (TextView) llMarkerSelected.findViewById(R.id.tv_title_selected);
        tvTitleNotSelected = (TextView) llMarkerNotSelected.findViewById(R.id.tv_title_not_selected);

        llMarkerNotSelected.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the hidden state in the measured size, so a load's
        // selected and not-selected bitmaps have equal dimensions.
        llMarkerSelected.setVisibility(View.INVISIBLE);

        tvTitleSelected.setText("#" + sendSearchLoad.getId());
        tvTitleNotSelected.setText("#" + sendSearchLoad.getId());

        // UNSPECIFIED lets the detached view measure to its content, since it is never attached to
        // a window.
        markerViewContianer.measure(View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));

        // Layout must follow measure before drawing, or the children have no size or position.
        markerViewContianer.layout(0, 0,
                markerViewContianer.getMeasuredWidth(),
                markerViewContianer.getMeasuredHeight());

        markerViewContianer.setDrawingCacheEnabled(true);

        // The bitmap matches the measured size, and the view draws itself into it through the
        // Canvas.
        bitmap = Bitmap
                .createBitmap(markerViewContianer
                                .getMeasuredWidth(),
                        markerViewContianer
                                .getMeasuredHeight(),
                        Bitmap.Config.ARGB_8888);

        canvas = new Canvas(bitmap);
        markerViewContianer.draw(canvas);
        return bitmap;
    }

    /**
     * Same steps as createNotSelectedMarker with the two visibilities swapped; both overwrite the
     * shared view, canvas and bitmap fields, so callers should use only the return value.
     */
    private Bitmap createSelectedMarker(SendSearchLoad sendSearchLoad) {

        markerViewContianer = ((LayoutInflater)
                (availableLoadsMapFragment.getActivity())
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_marker_load_container, null);

        llMarkerSelected = (LinearLayout) markerViewContianer.findViewById(R.id.ll_load_selected);
        llMarkerNotSelected = (LinearLayout) markerViewContianer.findViewById(R.id.ll_load_not_selected);

        tvTitleSelected = (TextView) llMarkerSelected.findViewById(R.id.tv_title_selected);
        tvTitleNotSelected = (TextView) llMarkerNotSelected.findViewById(R.id.tv_title_not_selected);

        llMarkerNotSelected.setVisibility(View.INVISIBLE);
        llMarkerSelected.setVisibility(View.VISIBLE);

        tvTitleSelected.setText("#" + sendSearchLoad.getId());
        tvTitleNotSelected.setText("#" + sendSearchLoad.getId());

        markerViewContianer.measure(View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));

        markerViewContianer.layout(0, 0,
                markerViewContianer.getMeasuredWidth(),
                markerViewContianer.getMeasuredHeight());

        markerViewContianer.setDrawingCacheEnabled(true);

        bitmap = Bitmap
                .createBitmap(markerViewContianer
                                .getMeasuredWidth(),
                        markerViewContianer
                                .getMeasuredHeight(),
                        Bitmap.Config.ARGB_8888);

        canvas = new Canvas(bitmap);
        markerViewContianer.draw(canvas);
        return bitmap;
    }
    // Create Bitmap from a View
    public Bitmap createBitmapFromView(View view) {

        // Wrap-content params replace any the view had before it is measured.
        view.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));

        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmaps = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmaps);
        // Re-applies the bounds just set, so the drawn size matches the bitmap.
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.draw(canvas);
        return bitmaps;
    }

    // Clear trickMarker
    protected void clearTrickMarker(){
        // The field keeps its reference after removal, so the next marker tap removes it again
        // before replacing it.
        if (trickMarker != null){
            m_map.removeMapObject(trickMarker);
        }
    }

}
