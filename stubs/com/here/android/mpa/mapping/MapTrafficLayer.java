// Stand-in for the HERE SDK (not served here): the traffic layer of a Map; there is no traffic data here.
package com.here.android.mpa.mapping;

import java.util.EnumSet;

public class MapTrafficLayer {

    public enum RenderLayer {
        ONROUTE
    }

    private final EnumSet<RenderLayer> enabled = EnumSet.noneOf(RenderLayer.class);

    public void setEnabled(RenderLayer layer, boolean enable) {
        if (enable) {
            enabled.add(layer);
        } else {
            enabled.remove(layer);
        }
    }

    public TrafficEvent.Severity getDisplayFilter() {
        return TrafficEvent.Severity.UNDEFINED;
    }
}
