package com.fenlero.lms.views.custome;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.here.android.mpa.mapping.MapView;

/**
 * Map view placed inside scrolling screens: while a finger is on the map, the parents are asked not
 * to take the gesture, so dragging pans the map instead of scrolling the page.
 */
public class CustomMapView extends MapView {

    public CustomMapView(Context context) {
        super(context);
    }

    public CustomMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }
}
