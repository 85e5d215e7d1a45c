// Stand-in for the HERE SDK (not served here): the picture of a map marker.
package com.here.android.mpa.common;

import android.graphics.Bitmap;

public class Image {

    private Bitmap bitmap;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
