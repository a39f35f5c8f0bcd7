// Stand-in for the Tencent map SDK's Marker: a point drawn on the map, kept as plain data.
package com.tencent.tencentmap.mapsdk.maps.model;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;

public class Marker {
    private final TencentMap map;
    private final String id;
    private final LatLng position;
    private String title;
    private String snippet;
    private boolean infoWindowEnable = true;
    private boolean fixingPointEnable;
    private int fixingPointX;
    private int fixingPointY;
    private boolean clickable = true;
    private boolean draggable;
    private boolean removed;

    public Marker(TencentMap map, String id, MarkerOptions options) {
        this.map = map;
        this.id = id;
        this.position = options.position;
        this.title = options.title;
        this.snippet = options.snippet;
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public boolean isInfoWindowEnable() {
        return infoWindowEnable;
    }

    public void setInfoWindowEnable(boolean enable) {
        this.infoWindowEnable = enable;
        if (!enable) {
            map.hideInfoWindow(this);
        }
    }

    /** Pins the marker to a screen pixel of the map view (used while the fixing point is enabled). */
    public void setFixingPoint(int x, int y) {
        this.fixingPointX = x;
        this.fixingPointY = y;
    }

    public boolean isFixingPointEnable() {
        return fixingPointEnable;
    }

    public void setFixingPointEnable(boolean enable) {
        this.fixingPointEnable = enable;
    }

    public int getFixingPointX() {
        return fixingPointX;
    }

    public int getFixingPointY() {
        return fixingPointY;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    /** Shows the marker's info window (the map's adapter builds it) when the info window is enabled. */
    public void showInfoWindow() {
        if (infoWindowEnable && !removed) {
            map.showInfoWindow(this);
        }
    }

    public void remove() {
        removed = true;
        map.hideInfoWindow(this);
    }

    public boolean isRemoved() {
        return removed;
    }
}
