// Stand-in for the HERE SDK (not served here): the gesture listeners of a MapView (taps and pans are reported to them).
package com.here.android.mpa.mapping;

import android.graphics.PointF;

import com.here.android.mpa.common.ViewObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds gesture listeners in descending priority, equal priorities in the order added, each with
 * its map-object flag, for package code to walk when dispatching.
 */
public class MapGesture {

    public interface OnGestureListener {
        void onPanStart();

        void onPanEnd();

        void onMultiFingerManipulationStart();

        void onMultiFingerManipulationEnd();

        boolean onMapObjectsSelected(List<ViewObject> objects);

        boolean onTapEvent(PointF point);

        boolean onDoubleTapEvent(PointF point);

        void onPinchLocked();

        boolean onPinchZoomEvent(float scaleFactor, PointF point);

        void onRotateLocked();

        boolean onRotateEvent(float rotateAngle);

        boolean onTiltEvent(float angle);

        boolean onLongPressEvent(PointF point);

        void onLongPressRelease();

        boolean onTwoFingerTapEvent(PointF point);
    }

    private static final class Entry {
        final OnGestureListener listener;
        final int priority;
        final boolean deliverObjects;

        Entry(OnGestureListener listener, int priority, boolean deliverObjects) {
            this.listener = listener;
            this.priority = priority;
            this.deliverObjects = deliverObjects;
        }
    }

    private final List<Entry> entries = new ArrayList<>();

    /** Listeners of higher priority hear of a gesture first. */
    public void addOnGestureListener(OnGestureListener listener, int priority, boolean deliverMapObjects) {
        int i = 0;
        while (i < entries.size() && entries.get(i).priority >= priority) {
            i++;
        }
        entries.add(i, new Entry(listener, priority, deliverMapObjects));
    }

    List<OnGestureListener> listeners() {
        List<OnGestureListener> list = new ArrayList<>();
        for (Entry e : entries) {
            list.add(e.listener);
        }
        return list;
    }

    boolean deliversObjects(OnGestureListener listener) {
        for (Entry e : entries) {
            if (e.listener == listener) {
                return e.deliverObjects;
            }
        }
        return false;
    }
}
