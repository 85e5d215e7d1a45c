/*
 * Shows a load's pickup and dropoff on a HERE map, with the fastest truck route between them and
 * tappable info bubbles. initMapFragment finds the MapView, licenses and starts the map engine,
 * then calls drawMarkers. drawMarkers geocodes the pickup address and, only once that succeeds,
 * geocodes the dropoff address, so both lookups run one after the other. When both succeed it
 * places the two markers, asks drawRoutes for the route and zooms to fit both points. Map,
 * markers, overlay and route live in shared fields that the gesture listener later reads to build
 * the bubbles, and subclasses supply the progress indicator.
 */
package com.fenlero.lms.components.map;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.lookup.City;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.helpers.HereMapsAddresses;
import com.fenlero.lms.helpers.Round;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.mvp.vp.market.AvailableLoadsMapFragment;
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
import com.here.android.mpa.mapping.MapContainer;
import com.here.android.mpa.mapping.MapGesture;
import com.here.android.mpa.mapping.MapMarker;
import com.here.android.mpa.mapping.MapObject;
import com.here.android.mpa.mapping.MapOverlay;
import com.here.android.mpa.mapping.MapRoute;
import com.here.android.mpa.mapping.MapView;
import com.here.android.mpa.routing.CoreRouter;
import com.here.android.mpa.routing.Route;
import com.here.android.mpa.routing.RouteOptions;
import com.here.android.mpa.routing.RoutePlan;
import com.here.android.mpa.routing.RouteResult;
import com.here.android.mpa.routing.RouteWaypoint;
import com.here.android.mpa.routing.RoutingError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

/**
 * Subclasses only need to show and hide progress. showProgress runs when map setup starts, and
 * hideProgress runs only when route calculation reports back.
 */
public abstract class RouteMapView<T> {
    /**
     * Search result whose first pickup point and first dropoff point are mapped. Every method here
     * reads index 0 of both lists, so neither list may be empty.
     */
    SendSearchLoad sendSearchLoad;
    private Activity m_activity;
    private com.here.android.mpa.mapping.Map m_map;
    private MapView m_mapFragment;
    /**
     * Pickup location: first the server geo point, then replaced by the geocoded navigation
     * position before the markers are drawn.
     */
    GeoPoint start;
    GeoPoint end;
    Image imgPickup;
    Image imgMyMarker;
    Image imgDropoff;
    /**
     * Geocoded pickup and dropoff coordinates, added in that order because the dropoff lookup
     * starts only after the pickup lookup succeeds.
     */
    List<GeoCoordinate> geoCoordinates;
    MapMarker mapMarkerStart;
    MapMarker mapMarkerEnd;
    Fragment fragment;
    /**
     * Length in metres of the last calculated route, 0 until a route has been calculated.
     */
    int tempMinDistance = 0;
    Route route;
    /* marker start */
    View markerView;
    TextView tvTitle;
    TextView tvDescription;
    List<GeoCoordinate> geoCoordinateList;
    GeoCoordinate geoCoordinateWrongStart;
    GeoCoordinate geoCoordinateWrongEnd;
    private MapMarker m_positionIndicatorFixed = null;
    /**
     * The single info bubble on the map. Each tap removes the previous one before adding a new
     * one, so at most one is visible.
     */
    MapOverlay mapOverlay;
    MapOverlay mapOverlayPickup;
    MapOverlay mapOverlayDropoff;
    GeoBoundingBox geoBoundingBox;
    /* marker end */
    /* route start */
    View routeView;
    TextView tvTime;
    TextView tvDistance;
    String time;
    Double hours;
    Double kilometers;
    int minutes;
    /**
     * Recreated empty on each drawRoutes call.
     */
    java.util.Map<MapRoute, Integer> mapRoutes;
    int colorToSet;
    List<GeoCoordinate> movedGeoCoordinates;
    /* route end */
    private boolean m_returningToRoadViewMode = false;
    View mapFragment;
    GeoPoint myLocation;
    MapUpdateCallBack listener;
    String countryPickupString;
    String countryDropoffString;
    MapContainer mapContainer;
    /**
     * Route most recently drawn by drawRoutes. The route-tap handler places its bubble along this
     * route's geometry.
     */
    MapRoute mapRoute;

