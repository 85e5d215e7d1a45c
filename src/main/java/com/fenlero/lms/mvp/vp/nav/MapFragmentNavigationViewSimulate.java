/*
 * Runs a simulated turn-by-turn drive on a map view for a trip with a pickup point (start) and a
 * dropoff point (end). The constructor stores the trip, then map engine setup runs asynchronously:
 * it draws the markers and calculates a route through the waypoints. On success it builds a hidden
 * position marker and calls startNavigate, which registers listeners on the shared
 * NavigationManager and simulates the route. Position, maneuver, reroute, GPS and speed callbacks
 * then push distance, address, timing and state into the NavFragment and NavigationListener.
 * restartNavigation and reDrawTripWithoutPickup unregister listeners, recalculate the route and
 * end in startNavigate again. m_map stays null until engine setup finishes, so every map-touching
 * method depends on that having happened first.
 */
package com.fenlero.lms.mvp.vp.nav;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.os.Build;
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
 * Map and navigation controller for one trip; it keeps route, marker, position and mode state in
 * fields that the SDK callbacks below read and replace.
 */
public class MapFragmentNavigationViewSimulate extends MapFragmentNavigationMainView implements NavigationBackListener {
    /**
     * Cast to HomeActivity in mapTruckType and in several error toasts, so the activity passed in
     * has to be a HomeActivity.
     */
    private Activity m_activity;
    /**
     * Container view that getMapFragment searches for the MapView with id mapfragment.
     */
    View mapFragment;
    GeoBoundingBox geoBoundingBox;
    Map map;
    MapMarker marker;
    MapRoute mapRoute;
    /**
     * Scratch list that is rebuilt before each bounding-box zoom; its contents only matter for the
     * zoom call that follows.
     */
    List<GeoCoordinate> geoCoordinateList;
    /**
     * Set once during engine setup from latCurrent and lngCurrent; drawMarkers always puts the
     * my-location marker here, whatever coordinates it is given.
     */
    GeoCoordinate myLocation;
    /**
     * The position handler overwrites both values on every update: the hidden marker's old
     * coordinate and then the new fix.
     */
    GeoCoordinate previousCoordinate;
    GeoCoordinate currentCoordinate;
    /**
     * Each marker is replaced rather than moved, so the map holds at most one of each kind.
     */
    MapMarker markerStart, markerEnd, markerMyLocation, markerParking;
    Image imgStart, imgEnd, imgMyLocation, imgParking;
    /**
     * Null until restartNavigation runs. Once set, the reroute callback redraws the parking marker
     * and reDrawTripWithoutPickup keeps parking as a waypoint.
     */
    GeoCoordinate currentParking;
    GeoPoint start, end;
    /**
     * The constructor seeds these from the start point, not from its own lat/lng parameters.
     * Position updates then overwrite them with each fix.
     */
    Double latCurrent, lngCurrent;
    /**
     * Human-readable duration built by updateEstimatedTime from the route's travel time.
     */
    String time;
    MapUpdateCallBack listener;
    /**
     * Breakdown of the travel time in seconds into days, hours, minutes and seconds, filled on
     * each updateEstimatedTime call.
     */
    int numberOfDays;
    int numberOfHours;
    int numberOfMinutes;
    int numberOfSeconds;
    int hours;
    int minutes;
    VehicleType vehicleType;
    /**
     * Null until startNavigate assigns the shared NavigationManager instance; the null checks in
     * the stop, pause and resume helpers guard against calls made before navigation starts.
     */
    NavigationManager navigationManager;
    Double markerLat;
    Double markerLng;
    /**
     * Route currently being navigated. Each successful calculation or reroute replaces it, and the
     * position callbacks read its travel times.
     */
    Route route;
    AlertDialog languageDialogue;
    Boolean pickupAndLoadConifrmed = false;
    /**
     * Set when the first route calculation returns, whether it succeeded or failed; onMenuPressed
     * does nothing before that.
     */
    boolean mapInitialize = false;
    /**
     * True once startNavigate has registered its listeners; restartNavigation and
     * reDrawTripWithoutPickup use it to decide whether there are listeners to remove first.
     */
    boolean navStarted = false;
    /**
     * Kept so that startNavigate can remove the previous render listener before adding a new one;
     * otherwise repeated starts would stack pre-draw handlers.
     */
    private OnMapRenderListener mapRenderListener;
    /**
     * Last road name from lane information. It stays empty until the first lane event arrives and
     * is forwarded with each address update.
     */
    String streetName = "";
    String routeName = "";
    NavFragment navFragment;
    /**
     * True between onRerouteBegin and onRerouteEnd, including an end with no result.
     */
    Boolean reroutingNow = false;
    /**
     * Starts true but engine setup sets it to false with the day scheme. Together with trafficMode
     * it selects one of four map schemes and the parking icon colour.
     */
    boolean nightMode = true;
    /**
     * When true, the traffic schemes replace the truck schemes in both day and night.
     */
    boolean trafficMode = false;
    /**
     * Recreated in startNavigate; the previous engine is shut down first so that repeated starts
     * do not leave engines running.
     */
    TextToSpeech textToSpeech;
    /**
     * Single-event sets built in startNavigate; the enabled audio events are set from a separate
     * four-event set.
     */
    EnumSet<NavigationManager.AudioEvent> setROUTE;
    EnumSet<NavigationManager.AudioEvent> setGPS;
    EnumSet<NavigationManager.AudioEvent> setSPEED_LIMIT;
    EnumSet<NavigationManager.AudioEvent> setMANEUVER;
    /**
     * Last known navigation position. It starts at the pickup point during engine setup and is
     * then updated by each position fix. It is the origin for restarted and redrawn routes and the
     * target when returning to road view.
     */
    private GeoCoordinate currentNavPostion;
    /**
     * Receives road and maneuver updates from the maneuver and instruction listeners.
     */
    NavigationListener navigationListener;
    /**
     * Chosen from the default locale by downloadLanguage. marCode is compared without case against
     * voice package MARC codes and keeps its previous value, null at first, for any other locale.
     */
    String code, marCode;
    /**
     * Forwards the start and end of a speed warning to the fragment so that it can show and clear
     * its speeding state.
     */
    NavigationManager.SpeedWarningListener speedWarningListener = new NavigationManager.SpeedWarningListener() {
        @Override
        public void onSpeedExceeded(String roadName, float speed) {
            super.onSpeedExceeded(roadName, speed);
            navFragment.exceededSpeed();
        }

        @Override
        public void onSpeedExceededEnd(String roadName, float speed) {
            super.onSpeedExceededEnd(roadName, speed);
            navFragment.normalSpeed();
        }
    };
    /**
     * Voice package id. It is -1 until downloadLanguage selects a package, and startNavigate
     * applies it inside a try block that ignores any failure.
     */
    long id = -1L;
    /**
     * Invisible marker that only holds a coordinate. The position handler reads and moves it, and
     * the pre-draw hook sets it from the transform center. It is created before startNavigate
     * registers the position handler, which depends on it being non-null.
     */
    private MapMarker m_positionIndicatorFixed = null;
    /**
     * Stores the screen pixel of each road-view position; the pre-draw hook converts that pixel
     * back to a coordinate for the hidden marker.
     */
    private final NavigationManager.RoadView.Listener roadViewListener = new NavigationManager.RoadView.Listener() {
        @Override
        public void onPositionChanged(final GeoCoordinate geoCoordinate) {
            m_mapTransformCenter = m_map.projectToPixel(geoCoordinate).getResult();
        }
    };
    /**
     * Set by resumeRoadView and cleared when the next map transform ends. While it is set, the
     * pre-draw hook leaves the hidden marker alone.
     */
    private boolean m_returningToRoadViewMode = false;
    private PointF m_mapTransformCenter;
    /**
     * Completes a return to road view once the animation in resumeRoadView has finished moving the
     * map.
     */
    private final Map.OnTransformListener onTransformListener = new Map.OnTransformListener() {
        public void onMapTransformStart() {
        }

        public void onMapTransformEnd(MapState mapState) {

            // Only acts on the first transform end after resumeRoadView; ordinary transforms leave
            // the mode as it is.
            if (m_returningToRoadViewMode)
            {
                /* Map animated back to the position after returning to RoadView mode. Now switch back to ROADVIEW_NOZOOM mode. */
                NavigationManager.getInstance().setMapUpdateMode(NavigationManager.MapUpdateMode.ROADVIEW_NOZOOM);
                // Re-registers the road-view listener, which pauseRoadView removed, so that the
                // transform center follows the position again.
                NavigationManager.getInstance().getRoadView().addListener(new WeakReference<>(roadViewListener));

                m_returningToRoadViewMode = false;
            }
        }
    };
    private double m_lastZoomLevelInRoadViewMode = 10.0f;
    private AudioPlayerDelegate m_audioPlayerDelegate = new AudioPlayerDelegate() {
        @Override
        public boolean playText(final String s) {
            m_activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
            return false;
        }

        @Override
        public boolean playFiles(final String[] strings) {
            return false;
        }
    };
    /**
     * Replaces the drawn route after the navigation manager recalculates because the drive left
     * the route.
     */
    private NavigationManager.RerouteListener m_rerouteListener = new NavigationManager.RerouteListener() {
        @Override
        public void onRerouteBegin() {
            super.onRerouteBegin();
            reroutingNow = true;
        }

        @Override
        public void onRerouteEnd(RouteResult routeResult, RoutingError routingError) {
            super.onRerouteEnd(routeResult, routingError);
            // A reroute without a result keeps the current route and only clears the flag.
            if (routeResult == null) {
                reroutingNow = false;
                return;
            }
            // Everything is cleared first, hidden marker included, so that the old route and
            // markers are not left beside the new ones; the parking and trip markers are then
            // added again.
            m_map.removeAllMapObjects();
            if (currentParking != null) {
                markerParking = new MapMarker(currentParking, imgParking);
                m_map.addMapObject(markerParking);
            }
            // The markers go back at the original pickup and dropoff points, not at the current
            // position.
            drawMarkers(new GeoCoordinate(start.getLatitude(), start.getLongitude()), new GeoCoordinate(end.getLatitude(), end.getLongitude()));
            route = routeResult.getRoute();
            mapRoute = new MapRoute(routeResult.getRoute());
            calculateTta();
            mapRoute.setTrafficEnabled(true);
            m_map.addMapObject(mapRoute);
            reroutingNow = false;
            // Resets the fragment's first-pickup and first-dropoff flags after every successful
            // reroute.
            navFragment.firstDropoff = false;
            navFragment.firstPickup = false;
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
    private Map m_map;
    private MapView m_mapFragment;
    /**
     * Pushes the next maneuver to the listener. Road strings are number then name with a space,
     * for example number B27 and name Hauptstrasse give "B27 Hauptstrasse".
     */
    private NavigationManager.NewInstructionEventListener newInstructionEventListener = new NavigationManager.NewInstructionEventListener() {
        @Override
        public void onNewInstructionEvent() {
            super.onNewInstructionEvent();

            // The next maneuver can be null, for example when none remains; in that case nothing
            // is sent.
            Maneuver maneuver = navigationManager.getNextManeuver();

            if (maneuver != null) {
                Maneuver.Action action = maneuver.getAction();
                if (action == Maneuver.Action.END) {
                }
                // Skipped while the fragment is detached, so no updates reach a fragment without
                // an activity.
                if (navFragment.getActivity() != null) {
                    navigationListener.onAddressChanged(maneuver.getRoadNumber() + " "
                                    + maneuver.getRoadName(), maneuver.getDistanceFromPreviousManeuver(),
                            maneuver.getAction(), maneuver.getNextRoadNumber()
                                    + " " + maneuver.getNextRoadName(), maneuver.getIcon(), maneuver.getTurn());
                }

                int sdkVersion = Build.VERSION.SDK_INT;
            }
        }
    };
    /**
     * Shows the first alternative route. routes must not be empty, and only mapRoute changes here;
     * the route field that the position callbacks read keeps its previous value.
     */
    private NavigationManager.AlternativeRoutesListener alternativeRoutesListener = new NavigationManager.AlternativeRoutesListener() {
        @Override
        public void onAlternativeRoutesUpdated(List<Route> routes) {
            super.onAlternativeRoutesUpdated(routes);
            // The old route overlay is removed before the new one is added, so only one route
            // overlay is drawn at a time.
            m_map.removeMapObject(mapRoute);
            mapRoute = new MapRoute(routes.get(0));
            calculateTta();
            mapRoute.setTrafficEnabled(true);
            m_map.addMapObject(mapRoute);
            drawMarkers(mapRoute.getRoute().getStart(), mapRoute.getRoute().getDestination());
        }
    };

    /**
     * Tells the fragment when the GPS signal is lost and restored.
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
    /**
     * Text-to-speech init callback; the status it receives is ignored.
     */
    private TextToSpeech.OnInitListener onEngineInitListener = new TextToSpeech.OnInitListener() {
        @Override
        public void onInit(final int status) {
        }
    };
    private AudioPlayerDelegate audioPlayerDelegate = new AudioPlayerDelegate() {
        @Override
        public boolean playText(final String s) {
            return false;
        }

        @Override
        public boolean playFiles(final String[] strings) {
            return false;
        }

    };
    /**
     * Sends the same maneuver data as the instruction listener, but does so on maneuver events and
     * only when both the maneuver and the fragment's activity exist.
     */
    private NavigationManager.ManeuverEventListener maneuverEventListener = new NavigationManager.ManeuverEventListener() {
        @Override
        public void onManeuverEvent() {
            super.onManeuverEvent();
            Maneuver maneuver = navigationManager.getNextManeuver();
            // Both checks are needed: the maneuver can be null near the end of a route, and the
            // fragment can be detached.
            if (maneuver != null && navFragment.getActivity() != null) {
                navigationListener.onAddressChanged(maneuver.getRoadNumber() + " "
                                + maneuver.getRoadName(), maneuver.getDistanceFromPreviousManeuver(),
                        maneuver.getAction(), maneuver.getNextRoadNumber()
                                + " " + maneuver.getNextRoadName(), maneuver.getIcon(), maneuver.getTurn());
                int sdkVersion = Build.VERSION.SDK_INT;
            }
        }
    };
    /**
     * Each callback only delegates to the base class; it is registered so that the teardown paths
     * have a matching listener to remove.
     */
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
        public void onRouteUpdated(Route updatedRoute) {
            super.onRouteUpdated(updatedRoute);
        }

        @Override
        public void onStopoverReached(int index) {
            super.onStopoverReached(index);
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
    /**
     * Lets the user move the map with several fingers: road view is paused while they do so and
     * resumed afterwards.
     */
    private MapGesture.OnGestureListener gestureListener = new MapGesture.OnGestureListener() {
        @Override
        public void onMultiFingerManipulationStart() {
            // Releases the camera from the navigation manager so that the map does not snap back
            // while the user is moving it.
            pauseRoadView();
        }

        @Override
        public void onMultiFingerManipulationEnd() {
            // Animates back to the navigation position and re-enters road view; see
            // resumeRoadView.
            resumeRoadView();
        }

        // Every other gesture callback returns false, so the map's own gesture handling still
        // applies.
        @Override
        public boolean onDoubleTapEvent(PointF pointF) {
            return false;
        }

        @Override
        public boolean onLongPressEvent(PointF pointF) {
            return false;
        }

        @Override
        public void onLongPressRelease() {
        }

        @Override
        public boolean onMapObjectsSelected(List<ViewObject> list) {
            return false;
        }

        @Override
        public void onPanEnd() {
        }

        @Override
        public void onPanStart() {
        }

        @Override
        public void onPinchLocked() {
        }

        @Override
        public boolean onPinchZoomEvent(float scale, PointF pointF) {
            return false;
        }

        @Override
        public boolean onRotateEvent(float rotation) {
            return false;
        }

        @Override
        public void onRotateLocked() {
        }

        @Override
        public boolean onTapEvent(PointF pointF) {
            return false;
        }

        @Override
        public boolean onTiltEvent(float tilt) {
            return false;
        }

        @Override
        public boolean onTwoFingerTapEvent(PointF pointF) {
            return false;
        }
    };
    /**
     * Keeps the most recent road name for the address updates sent by the position handler.
     */
    private NavigationManager.LaneInformationListener laneInformationListener = new NavigationManager.LaneInformationListener() {
        @Override
        public void onLaneInformation(List<LaneInformation> list, RoadElement roadElement) {
            super.onLaneInformation(list, roadElement);
            // A null road element leaves the previous street name in place.
            if (roadElement != null) {
                streetName = roadElement.getRoadName();
            }
        }
    };
    /**
     * Handles each position fix: it moves the hidden marker and the camera, stores the position,
     * and starts an address lookup whose result carries the trip figures to the fragment.
     */
    private PositioningManager.OnPositionChangedListener mapPositionHandler = new PositioningManager.OnPositionChangedListener() {
        @Override
        public void onPositionUpdated(PositioningManager.LocationMethod locationMethod, final GeoPosition position, boolean isMapMatched) {
            // The marker and camera update only run while the fragment is attached; the branches
            // below still check attachment themselves.
            if (navFragment.getActivity() != null) {
                // The marker's coordinate is read before it is overwritten, so previousCoordinate
                // holds the last fix.
                previousCoordinate = m_positionIndicatorFixed.getCoordinate();
                currentCoordinate = position.getCoordinate();
                m_positionIndicatorFixed.setCoordinate(position.getCoordinate());
                // Centers on the fix with a linear animation and keeps zoom, tilt and orientation
                // as they are.
                m_map.setCenter(position.getCoordinate(), Map.Animation.LINEAR, Map.MOVE_PRESERVE_ORIENTATION,
                        Map.MOVE_PRESERVE_ORIENTATION, Map.MOVE_PRESERVE_ORIENTATION);
                currentNavPostion = position.getCoordinate();
                latCurrent = position.getCoordinate().getLatitude();
                lngCurrent = position.getCoordinate().getLongitude();
            }

            // The trip phase chooses which distance is reported: the remaining distance for index
            // 0 on the way to pickup, the destination distance on the way to dropoff.
            if (navFragment.loadStatus == NavFragment.TO_PICKUP) {
                // A distance of -1 is taken to mean not yet available, and no lookup is started.
                if (navigationManager.getRemainingDistance(0) != -1 && navFragment.getActivity() != null) {
                    GeoCoordinate coordinate = new GeoCoordinate(position.getCoordinate().getLatitude(), position.getCoordinate().getLongitude());
                    // The lookup is asynchronous, so distance, speed and travel times are read
                    // when it completes, not when the fix arrived; failed lookups send nothing.
                    ResultListener<Location> addressListener = new ResultListener<Location>() {
                        @Override
                        public void onCompleted(Location location, ErrorCode errorCode) {
                            if (errorCode == ErrorCode.NONE) {
                                // The traffic travel time uses subleg 0 when the route has more
                                // than one subleg and subleg 1 otherwise; with a pickup waypoint,
                                // three waypoints give two sublegs and so index 0. The distance is
                                // sent as whole metres in text.
                                navFragment.updatePickupAndAddressAndStreet(String.valueOf(navigationManager.getRemainingDistance(0)),
                                        position.getBuildingId() + " " + position.getBuildingName(),
                                        position.getCoordinate().getLatitude(),
                                        position.getCoordinate().getLongitude(),
                                        navigationManager.getAverageSpeed(),
                                        streetName,
                                        route.getTtaExcludingTraffic(Route.WHOLE_ROUTE).getDuration(),
                                        (route.getSublegCount() > 1 ? route.getTtaIncludingTraffic(0) : route.getTtaIncludingTraffic(1)).getDuration(),
                                        getTraffic(),
                                        location.getAddress().getText());
                            }
                        }
                    };
                    // One reverse-geocode request is made per position fix in this phase.
                    new ReverseGeocodeRequest(coordinate).execute(addressListener);
                    ErrorCode requestError = ErrorCode.NONE;
                }
            } else if (navFragment.loadStatus == NavFragment.TO_DROPOFF && navigationManager.getDestinationDistance() != -1
                    && navFragment.getActivity() != null) {
                GeoCoordinate coordinate = new GeoCoordinate(position.getCoordinate().getLatitude(), position.getCoordinate().getLongitude());
                ResultListener<Location> addressListener = new ResultListener<Location>() {
                    @Override
                    public void onCompleted(Location location, ErrorCode errorCode) {
                        if (errorCode == ErrorCode.NONE) {
                            // On the way to dropoff, the index is the reverse of the pickup
                            // branch: subleg 1 when there is more than one, otherwise 0. The
                            // whole-route travel time without traffic is sent in both branches.
                            navFragment.updateDropOffAndAddressAndStreet(String.valueOf(navigationManager.getDestinationDistance()),
                                    position.getBuildingId() + " " + position.getBuildingName(),
                                    position.getCoordinate().getLatitude(),
                                    position.getCoordinate().getLongitude(),
                                    navigationManager.getAverageSpeed(),
                                    streetName,
                                    route.getTtaExcludingTraffic(Route.WHOLE_ROUTE).getDuration(),
                                    route.getTtaIncludingTraffic(route.getSublegCount() > 1 ? 1 : 0).getDuration(),
                                    getTraffic(),
                                    location.getAddress().getText());
                        }
                    }
                };
                new ReverseGeocodeRequest(coordinate).execute(addressListener);
                ErrorCode requestError = ErrorCode.NONE;
            }

            if (position.getCoordinate().getLatitude() == end.getLatitude()) {
                position.getCoordinate().getLongitude();
                end.getLongitude();
            }
        }

        @Override
        public void onPositionFixChanged(PositioningManager.LocationMethod locationMethod,
                                         PositioningManager.LocationStatus locationStatus) {
        }
    };
    /**
     * Copied from the constructor argument; mapTruckType may change its truck flag, which
     * getTransportMode then reads.
     */
    TruckType truckType;


    /**
     * Create new MapFragment instance
     *
     * @param activity    parent activity of this fragment
     * @param mapFragment view containing the map
     * @param listener    MapUpdateCallBack
     */
    public MapFragmentNavigationViewSimulate(Activity activity, View mapFragment, MapUpdateCallBack listener,
                                             GeoPoint start, GeoPoint end, NavFragment navFragment, Double latCurrent
            , Double lngCurrent, NavigationListener navigationListener, TruckType truckType) {

        System.out.println("ret navigationManager 1");

        if (navigationManager != null) {
            System.out.println("ret navigationManager 2");
            navigationManager.stop();
            navigationManager = null;
        }

        // m_activity and truckType have to be assigned before mapTruckType, which reads both
        // through the field and the cast activity.
        m_activity = activity;
        this.mapFragment = mapFragment;
        this.truckType = truckType;
        mapTruckType(truckType);

        this.listener = listener;
        this.navFragment = navFragment;
        this.navigationListener = navigationListener;
        // The initial current position is the pickup point moved 0.01 degrees of latitude north,
        // roughly 1.1 km; for a pickup at 48.20, 10.00 this is 48.21, 10.00. It becomes the first
        // route waypoint.
        this.latCurrent = start.getLatitude() + 0.01;
        this.lngCurrent = start.getLongitude();
        this.start = start;
        this.end = end;
        // Returns before the map exists, because engine setup finishes later in a callback; m_map
        // is still null when the constructor ends.
        initMapFragment();
        Timber.d("ret Here maps 8 : initMapFragment");
    }

    /**
     * Scales so that the longer side equals maxImageSize and the aspect ratio is kept. Small
     * images are enlarged as well.
     */
    public static Bitmap scaleDown(Bitmap realImage, float maxImageSize,
                                   boolean filter) {

        // Example with max 150: a 300x200 image gives ratio min(0.5, 0.75) = 0.5 and becomes
        // 150x100, while a 100x50 image gives ratio 1.5 and becomes 150x75.
        float ratio = Math.min(maxImageSize / realImage.getWidth(),
                maxImageSize / realImage.getHeight());

        int width = Math.round(ratio * realImage.getWidth());

        int height = Math.round(ratio * realImage.getHeight());

        return Bitmap.createScaledBitmap(realImage, width, height,
                filter);
    }

    /**
     * Finds the MapView, starts the map engine, and in the engine callback sets up the map, draws
     * the markers and requests the first route; does nothing if the view is missing.
     */
    private void initMapFragment() {
    /* Locate the mapFragment UI element */
        Timber.d("ret Here maps 1 : initMapFragment");
        // May be null when the container has no view with that id, and then nothing below runs.
        m_mapFragment = getMapFragment();

        if (m_mapFragment != null) {
            Timber.d("ret Here maps 2 : initMapFragment");

            // Cycles the MapView through pause and resume before the engine is initialised.
            onPause();
            onResume();

            ApplicationContext appContext = new ApplicationContext(m_activity.getApplicationContext());

            // Asynchronous. The body runs after the constructor has returned, and every
            // map-dependent field below is first assigned here.
            MapEngine.getInstance().init(appContext, new OnEngineInitListener() {
                @Override
                public void onEngineInitializationCompleted(final OnEngineInitListener.Error error) {

                    if (error == OnEngineInitListener.Error.NONE) {
                        Timber.d("ret Here maps 3 : initMapFragment");

                        // The navigation position starts at the pickup point, while myLocation
                        // uses the offset current position.
                        currentNavPostion = new GeoCoordinate(start.getLatitude(), start.getLongitude());

                        myLocation = new GeoCoordinate(latCurrent, lngCurrent);
                        m_map = new com.here.android.mpa.mapping.Map();
                        m_map.setTrafficInfoVisible(true);
                        // Traffic is drawn only along the route.
                        m_map.getMapTrafficLayer().setEnabled(MapTrafficLayer.RenderLayer.ONROUTE, true);

                        m_mapFragment.setMap(m_map);
                        // Gesture listener with priority 100, so multi-finger moves pause and
                        // resume road view.
                        m_mapFragment.getMapGesture().addOnGestureListener(gestureListener, 100, true);

                        geoCoordinateList = new ArrayList<>();

                        m_map.addTransformListener(onTransformListener);
                        // Keeps nightMode in step with the day scheme set next, so that the first
                        // toggle switches to night.
                        nightMode = false;
                        m_map.setMapScheme(com.here.android.mpa.mapping.Map.Scheme.TRUCKNAV_DAY);
                        // A 60-degree tilt gives the driving perspective; centerRoute flattens it
                        // and centerDriver sets it back.
                        m_map.setTilt(60);
                        drawMarkers(new GeoCoordinate(start.getLatitude(), start.getLongitude()), new GeoCoordinate(end.getLatitude(), end.getLongitude()));

                        // Device positioning starts here, although the drive itself is simulated
                        // along the route.
                        PositioningManager.getInstance().start(PositioningManager.LocationMethod.GPS_NETWORK);

                         /* Initialize a RoutePlan */
                        RoutePlan routePlan = new RoutePlan();

                        // Waypoint order is current position, then pickup only when heading to
                        // pickup, then dropoff. The success callback reads route waypoints 0 to 2
                        // or 0 to 1 to match this count.
                        routePlan.addWaypoint(new RouteWaypoint(new GeoCoordinate(latCurrent, lngCurrent)));

                        if (MapFragmentNavigationViewSimulate.this.navFragment.loadStatus == NavFragment.TO_PICKUP) {
                            routePlan.addWaypoint(new RouteWaypoint(new GeoCoordinate(start.getLatitude(), start.getLongitude())));
                        }

                        routePlan.addWaypoint(new RouteWaypoint(new GeoCoordinate(end.getLatitude(), end.getLongitude())));
                        /* Initialize a RouteOption. HERE Mobile SDK allows users to define their own parameters for the
                         * route calculation.
                         */
                        RouteOptions forReleaseOption = new RouteOptions();
                        forReleaseOption.setTransportMode(getTransportMode());

                        /* Calculate the fastest route available. */
                        forReleaseOption.setRouteType(RouteOptions.Type.FASTEST);

                        /* Finally set the route option */
                        routePlan.setRouteOptions(forReleaseOption);
                        // The progress indicator is hidden only in the route callback; if
                        // calculateRoute throws, it stays visible.
                        if (navFragment != null) {
                            navFragment.showProgress();
                        }
                        try {
                            CoreRouter forReleaseCoreRouter = new CoreRouter();
                            forReleaseCoreRouter.calculateRoute(routePlan,
                                    new CoreRouter.Listener() {

                                        @Override
                                        public void onProgress(int i) {
                                        }

                                        @Override
                                        public void onCalculateRouteFinished(List<RouteResult> list, RoutingError error) {
                                            // Set before the error check, so onMenuPressed can
                                            // tear down even after a failed calculation.
                                            mapInitialize = true;

                                            if (navFragment != null) {
                                                navFragment.hideProgress();
                                            }
                                            if (error == RoutingError.NONE) {

                                                // Only the first result is used.
                                                route = list.get(0).getRoute();

                                                // Runs before startNavigate, so navigationManager is
                                                // still null on first setup and no distance reaches
                                                // the fragment from this call.
                                                updateEstimatedTime(route);

                                                mapRoute = new MapRoute(list.get(0).getRoute());
                                                calculateTta();

                                                mapRoute.setTrafficEnabled(true);

                                                m_map.addMapObject(mapRoute);

                                                // The bounding box is built from the route's
                                                // waypoints (two, or three with pickup) to zoom out
                                                // over the whole trip before centering on the first
                                                // one.
                                                geoCoordinateList = new ArrayList<>();

                                                geoCoordinateList.add(new GeoCoordinate(route.getWaypoints().get(0).getLatitude(), route.getWaypoints().get(0).getLongitude()));
                                                if (navFragment.loadStatus == NavFragment.TO_PICKUP) {
                                                    geoCoordinateList.add(new GeoCoordinate(route.getWaypoints().get(1).getLatitude(), route.getWaypoints().get(1).getLongitude()));
                                                    geoCoordinateList.add(new GeoCoordinate(route.getWaypoints().get(2).getLatitude(), route.getWaypoints().get(2).getLongitude()));
                                                } else {
                                                    geoCoordinateList.add(new GeoCoordinate(route.getWaypoints().get(1).getLatitude(), route.getWaypoints().get(1).getLongitude()));
                                                }

                                                // Zooms to fit the waypoints, then the next call
                                                // centers on the first waypoint's navigable position
                                                // without changing zoom.
                                                geoBoundingBox = GeoBoundingBox.getBoundingBoxContainingGeoCoordinates(geoCoordinateList);
                                                m_map.zoomTo(geoBoundingBox, com.here.android.mpa.mapping.Map.Animation.LINEAR, com.here.android.mpa.mapping.Map.MOVE_PRESERVE_ORIENTATION);
                                                m_map.setCenter(routePlan.getWaypoint(0).getNavigablePosition(),
                                                        com.here.android.mpa.mapping.Map.Animation.LINEAR, com.here.android.mpa.mapping.Map.MOVE_PRESERVE_ORIENTATION, com.here.android.mpa.mapping.Map.MOVE_PRESERVE_ORIENTATION,
                                                        com.here.android.mpa.mapping.Map.MOVE_PRESERVE_ORIENTATION);

                                                // Seeds the transform center so that the pre-draw
                                                // hook has a pixel to convert before the road-view
                                                // listener first reports one.
                                                m_mapTransformCenter = new PointF(m_map.getTransformCenter().x, (50 * (m_map.getTransformCenter().y)) / 50);
                                                m_map.setTransformCenter(m_mapTransformCenter);


                                                Image dot = new Image();

                                                /* Create a MapMarker */
                                                m_positionIndicatorFixed = new MapMarker();
                                                // Kept invisible; the MapView's own position
                                                // indicator is what the user sees.
                                                m_positionIndicatorFixed.setVisible(false);
                                                // Only the integer part is checked: 48.21 becomes 48
                                                // and uses the current position, while 0.5 or -0.3
                                                // become 0 and fall back to the pickup point.
                                                if (latCurrent.intValue() != 0) {
                                                    m_positionIndicatorFixed.setCoordinate(new GeoCoordinate(latCurrent, lngCurrent));
                                                } else {
                                                    m_positionIndicatorFixed.setCoordinate(new GeoCoordinate(start.getLatitude(), start.getLongitude()));
                                                }

                                                /* Add the MapMarker to the the displayed Map. */
                                                m_map.addMapObject(m_positionIndicatorFixed);


                                                /* Disable smooth position changes of the position indicator */
                                                m_mapFragment.getPositionIndicator().setSmoothPositionChange(false);

                                                /* Set the z-order higher than the ground cartography */
                                                m_mapFragment.getPositionIndicator().setZIndex(50);

                                                // The tracking arrow is scaled so that its longer
                                                // side is 150 pixels before it becomes the
                                                // indicator.
                                                Image pindacator = new Image();
                                                pindacator.setBitmap(scaleDown(BitmapFactory.decodeResource(m_activity.getResources(),
                                                        R.drawable.tracking_arrow_pink), 150f, true));
                                                m_mapFragment.getPositionIndicator().setMarker(pindacator);

                                                /* Show the position indicator */
                                                m_mapFragment.getPositionIndicator().setVisible(true);

                                                // Called only after the route and the hidden marker
                                                // exist, because the listeners registered there read
                                                // both.
                                                startNavigate();
                                                // The fragment's parking check runs after navigation
                                                // has started.
                                                navFragment.checkParkingOrNoAtstart();
                                            } else {

                                                // The message is the error string followed by the
                                                // routing error name; both casts require
                                                // HomeActivity.
                                                Toast.makeText((HomeActivity) m_activity,
                                                        ((HomeActivity) navFragment.getActivity()).getResources().getString(R.string.map_route_error)
                                                                + error.name(), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                        } catch (Exception e) {
                            // Exceptions thrown while starting the calculation are only printed,
                            // and no route is drawn.
                            e.printStackTrace();
                        }
                    } else {

                        // Engine failure shows the error text followed by the engine's error
                        // details; no map or route is set up.
                        Toast.makeText(m_activity, ((HomeActivity) navFragment.getActivity()).getResources().
                                getString(R.string.map_route_error)
                                + error.getDetails(), Toast.LENGTH_SHORT).show();

                    }
                }
            });
        }
    }

    /**
     * @return the map view
     */
    private MapView getMapFragment() {
        // The cast requires the view with this id to be a MapView; the result is null if no such
        // view exists.
        return (MapView) mapFragment.findViewById(R.id.mapfragment);
    }

    /**
     * Pause RoadView mode.
     */
    private void pauseRoadView() {
        // Acts in ROADVIEW_NOZOOM and in the ROADVIEW mode set by startNavigate, and does nothing
        // in any other mode. The zoom level is saved before road view is released.
        if (NavigationManager.getInstance().getMapUpdateMode().equals(NavigationManager.MapUpdateMode.ROADVIEW_NOZOOM)
                || NavigationManager.getInstance().getMapUpdateMode().equals(NavigationManager.MapUpdateMode.ROADVIEW)) {
            NavigationManager.getInstance().setMapUpdateMode(NavigationManager.MapUpdateMode.NONE);
            NavigationManager.getInstance().getRoadView().removeListener(roadViewListener);

            // The zoom level is captured only when road view is actually left, so the value from
            // the last road-view session is kept.
            m_lastZoomLevelInRoadViewMode = m_map.getZoomLevel();
        }
    }

    /**
     * Switch the map back to Roadview mode.
     */
    private void resumeRoadView() {
        /* Animate the map back to the current navigation position */
        m_map.setCenter(currentNavPostion, com.here.android.mpa.mapping.Map.Animation.LINEAR,
                com.here.android.mpa.mapping.Map.MOVE_PRESERVE_ORIENTATION, m_map.MOVE_PRESERVE_ORIENTATION,
                m_map.MOVE_PRESERVE_ORIENTATION);
        /* Set the mode back to Roadview mode after Map finishes updating its center */
        NavigationManager.getInstance().setMapUpdateMode(NavigationManager.MapUpdateMode.ROADVIEW_NOZOOM);
        // The mode and listener are set here and set again by the transform listener when the
        // animation ends.
        NavigationManager.getInstance().getRoadView().addListener(new WeakReference<>(roadViewListener));
        // Raised after the mode change so that onPreDraw, which checks for ROADVIEW_NOZOOM, skips
        // the hidden marker until the animation has finished.
        m_returningToRoadViewMode = true;
    }

    /**
     * Requires the map to exist; it stops the shared navigation and positioning instances, not
     * only this object's use of them.
     */
    public void onDestroy() {
        // stop navigation and positioning
        m_map.removeMapObject(m_positionIndicatorFixed);

        // Goes through getInstance, so it works even if startNavigate never assigned
        // navigationManager.
        NavigationManager.getInstance().stop();
        PositioningManager.getInstance().stop();
    }

    /**
     * Stops positioning, then either returns a panned map to road view or closes the activity, and
     * in both cases stops navigation.
     */
    public void onBackPressed() {
        // Positioning stops even when navigation never started.
        PositioningManager.getInstance().stop();

        if (navigationManager != null) {
            // NONE means the user had taken over the camera, so Back first brings the map back to
            // road view instead of closing.
            if (navigationManager.getMapUpdateMode().equals(NavigationManager.MapUpdateMode.NONE)) {

                resumeRoadView();

            } else {
                m_activity.finish();
            }

            // Only these five listeners are removed here; restartNavigation removes the full set.
            navigationManager.stop();
            PositioningManager.getInstance().removeListener(
                    mapPositionHandler);
            navigationManager.removeNavigationManagerEventListener(navigationManagerEventListener);
            navigationManager.removeAudioFeedbackListener(audioFeedbackListener);
            navigationManager.removeAlternativeRoutesListener(alternativeRoutesListener);
            navigationManager.removeLaneInformationListener(laneInformationListener);
            navigationManager.removeManeuverEventListener(maneuverEventListener);
        }

    }


    /**
     * Forwards the host lifecycle; before the MapView has been found it does nothing.
     */
    public void onResume() {
        if (m_mapFragment != null)
            m_mapFragment.onResume();
    }

    /**
     * Same null guard as onResume; initMapFragment also uses the pair to cycle the view.
     */
    public void onPause() {
        if (m_mapFragment != null)
            m_mapFragment.onPause();
    }


    /**
     * Starts simulated guidance on the current route. It needs route and the hidden marker to be
     * set and is called again after every recalculation.
     */
    public void startNavigate() {

        // Without a route it only shows a toast, posted to the UI thread because route callbacks
        // may arrive on another thread.
        if (route != null) {

            // A box around a single point centers the camera there; the fixed zoom of 19 is then
            // set explicitly.
            geoCoordinateList = new ArrayList<>();
            geoCoordinateList.add(new GeoCoordinate(currentNavPostion.getLatitude(), currentNavPostion.getLongitude()));

            geoBoundingBox = GeoBoundingBox.getBoundingBoxContainingGeoCoordinates(geoCoordinateList);
            m_map.zoomTo(geoBoundingBox, com.here.android.mpa.mapping.Map.Animation.LINEAR, com.here.android.mpa.mapping.Map.MOVE_PRESERVE_ORIENTATION);
            m_map.setZoomLevel(19);

            System.out.println("ret update navigationmanager 1 : ");

            // From here on navigationManager is non-null, which the stop, pause and resume helpers
            // check for.
            navigationManager = NavigationManager.getInstance();
            navigationManager.setMap(m_map);

            // Dynamic traffic avoidance lets the manager reroute around traffic; reroutes arrive
            // through m_rerouteListener.
            navigationManager.setTrafficAvoidanceMode(com.here.android.mpa.guidance.NavigationManager.TrafficAvoidanceMode.DYNAMIC);

            // Weak references are enough because these listeners are fields of this object and
            // live as long as it does; the teardown paths remove them by the same instances.
            navigationManager.addManeuverEventListener(new WeakReference<>(maneuverEventListener));
            navigationManager.addRerouteListener(new WeakReference<>(m_rerouteListener));
            navigationManager.addNavigationManagerEventListener(new WeakReference<>(navigationManagerEventListener));
            navigationManager.addNewInstructionEventListener(new WeakReference<>(newInstructionEventListener));
            navigationManager.addLaneInformationListener(new WeakReference<>(laneInformationListener));
            navigationManager.addGpsSignalListener(new WeakReference<>(gpsSignalListener));
            navigationManager.addSpeedWarningListener(new WeakReference<>(speedWarningListener));


            // Kept as fields; only the combined four-event set below is passed to the manager.
            setROUTE = EnumSet.of(com.here.android.mpa.guidance.NavigationManager.AudioEvent.ROUTE);
            setGPS = EnumSet.of(com.here.android.mpa.guidance.NavigationManager.AudioEvent.GPS);
            setSPEED_LIMIT = EnumSet.of(com.here.android.mpa.guidance.NavigationManager.AudioEvent.SPEED_LIMIT);
            setMANEUVER = EnumSet.of(com.here.android.mpa.guidance.NavigationManager.AudioEvent.MANEUVER);

            // Enables route, GPS, speed-limit and maneuver audio prompts.
            navigationManager.setEnabledAudioEvents(EnumSet.of(com.here.android.mpa.guidance.NavigationManager.AudioEvent.ROUTE,
                    com.here.android.mpa.guidance.NavigationManager.AudioEvent.GPS,
                    com.here.android.mpa.guidance.NavigationManager.AudioEvent.SPEED_LIMIT,
                    com.here.android.mpa.guidance.NavigationManager.AudioEvent.MANEUVER));

            // Text-to-speech is only built while the fragment is attached, because its activity is
            // the context.
            if (navFragment.getActivity() != null) {
                if (textToSpeech != null) {
                    textToSpeech.shutdown();
                }
                textToSpeech = new TextToSpeech(navFragment.getActivity(), onEngineInitListener);
            }

            /* Register the position listener */
            PositioningManager.getInstance().addListener(new WeakReference<>(mapPositionHandler));

                            /* Set listener for position updates */
            NavigationManager.getInstance().getRoadView().addListener(new WeakReference<>(roadViewListener));
                /* Set RoadView mode after listener as been added */
            NavigationManager.getInstance().setMapUpdateMode(NavigationManager.MapUpdateMode.ROADVIEW);

            // On the first run the voice is chosen and downloaded, and that download resumes
            // navigation; otherwise the stored voice id is applied directly.
            if (SharedNavigation.getSharedNavigation().getNavigationFirstLanguage().equals("yes")) {
                downloadLanguage();

            } else {
                Timber.d("ret downloadLanguage not first : " + SharedNavigation.getSharedNavigation().getNavigationFirstLanguage());
                Timber.d("ret downloadLanguage not first 2 : " + SharedNavigation.getSharedNavigation().getNavigationCurrentVoiceLanguage());
                // The stored value is parsed with Integer.valueOf, so it has to be numeric text
                // such as the id saved after a download.
                navigationManager.getVoiceGuidanceOptions().setVoiceSkin(VoiceCatalog.getInstance().getLocalVoiceSkin(Integer.valueOf(SharedNavigation.getSharedNavigation().getNavigationCurrentVoiceLanguage())));
                navigationManager.resume();
            }

            // Removes the previous pre-draw hook so that each start leaves exactly one.
            if (mapRenderListener != null) {
                m_mapFragment.removeOnMapRenderListener(mapRenderListener);
            }
            // Before each frame, when in ROADVIEW_NOZOOM and not in a return animation, the hidden
            // marker is moved to the coordinate under the transform center. The initial ROADVIEW
            // mode skips this until the first resume.
            m_mapFragment.addOnMapRenderListener(mapRenderListener = new OnMapRenderListener() {
                @Override
                public void onPreDraw() {
                    // The marker null check matters because the render listener can run between
                    // removal and re-creation of the marker during a restart.
                    if (m_positionIndicatorFixed != null && navigationManager.getMapUpdateMode().equals(NavigationManager.MapUpdateMode.ROADVIEW_NOZOOM)
                            && !m_returningToRoadViewMode) {
                        if (m_map.pixelToGeo(m_mapTransformCenter) != null) {
                            m_positionIndicatorFixed.setCoordinate(m_map.pixelToGeo(m_mapTransformCenter));
                        }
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

            // Simulates driving the route at 40 m/s, which is 144 km/h.
            navigationManager.simulate(route, 40);// simulation speed in m/s

            // With id still -1, or with an unknown id, the call may fail; the exception is
            // swallowed and the current voice is kept.
            try {
                navigationManager.getVoiceGuidanceOptions().setVoiceSkin(VoiceCatalog.getInstance().getLocalVoiceSkin(id));
            } catch (Exception ignored) {
            }
            // Set only on the success path; a null route leaves it as it was.
            navStarted = true;
        } else {
            // Toast on the UI thread; the cast requires HomeActivity.
            m_activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(m_activity, ((HomeActivity) m_activity).getResources().getString(R.string.wrong_route), Toast.LENGTH_SHORT).show();
                }
            });
        }


    }

    /**
     * Redraws the pickup, dropoff and my-location markers. Bitmaps are decoded again on every
     * call, and the map must exist.
     */
    protected void drawMarkers(GeoCoordinate startCoordinate, GeoCoordinate endCoordinate) {
        // The start image is kept in a field because reDrawTripWithoutPickup reuses it to move the
        // start marker.
        imgStart = new Image();
        imgEnd = new Image();
        imgMyLocation = new Image();
        imgStart.setBitmap(BitmapFactory.decodeResource(m_activity.getResources(), R.drawable.pickup));
        imgEnd.setBitmap(BitmapFactory.decodeResource(m_activity.getResources(), R.drawable.dropoff));
        imgMyLocation.setBitmap(BitmapFactory.decodeResource(m_activity.getResources(), R.drawable.my_location));

        // Removing before re-adding keeps one marker of each kind, even when the object was
        // already removed by clearing the map.
        if (markerStart != null) {
            m_map.removeMapObject(markerStart);
            markerStart = new MapMarker(startCoordinate, imgStart);
            m_map.addMapObject(markerStart);
        } else {
            markerStart = new MapMarker(startCoordinate, imgStart);
            m_map.addMapObject(markerStart);
        }
        if (markerEnd != null) {
            m_map.removeMapObject(markerEnd);
            markerEnd = new MapMarker(endCoordinate, imgEnd);
            m_map.addMapObject(markerEnd);
        } else {
            markerEnd = new MapMarker(endCoordinate, imgEnd);
            m_map.addMapObject(markerEnd);
        }
        // Always drawn at myLocation, the offset start position fixed at engine setup.
        if (markerMyLocation != null) {
            m_map.removeMapObject(markerMyLocation);
            markerMyLocation = new MapMarker(myLocation, imgMyLocation);
            m_map.addMapObject(markerMyLocation);
        } else {
            markerMyLocation = new MapMarker(myLocation, imgMyLocation);
            m_map.addMapObject(markerMyLocation);
        }
    }


    /**
     * Falls back to the pickup point and stores it, so later calls return the same object.
     */
    public GeoCoordinate getCurrentGeoCoordinte() {
        if (currentNavPostion == null) {
            currentNavPostion = new GeoCoordinate(start.getLatitude(), start.getLongitude());
        }
        return currentNavPostion;
    }

    /**
     * A new coordinate on each call, built from the dropoff point.
     */
    public GeoCoordinate getEndCoordinte() {
        return new GeoCoordinate(end.getLatitude(), end.getLongitude());
    }

    public boolean getNavStarted() {
        return navStarted;
    }

    /**
     * Converts the route's travel time into display text and, once navigation has started, sends
     * it with the remaining kilometres to the fragment.
     */
    protected void updateEstimatedTime(final Route route) {

        // Seconds without traffic for index 0 of the route.
        int calculateDistance = route.getTtaExcludingTraffic(0).getDuration();


        // Example: 9000 s gives 0 days, 2 hours, 30 minutes and 0 seconds, so the text is "2 hours
        // ,30 minutes" using the resource strings. 3000 s gives only "50 minutes", and 90000 s
        // gives "1 hours ,0 minutes" because days are not shown.
        numberOfDays = calculateDistance / 86400;
        calculateDistance %= 86400;
        numberOfHours = calculateDistance / 3600;
        calculateDistance %= 3600;
        numberOfMinutes = calculateDistance / 60;
        numberOfSeconds = calculateDistance % 60;

        // Whether hours are shown depends only on the hours field: 3600 s shows "1 hours ,0
        // minutes".
        if (numberOfHours != 0) {
            time = String.valueOf(numberOfHours) + " " + m_activity.getResources().getString(R.string.hours) + " ," + String.valueOf(numberOfMinutes) + " " + m_activity.getResources().getString(R.string.minutes);
        } else {
            time = String.valueOf(numberOfMinutes) + " " + m_activity.getResources().getString(R.string.minutes);
        }
        Timber.d("ret updateEstimatedTime : " + time + " - " + route.getLength() + " - " + route.getTtaExcludingTraffic(0).getDuration());

        // Nothing is sent until startNavigate has assigned navigationManager, or while the manager
        // reports -1 for distance.
        if (navFragment.loadStatus == NavFragment.TO_PICKUP) {
            if (navigationManager != null && navigationManager.getRemainingDistance(0) != -1) {
                // Metres are divided by 1000 in integer arithmetic, so 12750 m is reported as
                // "12".
                navFragment.updateEstimatedTimeAtFirst(time, String.valueOf(navigationManager.getRemainingDistance(0) / 1000));
            }
        } else if (navFragment.loadStatus == NavFragment.TO_DROPOFF) {
            if (navigationManager != null && navigationManager.getDestinationDistance() != -1) {
                navFragment.updateEstimatedTimeAtFirst(time, String.valueOf(navigationManager.getDestinationDistance() / 1000));
            }
        }
    }

    private double bearingBetweenLocations(GeoCoordinate previousCoordinate, GeoCoordinate currentCoordinate) {

        double fromLat = previousCoordinate.getLatitude() * 3.14159 / 180;
        double fromReference = previousCoordinate.getLatitude() * 3.14159 / 180;
        double toLat = currentCoordinate.getLatitude() * 3.14159 / 180;
        double delta = currentCoordinate.getLatitude() * 3.14159 / 180 - fromReference;

        double y = Math.sin(delta) * Math.cos(toLat);
        double x = Math.cos(fromLat) * Math.sin(toLat) - Math.sin(fromLat) * Math.cos(toLat) * Math.cos(delta);

        // Adds 360 before the modulo, so negative angles fall into [0, 360): -90 becomes 270.
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }


    /**
     * Spherical law of cosines. The central angle in degrees is multiplied by 60 for nautical
     * miles, by 1.1515 for miles and by 1.609344 for kilometres, so one degree of arc is about
     * 111.19 km. For identical points, rounding can push the cosine sum slightly above 1, so it is
     * held to [-1, 1] before acos.
     */
    public String calculateDistance(GeoCoordinate startPoint, GeoCoordinate endPoint) {
        // Longitude difference in degrees. Example: points with equal longitude one degree of
        // latitude apart give theta 0 and a cosine sum of cos 1°.
        double theta = startPoint.getLongitude() - endPoint.getLongitude();
        double dist = Math.sin(deg2rad(startPoint.getLatitude()))
                * Math.sin(deg2rad(endPoint.getLatitude()))
                + Math.cos(deg2rad(startPoint.getLatitude()))
                * Math.cos(deg2rad(endPoint.getLatitude()))
                * Math.cos(deg2rad(theta));
        dist = Math.acos(Math.max(-1.0, Math.min(1.0, dist)));
        dist = rad2deg(dist);
        dist = dist * 60 * 1.1515;
        dist = dist * 1.609344;

        return String.valueOf(Round.roundTo1Digits(dist));
    }


    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }

    /**
     * Menu Back follows the same path as the hardware Back button.
     */
    @Override
    public void onNavigateBackPressed() {
        onBackPressed();
    }

    /**
     * Stops guidance and positioning without closing the activity; before the first route result
     * it does nothing.
     */
    @Override
    public void onMenuPressed() {
        // Prevents teardown while the first route calculation is still pending.
        if (mapInitialize) {
            if (NavigationManager.getInstance() != null
                    && NavigationManager.getInstance().getMapUpdateMode().equals(NavigationManager.MapUpdateMode.NONE)) {
                resumeRoadView();
            }
            // Same five listeners as onBackPressed; the reroute, instruction, GPS, speed and
            // road-view listeners are not removed here.
            if (navigationManager != null) {
                navigationManager.stop();
                navigationManager.removeNavigationManagerEventListener(navigationManagerEventListener);
                navigationManager.removeAudioFeedbackListener(audioFeedbackListener);
                navigationManager.removeAlternativeRoutesListener(alternativeRoutesListener);
                navigationManager.removeLaneInformationListener(laneInformationListener);
                navigationManager.removeManeuverEventListener(maneuverEventListener);
            }

            /* Remove the position listener */
            if (PositioningManager.getInstance() != null) {
                // Stops positioning and then removes the handler, so no further fixes reach it.
                PositioningManager.getInstance().stop();
                PositioningManager.getInstance().removeListener(
                        mapPositionHandler);
            }
        }
    }

    /**
     * Null-safe before startNavigate; the simulation keeps its position until resumeNavigation is
     * called.
     */
    protected void pauseNavigation() {
        if (navigationManager != null) {
            navigationManager.pause();
        }
    }

    /**
     * Stops guidance and removes five listeners; reDrawTripWithoutPickup removes the remaining
     * registered listeners after calling this.
     */
    protected void stopNavigation() {
        if (navigationManager != null) {
            navigationManager.stop();
            navigationManager.removeNavigationManagerEventListener(navigationManagerEventListener);
            navigationManager.removeAudioFeedbackListener(audioFeedbackListener);
            navigationManager.removeAlternativeRoutesListener(alternativeRoutesListener);
            navigationManager.removeLaneInformationListener(laneInformationListener);
            navigationManager.removeManeuverEventListener(maneuverEventListener);
        }
    }

    /**
     * Null-safe before navigation starts.
     */
    protected void resumeNavigation() {
        if (navigationManager != null) {
            navigationManager.resume();
        }
    }

    /**
     * Adds a parking stop: it marks the parking point, tears down any running guidance, and
     * recalculates a route from the current position through parking, then the pickup point if
     * still heading there, to the dropoff.
     */
    protected void restartNavigation(GeoCoordinate coord) {
        // Kept so that later reroutes and redraws include the parking stop.
        currentParking = coord;

        imgParking = new Image();

        // White icon in night mode, black in day mode; the colour is chosen now and does not
        // follow later toggles.
        if (nightMode) {
            imgParking.setBitmap(BitmapFactory.decodeResource(m_activity.getResources(), R.drawable.location_parking_white));
        } else {
            imgParking.setBitmap(BitmapFactory.decodeResource(m_activity.getResources(), R.drawable.location_parking_black));

        }

        // Replaces an existing parking marker, so only the latest parking point is shown.
        if (markerParking != null) {
            m_map.removeMapObject(markerParking);
            markerParking = new MapMarker(coord, imgParking);
            m_map.addMapObject(markerParking);
        } else {
            markerParking = new MapMarker(coord, imgParking);
            m_map.addMapObject(markerParking);
        }

        // Removes every listener startNavigate registers, so that the new startNavigate does not
        // register them twice.
        if (navStarted) {

            navigationManager.stop();

            navigationManager.removeNavigationManagerEventListener(navigationManagerEventListener);
            navigationManager.removeAudioFeedbackListener(audioFeedbackListener);
            navigationManager.removeAlternativeRoutesListener(alternativeRoutesListener);
            navigationManager.removeLaneInformationListener(laneInformationListener);
            navigationManager.removeManeuverEventListener(maneuverEventListener);
            navigationManager.removeRerouteListener(m_rerouteListener);
            navigationManager.removeNewInstructionEventListener(newInstructionEventListener);
            navigationManager.removeGpsSignalListener(gpsSignalListener);
            navigationManager.removeSpeedWarningListener(speedWarningListener);
            // navigationManager is non-null here because navStarted is only set after
            // startNavigate assigned it.
            navigationManager.getRoadView().removeListener(roadViewListener);

        }

        // Old route and trip markers go first; drawMarkers adds fresh ones.
        m_map.removeMapObject(mapRoute);
        m_map.removeMapObject(markerStart);
        m_map.removeMapObject(markerEnd);
        // The start marker stays at the pickup point while heading to pickup; otherwise it moves
        // to the current position.
        drawMarkers(navFragment.loadStatus == NavFragment.TO_PICKUP ? new GeoCoordinate(start.getLatitude(), start.getLongitude()) : currentNavPostion, new GeoCoordinate(end.getLatitude(), end.getLongitude()));
        PositioningManager.getInstance().start(PositioningManager.LocationMethod.GPS_NETWORK);

         /* Initialize a RoutePlan */
        RoutePlan routePlan = new RoutePlan();

        // Waypoint order is current position, parking, optional pickup, dropoff. With pickup that
        // makes four waypoints and three sublegs.
        routePlan.addWaypoint(new RouteWaypoint(new GeoCoordinate(currentNavPostion.getLatitude(), currentNavPostion.getLongitude())));

        routePlan.addWaypoint(new RouteWaypoint(coord));

        if (MapFragmentNavigationViewSimulate.this.navFragment.loadStatus == NavFragment.TO_PICKUP) {
            routePlan.addWaypoint(new RouteWaypoint(new GeoCoordinate(start.getLatitude(), start.getLongitude())));
        }

        routePlan.addWaypoint(new RouteWaypoint(new GeoCoordinate(end.getLatitude(), end.getLongitude())));

        /* Initialize a RouteOption. HERE Mobile SDK allows users to define their own parameters for the
         * route calculation.
         */
        RouteOptions forReleaseOption = new RouteOptions();
        forReleaseOption.setTransportMode(getTransportMode());

        /* Calculate the fastest route available. */
        forReleaseOption.setRouteType(RouteOptions.Type.FASTEST);
        // Asks for one route only; the callback uses the first result in any case.
        forReleaseOption.setRouteCount(1);

        routePlan.setRouteOptions(forReleaseOption);

        // The progress indicator is hidden in the callback; if calculateRoute throws, it stays
        // shown.
        if (navFragment != null) {
            navFragment.showProgress();
        }

        try {

            CoreRouter forReleaseCoreRouter = new CoreRouter();
            forReleaseCoreRouter.calculateRoute(routePlan,
                    new CoreRouter.Listener() {

                        @Override
                        public void onProgress(int i) {
                        }

                        @Override
                        public void onCalculateRouteFinished(List<RouteResult> list, RoutingError error) {

                            if (navFragment != null) {
                                navFragment.hideProgress();
                            }

                            // Unlike first setup, there is no fit-to-waypoints zoom; the camera
                            // only centers on the first waypoint.
                            if (error == RoutingError.NONE) {

                                route = list.get(0).getRoute();

                                updateEstimatedTime(route);

                                mapRoute = new MapRoute(list.get(0).getRoute());
                                calculateTta();
                                mapRoute.setTrafficEnabled(true);

                                m_map.addMapObject(mapRoute);


                                // Zoom is set halfway between the map's limits; with a minimum of
                                // 0 and a maximum of 20 that is 10.
                                m_map.setCenter(routePlan.getWaypoint(0).getNavigablePosition(),
                                        com.here.android.mpa.mapping.Map.Animation.LINEAR, (m_map.getMaxZoomLevel() + m_map.getMinZoomLevel()) / 2, com.here.android.mpa.mapping.Map.MOVE_PRESERVE_ORIENTATION,
                                        com.here.android.mpa.mapping.Map.MOVE_PRESERVE_ORIENTATION);

                                m_mapTransformCenter = new PointF(m_map.getTransformCenter().x, (50 * (m_map.getTransformCenter().y)) / 50);
                                m_map.setTransformCenter(m_mapTransformCenter);


                                Image dot = new Image();

                                /* Create a MapMarker */
                                if (m_positionIndicatorFixed != null) {
                                    // The old hidden marker is removed from the map before a new
                                    // one is made, so only one stays on the map.
                                    m_map.removeMapObject(m_positionIndicatorFixed);
                                    m_positionIndicatorFixed = new MapMarker();
                                    m_positionIndicatorFixed.setVisible(false);
                                } else {
                                    m_positionIndicatorFixed = new MapMarker();
                                    m_positionIndicatorFixed.setVisible(false);
                                }
                                // Same integer-part test as in first setup: a latitude between -1
                                // and 1 falls back to the pickup point.
                                if (latCurrent.intValue() != 0) {
                                    m_positionIndicatorFixed.setCoordinate(new GeoCoordinate(latCurrent, lngCurrent));
                                } else {
                                    m_positionIndicatorFixed.setCoordinate(new GeoCoordinate(start.getLatitude(), start.getLongitude()));
                                }

                                /* Add the MapMarker to the the displayed Map. */
                                m_map.addMapObject(m_positionIndicatorFixed);


                                /* Disable smooth position changes of the position indicator */
                                m_mapFragment.getPositionIndicator().setSmoothPositionChange(false);

                                /* Set the z-order higher than the ground cartography */
                                m_mapFragment.getPositionIndicator().setZIndex(50);

                                Image pindacator = new Image();
                                pindacator.setBitmap(scaleDown(BitmapFactory.decodeResource(m_activity.getResources(),
                                        R.drawable.tracking_arrow_pink), 150f, true));
                                m_mapFragment.getPositionIndicator().setMarker(pindacator);

                                /* Show the position indicator */
                                m_mapFragment.getPositionIndicator().setVisible(true);

                                // Restarts simulated guidance on the new route; listeners were
                                // removed above, so each is registered once.
                                startNavigate();

                            } else {

                                Toast.makeText((HomeActivity) m_activity,
                                        ((HomeActivity) navFragment.getActivity()).getResources().getString(R.string.map_route_error)
                                                + error.name(), Toast.LENGTH_SHORT).show();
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
     * Without a truck type the route is planned for a truck; with one, its truck flag chooses
     * truck or car routing.
     */
    protected RouteOptions.TransportMode getTransportMode() {
        if (truckType != null) {
            if (truckType.getTruckApi()) {
                return RouteOptions.TransportMode.TRUCK;

            } else
                return RouteOptions.TransportMode.CAR;
        } else
            return RouteOptions.TransportMode.TRUCK;
    }

    /**
     * Copies the truck flag from every lookup vehicle type whose id matches; with duplicate ids
     * the last match wins, and with no match the flag keeps its value. type must be non-null.
     */
    protected void mapTruckType(TruckType type) {
        // Reads the lookup list again on each pass through the HomeActivity cast, which requires
        // the activity field to be set.
        for (int i = 0; i < ((HomeActivity) m_activity).getLookups().getVehiclesTypes().size(); i++) {
            if (((HomeActivity) m_activity).getLookups().getVehiclesTypes().get(i).getId() == type.getId().intValue()) {
                truckType.setTruckApi(((HomeActivity) m_activity).getLookups().getVehiclesTypes().get(i).getTruckApi());
            }
        }
    }

    /**
     * Flips day and night. Traffic mode overrides the truck scheme: day gives TRUCKNAV_DAY or
     * CARNAV_TRAFFIC_DAY, and night gives TRUCKNAV_NIGHT or CARNAV_TRAFFIC_NIGHT.
     */
    protected void toggleDayNightMode() {
        if (nightMode) {
            nightMode = false;
            m_map.setMapScheme(Map.Scheme.TRUCKNAV_DAY);
            if (trafficMode) {
                m_map.setMapScheme(Map.Scheme.CARNAV_TRAFFIC_DAY);
            }
        } else {
            nightMode = true;
            m_map.setMapScheme(Map.Scheme.TRUCKNAV_NIGHT);
            if (trafficMode) {
                m_map.setMapScheme(Map.Scheme.CARNAV_TRAFFIC_NIGHT);
            }
        }
    }

    /**
     * Flips traffic mode and sets the same four-way scheme as the day/night toggle, so the two
     * toggles always agree.
     */
    protected void switchToTraffic() {
        if (trafficMode) {
            trafficMode = false;
            if (nightMode) {
                m_map.setMapScheme(Map.Scheme.TRUCKNAV_NIGHT);
            } else {
                m_map.setMapScheme(Map.Scheme.TRUCKNAV_DAY);
            }
        } else {
            trafficMode = true;
            if (nightMode) {
                m_map.setMapScheme(Map.Scheme.CARNAV_TRAFFIC_NIGHT);
            } else {
                m_map.setMapScheme(Map.Scheme.CARNAV_TRAFFIC_DAY);
            }
        }
    }

    /**
     * Clears the map and, two seconds later, plans a new route from the current position through
     * parking if set and the pickup point if still heading there, to the dropoff. Guidance is then
     * restarted.
     */
    protected void reDrawTripWithoutPickup() {

        Timber.d("re DrawNOW 1 : " + navFragment.loadStatus);
        Timber.d("re DrawNOW 1 end : " + end.getLatitude());
        // The route and then every map object are removed, including the hidden marker and the
        // parking marker.
        m_map.removeMapObject(mapRoute);
        m_map.removeMapObjects(m_map.getAllMapObjects());
        m_map.removeMapObjects(m_map.getAllMapObjects());
        m_map.removeAllMapObjects();
        // The Handler binds to the calling thread's looper, so this must be called on a looper
        // thread; the runnable reads currentNavPostion as it is two seconds later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Markers start at the current position; while heading to pickup the start marker
                // is moved to the pickup point below.
                drawMarkers(new GeoCoordinate(currentNavPostion.getLatitude(), currentNavPostion.getLongitude()), new GeoCoordinate(end.getLatitude(), end.getLongitude()));
                RoutePlan routePlan = new RoutePlan();

                // The origin is the stored navigation position object itself, not a copy.
                routePlan.addWaypoint(new RouteWaypoint(currentNavPostion));

                // The parking marker is not redrawn here, only the parking waypoint is added.
                if (currentParking != null) {
                    routePlan.addWaypoint((new RouteWaypoint(new GeoCoordinate(currentParking.getLatitude(), currentParking.getLongitude()))));
                }

                // Uses imgStart from the drawMarkers call just above.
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

                routePlan.addWaypoint(new RouteWaypoint(new GeoCoordinate(end.getLatitude(), end.getLongitude())));
                /* Initialize a RouteOption. HERE Mobile SDK allows users to define their own parameters for the
                 * route calculation.
                 */
                RouteOptions forReleaseOption = new RouteOptions();
                forReleaseOption.setTransportMode(getTransportMode());

                /* Calculate the fastest route available. */
                forReleaseOption.setRouteType(RouteOptions.Type.FASTEST);

                routePlan.setRouteOptions(forReleaseOption);

                Timber.d("re DrawNOW 2 : " + navFragment.loadStatus);
                Timber.d("re DrawNOW 2 : " + end.getLatitude());

                try {
                    CoreRouter forReleaseCoreRouter = new CoreRouter();
                    forReleaseCoreRouter.calculateRoute(routePlan,
                            new CoreRouter.Listener() {

                                @Override
                                public void onProgress(int i) {
                                }

                                @Override
                                public void onCalculateRouteFinished(List<RouteResult> list, RoutingError error) {

                                    if (navFragment != null) {
                                        navFragment.hideProgress();
                                    }
                                    // On success, the bounding box uses only waypoints 0 and 1, or
                                    // 0 to 2 when heading to pickup. With a parking stop present,
                                    // later waypoints fall outside the fitted area.
                                    if (error == RoutingError.NONE) {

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

                                        // The bounding box is built from the route's waypoints as
                                        // on first setup, so the view fits the planned trip before
                                        // centering on its start.
                                        geoCoordinateList.add(new GeoCoordinate(route.getWaypoints().get(0).getLatitude(), route.getWaypoints().get(0).getLongitude()));


                                        Timber.d("re DrawNOW 4 : " + navFragment.loadStatus);


                                        // Indexes 0 to 2 need at least three route waypoints; this
                                        // holds when heading to pickup because both the origin and
                                        // the pickup point were added.
                                        if (navFragment.loadStatus == NavFragment.TO_PICKUP) {
                                            geoCoordinateList.add(new GeoCoordinate(route.getWaypoints().get(1).getLatitude(), route.getWaypoints().get(1).getLongitude()));
                                            geoCoordinateList.add(new GeoCoordinate(route.getWaypoints().get(2).getLatitude(), route.getWaypoints().get(2).getLongitude()));
                                        } else {
                                            geoCoordinateList.add(new GeoCoordinate(route.getWaypoints().get(1).getLatitude(), route.getWaypoints().get(1).getLongitude()));
                                        }

                                        geoBoundingBox = GeoBoundingBox.getBoundingBoxContainingGeoCoordinates(geoCoordinateList);
                                        m_map.zoomTo(geoBoundingBox, Map.Animation.LINEAR, Map.MOVE_PRESERVE_ORIENTATION);
                                        m_map.setCenter(routePlan.getWaypoint(0).getNavigablePosition(),
                                                Map.Animation.LINEAR, Map.MOVE_PRESERVE_ORIENTATION, Map.MOVE_PRESERVE_ORIENTATION,
                                                Map.MOVE_PRESERVE_ORIENTATION);

                                        m_mapTransformCenter = new PointF(m_map.getTransformCenter().x, (50 * (m_map.getTransformCenter().y)) / 50);
                                        m_map.setTransformCenter(m_mapTransformCenter);


                                        Image dot = new Image();

                                        /* Create a MapMarker */
                                        m_positionIndicatorFixed = new MapMarker();
                                        m_positionIndicatorFixed.setVisible(false);
                                        if (latCurrent.intValue() != 0) {
                                            m_positionIndicatorFixed.setCoordinate(new GeoCoordinate(latCurrent, lngCurrent));
                                        } else {
                                            m_positionIndicatorFixed.setCoordinate(new GeoCoordinate(start.getLatitude(), start.getLongitude()));
                                        }

                                        /* Add the MapMarker to the the displayed Map. */
                                        m_map.addMapObject(m_positionIndicatorFixed);


                                        /* Disable smooth position changes of the position indicator */
                                        m_mapFragment.getPositionIndicator().setSmoothPositionChange(false);

                                        /* Set the z-order higher than the ground cartography */
                                        m_mapFragment.getPositionIndicator().setZIndex(50);

                                        Image pindacator = new Image();
                                        pindacator.setBitmap(scaleDown(BitmapFactory.decodeResource(m_activity.getResources(),
                                                R.drawable.tracking_arrow_pink), 150f, true));
                                        m_mapFragment.getPositionIndicator().setMarker(pindacator);

                                        /* Show the position indicator */
                                        m_mapFragment.getPositionIndicator().setVisible(true);
                                        // stopNavigation removes five listeners and the lines
                                        // below remove the rest, so startNavigate can add the full
                                        // set again without duplicates.
                                        if (navStarted) {
                                            stopNavigation();
                                            navigationManager.removeRerouteListener(m_rerouteListener);
                                            navigationManager.removeNewInstructionEventListener(newInstructionEventListener);
                                            navigationManager.removeGpsSignalListener(gpsSignalListener);
                                            navigationManager.removeSpeedWarningListener(speedWarningListener);
                                            navigationManager.getRoadView().removeListener(roadViewListener);
                                        }
                                        // Restarts guidance on the new route even if navigation
                                        // was not running before.
                                        startNavigate();
                                    } else {

                                        Toast.makeText((HomeActivity) m_activity,
                                                ((HomeActivity) navFragment.getActivity()).getResources().getString(R.string.map_route_error)
                                                        + error.name(), Toast.LENGTH_SHORT).show();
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
     * Chooses a voice package for the device language. A recorded package that is not yet on the
     * device is downloaded, and navigation resumes once the download succeeds.
     */
    protected void downloadLanguage() {

        // Only nine languages are matched, by language code alone: a locale of de_AT gives
        // language de and MARC code ger.
        if (Locale.getDefault().getLanguage().equals("en")) {
            code = "en";
            marCode = "eng";
        } else if (Locale.getDefault().getLanguage().equals("de")) {
            code = "de";
            marCode = "ger";
        } else if (Locale.getDefault().getLanguage().equals("ro")) {
            code = "ro";
            marCode = "rum";
        } else if (Locale.getDefault().getLanguage().equals("pl")) {
            code = "pl";
            marCode = "pol";
        } else if (Locale.getDefault().getLanguage().equals("cs")) {
            code = "cs";
            marCode = "CZE";
        } else if (Locale.getDefault().getLanguage().equals("it")) {
            code = "it";
            marCode = "ITA";
        } else if (Locale.getDefault().getLanguage().equals("es")) {
            code = "es";
            marCode = "SPA";
        } else if (Locale.getDefault().getLanguage().equals("hu")) {
            code = "hu";
            marCode = "HUN";
        } else if (Locale.getDefault().getLanguage().equals("fr")) {
            code = "fr";
            marCode = "FRE";
        }

        Timber.d("ret downloadLanguage 1 ====================================== : " + marCode);

        // The loop stops at the first non-TTS package whose MARC code matches; TTS matches are
        // skipped and the search goes on.
        List<VoicePackage> packageLanguage = VoiceCatalog.getInstance().getCatalogList();

        Timber.d("ret packageLanguage size : " + packageLanguage.size());

        for (final VoicePackage s : packageLanguage) {
            Timber.d("ret downloadLanguage packageLanguage - " + s.getMarcCode() + " & myLanguage - " + code + " W " + SharedLanguage.getSharedLanguage().getLang() + " & langHereName - " + s.getName());
            // The null check covers locales outside the list, for which no package is ever
            // matched.
            if (marCode != null && s.getMarcCode().compareToIgnoreCase(marCode) == 0) {
                Timber.d("ret downloadLanguage 2 : " + s.getMarcCode().compareToIgnoreCase(marCode));

                if (!s.isTts()) {
                    // The id is recorded even when the voice is already on the device;
                    // startNavigate then applies it, and the first-run flag stays yes.
                    id = s.getId();
                    Timber.d("ret downloadLanguage packageLanguage selectedId in navigation : " + id);

                    // A download only starts for a voice that is not on the device, with a
                    // blocking progress indicator until it finishes.
                    if (!VoiceCatalog.getInstance().isLocalVoiceSkin(id)) {
                        Timber.d("ret downloadLanguage packageLanguage download now : " + id);
                        navFragment.showProgressBlock();
                        // Completion runs for success and failure alike: the first-run flag
                        // becomes no and the id is stored as text for the next start.
                        VoiceCatalog.getInstance().downloadVoice(id, new VoiceCatalog.OnDownloadDoneListener() {
                            @Override
                            public void onDownloadDone(VoiceCatalog.Error error) {

                                SharedNavigation.getSharedNavigation().setNavigationFirstLanguageORNo("no");
                                SharedNavigation.getSharedNavigation().setNavigationCurrentVoiceLanguage(String.valueOf(id));

                                navFragment.hideProgressBlock();

                                // Only a successful download applies the voice and resumes
                                // navigation; on failure, navigation stays as startNavigate left
                                // it.
                                if (error == VoiceCatalog.Error.NONE) {
                                    Toast.makeText(m_activity.getApplicationContext(), "Downloaded", Toast.LENGTH_SHORT).show();
                                    navigationManager.getVoiceGuidanceOptions().setVoiceSkin(VoiceCatalog.getInstance().getLocalVoiceSkin(id));
                                    navigationManager.resume();

                                } else {
                                    // The positive button retries the whole lookup by calling this
                                    // method again; the negative button hides the dialog.
                                    languageDialogue = new AlertDialog.Builder(m_activity)
                                            .setTitle(m_activity.getResources().getString(R.string.app_name))
                                            .setMessage(m_activity.getResources().getString(R.string.voice_problem))
                                            .setIcon(R.mipmap.ic_launcher)
                                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    downloadLanguage();
                                                }
                                            })
                                            .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    languageDialogue.hide();
                                                }
                                            }).show();
                                }
                            }
                        });
                    }
                    // Stops after the first non-TTS match whether or not a download started, so at
                    // most one download is requested per call.
                    return;
                }
            }
        }
    }

    /**
     * Maps the traffic layer display filter to a label. 0, 1, 2 and 3 have names; any other value,
     * 4 included, reads BLOCKING.
     */
    protected String getTraffic() {
        String type = "UNDEFINED";

        // Read from the map's traffic layer on every call, so m_map must already exist.
        int value = m_map.getMapTrafficLayer().getDisplayFilter().getValue();

        if (value == 0) {
            type = "UNDEFINED";
        } else if (value == 1) {
            type = "NORMAL";

        } else if (value == 2) {
            type = "HIGH";

        } else if (value == 3) {
            type = "VERY_HIGH";
        } else {
            type = "BLOCKING";
        }

        return type;
    }

    /**
     * Shows the whole route: road view is released so the navigation manager does not pull the
     * camera back, and the map is flattened and fitted to all route waypoints.
     */
    protected void centerRoute() {
        // Only takes effect in a road-view mode; in NONE the camera is already free.
        pauseRoadView();
        m_map.setCenter(currentNavPostion, com.here.android.mpa.mapping.Map.Animation.NONE);
        geoCoordinateList = new ArrayList<>();
        // Uses every route waypoint, including parking and pickup stops, so route must be
        // non-null.
        for (int i = 0; i < route.getWaypoints().size(); i++) {
            geoCoordinateList.add(new GeoCoordinate(route.getWaypoints().get(i).getLatitude(), route.getWaypoints().get(i).getLongitude()));
        }
        Timber.d("ret centerRoute : " + geoCoordinateList.size());
        geoBoundingBox = GeoBoundingBox.getBoundingBoxContainingGeoCoordinates(geoCoordinateList);
        // Tilt 0 gives a flat overview; centerDriver restores 60.
        m_map.setTilt(0);
        m_map.zoomTo(geoBoundingBox, com.here.android.mpa.mapping.Map.Animation.LINEAR, m_map.MOVE_PRESERVE_ORIENTATION);

    }

    /**
     * Returns to the driver's view: road view is resumed, the camera moves to the current
     * position, and the tilt and zoom used at the start of navigation are restored.
     */
    protected void centerDriver() {
        // Sets the return flag and ROADVIEW_NOZOOM, so the transform listener completes the return
        // when the zoom animation ends.
        resumeRoadView();

        geoCoordinateList = new ArrayList<>();
        geoCoordinateList.add(new GeoCoordinate(currentNavPostion.getLatitude(), currentNavPostion.getLongitude()));

        geoBoundingBox = GeoBoundingBox.getBoundingBoxContainingGeoCoordinates(geoCoordinateList);
        // Tilt 60 and zoom 19 match the values set at engine setup and in startNavigate.
        m_map.setTilt(60);
        m_map.zoomTo(geoBoundingBox, com.here.android.mpa.mapping.Map.Animation.LINEAR, com.here.android.mpa.mapping.Map.MOVE_PRESERVE_ORIENTATION);
        m_map.setZoomLevel(19);
    }

    private void calculateTta() {
    }

}
