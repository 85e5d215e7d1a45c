package com.fenlero.lms.listeners;

/**
 * Back and menu buttons of the home screen handed to the navigation view.
 */
public interface NavigationBackListener {

    void onNavigateBackPressed();

    void onMenuPressed();
}
