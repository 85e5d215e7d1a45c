// Stand-in for the HERE SDK (not served here): the base of the objects added to a Map.
package com.here.android.mpa.mapping;

import com.here.android.mpa.common.ViewObject;

public abstract class MapObject extends ViewObject {

    public enum Type {
        MARKER, ROUTE, POLYLINE, CIRCLE
    }

    private boolean visible = true;

    public abstract Type getType();

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    boolean isVisible() {
        return visible;
    }
}
