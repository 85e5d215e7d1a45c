// Stand-in for the HERE SDK (not served here): a filled circle (radius in metres) drawn on a Map.
package com.here.android.mpa.mapping;

import android.graphics.Color;

import com.here.android.mpa.common.GeoCoordinate;

public class MapCircle extends MapObject {

    private final double radius;
    private final GeoCoordinate center;
    private int fillColor = Color.argb(60, 25, 118, 210);

    public MapCircle(double radius, GeoCoordinate center) {
        this.radius = radius;
        this.center = center;
    }

    @Override
    public Type getType() {
        return Type.CIRCLE;
    }

    double getRadius() {
        return radius;
    }

    GeoCoordinate getCenter() {
        return center;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    int getFillColor() {
        return fillColor;
    }
}
