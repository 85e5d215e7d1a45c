/*
 * Turns raw touch events into start, stop and cancel calls on a RecordTouchEventListener and shows
 * the pressed state while the finger is down. With no listener set, touches fall through to the
 * plain image view behaviour.
 */
package com.fenlero.lms.components.QuickBlox;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Hold-to-record button of the chat: pressing it starts recording, lifting the finger on the
 * button stops it, lifting it elsewhere (sliding off) or an interrupted touch cancels it.
 */
public class QBRecordAudioButton extends AppCompatImageView {

    private RecordTouchEventListener recordTouchListener;

    public QBRecordAudioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecordTouchListener(RecordTouchEventListener recordTouchListener) {
        this.recordTouchListener = recordTouchListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recordTouchListener == null) {
            return super.onTouchEvent(event);
        }
        // getActionMasked strips the pointer index, so multi-touch events still match the plain
        // action codes. Moves and other actions are consumed with no effect.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                recordTouchListener.onStartClick(this);
                // Returning true for ACTION_DOWN is what makes the view receive the later UP or
                // CANCEL of the same gesture.
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                // Coordinates are local to the view. On a 100 by 50 button, a release at (120, 20)
                // lies outside and cancels, while one at (40, 20) stops.
                boolean inside = event.getX() >= 0 && event.getX() <= getWidth()
                        && event.getY() >= 0 && event.getY() <= getHeight();
                if (inside) {
                    recordTouchListener.onStopClick(this);
                } else {
                    recordTouchListener.onCancelClick(this);
                }
                return true;
            // Sent when the gesture is taken away, e.g. by a parent that starts scrolling; the
            // recording is cancelled then as well.
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                recordTouchListener.onCancelClick(this);
                return true;
            default:
                return true;
        }
    }

    public interface RecordTouchEventListener {

        void onStartClick(View view);

        void onCancelClick(View view);

        void onStopClick(View view);
    }
}
