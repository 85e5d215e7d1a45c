/*
 * Shows a live tracking map for one freight. One second after construction it sets up the map
 * engine on the UI thread and frames the current location, the first pickup and the first dropoff.
 * It then draws pickup, dropoff and truck markers and one truck route from pickup to dropoff, and
 * passes the estimated travel time to the owning fragment. Each later position given to
 * updateLocation routes a short leg from the previous position, draws that leg in green, and moves
 * the truck marker along the leg's geometry with a Handler loop that starts a three-second
 * interpolation every second. Pan, pinch and tilt gestures pause road-view navigation, back press
 * resumes it, and tapping a marker or route shows one info overlay.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.fenlero.lms.R;
import com.fenlero.lms.components.map.MapUpdateCallBack;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.here.android.mpa.common.ApplicationContext;
import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPosition;
import com.here.android.mpa.common.Image;
import com.here.android.mpa.common.MapEngine;
import com.here.android.mpa.common.OnEngineInitListener;
import com.here.android.mpa.common.PositioningManager;
import com.here.android.mpa.common.ViewObject;
import com.here.android.mpa.guidance.NavigationManager;
import com.here.android.mpa.mapping.Map;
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
import com.here.android.mpa.routing.RouteOptions;
import com.here.android.mpa.routing.RoutePlan;
import com.here.android.mpa.routing.RouteResult;
import com.here.android.mpa.routing.RouteWaypoint;
import com.here.android.mpa.routing.RoutingError;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

/**
 * Owns all map state for one tracking screen. Nearly every method needs m_map, so it depends on
 * the asynchronous engine initialization having succeeded first.
 */
public class TrackingMapView {

    /**
     * Rebound to freshly inflated overlay views each time a marker or route is selected.
     */
    TextView tvTitle, tvDescription, tvDistance, tvTime;

    private Activity m_activity;
    /**
     * Created only in the successful engine-init callback; it stays null if initialization fails
     * or has not finished yet.
     */
    private Map m_map;
    private MapView m_mapFragment;
    View mapFragment;
    GeoPoint myLocation;
    SendSearchLoad sendSearchLoad;
    List<MapMarker> mapMarkers;
    MapRoute mapRoute;
    MapMarker marker;
    TrackingFragment trackingFragment;
    Map map;
    Image imgPickup, imgDropoff, imgMyMarker;
    Route route;
    List<GeoCoordinate> geoCoordinates, geoCoordinateList;
    MapMarker mapMarkerStart, mapMarkerEnd, mapMyLocationMarker;
    GeoBoundingBox geoBoundingBox;

