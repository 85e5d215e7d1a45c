/*
 * Single no-argument callback for a logout action, carried out by the implementer.
 */
package com.fenlero.lms.listeners;

public interface NavigationOutListener {
    void onLogout();
}
