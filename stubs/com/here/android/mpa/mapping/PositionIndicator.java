// Stand-in for the HERE SDK (not served here): the settings of a MapView's own-position marker.
package com.here.android.mpa.mapping;

import com.here.android.mpa.common.Image;

public class PositionIndicator {

    private Image marker;
    private boolean smoothPositionChange;
    private boolean visible;
    private int zIndex;

    public void setMarker(Image marker) {
        this.marker = marker;
    }

    public void setSmoothPositionChange(boolean smooth) {
        smoothPositionChange = smooth;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }
}