    Timer timerInit;
    MapUpdateCallBack listener;
    /**
     * current and next hold the previous and latest tracked positions; current stays null until
     * the first update after the map is ready. tempCurrentFinal and tempNextFinal hold the
     * previous and latest raw positions from updateLocation.
     */
    GeoCoordinate current, next, tempCurrent, tempCurrentFinal, tempNextFinal;
    GeoPoint start, end;
    Float v;
    Bitmap scaledBitmap, rotatedBitmap;
    Matrix matrix;
    Double markerLat, markerLng, movedLat, movedLng;
    java.util.Map<MapRoute, Integer> mapRoutes;
    /**
     * rotatedBitmapCreated lets rotateBitmap reuse the last rotated image when the heading is
     * zero. mapInitialize becomes true only after engine init succeeds, and updateLocation ignores
     * positions until then.
     */
    boolean rotatedBitmapCreated, mapInitialize = false;
    /**
     * After the first route is calculated this holds that route's length in meters.
     */
    int tempMinDistance = 0, tempMinDistanceIndex;
    int degree, index, nextIndex;
    ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);

    /**
     * True from the start of the recentering animation in resumeRoadView until that transform
     * ends. While it is set, both onPreDraw and the position handler leave the indicator alone.
     */
    private boolean m_returningToRoadViewMode;
    Handler handler;

    View markerView, routeView;
    // overlay will be used to show additional information
    MapOverlay mapOverlay;
    MapOverlay mapOverlayPickup, mapOverlayDropoff;

    /**
     * Shared by the route overlay and updateEstimatedTime. time is read later inside a runnable
     * posted to the UI thread.
     */
    int minutes, hours;
    String time;
    int colorToSet;

    /**
     * Recreated for each new leg in getMyCoordinates; stopRepeatingTask needs it to be non-null.
     */
    private Handler mHandler;
    /**
     * Index of the next geometry segment to animate. The route callback resets it to 0 for each
     * leg, and mStatusChecker reads and advances it.
     */
    int i = 0;
    /**
     * Geometry points of the most recently calculated leg; mStatusChecker walks them pair by pair.
     */
    List<GeoCoordinate> movedGeoCoordinates;
    /**
     * Limits the automatic zoom to 14 to the first animation frame.
     */
    boolean firstZoom = false;

    /**
     * onPreDraw and the position handler only touch the indicator when this is non-null.
     */
    private MapMarker m_positionIndicatorFixed = null;
    /**
     * Records where road view puts the current position, as a screen pixel, so onPreDraw can keep
     * the indicator pinned at that pixel. It is a final field so the WeakReference it is
     * registered through keeps a live target.
     */
    private final NavigationManager.RoadView.Listener roadViewListener = new NavigationManager.RoadView.Listener() {
        public void onPositionChanged(GeoCoordinate geoCoordinate) {
            m_mapTransformCenter = m_map.projectToPixel(geoCoordinate).getResult();
        }
    };
    /**
     * Stays null until roadViewListener first reports a position.
     */
    private PointF m_mapTransformCenter;

    /**
     * Finishes the return to road view. When the recentering animation from resumeRoadView ends,
     * it re-enables ROADVIEW mode and re-registers the listener. The flag is cleared last so
     * indicator updates stay suppressed for the whole animation.
     */
    private final Map.OnTransformListener onTransformListener = new Map.OnTransformListener() {
        public void onMapTransformStart() {
        }

        public void onMapTransformEnd(MapState mapState) {
            if (m_returningToRoadViewMode) {
                NavigationManager.getInstance().setMapUpdateMode(NavigationManager.MapUpdateMode.ROADVIEW);
                NavigationManager.getInstance().getRoadView().addListener(new WeakReference<>(roadViewListener));
                m_returningToRoadViewMode = false;
            }
        }
    };

    /**
     * Saved by pauseRoadView and restored by resumeRoadView; it is 0 if road view was never
     * paused.
     */
    private double m_lastZoomLevelInRoadViewMode = 0;

    /**
     * Keeps the references and schedules initMapFragment after one second. The log call reads
     * myLocation, so a null location throws here.
     */
    public TrackingMapView(Activity activity, View mapFragment,
                           MapUpdateCallBack listener, GeoPoint myLocation, SendSearchLoad sendSearchLoad, TrackingFragment trackingFragment) {

        this.m_activity = activity;
        this.mapFragment = mapFragment;
        this.myLocation = myLocation;
        Timber.d("ret myLocation : " + myLocation.getLatitude());
        this.listener = listener;
        this.sendSearchLoad = sendSearchLoad;
        this.trackingFragment = trackingFragment;
        timerInit = new Timer();
        // java.util.Timer runs the task on its own background thread, so the task hands
        // initMapFragment to the UI thread one second later.
        timerInit.schedule(new TimerTask() {
            @Override
            public void run() {
                // The task runs only once, so cancelling the timer from inside it ends the timer's
                // background thread.
                timerInit.cancel();
                m_activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initMapFragment();
                    }
                });
            }
        }, 1000);
    }

    /**
     * Returns null if the given view has no child with this id; initMapFragment checks for that.
     */
    private MapView getMapFragment() {
        return (MapView) mapFragment.findViewById(R.id.mapfragment);
    }

    /**
     * Looks up the MapView and starts asynchronous engine initialization. All map setup happens
     * inside the init callback, while the render listener is attached right away.
     */
    private void initMapFragment() {

        m_mapFragment = getMapFragment();

        // m_mapFragment was just assigned, so these calls forward pause and then resume to the
        // MapView. When it is null, both do nothing.
        onPause();
        onResume();

        if (m_mapFragment != null) {
            ApplicationContext ctx = new ApplicationContext(m_activity.getApplicationContext());
            // The engine initializes asynchronously, so code that needs m_map has to run in this
            // callback.
            MapEngine.getInstance().init(ctx, new OnEngineInitListener() {
                @Override
                public void onEngineInitializationCompleted(Error error) {
                    if (error == Error.NONE) {
                        mapInitialize = true;
                        m_map = new Map();
                        m_mapFragment.setMap(m_map);
                        // Gestures only reach the map after it exists, so pauseRoadView can rely
                        // on m_map being set.
                        m_mapFragment.getMapGesture().addOnGestureListener(gestureListener, 100, true);
                        // Three points to frame: the truck's own location, the first pickup and
                        // the first dropoff. An empty pickup or dropoff list throws at get(0).
                        geoCoordinateList =new ArrayList<>();
                        geoCoordinateList.add(new GeoCoordinate(myLocation.getLatitude(), myLocation.getLongitude()));
                        geoCoordinateList.add(new GeoCoordinate(sendSearchLoad.getPickupPoints().get(0).getGeoPoint().getLatitude(), sendSearchLoad.getPickupPoints().get(0).getGeoPoint().getLongitude()));
                        geoCoordinateList.add(new GeoCoordinate(sendSearchLoad.getDropoffPoints().get(0).getGeoPoint().getLatitude(), sendSearchLoad.getDropoffPoints().get(0).getGeoPoint().getLongitude()));
                        geoBoundingBox = GeoBoundingBox.getBoundingBoxContainingGeoCoordinates(geoCoordinateList);
                        m_map.zoomTo(geoBoundingBox, Map.Animation.LINEAR, -1);
                        m_map.addTransformListener(onTransformListener);
                        m_map.setMapScheme("reduced.day");
                        GeoCoordinate center = new GeoCoordinate(myLocation.getLatitude(), myLocation.getLongitude());
                        // After framing the three points, this centers the view on the truck's own
                        // location without animation.
                        m_map.setCenter(center, Map.Animation.NONE);
                        // Called only here, after success, because it adds objects to m_map.
                        drawMarkers();
                    } else {
                        // On failure m_map stays null and mapInitialize stays false, so
                        // updateLocation does no map work.
                        Toast.makeText(m_activity, "ERROR: Cannot initialize Map with error " + error, Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // add position indicator to a fixed location upon every map render
            m_mapFragment.addOnMapRenderListener(new OnMapRenderListener() {
                @Override
                public void onPreDraw() {
                    // Acts only in ROADVIEW mode and not during a return animation. Converting the
                    // stored pixel back to a coordinate on every frame keeps the indicator at a
                    // fixed screen spot while the map moves under it.
                    if (null != m_positionIndicatorFixed &&
                            NavigationManager.getInstance().getMapUpdateMode()
                                    .equals(NavigationManager.MapUpdateMode.ROADVIEW)
                            && !m_returningToRoadViewMode) {
                        m_positionIndicatorFixed.setCoordinate(m_map.pixelToGeo(m_mapTransformCenter));
                    }
                }

                @Override
                public void onGraphicsDetached() {

                }

                @Override
                public void onRenderBufferCreated() {

                }

                @Override
                public void onSizeChanged(int i, int i1) {

                }

                @Override
                public void onPostDraw(boolean b, long l) {

                }
            });
        }
    }

    /**
     * Called on pan, pinch zoom and tilt. Switching the mode to NONE stops navigation from moving
     * the map while the user handles it, and the current zoom is saved for resumeRoadView. It does
     * nothing unless the mode is ROADVIEW.
     */
    private void pauseRoadView() {
        if (NavigationManager.getInstance().getMapUpdateMode()
                .equals(NavigationManager.MapUpdateMode.ROADVIEW)) {
            // stop position indicator physical movement but map update by playback
            // just remove its update listener
            NavigationManager.getInstance().setMapUpdateMode(
                    NavigationManager.MapUpdateMode.NONE);

            NavigationManager.getInstance().getRoadView().removeListener(roadViewListener);

            m_lastZoomLevelInRoadViewMode = m_map.getZoomLevel();
        }
    }

    /**
     * Animates back to the current GPS position at the zoom saved by pauseRoadView, with a tilt of
     * 80. Setting the flag makes onTransformListener switch ROADVIEW back on once this animation
     * ends.
     */
    private void resumeRoadView() {
        m_map.setCenter(PositioningManager.getInstance().getPosition().getCoordinate(),
                Map.Animation.BOW,
                m_lastZoomLevelInRoadViewMode,
                -1,
                80);

        m_returningToRoadViewMode = true;
    }

    /**
     * Removes the indicator only if both the map and the indicator exist, then stops the shared
     * navigation and positioning singletons.
     */
    public void onDestroy() {
        // remove the position indicator
        if (m_map != null && m_positionIndicatorFixed != null) {
            m_map.removeMapObject(m_positionIndicatorFixed);
        }

        NavigationManager.getInstance().stop();
        PositioningManager.getInstance().stop();
    }

    /**
     * When road view is paused (mode NONE), back returns to it instead of leaving. Otherwise the
     * activity finishes.
     */
    public void onBackPressed() {
        if (NavigationManager.getInstance().getMapUpdateMode().equals(
                NavigationManager.MapUpdateMode.NONE)) {
            resumeRoadView();
        } else {
            m_activity.finish();
        }
    }

    /**
     * Forwards the lifecycle call to the MapView; it does nothing before initMapFragment has found
     * the view.
     */
    public void onResume() {
        if (m_mapFragment != null) {
            m_mapFragment.onResume();
        }
    }

    public void onPause() {
        if (m_mapFragment != null) {
            m_mapFragment.onPause();
        }
    }

    /**
     * startNavigate registers this through a WeakReference, so the field is what keeps the
     * listener reachable.
     */
    private PositioningManager.OnPositionChangedListener mapPositionHandler =
            new PositioningManager.OnPositionChangedListener() {
                @Override
                public void onPositionUpdated(PositioningManager.LocationMethod
                                                      method, GeoPosition position, boolean isMapMatched) {

                    // While road view is paused (mode NONE), the indicator follows raw position
                    // fixes. In ROADVIEW mode, onPreDraw places it instead.
                    if (m_positionIndicatorFixed != null
                            && NavigationManager.getInstance().getMapUpdateMode().equals(NavigationManager.MapUpdateMode.NONE)
                            && !m_returningToRoadViewMode) {
                        m_positionIndicatorFixed.setCoordinate(position.getCoordinate());
                    }
                } // onPositionUpdated

                @Override
                public void onPositionFixChanged(PositioningManager.LocationMethod
                                                         method, PositioningManager.LocationStatus status) {
                }
            };

    /**
     * Pan, pinch zoom and tilt pause road view, but rotation does not. Object selection opens an
     * overlay. Every boolean handler returns false, which leaves the event to the map's default
     * handling.
     */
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

            // Only the first user marker or route in the selection is handled, because both
            // branches break. Other object types are skipped.
            for (ViewObject viewObj : objects) {
                if (viewObj.getBaseType() == ViewObject.Type.USER_OBJECT) {
                    MapObject mapObject = (MapObject) viewObj;
                    if (mapObject.getType() == MapObject.Type.MARKER) {
                        final MapMarker window_marker = (MapMarker) mapObject;

                        // A new view is inflated for each selection, so the TextView fields always
                        // point at the overlay currently shown.
                        markerView = ((LayoutInflater) trackingFragment.getActivity().
                                getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_marker, null);
                        tvTitle = markerView.findViewById(R.id.tv_title);
                        tvDescription = markerView.findViewById(R.id.tv_description);

                        // Show the marker's title and description
                        trackingFragment.getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvTitle.setText(window_marker.getTitle());
                                tvDescription.setText(window_marker.getDescription());
                            }
                        });

                        //If we have already created the overlay, remove it
                        if (mapOverlay != null) {
                            m_map.removeMapOverlay(mapOverlay);
                        }
                        //Build a new overlay on top of the marker position
                        //and add it to the map
                        mapOverlay = new MapOverlay(markerView, window_marker.getCoordinate());
                        m_map.addMapOverlay(mapOverlay);

                        break;
                    } else if (mapObject.getType() == MapObject.Type.ROUTE) {
                        MapRoute mapRoute = (MapRoute) mapObject;

                        routeView = ((LayoutInflater) trackingFragment.getActivity().
                                getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_route, null);
                        tvTime = routeView.findViewById(R.id.tv_time);
                        tvDistance = routeView.findViewById(R.id.tv_distance);
                        // duration is in seconds
                        minutes = (mapRoute.getRoute().getTtaExcludingTraffic(0).getDuration() / 60) % 60;
                        hours = mapRoute.getRoute().getTtaExcludingTraffic(0).getDuration() / 3600;
                        // Under one hour only minutes are shown, so a 59 s route shows 0 minutes.
                        if (hours != 0) {
                            time = String.valueOf(hours) + " " + m_activity.getResources().getString(R.string.hours) + " ," +
                                    String.valueOf(minutes) + " " + m_activity.getResources().getString(R.string.minutes);
                        } else {
                            time = String.valueOf(minutes) + " " + m_activity.getResources().getString(R.string.minutes);
                        }
                        // Show the route's travel time and length
                        trackingFragment.getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvTime.setText(time);
                                // Length is in meters and integer division truncates, so 12345 m
                                // shows "12 km".
                                tvDistance.setText(String.valueOf(mapRoute.getRoute().getLength() / 1000) +
                                        " " + m_activity.getResources().getString(R.string.km));
                            }
                        });


                        if (mapOverlay != null) {
                            m_map.removeMapOverlay(mapOverlay);
                        }
                        // Anchors the overlay at a middle waypoint: size/2 for an even count and
                        // (size-1)/2 for an odd one. With the two waypoints planned in this class
                        // both formulas give index 1, the second waypoint, and a three-waypoint
                        // route also gives 1.
                        if (mapRoute.getRoute().getWaypoints().size() % 2 == 0) {
                            mapOverlay = new MapOverlay(routeView, mapRoute.getRoute().getWaypoints().get(mapRoute.getRoute().getWaypoints().size() / 2));
                        } else {
                            mapOverlay = new MapOverlay(routeView, mapRoute.getRoute().getWaypoints()
                                    .get((mapRoute.getRoute().getWaypoints().size() - 1) / 2));
                        }
                        m_map.addMapOverlay(mapOverlay);
                        break;
                    }
                }
            }
            return false;
        }

        @Override
        public boolean onTapEvent(PointF pointF) {
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(PointF pointF) {
            return false;
        }

        @Override
        public void onPinchLocked() {

        }

        @Override
        public boolean onPinchZoomEvent(float scaleFactor, PointF pointF) {
            // Pinch zoom pauses road view as well, so the user's zoom is not overridden.
            pauseRoadView();
            return false;
        }

        @Override
        public void onRotateLocked() {

        }

        @Override
        public boolean onRotateEvent(float rotateAngle) {
            return false;
        }

        @Override
        public boolean onTiltEvent(float angle) {
            pauseRoadView();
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
        public boolean onTwoFingerTapEvent(PointF pointF) {
            return false;
        }
    };

    /**
     * Needs route, which is set only when the pickup-to-dropoff calculation succeeds. It binds
     * navigation to this map, registers both listeners weakly, and simulates driving along the
     * route at a speed of 13.
     */
    public void startNavigate() {
        NavigationManager.getInstance().setMap(m_map);
        PositioningManager.getInstance().addListener(new WeakReference<>(mapPositionHandler));
        NavigationManager.getInstance().getRoadView().addListener(new WeakReference<>(roadViewListener));
        NavigationManager.getInstance().simulate(route, 13);
    }

    /**
     * Builds start and end from the first pickup and dropoff points, then adds three markers at
     * altitude 10 for pickup, dropoff and the truck's own location. It finishes by requesting the
     * route between start and end, which draws asynchronously.
     */
    public void drawMarkers() {

        geoCoordinates = new ArrayList<>();
        start = GeoPoint.builder().latitude(sendSearchLoad.getPickupPoints().get(0).getGeoPoint().getLatitude()).
                longitude(sendSearchLoad.getPickupPoints().get(0).getGeoPoint().getLongitude()).build();

        end = GeoPoint.builder().latitude(sendSearchLoad.getDropoffPoints().get(0).getGeoPoint().getLatitude()).
                longitude(sendSearchLoad.getDropoffPoints().get(0).getGeoPoint().getLongitude()).build();

        imgPickup = new Image();
        imgDropoff = new Image();
        imgMyMarker = new Image();
        imgPickup.setBitmap(BitmapFactory.decodeResource(m_activity.getResources(), R.drawable.pickup));
        imgDropoff.setBitmap(BitmapFactory.decodeResource(m_activity.getResources(), R.drawable.dropoff));
        imgMyMarker.setBitmap(BitmapFactory.decodeResource(m_activity.getResources(), R.drawable.truck_tracking_pink));

        Timber.d("ret Marker Draw Marker");

        mapMarkerStart = new MapMarker(new GeoCoordinate(start.getLatitude(), start.getLongitude(), 10), imgPickup);
        mapMarkerStart.setTitle(trackingFragment.getActivity().getResources().getString(R.string.pickup));
        // getFromTime() is dereferenced, so a pickup without a from-time throws here.
        mapMarkerStart.setDescription(sendSearchLoad.getPickupPoints().get(0).getFromTime().toString());
        m_map.addMapObject(mapMarkerStart);

        mapMarkerEnd = new MapMarker(new GeoCoordinate(end.getLatitude(), end.getLongitude(), 10), imgDropoff);
        mapMarkerEnd.setTitle(trackingFragment.getActivity().getResources().getString(R.string.dropoff));
        mapMarkerEnd.setDescription(sendSearchLoad.getDropoffPoints().get(0).getFromTime().toString());
        m_map.addMapObject(mapMarkerEnd);
        geoCoordinates.add(new GeoCoordinate(start.getLatitude(), start.getLongitude()));
        geoCoordinates.add(new GeoCoordinate(end.getLatitude(), end.getLongitude()));


        // Marker at the current location
        mapMyLocationMarker = new MapMarker(new GeoCoordinate(myLocation.getLatitude(),
                myLocation.getLongitude(), 10), imgMyMarker);
        // The truck marker takes the dropoff title and description. Tapping it shows dropoff text
        // until an animation frame replaces the marker and sets pickup text.
        mapMyLocationMarker.setTitle(trackingFragment.getActivity().getResources().getString(R.string.dropoff));
        mapMyLocationMarker.setDescription(sendSearchLoad.getDropoffPoints().get(0).getFromTime().toString());
        m_map.addMapObject(mapMyLocationMarker);

        // Passes fresh GeoPoint copies of start and end rather than the fields themselves.
        drawRoutes(GeoPoint.builder().latitude(start.getLatitude()).
                        longitude(start.getLongitude()).build(),
                GeoPoint.builder().latitude(end.getLatitude()).
                        longitude(end.getLongitude()).build());
    }

    /**
     * Formats the duration from getTtaExcludingTraffic(0) as hours and minutes and passes the text
     * to the fragment. For 7320 s: minutes = 122 % 60 = 2 and hours = 2.
     */
    protected void updateEstimatedTime(Route route) {

        // duration is in seconds
        minutes = (route.getTtaExcludingTraffic(0).getDuration() / 60) % 60;
        Timber.d("ret minutes from duration : " + route.getTtaExcludingTraffic(0).getDuration() + " -- " + minutes);

        hours = route.getTtaExcludingTraffic(0).getDuration() / 3600;
        Timber.d("ret hours from duration : " + route.getTtaExcludingTraffic(0).getDuration() + " -- " + hours);
        if (hours != 0) {
            time = String.valueOf(hours) + " " + m_activity.getResources().getString(R.string.hours) + " ," +
                    String.valueOf(minutes) + " " + m_activity.getResources().getString(R.string.minutes);
        } else {
            time = String.valueOf(minutes) + " " + m_activity.getResources().getString(R.string.minutes);
        }
        trackingFragment.updateEstimatedTimeAtFirst(time);
    }


    /**
     * Plain arithmetic mean of latitudes and longitudes, so (10,20) and (30,40) give (20,30). An
     * empty list divides 0.0 by 0, which gives NaN.
     */
    private GeoCoordinate computeCentroid(List<GeoCoordinate> geoCoordinates) {
        int n = geoCoordinates.size();
        double lat = 0;
        double lng = 0;

        for (GeoCoordinate coordinate : geoCoordinates) {
            lat += coordinate.getLatitude();
            lng += coordinate.getLongitude();
        }

        lat = lat / n;
        lng = lng / n;

        return new GeoCoordinate(lat, lng);
    }

    /**
     * Starts positioning and asks for a single fastest truck route. The progress indicator stays
     * up until the asynchronous callback runs. On success it stores the route, reports the travel
     * time and draws the route in dark magenta. Exceptions thrown while starting the calculation
     * are caught and printed.
     */
    public void drawRoutes(GeoPoint startPoint, GeoPoint endPoint) {

        mapRoutes = new HashMap<>();

        PositioningManager.getInstance().start(PositioningManager.LocationMethod.GPS_NETWORK);

        RoutePlan plan = new RoutePlan();

        // Single fastest route for a truck
        RouteOptions options = new RouteOptions();
        options.setTransportMode(RouteOptions.TransportMode.TRUCK);
        options.setRouteType(RouteOptions.Type.FASTEST);
        options.setRouteCount(1);
        plan.setRouteOptions(options);

        // Start and end waypoints
        plan.addWaypoint(new RouteWaypoint(new GeoCoordinate(startPoint.getLatitude(),
                startPoint.getLongitude())));
        plan.addWaypoint(new RouteWaypoint(new GeoCoordinate(endPoint.getLatitude(),
                endPoint.getLongitude())));

        trackingFragment.showProgress();
        try {
            new CoreRouter().calculateRoute(plan, new CoreRouter.Listener() {
                @Override
                public void onProgress(int percentage) {
                    /* The percentage of the route calculation progress */
                }

                @Override
                public void onCalculateRouteFinished(List<RouteResult> routeResult, RoutingError error) {
                    // Progress is hidden before the error check, so it also goes away when routing
                    // fails.
                    trackingFragment.hideProgress();
                    /* Calculation is done. Let's handle the result */
                    if (error == RoutingError.NONE) {
                        // Render the route on the map
                        route = routeResult.get(0).getRoute();
                        updateEstimatedTime(route);
                        mapRoute = new MapRoute(routeResult.get(0).getRoute());

                        // Route length in meters.
                        tempMinDistance = route.getLength();

                        colorToSet = Color.argb(255, 134, 14, 79);

                        mapRoute.setColor(colorToSet);
                        m_map.addMapObject(mapRoute);
                        // Hides the SDK's own position indicator so only the custom truck marker
                        // marks the position.
                        m_mapFragment.getPositionIndicator().setVisible(false);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Colors the route with the smallest time value in mapRoutes green and all others pink. Both
     * loops walk the same unmodified HashMap, so their iteration orders match and the position
     * counter from the first pass finds the same entry in the second. Only a strictly smaller time
     * replaces the current best, so ties keep the earlier entry: times 600, 400, 400 make position
     * 1 green.
     */
    protected void drawRoutes() {
        // highlight the route with the smallest travel time
        int indexToStartWith = 0;
        int timeToStartWith = 0;
        int indexToUpperLayer = 0;
        for (java.util.Map.Entry<MapRoute, Integer> entry : mapRoutes.entrySet()) {
            MapRoute mapRoute = entry.getKey();
            // Position 0 seeds the baseline time; the first entry is the initial best.
            if (indexToStartWith == 0) {
                timeToStartWith = mapRoutes.get(mapRoute);
                indexToUpperLayer = indexToStartWith;
            } else if (mapRoutes.get(mapRoute) < timeToStartWith) {
                timeToStartWith = mapRoutes.get(mapRoute);
                indexToUpperLayer = indexToStartWith;
            }
            indexToStartWith++;
        }

        int newIndex = 0;
        for (java.util.Map.Entry<MapRoute, Integer> entry : mapRoutes.entrySet()) {
            MapRoute mapRoute = entry.getKey();
            if (newIndex == indexToUpperLayer) {
                mapRoute.setColor(Color.argb(255, 78, 186, 111));
                m_map.addMapObject(mapRoute);
            } else {
                mapRoute.setColor(Color.argb(255, 229, 0, 125));
                m_map.addMapObject(mapRoute);
            }
            newIndex++;
        }
    }

    /**
     * Takes a Firestore position update. Nothing happens on the map until mapInitialize is set.
     * The first update only seeds current and orients the truck image. Each later update requests
     * a leg from current to the new point and then advances current right away, without waiting
     * for the asynchronous routing.
     */
    protected void updateLocation(com.google.firebase.firestore.GeoPoint geoPoint) {
        // Seeds tempCurrentFinal on the first call. getMyCoordinates reads it, so it has to be set
        // before any leg is requested.
        if (tempCurrentFinal == null) {
            tempCurrentFinal = new GeoCoordinate(geoPoint.getLatitude(), geoPoint.getLongitude());
            tempNextFinal = new GeoCoordinate(geoPoint.getLatitude(), geoPoint.getLongitude());
        }
        tempNextFinal = new GeoCoordinate(geoPoint.getLatitude(), geoPoint.getLongitude());
        Timber.d("ret tracking locations LAT : " + geoPoint.getLatitude());
        Timber.d("ret tracking locations LNG : " + geoPoint.getLongitude());
        if (mapInitialize) {
            if (mapMyLocationMarker != null) {
                Timber.d("ret tracking locations mapMyLocationMarker == not null ");
                if (current == null) {
                    current = new GeoCoordinate(geoPoint.getLatitude(), geoPoint.getLongitude());
                    tempCurrent = current;
                    next = new GeoCoordinate(geoPoint.getLatitude(), geoPoint.getLongitude());
                    // current and next are the same point here, so the heading passed to
                    // rotateBitmap comes from two identical coordinates.
                    imgMyMarker.setBitmap(rotateBitmap(BitmapFactory.decodeResource(m_activity.getResources(),
                            R.drawable.truck_tracking_pink), current.getHeading(next)));
                } else {
                    tempCurrent = current;
                    next = new GeoCoordinate(geoPoint.getLatitude(), geoPoint.getLongitude());
                    imgMyMarker.setBitmap(rotateBitmap(BitmapFactory.decodeResource(m_activity.getResources(),
                            R.drawable.truck_tracking_pink), current.getHeading(next)));
                    // The leg request returns at once, so the next update routes from this point
                    // whether or not this leg has finished.
                    getMyCoordinates(tempCurrent, next, null);
                    current = next;
                }

            } else {
                Timber.d("ret tracking locations mapMyLocationMarker == null ");
                if (current == null) {
                    current = new GeoCoordinate(geoPoint.getLatitude(), geoPoint.getLongitude());
                    tempCurrent = current;
                    next = new GeoCoordinate(geoPoint.getLatitude(), geoPoint.getLongitude());
                    imgMyMarker.setBitmap(rotateBitmap(BitmapFactory.decodeResource(m_activity.getResources(),
                            R.drawable.truck_tracking_pink), current.getHeading(next)));
                } else {
                    tempCurrent = current;
                    next = new GeoCoordinate(geoPoint.getLatitude(), geoPoint.getLongitude());
                    imgMyMarker.setBitmap(rotateBitmap(BitmapFactory.decodeResource(m_activity.getResources(),
                            R.drawable.truck_tracking_pink), current.getHeading(next)));
                    getMyCoordinates(tempCurrent, next, null);
                    current = next;
                }

            }
        }
    }

    /**
     * Truncates the heading to an int and snaps it to 0, 45, 90, 180, 270 or 360 degrees by the
     * bands below. For example, 100.7 becomes 100, which falls in (90,115] and rotates by 90. A
     * heading that truncates to zero reuses the last rotated image, or the unrotated input the
     * first time. Every result is stored in the shared rotatedBitmap field.
     */
    private Bitmap rotateBitmap(Bitmap bitmap, double degree) {
        // Rotation Matrix

        int degree1 = (int) degree;
        if (degree1 != 0) {
            matrix = new Matrix();
            double d = degree1;
            Timber.d("ret degree before INZERO: " + d);
            if (d >= 0.0d && d <= 20.0d) {
                matrix.postRotate(0.0f);
            } else if (d > 20.0d && d <= 45.0d) {
                matrix.postRotate(45.0f);
            } else if (d > 45.0d && d <= 65.0d) {
                matrix.postRotate(45.0f);
            } else if (d > 65.0d && d <= 90.0d) {
                matrix.postRotate(90.0f);
            } else if (d > 90.0d && d <= 115.0d) {
                matrix.postRotate(90.0f);
            } else if (d > 115.0d && d <= 135.0d) {
                matrix.postRotate(90.0f);
            } else if (d > 135.0d && d <= 150.0d) {
                matrix.postRotate(90.0f);
            } else if (d > 150.0d && d <= 180.0d) {
                matrix.postRotate(180.0f);
            } else if (d > 180.0d && d <= 200.0d) {
                matrix.postRotate(180.0f);
            } else if (d > 200.0d && d <= 225.0d) {
                matrix.postRotate(180.0f);
            } else if (d > 225.0d && d <= 245.0d) {
                matrix.postRotate(180.0f);
            } else if (d > 245.0d && d <= 270.0d) {
                matrix.postRotate(270.0f);
            } else if (d > 270.0d && d <= 290.0d) {
                matrix.postRotate(270.0f);
            } else if (d > 270.0d && d <= 315.0d) {
                matrix.postRotate(270.0f);
            } else if (d > 315.0d && d <= 325.0d) {
                matrix.postRotate(270.0f);
            } else if (d > 325.0d && d <= 360.0d) {
                matrix.postRotate(360.0f);
            }
            Timber.d("ret degree after: " + matrix);
            // Creates a new bitmap from the matrix. The true flag applies filtering, which smooths
            // the rotated pixels.
            rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            rotatedBitmapCreated = true;
        } else {
            if (rotatedBitmapCreated) {
                return rotatedBitmap;
            } else {
                rotatedBitmap = bitmap;
                rotatedBitmapCreated = true;
            }
        }
        return rotatedBitmap;
    }

    /**
     * Requests a fastest truck route from prevLocation to location. On success it draws the leg in
     * green, cancels the previous leg's animation loop and starts a new one over this leg's
     * geometry. It also replaces the truck marker at the new location and moves tempCurrentFinal
     * forward. Earlier legs stay on the map, so the green trail grows.
     */
    protected void getMyCoordinates(GeoCoordinate prevLocation, GeoCoordinate location, Runnable runnable) {
        // Dereferences tempCurrentFinal, which updateLocation always seeds before calling here.
        Timber.d("ret coordinates previous(tempcurrent) : " + tempCurrentFinal.getLatitude() + " - next " + tempNextFinal.getLatitude());
        mapRoutes = new HashMap<>();

        PositioningManager.getInstance().start(PositioningManager.LocationMethod.GPS_NETWORK);

        RoutePlan plan = new RoutePlan();

        // Single fastest route for a truck
        RouteOptions options = new RouteOptions();
        options.setTransportMode(RouteOptions.TransportMode.TRUCK);
        options.setRouteType(RouteOptions.Type.FASTEST);
        plan.setRouteOptions(options);
        options.setRouteCount(1);
        plan.setRouteOptions(options);

        // Previous and current location as waypoints
        plan.addWaypoint(new RouteWaypoint(new GeoCoordinate(prevLocation.getLatitude(),
                prevLocation.getLongitude())));
        plan.addWaypoint(new RouteWaypoint(new GeoCoordinate(location.getLatitude(),
                location.getLongitude())));

        try {
            new CoreRouter().calculateRoute(plan, new CoreRouter.Listener() {
                @Override
                public void onProgress(int percentage) {
                    /* The percentage of the route calculation progress */
                }

                @Override
                public void onCalculateRouteFinished(List<RouteResult> routeResult, RoutingError error) {
                    /* Calculation is done. Let's handle the result */
                    if (error == RoutingError.NONE) {
                        // Render the route on the map
                        mapRoute = new MapRoute(routeResult.get(0).getRoute());

                        colorToSet = Color.argb(255, 50, 205, 50);

                        mapRoute.setColor(colorToSet);
                        m_map.addMapObject(mapRoute);

                        m_mapFragment.getPositionIndicator().setVisible(false);
                        // These geometry points drive the marker animation in mStatusChecker.
                        movedGeoCoordinates = mapRoute.getRoute().getRouteGeometry();
                        // Removing pending ticks from the old handler keeps two loops from
                        // advancing the shared index at once.
                        if (mHandler != null) {
                            mHandler.removeCallbacks(mStatusChecker);
                        }
                        // A new Handler binds to the Looper of the thread running this callback,
                        // and mStatusChecker's later ticks run there.
                        mHandler = new Handler();
                        // Qualified so it clearly means the field that mStatusChecker reads, not
                        // the loop counter declared below.
                        TrackingMapView.this.i = 0;
                        // The first tick runs synchronously here and later ticks come from
                        // mHandler.
                        startRepeatingTask();
                        for (int i = 0; i < movedGeoCoordinates.size(); i++) {
                            Timber.d("ret coordinates xxxxxxxxxxxxxxxxx : " + i + " - " + movedGeoCoordinates.get(i).getLatitude());
                        }
                        // Advances the previous raw position to the latest one.
                        tempCurrentFinal = tempNextFinal;
                        if (mapMyLocationMarker != null) {
                            Timber.d("ret Marker ------- : !+ update  green route " + movedLat);
                            m_map.removeMapObject(mapMyLocationMarker);
                            // The marker is rebuilt at altitude 10 and then given the same
                            // coordinate without altitude.
                            mapMyLocationMarker = new MapMarker(new GeoCoordinate(location.getLatitude(), location.getLongitude(), 10), imgMyMarker);
                            mapMyLocationMarker.setCoordinate(new GeoCoordinate(location.getLatitude(), location.getLongitude()));
                            m_map.addMapObject(mapMyLocationMarker);
                        } else {
                            mapMyLocationMarker = new MapMarker(new GeoCoordinate(location.getLatitude(), location.getLongitude(), 10), imgMyMarker);
                            mapMyLocationMarker.setCoordinate(new GeoCoordinate(location.getLatitude(), location.getLongitude()));
                            m_map.addMapObject(mapMyLocationMarker);
                        }
                    } else {
                        Timber.d("ret Tracking Error : ");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs a tick immediately on the calling thread. Each tick then reposts itself through
     * mHandler.
     */
    void startRepeatingTask() {
        mStatusChecker.run();
    }

    /**
     * Needs mHandler to be non-null. It only removes pending ticks, and animators already running
     * keep going.
     */
    void stopRepeatingTask() {
        mHandler.removeCallbacks(mStatusChecker);
    }

    /**
     * Ticks come every second while each animation lasts three seconds, so up to three segment
     * animations overlap. Each moves the same marker, and the latest frame wins.
     */
    private int mInterval = 1000; // 1 second
    /**
     * Each tick animates segment i to i+1, increments i and reposts itself. Once i reaches the
     * last index it stops. With four geometry points, ticks animate segments 0, 1 and 2, and the
     * fourth tick finds 3 not below 3 and stops.
     */
    Runnable mStatusChecker = new Runnable() {
        @Override
        public void run() {
            Timber.d("ret counter (movedGeoCoordinates.size() : " + i + " -- " + (movedGeoCoordinates.size() - 1));
            if (i < (movedGeoCoordinates.size() - 1)) {
                try {
                    // Captured as finals so each animator keeps its own segment and leg even after
                    // i moves on or a new leg replaces movedGeoCoordinates.
                    final int segment = i;
                    final List<GeoCoordinate> points = movedGeoCoordinates;
                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
                    valueAnimator.setDuration(3000);
                    valueAnimator.setInterpolator(new FastOutSlowInInterpolator());
                    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            // Guards against the captured segment running past the last point of
                            // the captured list.
                            if (segment < points.size() - 1) {
                                Timber.d("ret counter : " + segment);
                                v = animation.getAnimatedFraction();
                                // Linear interpolation between the segment's end points. With v =
                                // 0.25 and longitudes 10 to 14 the result is 0.25*14 + 0.75*10 =
                                // 11.
                                movedLng = v * points.get(segment + 1).getLongitude() + (1 - v)
                                        * points.get(segment).getLongitude();
                                movedLat = v * points.get(segment + 1).getLatitude() + (1 - v)
                                        * points.get(segment).getLatitude();
                                Timber.d("ret movedGeoCoordinates1- : " + segment + " - lat : " + movedLat);
                                // The heading comes from current and next set by updateLocation,
                                // not from the direction of the segment being animated.
                                imgMyMarker.setBitmap(rotateBitmap(BitmapFactory.decodeResource(m_activity.getResources(),
                                        R.drawable.truck_tracking_pink), current.getHeading(next)));
                                if (mapMyLocationMarker != null) {
                                    Timber.d("ret Marker ------- : !+ null " + movedLat);
                                    // The marker is removed and recreated on every frame, so the
                                    // field always refers to the object currently on the map.
                                    m_map.removeMapObject(mapMyLocationMarker);
                                    mapMyLocationMarker = new MapMarker(new GeoCoordinate(movedLat, movedLng, 10), imgMyMarker);
                                    mapMyLocationMarker.setCoordinate(new GeoCoordinate(movedLat, movedLng));
                                    m_map.addMapObject(mapMyLocationMarker);
                                } else {
                                    Timber.d("ret Marker ------- : null" + movedLat);
                                    mapMyLocationMarker = new MapMarker(new GeoCoordinate(movedLat, movedLng, 10), imgMyMarker);
                                    mapMyLocationMarker.setCoordinate(new GeoCoordinate(movedLat, movedLng));
                                    m_map.addMapObject(mapMyLocationMarker);

                                }
                                // Every frame sets pickup title and description on the recreated
                                // marker, so the overlay text changes from the dropoff text set in
                                // drawMarkers.
                                mapMyLocationMarker.setTitle(trackingFragment.getActivity().getResources().getString(R.string.pickup));
                                mapMyLocationMarker.setDescription(sendSearchLoad.getPickupPoints().get(0).getFromTime().toString());
                                // The camera follows the marker on every frame.
                                m_map.setCenter(mapMyLocationMarker.getCoordinate(), Map.Animation.LINEAR);

                                // firstZoom is only set to true here, so zoom level 14 is applied
                                // once and later user zooming is kept.
                                if (!firstZoom) {
                                    m_map.setZoomLevel(14);
                                    firstZoom = true;
                                }
                            }

                        }
                    });
                    valueAnimator.start();
                    // Incremented after the animator starts; the segment the animator captured is
                    // not affected.
                    i++;
                } finally {
                    // always reschedule, even if the update throws an exception
                    mHandler.postDelayed(mStatusChecker, mInterval);
                }
            } else {
                // Removes any pending tick. This tick posts nothing, so the loop stays idle until
                // getMyCoordinates starts the next leg.
                stopRepeatingTask();
            }
        }
    };

}
