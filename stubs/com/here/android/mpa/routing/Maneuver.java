// Stand-in for the HERE SDK (not served here): the arrival at a waypoint of a Route.
package com.here.android.mpa.routing;

/**
 * There is no road data here, so road names and numbers are empty.
 */
public class Maneuver {

    public enum Action {
        STOPOVER, END
    }

    public enum Icon {
        UNDEFINED
    }

    public enum Turn {
        UNDEFINED
    }

    private final Action action;
    private final int distanceFromPreviousManeuver;

    Maneuver(Action action, int distanceFromPreviousManeuver) {
        this.action = action;
        this.distanceFromPreviousManeuver = distanceFromPreviousManeuver;
    }

    public Action getAction() {
        return action;
    }

    /** Metres. */
    public int getDistanceFromPreviousManeuver() {
        return distanceFromPreviousManeuver;
    }

    public Icon getIcon() {
        return Icon.UNDEFINED;
    }

    public Turn getTurn() {
        return Turn.UNDEFINED;
    }

    public String getRoadName() {
        return "";
    }

    public String getRoadNumber() {
        return "";
    }

    public String getNextRoadName() {
        return "";
    }

    public String getNextRoadNumber() {
        return "";
    }
}
