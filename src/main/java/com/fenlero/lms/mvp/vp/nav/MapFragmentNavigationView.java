/*
 * Runs a truck navigation screen on a map view: it starts the map engine, computes a route from
 * the driver's position through the pickup (while heading there) to the dropoff, and draws markers
 * and the route. It then starts guidance, whose voice, reroute, speed, GPS, lane and maneuver
 * listeners feed NavFragment and a NavigationListener. restartNavigation (with a parking stop) and
 * reDrawTripWithoutPickup compute the route again, and each success ends in startNavigate, which
 * drops the earlier session's listeners before adding new ones. State shared across these paths:
 * m_map, route and mapRoute, currentNavPostion, the hidden fixed position marker, and the roadView
 * flags that gestures and the transform listener switch. Drawing and navigation methods
 * dereference m_map, so they can run only after the engine-init callback has built it.
 */
package com.fenlero.lms.mvp.vp.nav;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.fenlero.lms.R;
import com.fenlero.lms.application.SharedLanguage;
import com.fenlero.lms.application.SharedNavigation;
import com.fenlero.lms.components.map.MapUpdateCallBack;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.TruckType;
import com.fenlero.lms.domain.model.lookup.VehicleType;
import com.fenlero.lms.helpers.Round;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.NavigationBackListener;
import com.fenlero.lms.listeners.NavigationListener;
import com.here.android.mpa.common.ApplicationContext;
import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPosition;
import com.here.android.mpa.common.Image;
import com.here.android.mpa.common.MapEngine;
import com.here.android.mpa.common.OnEngineInitListener;
import com.here.android.mpa.common.PositioningManager;
import com.here.android.mpa.common.RoadElement;
import com.here.android.mpa.common.ViewObject;
import com.here.android.mpa.guidance.AudioPlayerDelegate;
import com.here.android.mpa.guidance.LaneInformation;
import com.here.android.mpa.guidance.NavigationManager;
import com.here.android.mpa.guidance.VoiceCatalog;
import com.here.android.mpa.guidance.VoicePackage;
import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.mapping.MapGesture;
import com.here.android.mpa.mapping.MapMarker;
import com.here.android.mpa.mapping.MapRoute;
import com.here.android.mpa.mapping.MapState;
import com.here.android.mpa.mapping.MapTrafficLayer;
import com.here.android.mpa.mapping.MapView;
import com.here.android.mpa.mapping.OnMapRenderListener;
import com.here.android.mpa.routing.CoreRouter;
import com.here.android.mpa.routing.Maneuver;
import com.here.android.mpa.routing.Route;
import com.here.android.mpa.routing.RouteOptions;
import com.here.android.mpa.routing.RoutePlan;
import com.here.android.mpa.routing.RouteResult;
import com.here.android.mpa.routing.RouteWaypoint;
import com.here.android.mpa.routing.RoutingError;
import com.here.android.mpa.search.ErrorCode;
import com.here.android.mpa.search.Location;
import com.here.android.mpa.search.ResultListener;
import com.here.android.mpa.search.ReverseGeocodeRequest;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * Back and menu events arrive through NavigationBackListener, and both stop guidance and
 * positioning. Public and protected methods let the owning screen pause, resume, restart, redraw
 * and recenter the trip.
 */
public class MapFragmentNavigationView extends MapFragmentNavigationMainView implements NavigationBackListener {

    View mapFragment;
    /**
     * Locale language code and matching voice-catalog MARC code. downloadLanguage fills them and
     * compares marCode case-insensitively against each voice package.
     */
    String code, marCode;
    /**
     * Route origin for the first plan. After that, each position update while the fragment is
     * attached overwrites it. Its latitude also decides where the fixed position marker starts.
     */
    Double latCurrent, lngCurrent;
    TruckType truckType;
    MapUpdateCallBack listener;
    NavFragment navFragment;
    GeoPoint start,end;
    TextToSpeech textToSpeech;
    private Map m_map;
    /**
     * myLocation is set once, at engine init, and anchors the my-location marker on every
     * drawMarkers call. currentParking is set by restartNavigation and is used as an extra
     * waypoint and marker on redraws and reroutes.
     */
    GeoCoordinate myLocation,currentParking;
    /**
     * Starts at the pickup coordinate and is replaced by each position update. It is the origin
     * for restart and redraw plans and the point that resumeRoadView recenters on.
     */
    private GeoCoordinate currentNavPostion;
    private MapView m_mapFragment;
    private Activity m_activity;
    MapRoute mapRoute;
    /**
     * Each marker is removed from the map before a replacement is added, so at most one of each
     * kind is drawn at a time.
     */
    MapMarker markerParking,markerStart,markerEnd,markerMyLocation;
    Image imgParking,imgStart,imgEnd,imgMyLocation;
    GeoCoordinate previousCoordinate,currentCoordinate;
    /**
     * Split of the route duration in seconds, filled by updateEstimatedTime. Only hours and
     * minutes reach the displayed text.
     */
    int minutes,hours,numberOfDays,numberOfHours,numberOfMinutes,numberOfSeconds;
    String time;
    Route route;
    GeoBoundingBox geoBoundingBox;
    List<GeoCoordinate> geoCoordinateList;
    Map map;
    VehicleType vehicleType;
    MapMarker marker;
    private MapMarker m_positionIndicatorFixed;
    EnumSet<NavigationManager.AudioEvent> setROUTE, setGPS, setSPEED_LIMIT, setMANEUVER;
    NavigationListener navigationListener;
    /**
     * reroutingNow is true from onRerouteBegin until onRerouteEnd, and is cleared even when the
     * reroute returns no result.
     */
    Boolean pickupAndLoadConifrmed = false,reroutingNow = false;
    NavigationManager navigationManager;
    /**
     * Starts true, but engine init sets it false together with the day scheme. It then selects the
     * scheme in the toggles and the parking icon colour.
     */
    boolean nightMode = true;
    boolean trafficMode = false;
    /**
     * Set when any route calculation finishes, success or failure. onMenuPressed does nothing
     * until it is true.
     */
    boolean mapInitialize = false;
    /**
     * True once startNavigate has registered listeners. startNavigate and restartNavigation read
     * it to know there is a session to stop and unregister.
     */
    boolean navStarted = false;
    /**
     * When set, the next stopover-reached event is consumed as the parking stop instead of being
     * reported as pickup or dropoff.
     */
    boolean parkingStopoverPending = false;
    /**
     * Kept so that a later startNavigate can remove the previous render listener before adding a
     * new one, which stops handlers from stacking.
     */
    private OnMapRenderListener mapRenderListener;
    /**
     * streetName is refreshed by the lane listener and passed in each pickup or dropoff progress
     * report.
     */
    String streetName = "",routeName = "";
    Double markerLat,markerLng;
    AlertDialog  languageDialogue;
    /**
     * Forwards the start and end of a speeding episode to NavFragment so it can switch between its
     * exceeded and normal speed displays.
     */
    NavigationManager.SpeedWarningListener speedWarningListener = new NavigationManager.SpeedWarningListener() {
        @Override
        public void onSpeedExceeded(String roadName, float speedLimit) {
            super.onSpeedExceeded(roadName, speedLimit);
            navFragment.exceededSpeed();
        }

        @Override
        public void onSpeedExceededEnd(String roadName, float speedLimit) {
            super.onSpeedExceededEnd(roadName, speedLimit);
            navFragment.normalSpeed();
        }
    };
    /**
     * Voice package id picked by downloadLanguage. It stays -1 until a matching package is found,
     * and startNavigate applies it inside a try block.
     */
    long id = -1;

    /**
     * Stores the collaborators and then starts map setup. The route itself is produced later,
     * asynchronously, once the engine reports that it is ready.
     */
    public MapFragmentNavigationView(Activity m_activity, View mapFragment, MapUpdateCallBack listener, GeoPoint start, GeoPoint end, NavFragment navFragment, Double latCurrent, Double lngCurrent, NavigationListener navigationListener,TruckType truckType) {
        this.m_activity = m_activity;
        this.mapFragment = mapFragment;
        this.truckType = truckType;
        // Runs after m_activity is stored because it reads the vehicle lookups through
        // HomeActivity. It also runs before initMapFragment so getTransportMode sees the looked-up
        // truck flag. truckType must not be null here.
        mapTruckType(truckType);
        this.listener = listener;
        this.navFragment = navFragment;
        this.navigationListener = navigationListener;
        this.latCurrent = latCurrent;
        this.lngCurrent = lngCurrent;
        this.start = start;
        this.end = end;
        initMapFragment();
    }

    /**
     * Scales by the smaller of the two ratios so the image fits a square of maxImageSize while
     * keeping its aspect. For example, 300x200 with max 150 gives ratios 0.5 and 0.75, so the
     * result is 150x100. A 100x50 image grows to 150x75.
     */
    public static Bitmap scaleDown(Bitmap realImage, float maxImageSize, boolean filter) {
        float ratio = Math.min(
                maxImageSize / realImage.getWidth(),
                maxImageSize / realImage.getHeight());
        int width = Math.round(ratio * realImage.getWidth());
        int height = Math.round(ratio * realImage.getHeight());
        return Bitmap.createScaledBitmap(realImage, width,
                height, filter);
    }

