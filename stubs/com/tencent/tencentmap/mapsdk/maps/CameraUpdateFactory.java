// Stand-in for the Tencent map SDK's CameraUpdateFactory: camera moves to a point, a position or a box.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private static final float MIN_ZOOM = 3;
    private static final float MAX_ZOOM = 20;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((current, w, h, d) -> position);
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate((current, w, h, d) -> new CameraPosition(target, current.zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((current, w, h, d) -> new CameraPosition(target, zoom, current.tilt, current.bearing));
    }

    /** Centres the box and zooms so that it fits the view less the paddings (pixels). */
    public static CameraUpdate newLatLngBoundsRect(LatLngBounds bounds, int paddingLeft, int paddingRight, int paddingTop, int paddingBottom) {
        return new CameraUpdate((current, w, h, d) -> {
            float zoom = fitZoom(bounds, bounds.getCenter(), w - paddingLeft - paddingRight, h - paddingTop - paddingBottom, d);
            return new CameraPosition(bounds.getCenter(), zoom, 0, 0);
        });
    }

    /** Centres the given point and zooms so that the whole box, seen from that centre, fits the view less the padding. */
    public static CameraUpdate newLatLngBoundsWithMapCenter(LatLngBounds bounds, LatLng center, int padding) {
        return new CameraUpdate((current, w, h, d) -> new CameraPosition(center, fitZoom(bounds, center, w - 2 * padding, h - 2 * padding, d), 0, 0));
    }

    /** The largest zoom at which the box, centred on center, spans at most width x height pixels. */
    private static float fitZoom(LatLngBounds bounds, LatLng center, int width, int height, float density) {
        double lngSpan = 2 * Math.max(Math.abs(bounds.northeast.longitude - center.longitude), Math.abs(center.longitude - bounds.southwest.longitude)) / 360;
        double y = Projection.mercatorY(center.latitude);
        double latSpan = 2 * Math.max(Math.abs(Projection.mercatorY(bounds.northeast.latitude) - y), Math.abs(y - Projection.mercatorY(bounds.southwest.latitude)));
        double tile = Projection.TILE_SIZE * density;
        double zoomX = lngSpan == 0 ? MAX_ZOOM : Math.log(Math.max(1, width) / (tile * lngSpan)) / Math.log(2);
        double zoomY = latSpan == 0 ? MAX_ZOOM : Math.log(Math.max(1, height) / (tile * latSpan)) / Math.log(2);
        return (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.min(zoomX, zoomY)));
    }
}
