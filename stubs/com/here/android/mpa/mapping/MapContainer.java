// Stand-in for the HERE SDK (not served here): a group of map objects (the app only declares a field of this type).
package com.here.android.mpa.mapping;

public class MapContainer {
}