    /**
     * Finds the MapView, cycles its lifecycle, and starts the map engine. Everything that needs
     * the map, from markers to routing and guidance, runs inside the engine callback. If the view
     * is missing, nothing happens.
     */
    private void initMapFragment() {
        /*
         * Locate the mapFragment UI element
         */
        Timber.d("ret Here maps 1 : initMapFragment");
        m_mapFragment = getMapFragment();

        // Check if the mapFragment is available.
        if (m_mapFragment != null) {
            Timber.d("ret Here maps 2 : initMapFragment");

            // Pauses and then resumes the MapView before the engine is initialised, so the view
            // goes through its lifecycle calls first.
            onPause();
            onResume();
            ApplicationContext _appContext = new ApplicationContext(m_activity.getApplicationContext());
            // Initialisation is asynchronous. m_map stays null until this callback runs with
            // Error.NONE, so callers must not touch the map before then.
            MapEngine.getInstance().init(_appContext, new OnEngineInitListener() {
                @Override
                public void onEngineInitializationCompleted(Error error) {
                    if (error == Error.NONE) {
                        Timber.d("ret Here maps 3 : initMapFragment");
                        // The navigation position is seeded with the pickup point, not the
                        // driver's position. The driver's coordinates go to myLocation instead.
                        currentNavPostion = new GeoCoordinate(start.getLatitude(), start.getLongitude());
                        myLocation = new GeoCoordinate(latCurrent, lngCurrent);
                        /* get the map object */
                        m_map = new Map();
                        // Set the map to display the traffic information
                        m_map.setTrafficInfoVisible(true);
                        // Traffic is shown on the map in general and, through the ONROUTE render
                        // layer, along the drawn route.
                        m_map.getMapTrafficLayer().setEnabled(MapTrafficLayer.RenderLayer.ONROUTE, true);

                        // After the map is attached, the gesture listener is registered. Its
                        // multi-finger start and end callbacks pause and resume the roadView
                        // camera.
                        m_mapFragment.setMap(m_map);
                        /*
                         * Register listener of the map gesture events, we use the listener to cancel
                         * the roadView behaviour
                         */
                        m_mapFragment.getMapGesture().addOnGestureListener(gestureListener,
                                100,
                                true);

                        geoCoordinateList = new ArrayList<>();

                        // Add the transform listener
                        m_map.addTransformListener(onTransformListener);

                        // Kept in step with the day scheme set next, so the first
                        // toggleDayNightMode call switches to night.
                        nightMode = false;

                        m_map.setMapScheme("trucknav.day");
                        // A 60 degree tilt gives the driving perspective. centerDriver restores
                        // the same value.
                        m_map.setTilt(60f);
                        // Needs m_map and myLocation, both assigned above, because drawMarkers
                        // places the pickup, dropoff and my-location markers.
                        drawMarkers(new GeoCoordinate(start.getLatitude(), start.getLongitude()), new GeoCoordinate(end.getLatitude(), end.getLongitude()));

                        // Positioning must run for mapPositionHandler to receive updates once
                        // startNavigate registers it.
                        PositioningManager.getInstance().start(
                                PositioningManager.LocationMethod.GPS_NETWORK);

                        // Waypoints go in this order: driver position, pickup (only while
                        // TO_PICKUP), dropoff. That gives three or two points, and the waypoint
                        // indexes read back after routing depend on this count.
                        RoutePlan routePlan = new RoutePlan();

                        routePlan.addWaypoint(new RouteWaypoint(new GeoCoordinate(latCurrent, lngCurrent)));

                        if (navFragment.loadStatus == NavFragment.TO_PICKUP)
                            routePlan.addWaypoint(new RouteWaypoint(new GeoCoordinate(start.getLatitude(), start.getLongitude())));
                        routePlan.addWaypoint(new RouteWaypoint(new GeoCoordinate(end.getLatitude(), end.getLongitude())));

                        // The fastest route is requested with truck or car mode taken from
                        // getTransportMode.
                        RouteOptions routeOptions = new RouteOptions();
                        routeOptions.setTransportMode(getTransportMode());
                        routeOptions.setRouteType(RouteOptions.Type.FASTEST);
                        routePlan.setRouteOptions(routeOptions);

                        // The progress is hidden again at the start of the result callback, before
                        // the error check, so both outcomes clear it.
                        if(navFragment != null)
                        navFragment.showProgress();

                        try {
                            CoreRouter coreRouter = new CoreRouter();
                            // The calculation is asynchronous. Setup continues in
                            // onCalculateRouteFinished, and the catch below only covers exceptions
                            // thrown while starting it.
                            coreRouter.calculateRoute(routePlan,
                                    new CoreRouter.Listener() {
                                        @Override
                                        public void onProgress(int i) {
                                            /* The calculation progress can be retrieved in this callback. */
                                        }

                                        @Override
                                        public void onCalculateRouteFinished(List<RouteResult> list, RoutingError routingError) {
                                            /* Calculation done. */
                                            mapInitialize = true;
                                            if(navFragment != null)
                                            navFragment.hideProgress();
                                            // Only RoutingError.NONE leads to drawing and
                                            // guidance. Any other error shows a toast with the
                                            // error name and leaves the map with markers but no
                                            // route.
                                            if (routingError == RoutingError.NONE) {
                                                // Render the route on the map
                                                route = list.get(0).getRoute();

                                                // At this first run navigationManager is still null,
                                                // because only startNavigate assigns it, so only the
                                                // time string is computed and the fragment is not
                                                // updated.
                                                updateEstimatedTime(route);
                                                mapRoute = new MapRoute(list.get(0).getRoute());

                                                calculateTta();

                                                mapRoute.setTrafficEnabled(true);
                                                m_map.addMapObject(mapRoute);
                                                geoCoordinateList = new ArrayList<>();
                                                // The first route waypoint and the pickup and
                                                // dropoff (indexes 1 and 2 while TO_PICKUP,
                                                // otherwise just 1) form the box to zoom to. This
                                                // matches the plan order built above.
                                                geoCoordinateList.add(new GeoCoordinate(route.getWaypoints().get(0).getLatitude(), route.getWaypoints().get(0).getLongitude()));

                                                if (navFragment.loadStatus == NavFragment.TO_PICKUP) {
                                                    geoCoordinateList.add(new GeoCoordinate(route.getWaypoints().get(1).getLatitude(), route.getWaypoints().get(1).getLongitude()));
                                                    geoCoordinateList.add(new GeoCoordinate(route.getWaypoints().get(2).getLatitude(), route.getWaypoints().get(2).getLongitude()));
                                                } else
                                                    geoCoordinateList.add(new GeoCoordinate(route.getWaypoints().get(1).getLatitude(), route.getWaypoints().get(1).getLongitude()));

                                                // The map first zooms to fit all stops. It is then
                                                // recentred on the driver's navigable position while
                                                // keeping that zoom.
                                                geoBoundingBox = GeoBoundingBox.getBoundingBoxContainingGeoCoordinates(geoCoordinateList);
                                                m_map.zoomTo(geoBoundingBox, Map.Animation.LINEAR, Map.MOVE_PRESERVE_ORIENTATION);
                                                m_map.setCenter(routePlan.getWaypoint(0).getNavigablePosition(), Map.Animation.LINEAR, -1, -1f, -1f);
                                                // Multiplying and dividing by 50 keeps y unchanged,
                                                // so this stores the current transform center into
                                                // m_mapTransformCenter and applies it again.
                                                // onPreDraw later uses it.
                                                m_mapTransformCenter = new PointF(m_map.getTransformCenter().x,
                                                        m_map.getTransformCenter().y * 50f / 50f);
                                                m_map.setTransformCenter(m_mapTransformCenter);
                                                Image img = new Image();

                                                // This marker is never shown. It follows the
                                                // position through updates and onPreDraw, and its
                                                // coordinate becomes previousCoordinate on the next
                                                // update.
                                                m_positionIndicatorFixed = new MapMarker();
                                                m_positionIndicatorFixed.setVisible(false);

                                                // intValue truncates toward zero, so any latitude
                                                // between -1 and 1 counts as zero. For example, 0.7
                                                // becomes 0 and the marker starts at the pickup
                                                // instead of the driver.
                                                if (latCurrent.intValue() != 0)
                                                    m_positionIndicatorFixed.setCoordinate(new GeoCoordinate(latCurrent, lngCurrent));
                                                else
                                                    m_positionIndicatorFixed.setCoordinate(new GeoCoordinate(start.getLatitude(), start.getLongitude()));

                                                m_map.addMapObject(m_positionIndicatorFixed);

                                                // The built-in position indicator is drawn above
                                                // other objects at z-index 50 and jumps between
                                                // fixes instead of gliding.
                                                m_mapFragment.getPositionIndicator().setSmoothPositionChange(false);
                                                m_mapFragment.getPositionIndicator().setZIndex(50);

                                                Image img2 = new Image();
                                                // The arrow bitmap is scaled so its longer side is
                                                // 150 pixels before it becomes the indicator image.
                                                img2.setBitmap(scaleDown(BitmapFactory.decodeResource(m_activity.getResources(), R.drawable.tracking_arrow_pink), 150.0f, true));
                                                m_mapFragment.getPositionIndicator().setMarker(img2);
                                                m_mapFragment.getPositionIndicator().setVisible(true);

                                                /* Start the navigation based on the route. */
                                                startNavigate();

                                                // Called after guidance has started so the fragment
                                                // can decide, for the first route only, whether a
                                                // parking stop applies at the start.
                                                navFragment.checkParkingOrNoAtstart();

                                            } else {
                                                Toast.makeText((HomeActivity) m_activity,
                                                        ((HomeActivity) navFragment.getActivity()).getResources().getString(R.string.map_route_error)
                                                                + routingError.name(),
                                                        Toast.LENGTH_SHORT)
                                                        .show();
                                            }
                                        }
                                    });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Engine start failed, so the toast shows the error details and no map is
                        // set up.
                        Toast.makeText((HomeActivity) m_activity,
                                ((HomeActivity) navFragment.getActivity()).getResources().getString(R.string.map_route_error)
                                        + error.getDetails(),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Returns null when the container has no view with this id. initMapFragment checks for that
     * before doing anything.
     */
    private MapView getMapFragment() {
        return (MapView)  mapFragment.findViewById(R.id.mapfragment);
    }

    /* Stops roadView map updates while the user manipulates the map. */
    private void pauseRoadView() {
        // Acts only in ROADVIEW or ROADVIEW_NOZOOM. Switching to NONE stops the camera following
        // the vehicle so the user can move the map freely.
        if (NavigationManager.getInstance().getMapUpdateMode().equals(
                NavigationManager.MapUpdateMode.ROADVIEW_NOZOOM)
                || NavigationManager.getInstance().getMapUpdateMode().equals(NavigationManager.MapUpdateMode.ROADVIEW)) {
            NavigationManager.getInstance().setMapUpdateMode(NavigationManager.MapUpdateMode.NONE);

            // Remove the ROADVIEW_NOZOOM listener helper
            NavigationManager.getInstance().getRoadView().removeListener(roadViewListener);

            // Store the last zoom level for roadView
            m_lastZoomLevelInRoadViewMode = m_map.getZoomLevel();
        }

    }

    /**
     * Recenters on the last navigation position and returns to the no-zoom following mode. The
     * flag set at the end keeps onPreDraw from moving the fixed marker until onMapTransformEnd
     * reports that the recentering animation has finished.
     */
    private void resumeRoadView() {
        m_map.setCenter(currentNavPostion, Map.Animation.LINEAR, -1, -1, -1);
        NavigationManager.getInstance().setMapUpdateMode(
                NavigationManager.MapUpdateMode.ROADVIEW_NOZOOM);
        // Add a helper listener
        NavigationManager.getInstance().getRoadView().addListener(
                new WeakReference<>(roadViewListener));
        m_returningToRoadViewMode = true;
    }

    /**
     * Removes the fixed marker and stops guidance and positioning on the shared singletons. It
     * needs m_map to have been created.
     */
    public void onDestroy() {
        m_map.removeMapObject(m_positionIndicatorFixed);
        NavigationManager.getInstance().stop();
        PositioningManager.getInstance().stop();
    }

    /**
     * Positioning stops first. If guidance exists and the user had paused the follow camera, back
     * returns to roadView instead of finishing the activity. In both cases guidance is then
     * stopped and its listeners removed.
     */
    public void onBackPressed() {
        PositioningManager.getInstance().stop();
        if (navigationManager != null) {
            if (navigationManager.getMapUpdateMode().equals(
                    NavigationManager.MapUpdateMode.NONE)) {
                resumeRoadView();

            } else {
                m_activity.finish();
            }
            navigationManager.stop();

            PositioningManager.getInstance().removeListener(
                    mapPositionHandler);
            navigationManager
                    .removeNavigationManagerEventListener(navigationManagerEventListener);
            navigationManager.removeAudioFeedbackListener(audioFeedbackListener);
            navigationManager.removeAlternativeRoutesListener(alternativeRoutesListener);
            navigationManager.removeLaneInformationListener(laneInformationListener);
            navigationManager.removeManeuverEventListener(maneuverEventListener);
        }
    }

    /**
     * onResume() - the method implementation calls the MapView.onResume()
     */
    public void onResume() {
        if (m_mapFragment != null) {
            m_mapFragment.onResume();

        }
    }

    /**
     * onPause() - the method implementation calls the MapView.onPause()
     */
    public void onPause() {
        if (m_mapFragment != null) {
            m_mapFragment.onPause();
        }
    }

    /**
     * Needs a computed route. Without one it only shows a wrong-route toast on the UI thread. Each
     * call replaces the running guidance session with a new one on the same singleton.
     */
    public void startNavigate() {
        if (route != null) {
            // The map zooms to a box holding only the current position and then fixes zoom level
            // 19, the same close-up view centerDriver uses.
            geoCoordinateList = new ArrayList<>();
            geoCoordinateList.add(new GeoCoordinate(currentNavPostion.getLatitude(),currentNavPostion.getLongitude()));
            geoBoundingBox = GeoBoundingBox.getBoundingBoxContainingGeoCoordinates(geoCoordinateList);
            m_map.zoomTo(geoBoundingBox, Map.Animation.LINEAR, Map.MOVE_PRESERVE_ORIENTATION);
            m_map.setZoomLevel(19.0);
            System.out.println("ret navigationmanager 1: " + "");
            // A restart or redraw replaces the running session, so its listeners are removed before
            // they are added again below.
            if (navStarted) {
                navigationManager.stop();
                navigationManager.removeManeuverEventListener(maneuverEventListener);
                navigationManager.removeRerouteListener(m_rerouteListener);
                navigationManager.removeNavigationManagerEventListener(navigationManagerEventListener);
                navigationManager.removeNewInstructionEventListener(newInstructionEventListener);
                navigationManager.removeLaneInformationListener(laneInformationListener);
                navigationManager.removeGpsSignalListener(gpsSignalListener);
                navigationManager.removeSpeedWarningListener(speedWarningListener);
                navigationManager.getRoadView().removeListener(roadViewListener);
                navigationManager.removeNavigationManagerEventListener(navigatioStoppedReached);
            }
            // The manager is a singleton, so the field just caches it. Listeners registered here
            // stay on the shared instance until they are removed.
            navigationManager = NavigationManager.getInstance();

            navigationManager.setMap(m_map);
            // Dynamic avoidance lets guidance adjust the route around traffic while it is driving.
            navigationManager.setTrafficAvoidanceMode(NavigationManager.TrafficAvoidanceMode.DYNAMIC);
            // Listeners are passed as weak references. The instance fields keep them reachable for
            // as long as this object lives.
            navigationManager.addManeuverEventListener(new WeakReference<>(maneuverEventListener));
            navigationManager.addRerouteListener(new WeakReference<>(m_rerouteListener));
            navigationManager.addNavigationManagerEventListener(new WeakReference<>(navigationManagerEventListener));
            navigationManager.addNewInstructionEventListener(new WeakReference<>(newInstructionEventListener));
            navigationManager.addLaneInformationListener(new WeakReference<>(laneInformationListener));
            navigationManager.addGpsSignalListener(new WeakReference<>(gpsSignalListener));
            navigationManager.addSpeedWarningListener(new WeakReference<>(speedWarningListener));

            setROUTE = EnumSet.of(NavigationManager.AudioEvent.ROUTE);
            setGPS = EnumSet.of(NavigationManager.AudioEvent.GPS);
            setSPEED_LIMIT = EnumSet.of(NavigationManager.AudioEvent.SPEED_LIMIT);
            setMANEUVER = EnumSet.of(NavigationManager.AudioEvent.MANEUVER);

            // All four audio event kinds are enabled at once. The separate single-event sets above
            // are only assigned here.
            navigationManager.setEnabledAudioEvents(EnumSet.of(NavigationManager.AudioEvent.ROUTE, NavigationManager.AudioEvent.GPS, NavigationManager.AudioEvent.SPEED_LIMIT, NavigationManager.AudioEvent.MANEUVER));
            // A previous speech engine is shut down before a new one replaces it, so restarts keep
            // a single engine. Nothing is created when the fragment is detached.
            if(navFragment.getActivity() != null) {
             if (textToSpeech != null)
                 textToSpeech.shutdown();
             textToSpeech = new TextToSpeech(navFragment.getActivity(), onEngineInitListener);
            }

            // Register positioning listener
            PositioningManager.getInstance().addListener(
                    new WeakReference<>(mapPositionHandler));


            navigationManager.getRoadView().addListener(
                    new WeakReference<>(roadViewListener));

            navigationManager.setMapUpdateMode(NavigationManager.MapUpdateMode.ROADVIEW);

            // The first run downloads a voice, and its callback resumes guidance. Later runs apply
            // the stored voice id, which must parse as an integer, and resume straight away.
            if (SharedNavigation.getSharedNavigation().getNavigationFirstLanguage().equals("yes")) {
                downloadLanguage();

            } else {
                Timber.d("ret downloadLanguage not first : " + SharedNavigation.getSharedNavigation().getNavigationFirstLanguage());
                Timber.d("ret downloadLanguage not first 2 : " + SharedNavigation.getSharedNavigation().getNavigationCurrentVoiceLanguage());

                navigationManager.getVoiceGuidanceOptions().setVoiceSkin(VoiceCatalog.getInstance().getLocalVoiceSkin(Integer.valueOf(SharedNavigation.getSharedNavigation().getNavigationCurrentVoiceLanguage())));

                navigationManager.resume();
            }

            // Removing the old render listener first keeps one onPreDraw handler no matter how
            // often navigation restarts.
            if (mapRenderListener != null)
                m_mapFragment.removeOnMapRenderListener(mapRenderListener);
            m_mapFragment.addOnMapRenderListener(mapRenderListener = new OnMapRenderListener() {
                @Override
                public void onPreDraw() {
                    // Only in no-zoom following, and not while returning from a gesture, the
                    // hidden marker is moved to the geo point under the transform center. The null
                    // check covers pixels that fall off the map.
                    if (m_positionIndicatorFixed != null
                            && navigationManager
                            .getMapUpdateMode()
                            .equals(NavigationManager.MapUpdateMode.ROADVIEW_NOZOOM)
                            && m_returningToRoadViewMode == false) {
                        if (m_map.pixelToGeo(m_mapTransformCenter) != null) {
                            m_positionIndicatorFixed.setCoordinate(m_map.pixelToGeo(m_mapTransformCenter));
                        }
                    }

                }

                @Override
                public void onGraphicsDetached() {
                }

                @Override
                public void onRenderBufferCreated() {
                }

                @Override
                public void onPostDraw(boolean arg0, long arg1) {
                }

                @Override
                public void onSizeChanged(int arg0, int arg1) {
                }
            });

            // navigatioStoppedReached is added after navigation starts. Only a later startNavigate
            // removes it; the teardown methods in this class do not.
            NavigationManager.getInstance().startNavigation(route);

            // Applies the voice chosen by downloadLanguage in this session. Any exception, for
            // example while id is still unset, is swallowed so guidance continues.
            try {
                navigationManager.getVoiceGuidanceOptions().setVoiceSkin(VoiceCatalog.getInstance().getLocalVoiceSkin(id));
            }catch (Exception e){
            }

            // Set before the stopover listener is added, so the next startNavigate or
            // restartNavigation knows it has a session to stop.
            navStarted = true;

            navigationManager
                    .addNavigationManagerEventListener(new WeakReference<>(navigatioStoppedReached));

        } else {
            m_activity.runOnUiThread(new Runnable() {
                public void run() {
                    Toast.makeText(m_activity,
                            ((HomeActivity) m_activity).getResources().getString(R.string.wrong_route),
                            Toast.LENGTH_SHORT)
                            .show();
                }
            });
        }
    }

    // True while the map is returning to roadView mode after a gesture.
    private boolean m_returningToRoadViewMode = false;
    // Transform Center to be used in ROADVIEW_NOZOOM mode
    private PointF m_mapTransformCenter;

    // Last zoom level for ROADVIEW_NOZOOM map update mode. To be used to
    // determine whether zoom level has been changed.
    private double m_lastZoomLevelInRoadViewMode = 10f;

    /**
     * Rebuilds the pickup, dropoff and my-location markers, decoding their bitmaps on each call.
     * The my-location marker stays at myLocation, the position known when the engine started.
     */
    protected void drawMarkers(GeoCoordinate geoCoordinateStart,GeoCoordinate geoCoordinateEnd) {

        imgStart = new Image();
        imgEnd = new Image();
        imgMyLocation = new Image();

        imgStart.setBitmap(BitmapFactory.decodeResource(m_activity.getResources(), R.drawable.pickup));
        imgEnd.setBitmap(BitmapFactory.decodeResource(m_activity.getResources(), R.drawable.dropoff));
        imgMyLocation.setBitmap(BitmapFactory.decodeResource(m_activity.getResources(),R.drawable.my_location));

        // An existing marker is removed from the map before its replacement is created, so redraws
        // do not leave duplicates behind.
        if (markerStart != null) {
            m_map.removeMapObject(markerStart);
            markerStart = new MapMarker(geoCoordinateStart, imgStart);
            m_map.addMapObject(markerStart);
        }
        else {
            markerStart = new MapMarker(geoCoordinateStart, imgStart);
            m_map.addMapObject(markerStart);
        }

        if (markerEnd != null) {
            m_map.removeMapObject(markerEnd);
            markerEnd = new MapMarker(geoCoordinateEnd, imgEnd);
            m_map.addMapObject(markerEnd);
        }
        else {
            markerEnd  = new MapMarker(geoCoordinateEnd, imgEnd);
            m_map.addMapObject(markerEnd);
        }

        if (markerMyLocation != null) {
            m_map.removeMapObject(markerMyLocation);
            markerMyLocation = new MapMarker(myLocation, imgMyLocation);
            m_map.addMapObject(markerMyLocation);
        }
        else {
            markerMyLocation  = new MapMarker(myLocation, imgMyLocation);
            m_map.addMapObject(markerMyLocation);
        }
    }

    /**
     * Falls back to the pickup coordinate and caches it when no navigation position exists yet.
     */
    public GeoCoordinate getCurrentGeoCoordinte(){
        if(currentNavPostion == null)
            currentNavPostion = new GeoCoordinate(start.getLatitude(),start.getLongitude());
        return currentNavPostion;
    }


    /**
     * Builds a new coordinate from end on each call, so callers can change it without affecting
     * this object.
     */
    public GeoCoordinate getEndCoordinte(){
        return new GeoCoordinate(end.getLatitude(),end.getLongitude());
    }

    public boolean getNavStarted(){
        return navStarted;
    }

    /**
     * Splits the subleg-0 travel time without traffic into days, hours, minutes and seconds and
     * builds a label. For example, 93784 s gives 1 day, 7384 s left, so 2 hours and 3 minutes, and
     * the label reads "2 hours ,3 minutes". Days are left out of the label. With no hours, 2700 s
     * reads "45 minutes".
     */
    protected void updateEstimatedTime(Route route) {
        int time = route.getTtaExcludingTraffic(0).getDuration();
        numberOfDays = (time / 86400);
        numberOfHours = (time % 86400) / 3600;
        numberOfMinutes = ((time % 86400) % 3600) / 60;
        numberOfSeconds = ((time % 86400) % 3600) % 60;

        if(numberOfHours != 0)
            this.time = String.valueOf(numberOfHours) + " " + m_activity.getResources().getString(R.string.hours) + " ,"  + String.valueOf(numberOfMinutes) + " " + m_activity.getResources().getString(R.string.minutes);
        else
            this.time = String.valueOf(numberOfMinutes) + " " + m_activity.getResources().getString(R.string.minutes);

        Timber.d("ret updateEstimatedTime : " + this.time + " - " + route.getLength() + " - " + route.getTtaExcludingTraffic(0).getDuration() );

        // Skipped until guidance exists. Toward the pickup it reports the distance remaining on
        // subleg 0, and toward the dropoff the distance to the destination, in whole kilometres. A
        // value of -1 means unavailable.
        if (navFragment.loadStatus == NavFragment.TO_PICKUP){
        if(navigationManager != null)
        if (navigationManager.getRemainingDistance(0) != -1) {

            navFragment.updateEstimatedTimeAtFirst(this.time, String.valueOf(navigationManager.getRemainingDistance(0) / 1000));
        }}
        else if (navFragment.loadStatus == NavFragment.TO_DROPOFF) {
            if(navigationManager != null)
            if (navigationManager.getDestinationDistance() != -1) {

                navFragment.updateEstimatedTimeAtFirst(this.time, String.valueOf(navigationManager.getDestinationDistance() / 1000));
            }
        }
    }

    private void calculateTta() {
    }

    private AudioPlayerDelegate audioPlayerDelegate = new AudioPlayerDelegate() {

        @Override
        public boolean playText(String s) {
            return false;
        }

        @Override
        public boolean playFiles(String[] strings) {
            return false;
        }
    };

    private AudioPlayerDelegate m_audioPlayerDelegate = new AudioPlayerDelegate() {
        @Override
        public boolean playText(String tts) {
            m_activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
            return false;
        }

        @Override
        public boolean playFiles(String[] strings) {
            return false;
        }
    };

    // Replaces the drawn route with the first alternative route.
    private NavigationManager.AlternativeRoutesListener alternativeRoutesListener = new NavigationManager.AlternativeRoutesListener() {
        @Override
        public void onAlternativeRoutesUpdated(List<Route> arg0) {
            super.onAlternativeRoutesUpdated(arg0);
            m_map.removeMapObject(mapRoute);
            mapRoute = new MapRoute(arg0.get(0));

            calculateTta();

            mapRoute.setTrafficEnabled(true);
            m_map.addMapObject(mapRoute);

            // Markers are redrawn at the alternative route's own start and destination, replacing
            // the pickup and dropoff coordinates.
            drawMarkers(mapRoute.getRoute().getStart(),mapRoute.getRoute().getDestination());
        }
    };

    private NavigationManager.NavigationManagerEventListener navigationManagerEventListener = new NavigationManager.NavigationManagerEventListener() {
        @Override
        public void onRunningStateChanged() {
            super.onRunningStateChanged();
        }

        @Override
        public void onEnded(NavigationManager.NavigationMode navigationMode) {
            super.onEnded(navigationMode);
        }

        @Override
        public void onRouteUpdated(Route route) {
            super.onRouteUpdated(route);
        }

        @Override
        public void onStopoverReached(int i) {
            super.onStopoverReached(i);
        }

        @Override
        public void onNavigationModeChanged() {
            super.onNavigationModeChanged();
        }

        @Override
        public void onMapDataAvailable() {
            super.onMapDataAvailable();
        }
    };

    //The listener to observe the position change
    private PositioningManager.OnPositionChangedListener mapPositionHandler = new PositioningManager.OnPositionChangedListener() {

        // Each fix moves the hidden marker, recentres the map and updates the stored position and
        // coordinates while the fragment is attached. It then requests a reverse geocode and
        // reports progress to the fragment for the current leg.
        @Override
        public void onPositionUpdated(PositioningManager.LocationMethod arg0, GeoPosition geoPosition, boolean arg2) {
            if (navFragment.getActivity() != null) {
                // The previous coordinate is read before the marker moves, so the pair holds the
                // last two fixes.
                previousCoordinate = m_positionIndicatorFixed.getCoordinate();
                currentCoordinate = geoPosition.getCoordinate();
                m_positionIndicatorFixed.setCoordinate(geoPosition.getCoordinate());
                m_map.setCenter(geoPosition.getCoordinate(), Map.Animation.LINEAR, -1, -1, -1);
                currentNavPostion = geoPosition.getCoordinate();
                latCurrent = geoPosition.getCoordinate().getLatitude();
                lngCurrent = geoPosition.getCoordinate().getLongitude();
            }
            // Toward the pickup, progress is reported only while guidance gives a remaining
            // distance for subleg 0. Each report costs one asynchronous reverse-geocode request.
            if (navFragment.loadStatus == NavFragment.TO_PICKUP){
                if(navigationManager.getRemainingDistance(0) != -1){
                    if(navFragment.getActivity() != null) {
                        GeoCoordinate geoCoordinate = new GeoCoordinate(geoPosition.getCoordinate().getLatitude(), geoPosition.getCoordinate().getLongitude());
                        ResultListener<Location> listener = new ResultListener<Location>() {
                            @Override
                            public void onCompleted(Location location, ErrorCode error) {
                                // A report is sent only on a successful lookup of a route with at
                                // least one subleg. It carries distance, building, speed, street,
                                // travel times, traffic label and address.
                                if (error == ErrorCode.NONE && route.getSublegCount() != 0) {
                                    navFragment.updatePickupAndAddressAndStreet(String.valueOf(navigationManager.getRemainingDistance(0))
                                            ,geoPosition.getBuildingId() + " " + geoPosition.getBuildingName(),
                                            geoPosition.getCoordinate().getLatitude(),
                                            geoPosition.getCoordinate().getLongitude(),
                                            navigationManager.getAverageSpeed(),streetName,
                                            route.getTtaExcludingTraffic(Route.WHOLE_ROUTE).getDuration(),
                                            route.getTtaIncludingTraffic(0).getDuration(),
                                            getTraffic(),
                                            location.getAddress().getText());
                                }
                            }
                        };
                        ReverseGeocodeRequest req = new ReverseGeocodeRequest(geoCoordinate);
                        req.execute(listener);
                    }
                }
            }
            else if (navFragment.loadStatus == NavFragment.TO_DROPOFF){
                if(navigationManager.getDestinationDistance() != -1){
                    if(navFragment.getActivity() != null) {
                        GeoCoordinate geoCoordinate = new GeoCoordinate(geoPosition.getCoordinate().getLatitude(), geoPosition.getCoordinate().getLongitude());
                        ResultListener<Location> listener = new ResultListener<Location>() {
                            @Override
                            public void onCompleted(Location location, ErrorCode error) {
                                // With more than one subleg (pickup still in the route) the
                                // dropoff leg is subleg 1 for the traffic-aware time. Otherwise it
                                // is subleg 0.
                                if (error == ErrorCode.NONE && route.getSublegCount() != 0) {
                                    navFragment.updateDropOffAndAddressAndStreet(String.valueOf(navigationManager.getDestinationDistance())
                                            ,geoPosition.getBuildingId() + " " + geoPosition.getBuildingName(),
                                            geoPosition.getCoordinate().getLatitude(),
                                            geoPosition.getCoordinate().getLongitude(),
                                            navigationManager.getAverageSpeed(),streetName,
                                            route.getTtaExcludingTraffic(Route.WHOLE_ROUTE).getDuration(),
                                            route.getSublegCount() > 1 ?  route.getTtaIncludingTraffic(1).getDuration() : route.getTtaIncludingTraffic(0).getDuration(),
                                            getTraffic(),
                                            location.getAddress().getText());
                                }
                            }
                        };
                        ReverseGeocodeRequest req = new ReverseGeocodeRequest(geoCoordinate);
                        req.execute(listener);

                    }
                }
            }

            if (geoPosition.getCoordinate().getLatitude() == end.getLatitude()) {
                if (geoPosition.getCoordinate().getLongitude() == end.getLongitude()) {

                }
            }
        }

        @Override
        public void onPositionFixChanged(PositioningManager.LocationMethod arg0,
                                         PositioningManager.LocationStatus arg1) {
        }

    };

    private NavigationManager.ManeuverEventListener maneuverEventListener = new NavigationManager.ManeuverEventListener() {
        @Override
        public void onManeuverEvent() {
            super.onManeuverEvent();

            // Reads the upcoming maneuver and passes road number and name, joined by a space,
            // along with distance, action, icon and turn. Nothing is sent when there is no
            // maneuver or the fragment is detached.
            Maneuver maneuver = navigationManager.getNextManeuver();
            if (maneuver != null) {
                if (navFragment.getActivity() != null) {

                    navigationListener.onAddressChanged(maneuver.getRoadNumber() + " " + maneuver.getRoadName(),
                            maneuver.getDistanceFromPreviousManeuver(),
                            maneuver.getAction(),
                            maneuver.getNextRoadNumber() + " " + maneuver.getNextRoadName(),
                            maneuver.getIcon(),
                            maneuver.getTurn());
                }
            }
        }
    };

    //Reroute begin listener
    private NavigationManager.RerouteListener m_rerouteListener = new NavigationManager.RerouteListener() {

        @Override
        public void onRerouteBegin() {
            super.onRerouteBegin();
            reroutingNow = true;
        }

        @Override
        public void onRerouteEnd(RouteResult routeResult, RoutingError routingError) {
            super.onRerouteEnd(routeResult, routingError);
            // A reroute with no result only clears the flag, leaving the current route and map
            // objects as they were.
            if (routeResult == null) {
                reroutingNow = false;
                return;
            }

            // Clearing all objects removes the old route. The parking marker, if any, and the
            // three standard markers are drawn again before the new route is added.
            m_map.removeAllMapObjects();
            if(currentParking != null) {
                markerParking = new MapMarker(currentParking, imgParking);
                m_map.addMapObject(markerParking);
            }
            drawMarkers(new GeoCoordinate(start.getLatitude(),start.getLongitude()), new GeoCoordinate(end.getLatitude(),end.getLongitude()));
            route = routeResult.getRoute();
            mapRoute = new MapRoute(routeResult.getRoute());

            calculateTta();

            mapRoute.setTrafficEnabled(true);
            m_map.addMapObject(mapRoute);
            reroutingNow = false;


            // Resets the fragment's first-event flags after a reroute so its one-time handling can
            // run again on the new route.
            navFragment.firstDropoff = false;
            navFragment.firstPickup = false;
        }
    };

    /**
     * A reached stopover other than a pending parking stop is reported as the pickup while
     * loadStatus is 0, otherwise as the dropoff.
     */
    private NavigationManager.NavigationManagerEventListener navigatioStoppedReached = new NavigationManager.NavigationManagerEventListener() {
        @Override
        public void onStopoverReached(int i) {
            super.onStopoverReached(500);
            // The pending flag consumes exactly one stopover event, the parking arrival, and is
            // cleared so the next stop reaches the pickup or dropoff handling.
            if (parkingStopoverPending) {
                parkingStopoverPending = false;
                return;
            }
            if (navFragment.loadStatus == NavFragment.TO_PICKUP) {
                // pickup
                navFragment.onPickupReached();
            } else {
                //dropOff
                navFragment.onDropoffReached();
            }
        }
    };

    private NavigationManager.NewInstructionEventListener newInstructionEventListener = new NavigationManager.NewInstructionEventListener() {
        @Override
        public void onNewInstructionEvent() {
            super.onNewInstructionEvent();

            // Same forwarding as the maneuver listener, triggered when a new voice or text
            // instruction is issued.
            Maneuver maneuver = navigationManager.getNextManeuver();
            if (maneuver == null)
                return;

            if (maneuver.getAction() == Maneuver.Action.END) {

            }

            if (navFragment.getActivity() != null) {
                navigationListener.onAddressChanged(maneuver.getRoadNumber() + " " + maneuver.getRoadName(),
                        maneuver.getDistanceFromPreviousManeuver(),
                        maneuver.getAction(),
                        maneuver.getNextRoadNumber() + " " + maneuver.getNextRoadName(),
                        maneuver.getIcon(),
                        maneuver.getTurn());
            }
        }
    };

    /**
     * Passes GPS loss and recovery to the fragment so it can show or clear its signal warning.
     */
    private NavigationManager.GpsSignalListener gpsSignalListener = new NavigationManager.GpsSignalListener() {
        @Override
        public void onGpsLost() {
            super.onGpsLost();
            navFragment.lostGps();
        }

        @Override
        public void onGpsRestored() {
            super.onGpsRestored();
            navFragment.restorGps();
        }
    };

    private NavigationManager.LaneInformationListener laneInformationListener = new NavigationManager.LaneInformationListener() {
        @Override
        public void onLaneInformation(List<LaneInformation> list, RoadElement roadElement) {
            super.onLaneInformation(list, roadElement);
            // Only the street name is kept from lane events. It feeds the progress reports, and a
            // null road element leaves the last name in place.
            if (roadElement != null) {
                streetName = roadElement.getRoadName();
            }
        }
    };

    // Listener to observe the roadView events
    private final NavigationManager.RoadView.Listener roadViewListener = new NavigationManager.RoadView.Listener() {
        @Override
        public void onPositionChanged(GeoCoordinate geoCoordinate) {
            // The vehicle position is projected to screen pixels, and onPreDraw converts that
            // point back to a coordinate for the hidden marker.
            m_mapTransformCenter = m_map.projectToPixel(geoCoordinate).getResult();
        }
    };
    /**
     * Only multi-finger start and end have an effect, pausing and resuming the follow camera. The
     * other callbacks return false so the map handles those gestures itself.
     */
    private MapGesture.OnGestureListener gestureListener = new MapGesture.OnGestureListener() {

        @Override
        public void onPanStart() {
        }

        @Override
        public void onPanEnd() {
        }

        @Override
        public void onMultiFingerManipulationStart() {
            pauseRoadView();
        }

        @Override
        public void onMultiFingerManipulationEnd() {
            resumeRoadView();
        }

        @Override
        public boolean onTapEvent(PointF arg0) {
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(PointF arg0) {
            return false;
        }

        @Override
        public void onPinchLocked() {
        }

        @Override
        public boolean onPinchZoomEvent(float arg0, PointF arg1) {
            return false;
        }

        @Override
        public void onRotateLocked() {
        }

        @Override
        public boolean onRotateEvent(float arg0) {
            return false;
        }

        @Override
        public boolean onTiltEvent(float arg0) {
            return false;
        }

        @Override
        public boolean onLongPressEvent(PointF arg0) {
            return false;
        }

        @Override
        public void onLongPressRelease() {
        }

        @Override
        public boolean onTwoFingerTapEvent(PointF arg0) {
            return false;
        }

        @Override
        public boolean onMapObjectsSelected(List<ViewObject> arg0) {
            return false;
        }

    };

    // Listener to observe the MapView.OnTransformListener events.
    private final Map.OnTransformListener onTransformListener = new Map.OnTransformListener() {
        @Override
        public void onMapTransformStart() {
        }

        @Override
        public void onMapTransformEnd(MapState mapState) {
            // Runs once the recentering started by resumeRoadView ends. It turns following back
            // on, adds the roadView listener again and clears the returning flag, so onPreDraw
            // resumes.
            if (m_returningToRoadViewMode) {
                // Restore listener to continue roadView mode
                NavigationManager.getInstance().setMapUpdateMode(
                        NavigationManager.MapUpdateMode.ROADVIEW_NOZOOM);
                NavigationManager.getInstance().getRoadView().addListener(
                        new WeakReference<NavigationManager.RoadView.Listener>(roadViewListener));
                m_returningToRoadViewMode = false;
            }
        }
    };
    private NavigationManager.AudioFeedbackListener audioFeedbackListener = new NavigationManager.AudioFeedbackListener() {
        @Override
        public void onAudioStart() {
            super.onAudioStart();
        }

        @Override
        public void onAudioEnd() {
            super.onAudioEnd();

        }

        @Override
        public void onVibrationStart() {
            super.onVibrationStart();
        }

        @Override
        public void onVibrationEnd() {
            super.onVibrationEnd();
        }
    };

    private TextToSpeech.OnInitListener onEngineInitListener = new TextToSpeech.OnInitListener() {
        @Override
        public void onInit(int status) {

        }
    };

    /**
     * Converts degrees to radians, for example 180 to pi. calculateDistance uses it.
     */
    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }

    /**
     * Computes the initial great-circle bearing from the first point to the second, with 3.14159
     * as pi. For example, from (0,0) to (0,1), y is positive and x is 0, so atan2 gives 90 degrees
     * (due east).
     */
    private double bearingBetweenLocations(GeoCoordinate latLng1,GeoCoordinate latLng2) {

        double PI = 3.14159;
        double lat1 = latLng1.getLatitude() * PI / 180;
        double long1 = latLng1.getLongitude() * PI / 180;
        double lat2 = latLng2.getLatitude() * PI / 180;
        double long2 = latLng2.getLongitude() * PI / 180;

        double dLon = (long2 - long1);

        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1)
                * Math.cos(lat2) * Math.cos(dLon);

        double brng = Math.atan2(y, x);

        brng = Math.toDegrees(brng);
        // atan2 returns -180 to 180, and adding 360 before the modulo maps it to 0 to 360. For
        // example, -90 becomes 270.
        brng = (brng + 360) % 360;

        return brng;
    }

    /**
     * Spherical law of cosines distance in kilometres, returned as a string after
     * Round.roundTo1Digits.
     */
    public String calculateDistance(GeoCoordinate geoCoordinate1,GeoCoordinate geoCoordinate2) {

        double theta = geoCoordinate1.getLongitude() - geoCoordinate2.getLongitude();
        double distance = Math.sin(deg2rad(geoCoordinate1.getLatitude()))
                * Math.sin(deg2rad(geoCoordinate2.getLatitude()))
                + Math.cos(deg2rad(geoCoordinate1.getLatitude()))
                * Math.cos(deg2rad(geoCoordinate2.getLatitude()))
                * Math.cos(deg2rad(theta));
        // The cosine is clamped to [-1, 1] so rounding noise between equal or opposite points
        // cannot make acos return NaN.
        distance = Math.acos(Math.max(-1.0, Math.min(1.0, distance)));
        distance = rad2deg(distance);
        // Degrees of arc times 60 give nautical miles, times 1.1515 statute miles, times 1.609344
        // kilometres. One degree comes to about 111.19 km before rounding.
        distance = distance * 60 * 1.1515;
        distance = distance * 1.609344;

        return String.valueOf(Round.roundTo1Digits(distance));
    }

    @Override
    public void onNavigateBackPressed() {
        onBackPressed();
    }

    /**
     * Does nothing until a route calculation has finished. It returns a paused camera to roadView,
     * then stops guidance and positioning and detaches the shared listeners.
     */
    @Override
    public void onMenuPressed() {
        if (mapInitialize) {
            if (NavigationManager.getInstance() != null &&
                    NavigationManager.getInstance().getMapUpdateMode().equals(NavigationManager.MapUpdateMode.NONE)) {
                resumeRoadView();

            }
            if (navigationManager != null) {
                navigationManager.stop();
                navigationManager.removeNavigationManagerEventListener(navigationManagerEventListener);
                navigationManager.removeAudioFeedbackListener(audioFeedbackListener);
                navigationManager.removeAlternativeRoutesListener(alternativeRoutesListener);
                navigationManager.removeLaneInformationListener(laneInformationListener);
                navigationManager.removeManeuverEventListener(maneuverEventListener);
                if (PositioningManager.getInstance() != null) {
                    PositioningManager.getInstance().stop();
                    System.out.println("ret update remove positionManager 2 : mapPositionHandler ");
                    PositioningManager.getInstance().removeListener(mapPositionHandler);

                }
            }
        }
    }

    /**
     * Both are no-ops before the first startNavigate, because navigationManager is still null
     * then.
     */
    protected void pauseNavigation() {

        if (navigationManager !=null)
            navigationManager.pause();

    }

    /**
     * Stops guidance and positioning and removes the listeners this class tears down. It does
     * nothing if guidance was never started.
     */
    protected void stopNavigation() {
        if (navigationManager !=null)
        {
            navigationManager.stop();
            navigationManager.removeNavigationManagerEventListener(navigationManagerEventListener);
            navigationManager.removeAudioFeedbackListener(audioFeedbackListener);
            navigationManager.removeAlternativeRoutesListener(alternativeRoutesListener);
            navigationManager.removeLaneInformationListener(laneInformationListener);
            navigationManager.removeManeuverEventListener(maneuverEventListener);

            if (PositioningManager.getInstance() != null) {
                PositioningManager.getInstance().stop();
                System.out.println("ret update remove positionManager 88 : mapPositionHandler ");
                PositioningManager.getInstance().removeListener(mapPositionHandler);

            }
        }
    }

    protected void resumeNavigation() {
        if (navigationManager !=null)
            navigationManager.resume();

    }

    /**
     * Replaces the trip with one that goes through a parking point first. The plan order is
     * current position, parking, pickup (while TO_PICKUP), dropoff, and guidance restarts on
     * success.
     */
    protected void restartNavigation(GeoCoordinate geoCoordinateEnd) {
        currentParking = geoCoordinateEnd;
        // Set only when the fragment also holds a parking target, so arriving at the parking stop
        // is not reported as pickup or dropoff.
        parkingStopoverPending = navFragment.currentParking != null;

        imgParking = new Image();

        // The white parking icon is used on the night scheme and the black one on the day scheme.
        if(nightMode)

        imgParking.setBitmap(BitmapFactory.decodeResource(m_activity.getResources(), R.drawable.location_parking_white));
        else
            imgParking.setBitmap(BitmapFactory.decodeResource(m_activity.getResources(), R.drawable.location_parking_black));

        if (markerParking != null) {
            m_map.removeMapObject(markerParking);
            markerParking = new MapMarker(geoCoordinateEnd, imgParking);
            m_map.addMapObject(markerParking);
        }
        else {
            markerParking = new MapMarker(geoCoordinateEnd, imgParking);
            m_map.addMapObject(markerParking);
        }

        // The running session is stopped before the new route is computed. startNavigate later
        // removes and adds its listeners again.
        if(navStarted) {
            navigationManager.stop();
            navigationManager.removeNavigationManagerEventListener(navigationManagerEventListener);
            navigationManager.removeAudioFeedbackListener(audioFeedbackListener);
            navigationManager.removeAlternativeRoutesListener(alternativeRoutesListener);
            navigationManager.removeLaneInformationListener(laneInformationListener);
            navigationManager.removeManeuverEventListener(maneuverEventListener);
        }
        m_map.removeMapObject(mapRoute);
        m_map.removeMapObject(markerStart);
        m_map.removeMapObject(markerEnd);

        // Toward the pickup, the start marker stays on the pickup. Otherwise it moves to the
        // current position, since the pickup is already done.
        drawMarkers(navFragment.loadStatus == NavFragment.TO_PICKUP ? new GeoCoordinate(start.getLatitude(), start.getLongitude()) : currentNavPostion, new GeoCoordinate(end.getLatitude(), end.getLongitude()));

        PositioningManager.getInstance().start(
                PositioningManager.LocationMethod.GPS_NETWORK);

        RoutePlan routePlan = new RoutePlan();

        routePlan.addWaypoint(new RouteWaypoint(new GeoCoordinate(currentNavPostion.getLatitude(), currentNavPostion.getLongitude())));
        routePlan.addWaypoint(new RouteWaypoint(geoCoordinateEnd));
        if (navFragment.loadStatus == NavFragment.TO_PICKUP)
            routePlan.addWaypoint(new RouteWaypoint(new GeoCoordinate(start.getLatitude(), start.getLongitude())));
        routePlan.addWaypoint(new RouteWaypoint(new GeoCoordinate(end.getLatitude(), end.getLongitude())));

        RouteOptions routeOptions = new RouteOptions();
        routeOptions.setTransportMode(getTransportMode());
        routeOptions.setRouteType(RouteOptions.Type.FASTEST);
        // Exactly one route is requested, matching the use of only the first result below.
        routeOptions.setRouteCount(1);
        routePlan.setRouteOptions(routeOptions);

        if(navFragment != null)
        navFragment.showProgress();
        try {
            CoreRouter coreRouter = new CoreRouter();
            coreRouter.calculateRoute(routePlan,
                    new CoreRouter.Listener() {
                        @Override
                        public void onProgress(int i) {
                            /* The calculation progress can be retrieved in this callback. */
                        }

                        @Override
                        public void onCalculateRouteFinished(List<RouteResult> list, RoutingError routingError) {
                            /* Calculation done. */
                            mapInitialize = true;
                            if(navFragment != null)
                            navFragment.hideProgress();

                            if (routingError == RoutingError.NONE) {
                                // Render the route on the map

                                route = list.get(0).getRoute();

                                updateEstimatedTime(route);
                                mapRoute = new MapRoute(list.get(0).getRoute());
                                calculateTta();


                                mapRoute.setTrafficEnabled(true);
                                m_map.addMapObject(mapRoute);

                                // Centers on the driver's navigable start with a zoom halfway
                                // between the map's limits. For example, limits 0 and 20 give zoom
                                // 10.
                                m_map.setCenter(routePlan.getWaypoint(0).getNavigablePosition(),
                                        Map.Animation.LINEAR,
                                        (m_map.getMaxZoomLevel() + m_map.getMinZoomLevel()) / 2, -1, -1);

                                m_mapTransformCenter = new PointF(m_map.getTransformCenter().x,
                                        m_map.getTransformCenter().y * 50f / 50f);

                                m_map.setTransformCenter(m_mapTransformCenter);

                                Image img = new Image();

                                // The old hidden marker is removed before its replacement is
                                // created, so only one follows the position.
                                if(m_positionIndicatorFixed != null) {
                                    m_map.removeMapObject(m_positionIndicatorFixed);
                                    m_positionIndicatorFixed = new MapMarker();
                                    m_positionIndicatorFixed.setVisible(false);
                                } else {
                                    m_positionIndicatorFixed = new MapMarker();
                                    m_positionIndicatorFixed.setVisible(false);
                                }

                                if (latCurrent.intValue() != 0)
                                    m_positionIndicatorFixed.setCoordinate(new GeoCoordinate(latCurrent, lngCurrent));
                                else
                                    m_positionIndicatorFixed.setCoordinate(new GeoCoordinate(start.getLatitude(), start.getLongitude()));

                                m_map.addMapObject(m_positionIndicatorFixed);

                                m_mapFragment.getPositionIndicator().setSmoothPositionChange(false);
                                m_mapFragment.getPositionIndicator().setZIndex(50);

                                Image img2 = new Image();
                                img2.setBitmap(scaleDown(BitmapFactory.decodeResource(m_activity.getResources(), R.drawable.tracking_arrow_pink), 150.0f, true));
                                m_mapFragment.getPositionIndicator().setMarker(img2);
                                m_mapFragment.getPositionIndicator().setVisible(true);

                                /* Start the navigation based on the route. */
                                startNavigate();

                            } else {
                                Toast.makeText((HomeActivity) m_activity,
                                        ((HomeActivity) navFragment.getActivity()).getResources().getString(R.string.map_route_error)
                                                + routingError.name(),
                                        Toast.LENGTH_SHORT)
                                        .show();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected Double getLatCurrent() {
        return latCurrent;
    }

    protected Double getLngCurrent() {
        return lngCurrent;
    }

    /**
     * With no truck type, routing uses TRUCK mode. Otherwise the truck-API flag copied from the
     * lookups chooses TRUCK or CAR.
     */
    protected  RouteOptions.TransportMode getTransportMode() {
        if (truckType != null) {
            if (truckType.getTruckApi()) {
                return RouteOptions.TransportMode.TRUCK;
            }
            else {
                return RouteOptions.TransportMode.CAR;
            }
        } else {
            return RouteOptions.TransportMode.TRUCK;
        }
    }

    /**
     * Scans the vehicle lookups for the matching id and copies its truck-API flag onto
     * this.truckType. With no match the flag is unchanged, and with several matches the last one
     * wins.
     */
    protected void mapTruckType(TruckType truckType){
        for (int i = 0;i < ((HomeActivity) m_activity).getLookups().getVehiclesTypes().size(); i++){
            if (((HomeActivity) m_activity).getLookups().getVehiclesTypes().get(i).getId() == truckType.getId()) {
                this.truckType.setTruckApi(((HomeActivity) m_activity).getLookups().getVehiclesTypes().get(i).getTruckApi());
            }
        }
    }

    /**
     * Flips day and night. The truck scheme for the new mode is set first and then replaced by the
     * traffic scheme when traffic mode is on.
     */
    protected void toggleDayNightMode( ) {

        if(nightMode) {
            nightMode = false;
            m_map.setMapScheme("trucknav.day");
            if (trafficMode) {
                m_map.setMapScheme("carnav.traffic.day");
            }
        }
        else{
            nightMode = true;
            m_map.setMapScheme("trucknav.night");
            if (trafficMode) {
                m_map.setMapScheme("carnav.traffic.night");
            }
        }

    }

    /**
     * Flips traffic mode and applies the traffic or truck scheme that matches the current day or
     * night setting.
     */
    protected void switchToTraffic() {

        if(trafficMode) {
            trafficMode = false;
            if(nightMode){
                m_map.setMapScheme("trucknav.night");
            } else {
                m_map.setMapScheme("trucknav.day");
            }
        }
        else{
            trafficMode = true;
            if(nightMode){
                m_map.setMapScheme("carnav.traffic.night");
            } else {
                m_map.setMapScheme("carnav.traffic.day");
            }
        }

    }

    /**
     * Clears every map object and rebuilds the route after 2000 ms. The new plan is current
     * position, parking if set, pickup while TO_PICKUP, then dropoff, and guidance restarts on
     * success.
     */
    protected void reDrawTripWithoutPickup() {
        Timber.d("re DrawNOW 1 : " + navFragment.loadStatus);
        Timber.d("re DrawNOW 1 end : " + end.getLatitude());

        m_map.removeMapObject(mapRoute);
        m_map.removeMapObjects(m_map.getAllMapObjects());
        m_map.removeMapObjects(m_map.getAllMapObjects());
        m_map.removeAllMapObjects();

        // The Handler binds to the calling thread's looper, so this must be called from a thread
        // that has one, such as the UI thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {

                // The start marker is first placed at the current position. While TO_PICKUP it is
                // moved back onto the pickup below.
                drawMarkers(new GeoCoordinate(currentNavPostion.getLatitude(),currentNavPostion.getLongitude()), new GeoCoordinate(end.getLatitude(), end.getLongitude()));


                RoutePlan routePlan = new RoutePlan();

                routePlan.addWaypoint(new RouteWaypoint(currentNavPostion));
                // The stopover is skipped as parking only when both this object and the fragment
                // hold a parking target.
                parkingStopoverPending = currentParking != null && navFragment.currentParking != null;
                if(currentParking != null)
                    routePlan.addWaypoint(new RouteWaypoint(new GeoCoordinate(currentParking.getLatitude(), currentParking.getLongitude())));

                if (navFragment.loadStatus == NavFragment.TO_PICKUP) {

                    if (markerStart != null) {
                        m_map.removeMapObject(markerStart);
                        markerStart = new MapMarker(new GeoCoordinate(start.getLatitude(), start.getLongitude()), imgStart);
                        m_map.addMapObject(markerStart);
                    } else {
                        markerStart = new MapMarker(new GeoCoordinate(start.getLatitude(), start.getLongitude()), imgStart);
                        m_map.addMapObject(markerStart);
                    }

                    routePlan.addWaypoint(new RouteWaypoint(new GeoCoordinate(start.getLatitude(), start.getLongitude())));
                }

                // The dropoff waypoint uses the exact end coordinate, like the other route plans.
                routePlan.addWaypoint(new RouteWaypoint(new GeoCoordinate(end.getLatitude(), end.getLongitude())));


                RouteOptions routeOptions = new RouteOptions();
                routeOptions.setTransportMode(getTransportMode());
                routeOptions.setRouteType(RouteOptions.Type.FASTEST);
                routePlan.setRouteOptions(routeOptions);

                Timber.d("re DrawNOW 2 : " + navFragment.loadStatus);
                Timber.d("re DrawNOW 2 : " + end.getLatitude());

                try {
                    CoreRouter coreRouter = new CoreRouter();
                    coreRouter.calculateRoute(routePlan,
                            new CoreRouter.Listener() {
                                @Override
                                public void onProgress(int i) {
                                    /* The calculation progress can be retrieved in this callback. */
                                }

                                @Override
                                public void onCalculateRouteFinished(List<RouteResult> list, RoutingError routingError) {
                                    /* Calculation done. */
                                    mapInitialize = true;
                                    if(navFragment != null)
                                    navFragment.hideProgress();

                                    // Success draws the route, fits the view to the first
                                    // waypoints, rebuilds the hidden marker and the indicator, and
                                    // starts guidance. Failure shows the routing error name.
                                    if (routingError == RoutingError.NONE) {
                                        // Render the route on the map
                                        route = list.get(0).getRoute();
                                        Timber.d("re DrawNOW 3 : " + navFragment.loadStatus);

                                        updateEstimatedTime(route);

                                        Timber.d("re DrawNOW 2 end step 1: " + route.getWaypoints().get(0).getLatitude());
                                        Timber.d("re DrawNOW 2 end step 2: " + route.getWaypoints().get(1).getLatitude());

                                        Timber.d("re DrawNOW 2 end length: " + route.getLength());
                                        Timber.d("re DrawNOW 2 route step points : " + route.getRouteWaypoints().size());
                                        mapRoute = new MapRoute(route);
                                        calculateTta();


                                        mapRoute.setTrafficEnabled(true);
                                        m_map.addMapObject(mapRoute);
                                        geoCoordinateList = new ArrayList<>();
                                        geoCoordinateList.add(new GeoCoordinate(route.getWaypoints().get(0).getLatitude(), route.getWaypoints().get(0).getLongitude()));
                                        Timber.d("re DrawNOW 4 : " + navFragment.loadStatus);
                                        if (navFragment.loadStatus == NavFragment.TO_PICKUP) {

                                            geoCoordinateList.add(new GeoCoordinate(route.getWaypoints().get(1).getLatitude(), route.getWaypoints().get(1).getLongitude()));
                                            geoCoordinateList.add(new GeoCoordinate(route.getWaypoints().get(2).getLatitude(), route.getWaypoints().get(2).getLongitude()));
                                        } else
                                            geoCoordinateList.add(new GeoCoordinate(route.getWaypoints().get(1).getLatitude(), route.getWaypoints().get(1).getLongitude()));

                                        geoBoundingBox = GeoBoundingBox.getBoundingBoxContainingGeoCoordinates(geoCoordinateList);
                                        m_map.zoomTo(geoBoundingBox, Map.Animation.LINEAR, Map.MOVE_PRESERVE_ORIENTATION);


                                        m_map.setCenter(routePlan.getWaypoint(0).getNavigablePosition(), Map.Animation.LINEAR, -1, -1f, -1f);
                                        m_mapTransformCenter = new PointF(m_map.getTransformCenter().x,
                                                m_map.getTransformCenter().y * 50f / 50f);
                                        m_map.setTransformCenter(m_mapTransformCenter);


                                        Image img = new Image();

                                        m_positionIndicatorFixed = new MapMarker();
                                        m_positionIndicatorFixed.setVisible(false);
                                        if (latCurrent.intValue() != 0)
                                            m_positionIndicatorFixed.setCoordinate(new GeoCoordinate(latCurrent, lngCurrent));
                                        else
                                            m_positionIndicatorFixed.setCoordinate(new GeoCoordinate(start.getLatitude(), start.getLongitude()));
                                        m_map.addMapObject(m_positionIndicatorFixed);

                                        m_mapFragment.getPositionIndicator().setSmoothPositionChange(false);
                                        m_mapFragment.getPositionIndicator().setZIndex(50);

                                        Image img2 = new Image();
                                        img2.setBitmap(scaleDown(BitmapFactory.decodeResource(m_activity.getResources(), R.drawable.tracking_arrow_pink), 150.0f, true));
                                        m_mapFragment.getPositionIndicator().setMarker(img2);
                                        m_mapFragment.getPositionIndicator().setVisible(true);

                                        /* Start the navigation based on the route. */
                                        startNavigate();

                                    } else {
                                        Toast.makeText((HomeActivity) m_activity,
                                                ((HomeActivity) navFragment.getActivity()).getResources().getString(R.string.map_route_error)
                                                        + routingError.name(),
                                                Toast.LENGTH_SHORT)
                                                .show();
                                    }
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 2000);
    }

    /**
     * Maps the device language to a code pair for nine languages and downloads the matching
     * recorded voice package. An unlisted locale keeps the earlier pair, and on the first call
     * that pair is null, so no package matches.
     */
    protected void downloadLanguage(){
        if (Locale.getDefault().getLanguage().equals("en")){
            code = "en";
            marCode = "eng";
        }
        else  if (Locale.getDefault().getLanguage().equals("de")){
            code = "de";
            marCode = "ger";
        }
        else if (Locale.getDefault().getLanguage().equals("ro")) {
            code = "ro";
            marCode = "rum";
        }
        else if (Locale.getDefault().getLanguage().equals("pl")) {
            code = "pl";
            marCode = "pol";
        }
        else if (Locale.getDefault().getLanguage().equals("cs")) {
            code = "cs";
            marCode = "CZE";
        }
        else if (Locale.getDefault().getLanguage().equals("it")) {
            code = "it";
            marCode = "ITA";
        }
        else if (Locale.getDefault().getLanguage().equals("es")) {
            code = "es";
            marCode = "SPA";
        }
        else if (Locale.getDefault().getLanguage().equals("hu")) {
            code = "hu";
            marCode = "HUN";
        }
        else if (Locale.getDefault().getLanguage().equals("fr")) {
            code = "fr";
            marCode = "FRE";

        }

        Timber.d("ret downloadLanguage 1 ====================================== : " + marCode);
        // Reads the voice catalog list that is already available, and matches entries by MARC code
        // regardless of case.
        List<VoicePackage> packageLanguage = VoiceCatalog.getInstance().getCatalogList();

        Timber.d("ret packageLanguage size : " + packageLanguage.size());

        for (VoicePackage packageVoice : packageLanguage) {

            Timber.d("ret downloadLanguage packageLanguage - " + packageVoice.getMarcCode() + " & myLanguage - " +  code + " W " + SharedLanguage.getSharedLanguage().getLang() + " & langHereName - " + packageVoice.getName());

            if (packageVoice.getMarcCode().equalsIgnoreCase(marCode)) {

                Timber.d("ret downloadLanguage 2 : " + packageVoice.getMarcCode().compareToIgnoreCase(marCode));

                // Text-to-speech packages are skipped. The first recorded package with the
                // matching code ends the search through the return below, whether or not a
                // download was needed.
                if(!packageVoice.isTts()) {

                    id = packageVoice.getId();

                    Timber.d("ret downloadLanguage packageLanguage selectedId in navigation : " + id);

                    // A download starts only if the voice is not already stored locally. A
                    // blocking progress is shown until the callback.
                    if (!VoiceCatalog.getInstance().isLocalVoiceSkin(id)) {

                        Timber.d("ret downloadLanguage packageLanguage download now : " + id);
                        navFragment.showProgressBlock();
                        VoiceCatalog.getInstance().downloadVoice(id,
                                new VoiceCatalog.OnDownloadDoneListener() {
                                    @Override
                                    public void onDownloadDone(VoiceCatalog.Error error) {
                                        // The first-run flag and the stored voice id are saved
                                        // before the error check, so later runs take the
                                        // stored-voice path even after a failed download.
                                        SharedNavigation.getSharedNavigation().setNavigationFirstLanguageORNo("no");
                                        SharedNavigation.getSharedNavigation().setNavigationCurrentVoiceLanguage(String.valueOf(id));

                                        navFragment.hideProgressBlock();
                                        // On success the voice is applied and guidance resumes. On
                                        // failure a dialog offers a retry, which runs the whole
                                        // lookup again, or closes.
                                        if (error == VoiceCatalog.Error.NONE) {
                                            Toast.makeText(m_activity.getApplicationContext(), "Downloaded", Toast.LENGTH_SHORT).show();
                                            navigationManager.getVoiceGuidanceOptions().setVoiceSkin(VoiceCatalog.getInstance().getLocalVoiceSkin(id));
                                            navigationManager.resume();
                                            return;
                                        } else {
                                            languageDialogue = new AlertDialog.Builder(m_activity).setTitle(m_activity.getResources().getString(R.string.app_name)).setMessage(m_activity.getResources().getString(R.string.voice_problem)).setIcon(R.mipmap.ic_launcher).setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                                // The dialog is automatically dismissed when a dialog button is clicked.
                                                public void onClick(DialogInterface dialog, int which) {

                                                    downloadLanguage();
                                                }
                                            }).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    languageDialogue.hide();
                                                }
                                            }).show();
                                        }
                                    }
                                }
                        );
                    }
                    return;
                }
            }
        }
    }

    /**
     * This maps the traffic layer's display-filter value to a label. 0, 1, 2 and 3 have their own
     * labels, and every other value, 4 included, becomes "BLOCKING".
     */
    protected String getTraffic(){
        // Each reverse-geocode callback calls this and sends the label with its progress report.
        int traffic = m_map.getMapTrafficLayer().getDisplayFilter().getValue();


        if(traffic == 0)
        return "UNDEFINED";
        else if(traffic == 1)
        return "NORMAL";
        else if(traffic == 2)
        return "HIGH";
        else if(traffic == 3)
        return "VERY_HIGH";
        else
        return "BLOCKING";

    }

    /**
     * Replaces all map objects with the given route and makes it the current route. It does not
     * restart guidance.
     */
    protected void drawRoute(RouteHereMap routeHereMap) {
        m_map.removeMapObjects(m_map.getAllMapObjects());
        route = routeHereMap.routeResult.getRoute();
        mapRoute = new MapRoute(routeHereMap.getRouteResult().getRoute());
        mapRoute.setTrafficEnabled(true);
        m_map.addMapObject(mapRoute);
    }

    protected void clearRoute(RouteHereMap routeHereMap) {

    }

    /**
     * Gives a flat overview of the trip: it pauses following, sets tilt to 0 and zooms to fit
     * every waypoint. route must be set.
     */
    protected void centerRoute() {
        pauseRoadView();
        m_map.setCenter(currentNavPostion, Map.Animation.NONE);
        geoCoordinateList = new ArrayList<>();

        for (int i = 0; i < route.getWaypoints().size(); i++) {
            geoCoordinateList.add(new GeoCoordinate(route.getWaypoints().get(i).getLatitude(), route.getWaypoints().get(i).getLongitude()));
        }
        Timber.d("ret centerRoute : " + geoCoordinateList.size());
        geoBoundingBox = GeoBoundingBox.getBoundingBoxContainingGeoCoordinates(geoCoordinateList);
        m_map.setTilt(0f);
        m_map.zoomTo(geoBoundingBox, Map.Animation.LINEAR, Map.MOVE_PRESERVE_ORIENTATION);
    }

    /**
     * Returns to driving view: it resumes following, restores the 60 degree tilt and zooms to
     * level 19 on the current position, as startNavigate does.
     */
    protected void centerDriver() {
        resumeRoadView();

        geoCoordinateList = new ArrayList<>();
        geoCoordinateList.add(new GeoCoordinate(currentNavPostion.getLatitude(),currentNavPostion.getLongitude()));
        geoBoundingBox = GeoBoundingBox.getBoundingBoxContainingGeoCoordinates(geoCoordinateList);

        m_map.setTilt(60f);
        m_map.zoomTo(geoBoundingBox, Map.Animation.LINEAR, Map.MOVE_PRESERVE_ORIENTATION);
        m_map.setZoomLevel(19.0);

    }
}
