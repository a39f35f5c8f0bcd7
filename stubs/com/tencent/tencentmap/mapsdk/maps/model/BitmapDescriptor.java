// Stand-in for the Tencent map SDK's BitmapDescriptor: the image of a marker or location dot.
package com.tencent.tencentmap.mapsdk.maps.model;

import android.graphics.Bitmap;

/** Either a drawable resource id or a bitmap. */
public class BitmapDescriptor {
    private final int resourceId;
    private final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    /** The resource id, or 0 for a bitmap. */
    public int getResourceId() {
        return resourceId;
    }

    /** The bitmap, or null for a resource. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
