package com.fenlero.lms.mvp.vp.nav;

/**
 * Common base of the navigation map views (the live one and the simulating one), so the nav
 * screen can hold either.
 */
public abstract class MapFragmentNavigationMainView {
}
