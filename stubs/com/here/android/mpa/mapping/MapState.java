// Stand-in for the HERE SDK (not served here): handed to Map.OnTransformListener when a move ends.
package com.here.android.mpa.mapping;

public class MapState {
}
