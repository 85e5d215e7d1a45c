// Stand-in for the HERE SDK (not served here): turn-by-turn navigation without a device.
package com.here.android.mpa.guidance;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPosition;
import com.here.android.mpa.common.PositioningManager;
import com.here.android.mpa.common.RoadElement;
import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.routing.Maneuver;
import com.here.android.mpa.routing.Route;
import com.here.android.mpa.routing.RouteResult;
import com.here.android.mpa.routing.RoutingError;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * It keeps the route, mode, running state, map update mode and the listeners it is given; it reports starts and
 * stops to the event listeners and, while running, moves the map to each new position from PositioningManager and
 * tells the road-view listeners.
 */
public class NavigationManager {

    public enum NavigationMode {
        NONE, SIMULATION, NAVIGATION
    }

    public enum NavigationState {
        IDLE, RUNNING, PAUSED
    }

    public enum MapUpdateMode {
        NONE, ROADVIEW, ROADVIEW_NOZOOM
    }

    public enum TrafficAvoidanceMode {
        DYNAMIC
    }

    public enum AudioEvent {
        GPS, MANEUVER, ROUTE, SPEED_LIMIT
    }

    public abstract static class NavigationManagerEventListener {
        public void onRunningStateChanged() {
        }

        public void onNavigationModeChanged() {
        }

        public void onEnded(NavigationMode navigationMode) {
        }

        public void onMapDataAvailable() {
        }

        public void onRouteUpdated(Route route) {
        }

        public void onStopoverReached(int index) {
        }
    }

    public abstract static class NewInstructionEventListener {
        public void onNewInstructionEvent() {
        }
    }

    public abstract static class ManeuverEventListener {
        public void onManeuverEvent() {
        }
    }

    public abstract static class GpsSignalListener {
        public void onGpsLost() {
        }

        public void onGpsRestored() {
        }
    }

    public abstract static class RerouteListener {
        public void onRerouteBegin() {
        }

        public void onRerouteEnd(RouteResult routeResult, RoutingError routingError) {
        }
    }

    public abstract static class SpeedWarningListener {
        public void onSpeedExceeded(String roadName, float speedLimit) {
        }

        public void onSpeedExceededEnd(String roadName, float speedLimit) {
        }
    }

    public abstract static class LaneInformationListener {
        public void onLaneInformation(List<LaneInformation> lanes, RoadElement roadElement) {
        }
    }

    public abstract static class AudioFeedbackListener {
        public void onAudioStart() {
        }

        public void onAudioEnd() {
        }

        public void onVibrationStart() {
        }

        public void onVibrationEnd() {
        }
    }

    public abstract static class AlternativeRoutesListener {
        public void onAlternativeRoutesUpdated(List<Route> routes) {
        }
    }

    /** The view that follows the vehicle; its listeners hear of each position while navigation runs. */
    public static class RoadView {
        public interface Listener {
            void onPositionChanged(GeoCoordinate geoCoordinate);
        }

        private final List<WeakReference<Listener>> listeners = new ArrayList<>();

        public void addListener(WeakReference<Listener> listener) {
            listeners.add(listener);
        }

        public void removeListener(Listener listener) {
            listeners.removeIf(ref -> ref.get() == null || ref.get() == listener);
        }

        void positionChanged(GeoCoordinate coordinate) {
            for (WeakReference<Listener> ref : new ArrayList<>(listeners)) {
                Listener l = ref.get();
                if (l != null) {
                    l.onPositionChanged(coordinate);
                }
            }
        }
    }

    private static final NavigationManager INSTANCE = new NavigationManager();

