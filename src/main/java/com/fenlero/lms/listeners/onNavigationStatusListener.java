/*
 * Single no-argument callback telling the implementer to refresh navigation status.
 */
package com.fenlero.lms.listeners;

public interface onNavigationStatusListener {
    void updateNavigationStatus();
}
