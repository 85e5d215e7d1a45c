/*
 * Two callbacks, one per vertical swipe direction, with no swipe data passed.
 */
package com.fenlero.lms.listeners;

public interface SwipeListener {
    void onTopToBottomSwipe();
    void onBottomToTopSwipe();
}