    private final List<WeakReference<NavigationManagerEventListener>> eventListeners = new ArrayList<>();
    /**
     * These listeners are stored but never called here, while HERE calls them for instructions,
     * maneuvers, GPS loss, reroutes, speed warnings and lane data.
     */
    private final List<Object> otherListeners = new ArrayList<>();
    private final RoadView roadView = new RoadView();
    private final VoiceGuidanceOptions voiceGuidanceOptions = new VoiceGuidanceOptions();
    private Map map;
    private MapUpdateMode mapUpdateMode = MapUpdateMode.NONE;
    /**
     * This value and the audio event set below are stored but never read, unlike HERE, where
     * traffic avoidance steers rerouting and the enabled audio events choose which prompts play.
     */
    private TrafficAvoidanceMode trafficAvoidanceMode;
    private EnumSet<AudioEvent> audioEvents = EnumSet.allOf(AudioEvent.class);
    private NavigationMode mode = NavigationMode.NONE;
    private NavigationState state = NavigationState.IDLE;
    private Route route;
    private double speed;

    private final PositioningManager.OnPositionChangedListener positionListener =
            new PositioningManager.OnPositionChangedListener() {
                @Override
                public void onPositionUpdated(PositioningManager.LocationMethod method, GeoPosition position,
                                              boolean isMapMatched) {
                    if (state != NavigationState.RUNNING) {
                        return;
                    }
                    if (map != null && mapUpdateMode != MapUpdateMode.NONE) {
                        map.setCenter(position.getCoordinate(), Map.Animation.NONE);
                    }
                    roadView.positionChanged(position.getCoordinate());
                }

                @Override
                public void onPositionFixChanged(PositioningManager.LocationMethod method,
                                                 PositioningManager.LocationStatus status) {
                }
            };

    private NavigationManager() {
        PositioningManager.getInstance().addListener(new WeakReference<>(positionListener));
    }

    public static NavigationManager getInstance() {
        return INSTANCE;
    }

    // ---- running ----

    /** Starts a simulated drive of the route at the given speed (m/s). */
    public void simulate(Route route, long speed) {
        // HERE moves the position along the route at this speed; this stub moves nothing, so
        // positions change only through PositioningManager.setPosition, and a drive never ends on
        // reaching the destination.
        start(route, NavigationMode.SIMULATION, speed);
    }

    /**
     * HERE's startNavigation and simulate return an Error value; these return nothing and start
     * even with a null route.
     */
    public void startNavigation(Route route) {
        start(route, NavigationMode.NAVIGATION, 0);
    }

    private void start(Route route, NavigationMode mode, double speed) {
        this.route = route;
        this.mode = mode;
        this.speed = speed;
        state = NavigationState.RUNNING;
        for (NavigationManagerEventListener l : eventListeners()) {
            l.onNavigationModeChanged();
            l.onRunningStateChanged();
        }
    }

    public void pause() {
        if (state == NavigationState.RUNNING) {
            state = NavigationState.PAUSED;
            for (NavigationManagerEventListener l : eventListeners()) {
                l.onRunningStateChanged();
            }
        }
    }

    public void resume() {
        if (state == NavigationState.PAUSED) {
            state = NavigationState.RUNNING;
            for (NavigationManagerEventListener l : eventListeners()) {
                l.onRunningStateChanged();
            }
        }
    }

    public void stop() {
        if (state == NavigationState.IDLE) {
            return;
        }
        NavigationMode ended = mode;
        state = NavigationState.IDLE;
        mode = NavigationMode.NONE;
        route = null;
        speed = 0;
        for (NavigationManagerEventListener l : eventListeners()) {
            l.onRunningStateChanged();
            l.onEnded(ended);
        }
    }

    public NavigationState getRunningState() {
        return state;
    }

    public NavigationMode getNavigationMode() {
        return mode;
    }

    // ---- progress ----

    /**
     * Metres from the current position (PositioningManager's last one, else the route start) to the end of the given
     * leg, straight to the first waypoint ahead and then along the legs; -1 when not navigating or no such leg.
     */
    public long getRemainingDistance(int subleg) {
        if (route == null || subleg < 0 || subleg >= route.getSublegCount()) {
            return -1;
        }
        // HERE measures along the route's geometry, while this stub adds straight great-circle
        // lines between waypoints and always counts from waypoint 1, even after passing it.
        List<GeoCoordinate> points = route.getWaypoints();
        GeoPosition position = PositioningManager.getInstance().getPosition();
        GeoCoordinate here = position != null ? position.getCoordinate() : points.get(0);
        double distance = here.distanceTo(points.get(1));
        for (int i = 1; i <= subleg; i++) {
            distance += points.get(i).distanceTo(points.get(i + 1));
        }
        return Math.round(distance);
    }

