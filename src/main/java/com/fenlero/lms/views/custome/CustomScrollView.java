/*
 * A ScrollView that never takes a gesture away from its children during interception. On down and
 * cancel it still passes the event to its own scroll handling, then leaves the event with the
 * child.
 */
package com.fenlero.lms.views.custome;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // Only down and cancel reach super.onTouchEvent here. Moves and ups pass straight through
        // to the child.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                super.onTouchEvent(ev);
                break;
            case MotionEvent.ACTION_CANCEL:
                super.onTouchEvent(ev);
                break;
        }
        return false; // do not intercept touch event, let the child handle it
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        super.onTouchEvent(ev);
        // Returning true consumes every event that reaches this view, so touches it handles are
        // not offered to the parent's onTouchEvent.
        return true;
    }
}
