package com.fenlero.lms.listeners;

import com.here.android.mpa.routing.Maneuver;

/**
 * The next manoeuvre of a running navigation.
 */
public interface NavigationListener {

    void onAddressChanged(String roadName, int distance, Maneuver.Action action, String nextRoadName, Maneuver.Icon icon, Maneuver.Turn turn);
}