    /** Metres left to the route's destination; -1 when not navigating. */
    public long getDestinationDistance() {
        return route == null ? -1 : getRemainingDistance(route.getSublegCount() - 1);
    }

    /** Metres per second: the simulation speed, 0 when not simulating. */
    public double getAverageSpeed() {
        return speed;
    }

    public Maneuver getNextManeuver() {
        if (route == null) {
            return null;
        }
        // HERE gives the next maneuver ahead of the current position; this stub always gives the
        // route's first maneuver, whatever progress has been made.
        List<Maneuver> maneuvers = route.getManeuvers();
        return maneuvers.isEmpty() ? null : maneuvers.get(0);
    }

    // ---- settings ----

    public void setMap(Map map) {
        this.map = map;
    }

    public void setMapUpdateMode(MapUpdateMode mode) {
        mapUpdateMode = mode;
    }

    public MapUpdateMode getMapUpdateMode() {
        return mapUpdateMode;
    }

    public RoadView getRoadView() {
        return roadView;
    }

    public VoiceGuidanceOptions getVoiceGuidanceOptions() {
        return voiceGuidanceOptions;
    }

    public void setTrafficAvoidanceMode(TrafficAvoidanceMode mode) {
        trafficAvoidanceMode = mode;
    }

    public void setEnabledAudioEvents(EnumSet<AudioEvent> events) {
        audioEvents = EnumSet.copyOf(events);
    }

    // ---- listeners ----

    public void addNavigationManagerEventListener(WeakReference<NavigationManagerEventListener> listener) {
        eventListeners.add(listener);
    }

    public void removeNavigationManagerEventListener(NavigationManagerEventListener listener) {
        eventListeners.removeIf(ref -> ref.get() == null || ref.get() == listener);
    }

    public void addNewInstructionEventListener(WeakReference<NewInstructionEventListener> listener) {
        otherListeners.add(listener);
    }

    public void removeNewInstructionEventListener(NewInstructionEventListener listener) {
        remove(listener);
    }

    public void addManeuverEventListener(WeakReference<ManeuverEventListener> listener) {
        otherListeners.add(listener);
    }

    public void removeManeuverEventListener(ManeuverEventListener listener) {
        remove(listener);
    }

    public void addGpsSignalListener(WeakReference<GpsSignalListener> listener) {
        otherListeners.add(listener);
    }

    public void removeGpsSignalListener(GpsSignalListener listener) {
        remove(listener);
    }

    public void addRerouteListener(WeakReference<RerouteListener> listener) {
        otherListeners.add(listener);
    }

    public void removeRerouteListener(RerouteListener listener) {
        remove(listener);
    }

    public void addSpeedWarningListener(WeakReference<SpeedWarningListener> listener) {
        otherListeners.add(listener);
    }

    public void removeSpeedWarningListener(SpeedWarningListener listener) {
        remove(listener);
    }

    public void addLaneInformationListener(WeakReference<LaneInformationListener> listener) {
        otherListeners.add(listener);
    }

    public void removeLaneInformationListener(LaneInformationListener listener) {
        remove(listener);
    }

    public void removeAudioFeedbackListener(AudioFeedbackListener listener) {
        remove(listener);
    }

    public void removeAlternativeRoutesListener(AlternativeRoutesListener listener) {
        remove(listener);
    }

    private void remove(Object listener) {
        otherListeners.removeIf(o -> o instanceof WeakReference
                && (((WeakReference<?>) o).get() == null || ((WeakReference<?>) o).get() == listener));
    }

    private List<NavigationManagerEventListener> eventListeners() {
        List<NavigationManagerEventListener> list = new ArrayList<>();
        for (WeakReference<NavigationManagerEventListener> ref : new ArrayList<>(eventListeners)) {
            NavigationManagerEventListener l = ref.get();
            if (l != null) {
                list.add(l);
            }
        }
        return list;
    }
}