    /**
     * The activity must be a HomeActivity, because the country lookups and the map licence key are
     * read from its lookups.
     */
    public RouteMapView(Activity activity, View m_mapFragment, MapUpdateCallBack listener
            , GeoPoint currentLocation, SendSearchLoad sendSearchLoad, Fragment fragment, String mapAos) {
        this.m_activity = activity;
        this.mapFragment = m_mapFragment;
        this.listener = listener;
        this.sendSearchLoad = sendSearchLoad;
        this.myLocation = currentLocation;
        this.fragment = fragment;

        System.out.println("ret countryFrompickup : " + sendSearchLoad.getPickupPoints().get(0).getCountry());
        // Matches the country ids of the first pickup and dropoff points against the lookup list
        // to get their display names. If no id matches, the string stays null, and the geocode
        // queries later contain the text "null".
        for (int i = 0; i < ((HomeActivity) m_activity).getLookups().getCountries().size(); i++) {
            if (((HomeActivity) m_activity).getLookups().getCountries().get(i).getId().intValue() ==
                    sendSearchLoad.getPickupPoints().get(0).getCountry().getId().intValue()) {
                countryPickupString = ((HomeActivity) m_activity).getLookups().getCountries().get(i).getValue();
            }
            if (((HomeActivity) m_activity).getLookups().getCountries().get(i).getId().intValue() ==
                    sendSearchLoad.getDropoffPoints().get(0).getCountry().getId().intValue()) {
                countryDropoffString = ((HomeActivity) m_activity).getLookups().getCountries().get(i).getValue();
            }
        }
    }

    /**
     * Different host fragments lay the map out under different view ids, so the id depends on the
     * fragment type.
     */
    private MapView getMapFragment() {
        if (fragment instanceof AvailableLoadsMapFragment) {
            return ((MapView) mapFragment.findViewById(R.id.mapfragment_loads));
        }
        return ((MapView) mapFragment.findViewById(R.id.mapfragment));
    }

