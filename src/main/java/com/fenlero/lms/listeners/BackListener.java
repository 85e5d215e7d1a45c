package com.fenlero.lms.listeners;

/**
 * Back pressed on the host activity.
 */
public interface BackListener {

    void onBack();
}
