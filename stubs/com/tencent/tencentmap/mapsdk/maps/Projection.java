// Stand-in for the Tencent map SDK's Projection: positions to pixels of the map view (Web Mercator).
package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.Point;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Projection {
    /** The world is TILE_SIZE dp wide at zoom 0 and doubles with each zoom level. */
    static final int TILE_SIZE = 256;

    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final float density;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    /** The pixel of the map view where the position is drawn, the camera target being the view's centre. */
    public Point toScreenLocation(LatLng latLng) {
        double world = TILE_SIZE * density * Math.pow(2, camera.zoom);
        double x = width / 2.0 + (latLng.longitude - camera.target.longitude) / 360 * world;
        double y = height / 2.0 + (mercatorY(latLng.latitude) - mercatorY(camera.target.latitude)) * world;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    /** Distance from the top of the world map as a fraction of its height. */
    static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
