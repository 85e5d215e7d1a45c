/*
 * Shows a night-scheme map inside a host view, centred on the user's position, with one marker for
 * the user and one marker per matched truck; each truck marker's title holds that truck's details
 * as JSON, and tapping it hands that text to the trucks fragment. The constructor stores its
 * inputs and starts map setup at once, but the map object exists only after the engine callback
 * succeeds, and that callback also wires the gesture and transform listeners and draws the
 * markers. drawRoutes with points starts asynchronous route calculations that record the shortest
 * length in shared fields, and the no-argument drawRoutes later colours those routes and adds
 * them. Road-view navigation is paused by gestures and restored through onBackPressed,
 * resumeRoadView and the transform listener, which share m_returningToRoadViewMode and
 * m_lastZoomLevelInRoadViewMode.
 */
package com.fenlero.lms.mvp.vp.trucks;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.View;
import android.widget.Toast;

import com.fenlero.lms.R;
import com.fenlero.lms.components.map.MapUpdateCallBack;
import com.fenlero.lms.domain.helpers.TruckInfo;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTruck.SentTrucksAll;
import com.fenlero.lms.home.HomeActivity;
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
import com.here.android.mpa.mapping.MapGesture;
import com.here.android.mpa.mapping.MapMarker;
import com.here.android.mpa.mapping.MapObject;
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
import java.util.Random;

import timber.log.Timber;

public class MapFragmentTrucksMapView {

    boolean mapInitialize = false;
    /**
     * The MapView found by id inside mapFragment; when the layout lacks it this stays null and
     * setup and the lifecycle forwarding do nothing.
     */
    private MapView m_mapFragment;
    private Activity m_activity;
    View mapFragment;
    /**
     * Created only inside a successful engine callback, so it is null before then or after a
     * failed init; drawMarkers, startNavigate and the road-view methods dereference it without a
     * check.
     */
    private Map m_map;
    TrucksMarketFragment trucksMarketFragment;
    /**
     * Read both by the engine callback and by drawMarkers to centre the map and place the user's
     * marker, so it must be non-null.
     */
    GeoPoint myLocation;
    /**
     * The user's own marker, titled "MyLocation"; a tap on it passes that literal title, not JSON,
     * to updateTruckInfo.
     */
    MapMarker mapMyLocationMarker;


    /**
     * Coordinate for transform of map center
     */
    private PointF m_mapTransformCenter;

    /**
     * Road view listener. Receive adjusted position during navigation.
     * 路况监听 收到导航时调整的位置
     */
    private final NavigationManager.RoadView.Listener roadViewListener = new NavigationManager.RoadView.Listener() {
        // Converts the navigation-adjusted coordinate to screen pixels; onPreDraw turns this pixel
        // back into a coordinate so the position marker follows the adjusted point while the map
        // moves.
        @Override
        public void onPositionChanged(GeoCoordinate geoPosition) {
            // Save marker position to be used as the rotation centre when the map transforms
            m_mapTransformCenter = m_map.projectToPixel(geoPosition).getResult();
        }
    };
    /**
     * Marker icons decoded from drawables each time drawMarkers runs.
     */
    Image imgFull;
    Image imgEmpty;
    Image imgMyMarker;
    MapUpdateCallBack listener;
    /**
     * Each entry is one truck owner carrying a list of matched trucks; drawMarkers makes one
     * marker per matched truck, not per entry.
     */
    List<SentTrucksAll> trucks;
    /**
     * Tracks whether we are in the process of returning to the road view mode
     * 跟踪我们是否在返回道路视图模式
     */
    private boolean m_returningToRoadViewMode = false;
    /**
     * Keeps track of the last zoom level used in the road view mode
     * 跟踪上次在道路视图模式中使用的缩放级别
     */
    private double m_lastZoomLevelInRoadViewMode = 0;


    /**
     * All fields must be assigned before initMapFragment runs, because the engine callback reads
     * myLocation and trucks.
     */
    public MapFragmentTrucksMapView(Activity activity, View mapFragment, MapUpdateCallBack listener, GeoPoint oMapPoint, List<SentTrucksAll> trucks, TrucksMarketFragment trucksMarketFragment) {
        this.m_activity = activity;
        this.mapFragment = mapFragment;
        this.trucksMarketFragment = trucksMarketFragment;

        this.listener = listener;
        this.trucks = trucks;
        this.myLocation = oMapPoint;

        // Engine initialization reports through a callback, so when the constructor returns the
        // map may not exist yet.
        initMapFragment();
    }

