// Stand-in for the HERE SDK (not served here): a line drawn on a Map.
package com.here.android.mpa.mapping;

import android.graphics.Color;

import com.here.android.mpa.common.GeoPolyline;

/**
 * Polyline with colour and width fields, defaulting to blue and 4.
 */
public class MapPolyline extends MapObject {

    private final GeoPolyline polyline;
    private int lineColor = Color.BLUE;
    private int lineWidth = 4;

    public MapPolyline(GeoPolyline polyline) {
        this.polyline = polyline;
    }

    @Override
    public Type getType() {
        return Type.POLYLINE;
    }

    GeoPolyline getPolyline() {
        return polyline;
    }

    public void setLineColor(int color) {
        lineColor = color;
    }

    int getLineColor() {
        return lineColor;
    }

    public void setLineWidth(int width) {
        lineWidth = width;
    }

    int getLineWidth() {
        return lineWidth;
    }
}
