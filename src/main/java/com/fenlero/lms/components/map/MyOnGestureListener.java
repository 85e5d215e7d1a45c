/*
 * Receives HERE map gestures and acts only on single taps: a tap asks the callback to show a
 * loader and then reports the tapped screen point through mapClicked. Every other boolean handler
 * returns false, leaving the event to the map's default handling for panning, zooming, rotating
 * and tilting. The location field is only ever cleared, at pan start.
 */
package com.fenlero.lms.components.map;

import android.graphics.PointF;
import android.location.Location;

import com.here.android.mpa.common.ViewObject;
import com.here.android.mpa.mapping.MapGesture;

import java.util.List;

public class MyOnGestureListener implements MapGesture.OnGestureListener {

    Location location;
    MapUpdateCallBack callBack;

    public MyOnGestureListener(MapUpdateCallBack callBack) {
        this.callBack = callBack;
    }


    @Override
    public void onPanStart() {
        // Drops any previously held location as soon as the user starts dragging the map.
        location = null;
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

    @Override
    public boolean onMapObjectsSelected(List<ViewObject> list) {
        return false;
    }

    /**
     * showLoader runs before mapClicked, so the loader is visible before the callback's work on
     * the point starts; returning true marks the tap as handled.
     */
    @Override
    public boolean onTapEvent(PointF pointF) {
        callBack.showLoader();
        callBack.mapClicked(pointF);
        return true;
    }


    @Override
    public boolean onDoubleTapEvent(PointF pointF) {
        return false;
    }

    @Override
    public void onPinchLocked() {

    }

    @Override
    public boolean onPinchZoomEvent(float v, PointF pointF) {
        return false;
    }

    @Override
    public void onRotateLocked() {
    }

    @Override
    public boolean onRotateEvent(float v) {
        return false;
    }

    @Override
    public boolean onTiltEvent(float v) {
        return false;
    }

    @Override
    public boolean onLongPressEvent(PointF pointF) {
        return false;
    }

    @Override
    public void onLongPressRelease() {

    }

    @Override
    public boolean onTwoFingerTapEvent(PointF pointF) {
        return false;
    }

}