    /**
     * Looks up R.id.mapfragment inside the host view; if that id belongs to a view of another type
     * the cast throws ClassCastException.
     */
    private MapView getMapFragment() {
        return (MapView) this.mapFragment.findViewById(R.id.mapfragment);
    }

    private void initMapFragment() {

        m_mapFragment = getMapFragment();
        // Cycles the MapView through its pause and resume hooks; both calls do nothing when the
        // view was not found.
        onPause();
        onResume();

        // Without a view or an activity nothing is initialised and m_map stays null.
        if (m_mapFragment != null && m_activity != null) {

            ApplicationContext oApplicationContext = new ApplicationContext(m_activity.getApplicationContext());
            MapEngine.getInstance().init(oApplicationContext, new OnEngineInitListener() {
                @Override
                public void onEngineInitializationCompleted(com.here.android.mpa.common.OnEngineInitListener.Error error) {
                    // Any error other than NONE only shows a short toast with the error, leaving
                    // m_map null.
                    if (error == Error.NONE) {

                        /* Create the map object */
                        Timber.d("ret m_mapFragment initialized");
                        m_map = new Map();
                        /* Set the map object to the mapFragment instance */
                        m_mapFragment.setMap(m_map);

                        m_mapFragment.getMapGesture().addOnGestureListener(gestureListener, 100, true);


                        // This zoom is replaced by zoom 8 at the end of drawMarkers, which runs
                        // later in this same callback.
                        m_map.setZoomLevel(19);

                        // Add a listener to detect when map is finished transforming
                        m_map.addTransformListener(onTransformListener);

                        m_map.setMapScheme(Map.Scheme.NORMAL_NIGHT);


                        GeoCoordinate geoCoordinate = new GeoCoordinate(myLocation.getLatitude(), myLocation.getLongitude());

                        m_map.setCenter(geoCoordinate, Map.Animation.NONE);
                        // Markers can only be drawn here because drawMarkers adds objects to
                        // m_map, which was just created.
                        drawMarkers();

                    } else {
                        Toast.makeText(m_activity,
                                "ERROR: Cannot initialize Map with error " + error, Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // Keep the fixed position indicator in sync before each frame is drawn
            m_mapFragment.addOnMapRenderListener(onMapRenderListener);
        }
    }

    /**
     * Acts only while navigation is in road view: switches map updates off, detaches the road-view
     * listener and saves the zoom so resumeRoadView can restore it. Called on pan start, pinch
     * zoom and tilt; in any other mode it does nothing.
     */
    private void pauseRoadView() {
        boolean isRoadViewMode = NavigationManager.getInstance().getMapUpdateMode().equals(NavigationManager.MapUpdateMode.ROADVIEW);
        if (isRoadViewMode) {
            NavigationManager.getInstance().setMapUpdateMode(NavigationManager.MapUpdateMode.NONE);
            NavigationManager.getInstance().getRoadView().removeListener(roadViewListener);
            m_lastZoomLevelInRoadViewMode = m_map.getZoomLevel();
        }
    }

    /**
     * Animates back to the current GPS position at the saved zoom with an 80 degree tilt, then
     * sets the flag that onMapTransformEnd reads to switch road view back on once the animation
     * ends. If road view was never paused the saved zoom is still 0.
     */
    private void resumeRoadView() {
        // Centre the map on the current position
        m_map.setCenter(PositioningManager.getInstance().getPosition().getCoordinate(), Map.Animation.BOW, m_lastZoomLevelInRoadViewMode, -1, 80.0f);
        m_returningToRoadViewMode = true;
    }

    /**
     * Removes the position marker when the map exists, then stops navigation and positioning for
     * the whole app since both managers are singletons.
     */
    public void onDestroy() {
        if (m_map != null) {
            m_map.removeMapObject(m_positionIndicatorFixed);
        }
        NavigationManager.getInstance().stop();
        PositioningManager.getInstance().stop();
    }

    /**
     * The local flag is true when map updates are NONE, that is road view was paused or never
     * started; then the map flies back to road view, otherwise the host activity is finished.
     */
    public void onBackPressed() {
        boolean isNavigationMode = NavigationManager.getInstance().getMapUpdateMode().equals(NavigationManager.MapUpdateMode.NONE);
        if (isNavigationMode) {
            resumeRoadView(); // back to road view
        } else {
            m_activity.finish(); // finish activity
        }
    }

    /**
     * Pan start, pinch zoom and tilt pause road view so the user can move the map freely; every
     * handler returns false.
     */
    private MapGesture.OnGestureListener gestureListener =
            new MapGesture.OnGestureListener() {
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
                public boolean onMapObjectsSelected(List<ViewObject> list) {
                    // Scans the tapped objects in order and acts only on the first user-added
                    // marker or route.
                    for (ViewObject viewObj : list) {
                        if (viewObj.getBaseType() == ViewObject.Type.USER_OBJECT) {
                            if (((MapObject) viewObj).getType() == MapObject.Type.MARKER) {
                                MapMarker marker = (MapMarker) viewObj;
                                // The marker title is the JSON built in drawMarkers, or
                                // "MyLocation" for the user's marker.
                                trucksMarketFragment.updateTruckInfo(marker.getTitle());
                                return false;
                            } else if (((MapObject) viewObj).getType() == MapObject.Type.ROUTE) {
                                MapRoute mapRoute = (MapRoute) viewObj;
                                // A route hit ends the scan, so markers after it in the list are
                                // ignored.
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
                public boolean onPinchZoomEvent(float v, PointF pointF) {
                    pauseRoadView();
                    return false;
                }

                @Override
                public void onRotateLocked() {

                }

                @Override
                public boolean onRotateEvent(float v) {
                    return false;
                }

                @Override
                public boolean onTiltEvent(float v) {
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
     * Completes the return begun by resumeRoadView: road view is re-enabled only after that
     * animation's transform ends, not at its start.
     */
    private final Map.OnTransformListener onTransformListener =
            new Map.OnTransformListener() {
                @Override
                public void onMapTransformStart() {
                }

                @Override
                public void onMapTransformEnd(MapState mapState) {
                    if (m_returningToRoadViewMode) {
                        // Transform has ended, so go back to map following position
                        NavigationManager.getInstance().setMapUpdateMode(NavigationManager.MapUpdateMode.ROADVIEW);
                        // The listener is held weakly; it stays alive because roadViewListener is
                        // a final field of this object.
                        NavigationManager.getInstance().getRoadView().addListener(new WeakReference<NavigationManager.RoadView.Listener>(roadViewListener));
                        // Clearing the flag keeps later transforms, such as the user's own pans,
                        // from switching road view back on.
                        m_returningToRoadViewMode = false;
                    }
                }
            };


    /**
     * Runs before each frame; while road view is active and no return animation is running it
     * moves the position marker to the pixel saved by roadViewListener. It does nothing while
     * m_positionIndicatorFixed is null.
     */
    private OnMapRenderListener onMapRenderListener = new OnMapRenderListener() {
        @Override
        public void onPreDraw() {
            // Get the current position in screen coordinates from the geo position
            if (m_positionIndicatorFixed != null) {
                if (NavigationManager.getInstance().getMapUpdateMode().equals(NavigationManager.MapUpdateMode.ROADVIEW) && !m_returningToRoadViewMode) {
                    m_positionIndicatorFixed.setCoordinate(m_map.pixelToGeo(m_mapTransformCenter));
                }
            }
        }

        @Override
        public void onSizeChanged(int i, int i1) {

        }

        @Override
        public void onRenderBufferCreated() {

        }

        @Override
        public void onPostDraw(boolean b, long l) {

        }

        @Override
        public void onGraphicsDetached() {

        }
    };


    /* PositionIndicator for Map */
    private MapMarker m_positionIndicatorFixed = null;


    /**
     * LifeCycle
     **/

    public void onResume() {
        // Forwards the host's resume to the MapView; the host must call this and onPause from its
        // own lifecycle.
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
     * Listeners
     **/

    private PositioningManager.OnPositionChangedListener mapPositionHandler = new PositioningManager.OnPositionChangedListener() {

        // Outside navigation and outside a return animation it moves the position marker to the
        // raw position; in those two cases the road-view listener positions it instead.
        public void onPositionUpdated(PositioningManager.LocationMethod method, GeoPosition position, boolean isMapMatched) {

            boolean isNavigation = !NavigationManager.getInstance().getMapUpdateMode().equals(NavigationManager.MapUpdateMode.NONE);

            if (isNavigation || m_returningToRoadViewMode) {
                // This is handled by the road view listener when on the road
            } else if (m_positionIndicatorFixed != null) {
                m_positionIndicatorFixed.setCoordinate(position.getCoordinate());
            }
        }

        public void onPositionFixChanged(PositioningManager.LocationMethod method, PositioningManager.LocationStatus status) {

        }
    };

    /**
     * Requires a route recorded by a successful drawRoutes callback, otherwise returns at once. It
     * binds navigation to this map, attaches the position and road-view listeners weakly and
     * simulates driving the route at 13 m/s.
     */
    public void startNavigate() {

        // Get an instance of the Navigation manager
        NavigationManager m_navigationManager = NavigationManager.getInstance();

        // route holds the shortest route so far and is set only inside a successful route
        // callback.
        if (route == null) {
            return;
        }
        m_navigationManager.setMap(m_map);

        PositioningManager.getInstance().addListener(new WeakReference<>(mapPositionHandler));
        NavigationManager.getInstance().getRoadView().addListener(new WeakReference<NavigationManager.RoadView.Listener>(roadViewListener));

        m_navigationManager.simulate(route, 13);//simulation speed in m/s
    }

    /**
     * Variables
     **/

    Route route;

    MapRoute mapRoute;
    List<GeoCoordinate> geoCoordinates;
    Map map;
    MapMarker mapMarker;
    List<MapMarker> mapMarkers;
    Double markerLat;
    Double markerLng;

    /**
     * Requires m_map and a HomeActivity host. For each owner one TruckInfo is filled with owner
     * fields, then for each matched truck the same object receives that truck's size, capacity and
     * type and is serialised into the marker title at once, so each title captures that truck's
     * values.
     */
    public void drawMarkers() {
        imgFull = new Image();
        imgEmpty = new Image();
        imgMyMarker = new Image();

        imgMyMarker.setBitmap(BitmapFactory.decodeResource(m_activity.getResources(), R.drawable.my_location_truck));

        // The marker sits at altitude 10; the coordinate saved in geoCoordinates below has no
        // altitude.
        mapMyLocationMarker = new MapMarker(new GeoCoordinate(myLocation.getLatitude(), myLocation.getLongitude(), 10), imgMyMarker);
        mapMyLocationMarker.setTitle("MyLocation");
        m_map.addMapObject(mapMyLocationMarker);
        // Collects every truck position, the kind of list computeCentroid averages.
        geoCoordinates = new ArrayList<>();
        imgFull.setBitmap(BitmapFactory.decodeResource(m_activity.getResources(), R.drawable.truck_grey_market));
        imgEmpty.setBitmap(BitmapFactory.decodeResource(m_activity.getResources(), R.drawable.truck_pick_grey_market));

        for (int i = 0; i < trucks.size(); i++) {
            truckInfo = new TruckInfo();

            // Null owner fields become empty strings, except own rating, which falls back to "0".
            truckInfo.setCompanyName(trucks.get(i).getCompanyName() == null ? "" : trucks.get(i).getCompanyName());
            truckInfo.setAvgRating(trucks.get(i).getRating() == null ? "" : trucks.get(i).getRating().toString());
            truckInfo.setOwnRating(trucks.get(i).getLogistRating() == null ? "0" : trucks.get(i).getLogistRating().toString());
            // The count is the number of matched trucks as text, for example 3 trucks give "3".
            truckInfo.setTruckCount(String.valueOf(trucks.get(i).getMatchedTrucks().size()));
            truckInfo.setType(trucks.get(i).getType() == null ? "" : trucks.get(i).getType());
            truckInfo.setTruckOwnerId(trucks.get(i).getTruckOwnerId());

            for (int j = 0; j < trucks.get(i).getMatchedTrucks().size(); j++) {
                mapMarker = new MapMarker(new GeoCoordinate(trucks.get(i).getMatchedTrucks().get(j).getLatitude(), trucks.get(i).getMatchedTrucks().get(j).getLongitude(), 10), imgEmpty);
                geoCoordinates.add(new GeoCoordinate(trucks.get(i).getMatchedTrucks().get(j).getLatitude(), trucks.get(i).getMatchedTrucks().get(j).getLongitude()));

                // Capacity and its width, height, weight and pieces must be non-null here because
                // each is converted with toString.
                truckInfo.setWidth(trucks.get(i).getMatchedTrucks().get(j).getCapacity().getWidth().toString());
                truckInfo.setHeight(trucks.get(i).getMatchedTrucks().get(j).getCapacity().getHeight().toString());
                truckInfo.setWeight(trucks.get(i).getMatchedTrucks().get(j).getCapacity().getWeight().toString());
                truckInfo.setPallets(trucks.get(i).getMatchedTrucks().get(j).getCapacity().getPieces().toString());

                // Resolve the truck type name from the vehicle type lookups
                truckInfo.setTruckType(null);
                // Scans the vehicle type lookups held by the host HomeActivity once per truck.
                for (int k = 0; k < ((HomeActivity) (m_activity)).getLookups().getVehiclesTypes().size(); k++) {
                    // If several lookups match, the last one wins. If none match, the truck type
                    // stays unset.
                    if (((HomeActivity) (m_activity)).getLookups().getVehiclesTypes().get(k).getId() == trucks.get(i).getMatchedTrucks().get(j).getTruckType().getId()) {
                        // Truck type is reset to null before the scan so a truck with no match
                        // does not inherit the previous truck's type.
                        truckInfo.setTruckType(((HomeActivity) (m_activity)).getLookups().getVehiclesTypes().get(k).getValue());
                    }
                }
                // Serialising right after this truck's values are set is what makes each marker
                // title distinct despite the shared TruckInfo.
                mapMarker.setTitle(new Gson().toJson(truckInfo));

                m_map.addMapObject(mapMarker);
            }
        }
        // Recentres on the user and zooms out to 8 so the surrounding truck markers are visible.
        m_map.setCenter(new GeoCoordinate(myLocation.getLatitude(), myLocation.getLongitude()), Map.Animation.NONE);
        m_map.setZoomLevel(8);
    }


    /**
     * Plain arithmetic mean of latitudes and longitudes: (10, 20) and (20, 40) give (15, 30). With
     * an empty list n is 0 and both divisions yield NaN.
     */
    private GeoCoordinate computeCentroid(List<GeoCoordinate> points) {
        double latitude = 0;
        double longitude = 0;
        double n = points.size();

        for (GeoCoordinate point : points) {
            latitude += point.getLatitude();
            longitude += point.getLongitude();
        }

        return new GeoCoordinate(latitude / n, longitude / n);
    }


    /**
     * 0 means no route has been recorded since the last reset; otherwise it holds the shortest
     * route length seen so far.
     */
    int tempMinDistance = 0;
    int tempMinDistanceIndex;
    /**
     * Maps each calculated MapRoute to its length; filled by route callbacks and read by the
     * no-argument drawRoutes.
     */
    java.util.Map<MapRoute, Integer> mapRoutes;
    int colorToSet;
    MapMarker marker;
    TruckInfo truckInfo;

    /**
     * A negative index does nothing. A call with index 0 starts a new search with a new map and a
     * reset minimum, and a callback stores its route in whichever map the field holds when it
     * finishes.
     */
    public void drawRoutes(GeoPoint point1, GeoPoint point2, int index, int count) {
        // The first call or any index-0 call discards earlier routes and the recorded minimum.
        if (mapRoutes == null || index == 0) {
            mapRoutes = new HashMap<>();
            tempMinDistance = 0;
        }
        if (index >= 0) {
            // Positioning is started with GPS and network on every non-negative call.
            PositioningManager.getInstance().start(PositioningManager.LocationMethod.GPS_NETWORK);

            RoutePlan routePlan = new RoutePlan();

            RouteWaypoint startPoint = new RouteWaypoint(new GeoCoordinate(point1.getLatitude(), point1.getLongitude()));
            RouteWaypoint destination = new RouteWaypoint(new GeoCoordinate(point2.getLatitude(), point2.getLongitude()));

            routePlan.addWaypoint(startPoint);
            routePlan.addWaypoint(destination);

            try {
                CoreRouter coreRouter = new CoreRouter();
                // Calculation finishes in a callback, so routes are compared in the order results
                // arrive, not in index order.
                coreRouter.calculateRoute(routePlan,
                        new CoreRouter.Listener() {


                            @Override
                            public void onProgress(int i) {
                                /* The calculation progress can be retrieved from the int passed
                                 * to the callback, which ranges from 0 to 100.
                                 * A "100" means the calculation is done.
                                 * 可以从传递给回调的int 范围从0到100检索计算进度
                                 * “100”表示计算完成
                                 */
                            }

                            @Override
                            public void onCalculateRouteFinished(List<RouteResult> results,
                                                                 RoutingError error) {
                                /* Calculation is done. Let's handle the result */
                                if (error == RoutingError.NONE) {
                                    // Create a MapRoute so that it can be placed on the map
                                    Route calculatedRoute = results.get(0).getRoute();
                                    mapRoute = new MapRoute(calculatedRoute);
                                    // The first success after a reset always becomes the reference
                                    // route. With lengths 5000, 3000 and 4000 arriving in that
                                    // order, route ends as the 3000 one and tempMinDistance as
                                    // 3000.
                                    if (tempMinDistance == 0) {
                                        route = calculatedRoute;
                                        tempMinDistance = route.getLength();
                                        tempMinDistanceIndex = index;
                                        // colorToSet only records a choice; the no-argument
                                        // drawRoutes recomputes each colour from the stored
                                        // lengths.
                                        colorToSet = Color.argb(255, 229, 0, 125);
                                        mapRoutes.put(mapRoute, route.getLength());

                                    } else {
                                        Timber.d("ret route SECOND index not zero : " + index + " - " + tempMinDistance + " - current : " + calculatedRoute.getLength());
                                        // Only a strictly shorter length replaces the reference,
                                        // so an equal length keeps the earlier route.
                                        if (calculatedRoute.getLength() < tempMinDistance) {
                                            route = calculatedRoute;
                                            tempMinDistance = route.getLength();
                                            colorToSet = Color.argb(255, 78, 186, 111);
                                            mapRoutes.put(mapRoute, route.getLength());
                                            tempMinDistanceIndex = index;
                                        } else {
                                            colorToSet = Color.argb(255, 229, 0, 125);
                                            mapRoutes.put(mapRoute, calculatedRoute.getLength());
                                        }

                                    }

                                    // The map's built-in position indicator is hidden after each
                                    // successful route.
                                    m_mapFragment.getPositionIndicator().setVisible(false);

                                } else {
                                    // On error nothing is stored, so mapRoutes and the minimum
                                    // stay as they were.
                                    Timber.d("ret Error:route calculation returned error code: " + error);
                                }
                            }
                        });
            } catch (Exception e) {
                // Exceptions while creating or starting the router are only printed, and no route
                // is added.
                e.printStackTrace();
            }
        }

    }

    /**
     * mapRoutes must already exist, so a drawRoutes call with points has to come first. Every
     * route whose length equals the minimum is coloured the same, so two routes tied at 3000 are
     * both marked shortest; HashMap order sets the order they are added.
     */
    protected void drawRoutes() {
        int i = 0;

        // The entry whose length equals the recorded shortest length gets green and all others
        // get pink.
        for (java.util.Map.Entry<MapRoute, Integer> mapEntry : mapRoutes.entrySet()) {
            MapRoute routeKey = mapEntry.getKey();
            if (mapEntry.getValue() == tempMinDistance) {
                routeKey.setColor(Color.argb(255, 78, 186, 111));
            } else {
                routeKey.setColor(Color.argb(255, 229, 0, 125));
            }
            m_map.addMapObject(routeKey);
            i++;
        }
    }

    /**
     * Returns a value from min to max inclusive: min 1 and max 6 give nextInt(6) plus 1, so 1 to
     * 6. If max is below min, for example 5 and 3, the bound is -1 and nextInt throws
     * IllegalArgumentException.
     */
    protected int generateRandomNumber(int min, int max) {
        int number = new Random().nextInt(max - min + 1) + min;
        Timber.d("ret number : " + number);
        return number;
    }
}
