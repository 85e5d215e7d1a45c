// Stand-in for the HERE SDK (not served here): a road piece named in lane callbacks (no road data here).
package com.here.android.mpa.common;

public class RoadElement {

    public String getRoadName() {
        return "";
    }
}