    /**
     * Must be called after construction and before any other map method, because m_map is only set
     * in the engine callback here.
     */
    public void initMapFragment() {
        showProgress();

        //Search for the map fragment to finish setup by calling init().
        m_mapFragment = getMapFragment();

        // Cycles the view through pause and resume straight after it is found. Both calls do
        // nothing if the view was not found.
        onPause();
        onResume();

        // If no MapView is found, nothing more happens and the progress shown above is never
        // hidden.
        if (m_mapFragment != null) {
            /* Initialize the SDK */
            ApplicationContext context = new ApplicationContext(m_activity.getApplicationContext());
            // The licence key comes from the first entry of the HmLc lookup list.
            context.setLicenseKey(((HomeActivity) m_activity).getLookups().getHmLc().get(0).getValue());
            // Engine init is asynchronous. The map, gestures, centring and markers are all set up
            // only in the completion callback.
            MapEngine.getInstance().init(context, new OnEngineInitListener() {
                @Override
                public void onEngineInitializationCompleted(final OnEngineInitListener.Error error) {
                    // On success, the map is centred on the user's current location at close zoom
                    // before drawMarkers later zooms out to fit the route.
                    if (error == OnEngineInitListener.Error.NONE) {
                        m_map = new com.here.android.mpa.mapping.Map();
                        m_mapFragment.setMap(m_map);

                        // Set Gesture Listener
                        m_mapFragment.getMapGesture().addOnGestureListener(gestureListener,
                                100, true);

                        m_map.setZoomLevel(19);
                        m_map.setMapScheme("reduced.day");

                        /* Center the Map */
                        GeoCoordinate coordinate = new GeoCoordinate(myLocation.getLatitude(), myLocation.getLongitude());

                        /* Center the Map */
                        m_map.setCenter(coordinate,
                                com.here.android.mpa.mapping.Map.Animation.NONE);

                        // draw markers
                        drawMarkers();
                    } else {
                        // The error is reported with a toast posted to the UI thread, because the
                        // callback may not run on it.
                        m_activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(m_activity,
                                        "ERROR: Cannot initialize Map with error " + String.valueOf(error),
                                        Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            });
        }
    }

    public abstract void showProgress();

    public abstract void hideProgress();

    /**
     * Requires the engine to have initialised, since m_map is used directly. Stopping the
     * navigation and positioning managers also ends the GPS positioning that drawRoutes starts.
     */
    public void onDestroy() {
        m_map.removeMapObject(m_positionIndicatorFixed);
        NavigationManager.getInstance().stop();
        PositioningManager.getInstance().stop();
    }

    /**
     * Finishes the activity only when navigation is driving the map, meaning its update mode is
     * anything other than NONE.
     */
    public void onBackPressed() {

        if (!NavigationManager.getInstance().getMapUpdateMode().equals(NavigationManager.MapUpdateMode.NONE)) {
            m_activity.finish();
        }
    }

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
     * Moves the fixed position marker to each new fix, but only while navigation is not driving
     * the map and the view is not returning to road view.
     */
    private PositioningManager.OnPositionChangedListener mapPositionHandler = new PositioningManager.OnPositionChangedListener() {
        @Override
        public void onPositionUpdated(PositioningManager.LocationMethod method,
                                      GeoPosition position, boolean isMapMatched) {
            if (NavigationManager.getInstance().getMapUpdateMode().equals(NavigationManager.MapUpdateMode.NONE)
                    && !m_returningToRoadViewMode) {
                m_positionIndicatorFixed.setCoordinate(position.getCoordinate());
            }
        }

        @Override
        public void onPositionFixChanged(PositioningManager.LocationMethod locationMethod, PositioningManager.LocationStatus locationStatus) {

        }
    };

    /**
     * Every handler returns false, so no gesture is marked as consumed and the map's default
     * handling still applies.
     */
    private final MapGesture.OnGestureListener gestureListener = new MapGesture.OnGestureListener() {
        @Override
        public void onPanStart() {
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

        // Goes through the selected objects in order and skips any that are not user objects. The
        // first marker or route found gets a bubble and ends the method. Any other user object
        // removes the current bubble and the loop goes on.
        @Override
        public boolean onMapObjectsSelected(List<ViewObject> objects) {
            for (ViewObject obj : objects) {
                if (obj.getBaseType() == ViewObject.Type.USER_OBJECT) {
                    final MapObject mapObject = ((MapObject) obj);
                    if (mapObject.getType() == MapObject.Type.MARKER) {
                        // The marker bubble shows the title and description set in drawMarkers,
                        // for example the pickup text and the pickup time.
                        final MapMarker window_marker = ((MapMarker) mapObject);
                        //we now can show buble with its information
                        LayoutInflater inflater = (LayoutInflater) fragment.getActivity()
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        markerView = inflater.inflate(R.layout.row_marker, null);

                        tvTitle = (TextView) markerView.findViewById(R.id.tv_title);
                        tvDescription = (TextView) markerView.findViewById(R.id.tv_description);

                        // The TextViews are filled on the UI thread, but the overlay is added
                        // straight away on the gesture thread.
                        fragment.getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvTitle.setText(window_marker.getTitle());
                                tvDescription.setText(window_marker.getDescription());
                            }
                        });

                        if (mapOverlay != null)
                            m_map.removeMapOverlay(mapOverlay);

                        mapOverlay = new MapOverlay(markerView, window_marker.getCoordinate());
                        m_map.addMapOverlay(mapOverlay);
                        return false;
                    } else if (mapObject.getType() == MapObject.Type.ROUTE) {
                        final MapRoute route = ((MapRoute) mapObject);
                        LayoutInflater inflater = (LayoutInflater) fragment.getActivity().
                                getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                        routeView = inflater.inflate(R.layout.row_route, null);

                        tvTime = (TextView) routeView.findViewById(R.id.tv_time);
                        tvDistance = (TextView) routeView.findViewById(R.id.tv_distance);

                        // getLength is in metres and divided as an int before the cast, so 125,600
                        // m becomes 125.0 km.
                        kilometers = (double) (route.getRoute().getLength() / 1000);

                        // Treats 60 km as one hour of driving. For example, 150 km gives 2.5. The
                        // hour-and-minute text is only built when the result is strictly above 1,
                        // so exactly 60 km takes the minutes branch.
                        hours = kilometers / 60;
                        if (hours > 1) {
                            // Fractional part of the rounded hours. Tracing 150 km: 2.5 minus
                            // floor 2.0 gives 0.5, which becomes 30.0 minutes in the text below.
                            // The result reads "2.0 hours ,30.0 minutes", using the resource
                            // strings.
                            double mins = (Double.parseDouble(Round.roundTo2Digits((float) (kilometers / 60))) -
                                    (Math.floor(Double.parseDouble(Round.roundTo2Digits((float) (kilometers / 60))))));
                            minutes = (int) (((int) (kilometers / 60)) - (Math.floor(kilometers / 60)));
                            time = String.valueOf(Math.floor(Double.parseDouble(
                                    Round.roundTo2Digits((float) (kilometers / 60))))) + " "
                                    + m_activity.getResources().getString(R.string.hours) + " ," +
                                    String.valueOf(Math.floor(mins * 60)) + " "
                                    + m_activity.getResources().getString(R.string.minutes);
                        } else {
                            // At 60 km or less, the whole kilometre count is shown as minutes. For
                            // example, 45 km is shown as 45 formatted by Round.roundTo2Digits,
                            // followed by the minutes string.
                            time = Round.roundTo2Digits((float) (kilometers.intValue())) + " " +
                                    m_activity.getResources().getString(R.string.minutes);
                        }

                        fragment.getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                tvTime.setText(time);
                                tvDistance.setText(String.valueOf(route.getRoute().getLength() / 1000) + " " +
                                        m_activity.getResources().getString(R.string.km));
                            }
                        });

                        // show route time
                        if (mapOverlay != null)
                            m_map.removeMapOverlay(mapOverlay);
                        // The bubble position comes from mapRoute, the route drawn last by
                        // drawRoutes, not from the tapped object.
                        movedGeoCoordinates = mapRoute.getRoute().getRouteGeometry();
                        // Both branches pick index size/2 rounded down. For example, 6 points give
                        // index 3 and 7 points give (7-1)/2 = 3.
                        if (movedGeoCoordinates.size() % 2 == 0) {
                            mapOverlay = new MapOverlay(routeView,
                                    movedGeoCoordinates.get(movedGeoCoordinates.size() / 2));
                        } else {
                            mapOverlay = new MapOverlay(routeView,
                                    movedGeoCoordinates.get((movedGeoCoordinates.size() - 1) / 2));
                        }
                        m_map.addMapOverlay(mapOverlay);
                        return false;
                    } else {
                        if (mapOverlay != null)
                            m_map.removeMapOverlay(mapOverlay);
                    }
                }
            }
            return false;
        }

        @Override
        public boolean onTapEvent(PointF pxPoint) {
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(PointF pxPoint) {
            return false;
        }

        @Override
        public void onPinchLocked() {
        }

        @Override
        public boolean onPinchZoomEvent(float pfZoomFactor, PointF pxPoint) {
            return false;
        }

        @Override
        public void onRotateLocked() {
        }

        @Override
        public boolean onRotateEvent(float pfAngle) {
            return false;
        }

        @Override
        public boolean onTiltEvent(float pfAngle) {
            return false;
        }

        @Override
        public boolean onLongPressEvent(PointF pxPoint) {
            return false;
        }

        @Override
        public void onLongPressRelease() {
        }

        @Override
        public boolean onTwoFingerTapEvent(PointF pxPoint) {
            return false;
        }
    };

    /**
     * Does nothing if the fragment is detached, since its activity supplies resources and the
     * inflater.
     */
    public void drawMarkers() {
        if (fragment.getActivity() != null) {
            geoCoordinates = new ArrayList<GeoCoordinate>();
            start = GeoPoint.builder().latitude(sendSearchLoad.getPickupPoints()
                    .get(0).getGeoPoint().getLatitude())
                    .longitude(sendSearchLoad.getPickupPoints().get(0).getGeoPoint().getLongitude()).build();
            end = GeoPoint.builder().latitude(sendSearchLoad.getDropoffPoints()
                    .get(0).getGeoPoint().getLatitude())
                    .longitude(sendSearchLoad.getDropoffPoints().get(0).getGeoPoint()
                            .getLongitude()).build();
            Timber.d("drawMarkers start %s - end %s", start.getLocation(), end.getLocation());
            // Runs when the pickup lookup succeeds. It reads the first navigation position of the
            // first entry in HereMapsAddresses.values at that moment, then starts the dropoff
            // lookup.
            Runnable runnableSuccessStart = new Runnable() {
                @Override
                public void run() {
                    geoCoordinates.add(new GeoCoordinate(HereMapsAddresses.values.get(0).getLocation().getNavigationPosition().get(0).getLatitude(),
                            HereMapsAddresses.values.get(0).getLocation().getNavigationPosition().get(0).getLongitude()));
                    start = GeoPoint.builder().latitude(HereMapsAddresses.values.get(0).getLocation().getNavigationPosition().get(0).getLatitude())
                            .longitude(HereMapsAddresses.values.get(0).getLocation().getNavigationPosition().get(0).getLongitude()).build();
                    // Runs when the dropoff lookup succeeds. It reads the same shared first entry,
                    // now used as the dropoff position, and only then draws the markers, the route
                    // and the zoom.
                    Runnable runnableSuccessEnd = () -> {
                        geoCoordinates.add(new GeoCoordinate(HereMapsAddresses.values.get(0).getLocation().getNavigationPosition().get(0).getLatitude(),
                                HereMapsAddresses.values.get(0).getLocation().getNavigationPosition().get(0).getLongitude()));
                        end = GeoPoint.builder().latitude(HereMapsAddresses.values.get(0).getLocation().getNavigationPosition().get(0).getLatitude())
                                .longitude(HereMapsAddresses.values.get(0).getLocation().getNavigationPosition().get(0).getLongitude()).build();
                        imgPickup = new Image();
                        imgDropoff = new Image();
                        imgMyMarker = new Image();

                        imgPickup.setBitmap(BitmapFactory.decodeResource(m_activity.getResources(),
                                R.drawable.pickup));
                        imgDropoff.setBitmap(BitmapFactory.decodeResource(m_activity.getResources(),
                                R.drawable.dropoff));

                        // Markers are placed at an altitude of 10.0. Their titles and descriptions
                        // are what the marker-tap bubble displays.
                        mapMarkerStart = new MapMarker(new GeoCoordinate(start.getLatitude(), start.getLongitude(), 10.0),
                                imgPickup);
                        mapMarkerStart.setTitle(fragment.getActivity().getResources().getString(R.string.pickup));
                        mapMarkerStart.setDescription(sendSearchLoad.getPickupPoints().get(0).getFromTime().toString());
                        m_map.addMapObject(mapMarkerStart);

                        mapMarkerEnd = new MapMarker(new GeoCoordinate(end.getLatitude(), end.getLongitude(), 10.0),
                                imgDropoff);
                        mapMarkerEnd.setTitle(fragment.getActivity().getResources().getString(R.string.dropoff));
                        mapMarkerEnd.setDescription(sendSearchLoad.getDropoffPoints().get(0).getFromTime().toString());

                        m_map.addMapObject(mapMarkerEnd);

                        // Passes fresh copies of the geocoded end points, so drawRoutes works with
                        // its own GeoPoint objects.
                        drawRoutes(GeoPoint.builder().latitude(start.getLatitude())
                                        .longitude(start.getLongitude()).build(),
                                GeoPoint.builder().latitude(end.getLatitude())
                                        .longitude(end.getLongitude()).build()
                        );

                        // Builds a bounding box around just the two end points and animates the
                        // map to fit it, replacing the close zoom set during init.
                        geoCoordinateList = new ArrayList<GeoCoordinate>();
                        geoCoordinateList.add(new GeoCoordinate(start.getLatitude(), start.getLongitude()));
                        geoCoordinateList.add(new GeoCoordinate(end.getLatitude(), end.getLongitude()));
                        geoBoundingBox = GeoBoundingBox.getBoundingBoxContainingGeoCoordinates(geoCoordinateList);
                        m_map.zoomTo(geoBoundingBox, Map.Animation.LINEAR, -1.0F);
                    };

                    // If the dropoff lookup fails, only an error is logged: no markers or route
                    // are drawn, and progress is not hidden.
                    Runnable runnableFailureEnd = () -> {
                        Timber.e("runnableFailureEnd called");
                    };

                    // The lookup is keyed by country, zip code, city name and a "zip,countryName"
                    // text that is passed twice.
                    City dropoffCity = new City();
                    dropoffCity.setValue(sendSearchLoad.getDropoffPoints().get(0).getCity());
                    dropoffCity.setType("city");

                    HereMapsAddresses.getAddresses(sendSearchLoad.getDropoffPoints().get(0).getCountry(),
                            sendSearchLoad.getDropoffPoints().get(0).getZipCode(),
                            dropoffCity,
                            sendSearchLoad.getDropoffPoints().get(0).getZipCode() + "," + countryDropoffString,
                            sendSearchLoad.getDropoffPoints().get(0).getZipCode() + "," + countryDropoffString, runnableSuccessEnd,
                            runnableFailureEnd
                    );
                }
            };

            // If the pickup lookup fails, it is logged and the dropoff lookup never starts.
            Runnable runnableFailureStart = () -> {
                Timber.e("runnableFailureStart called");
            };

            City pickupCity = new City();
            pickupCity.setValue(sendSearchLoad.getPickupPoints().get(0).getCity());
            pickupCity.setType("city");

            HereMapsAddresses.getAddresses(sendSearchLoad.getPickupPoints().get(0).getCountry(),
                    sendSearchLoad.getPickupPoints().get(0).getZipCode(),
                    pickupCity,
                    sendSearchLoad.getPickupPoints().get(0).getZipCode() + "," + countryPickupString,
                    sendSearchLoad.getPickupPoints().get(0).getZipCode() + "," + countryPickupString, runnableSuccessStart,
                    runnableFailureStart);

        }
    }

    /**
     * Returns the plain arithmetic mean of latitudes and longitudes. For example, (10,20) and
     * (30,40) give (20,30). An empty list divides 0.0 by 0 and gives NaN for both values.
     */
    private GeoCoordinate computeCentroid(List<GeoCoordinate> coords) {
        int size = coords.size();
        double latAvg = 0;
        double lonAvg = 0;
        for (GeoCoordinate coord : coords) {
            latAvg += coord.getLatitude();
            lonAvg += coord.getLongitude();
        }
        return new GeoCoordinate(latAvg / size, lonAvg / size);
    }

    /**
     * Also starts GPS-and-network positioning, which onDestroy stops.
     */
    public void drawRoutes(GeoPoint start, GeoPoint end) {
        Timber.d("drawRoutes start %s - end %s", start.getLocation(), end.getLocation());
        mapRoutes = new HashMap<MapRoute, Integer>();
        PositioningManager.getInstance().start(PositioningManager.LocationMethod.GPS_NETWORK);
        RoutePlan routePlan = new RoutePlan();
        // The route has exactly two waypoints, start then end, and no stops in between.
        routePlan.addWaypoint(new RouteWaypoint(new GeoCoordinate(start.getLatitude().doubleValue()
                , start.getLongitude().doubleValue())));
        routePlan.addWaypoint(new RouteWaypoint(new GeoCoordinate(end.getLatitude().doubleValue()
                , end.getLongitude().doubleValue())));
        RouteOptions routeOptions = new RouteOptions();
        routeOptions.setTransportMode(RouteOptions.TransportMode.TRUCK);
        routeOptions.setRouteType(RouteOptions.Type.FASTEST);
        routePlan.setRouteOptions(routeOptions);

        try {
            CoreRouter coreRouter = new CoreRouter();
            // Calculation is asynchronous. The listener below receives the result and is the only
            // place progress is hidden.
            coreRouter.calculateRoute(routePlan,
                    new CoreRouter.Listener() {
                        @Override
                        public void onCalculateRouteFinished(List<RouteResult> routeResults, RoutingError routingError) {
                            // Progress is hidden whether or not routing failed. On failure nothing
                            // is drawn and mapRoute keeps its earlier value.
                            hideProgress();
                            if (routingError == RoutingError.NONE) {
                                // Only the first result is used, and it becomes both route and
                                // mapRoute.
                                route = routeResults.get(0).getRoute();
                                // Render the route on the map
                                mapRoute = new MapRoute(routeResults.get(0).getRoute());
                                tempMinDistance = route.getLength();
                                colorToSet = Color.argb(255,134,14,79);
                                mapRoute.setColor(colorToSet);
                                m_map.addMapObject(mapRoute);
                                // Hides the SDK's own position indicator so that only the route
                                // and the load markers show.
                                m_mapFragment.getPositionIndicator().setVisible(false);
                            }
                        }

                        @Override
                        public void onProgress(int i) {
                        }
                    });
        } catch (Exception e) {
            // If setting up the calculation throws, the error is only printed, no callback
            // follows, and the progress indicator stays visible.
            e.printStackTrace();
        }
    }

}
