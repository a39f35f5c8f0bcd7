// Stand-in for the Tencent map SDK's TencentMap: keeps the markers, lines, circles and camera in memory; draws nothing.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.res.Resources;
import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.Circle;
import com.tencent.tencentmap.mapsdk.maps.model.CircleOptions;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Camera moves take effect at once; the camera-change listener (and an animation's callback) then hears of
 * them on the main looper, as it would once the map had drawn the frame. The map counts as loaded once its
 * view has been laid out. The my-location layer activates the LocationSource and keeps the last fix it gives.
 */
public class TencentMap {
    /** Where a new map looks before the app moves the camera. */
    private static final CameraPosition START = CameraPosition.fromLatLngZoom(new LatLng(39.908823, 116.397470), 10);

    private final MapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<OnMapLoadedCallback> loadedCallbacks = new ArrayList<>();
    private final List<TencentMapGestureListener> gestureListeners = new ArrayList<>();
    private CameraPosition camera = START;
    private OnCameraChangeListener cameraChangeListener;
    private OnMarkerClickListener markerClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private LocationSource locationSource;
    private boolean locationActive;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle;
    private Location myLocation;
    private boolean building3dEffect;
    private boolean loaded;
    private boolean destroyed;
    private int nextMarkerId;

    TencentMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, width(), height(), density());
    }

    public void moveCamera(CameraUpdate update) {
        move(update, null);
    }

    public void animateCamera(CameraUpdate update) {
        // Nothing is animated in this stub: the camera jumps to its end position at once, where
        // the SDK moves it there over time.
        move(update, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        // The callback's onCancel is never called in this stub, as no move can be cut short; the
        // SDK calls it when another move interrupts the animation.
        move(update, callback);
    }

    private void move(CameraUpdate update, CancelableCallback callback) {
        if (destroyed || update == null) {
            return;
        }
        camera = update.step.apply(camera, width(), height(), density());
        CameraPosition moved = camera;
        main.post(() -> {
            if (destroyed) {
                return;
            }
            OnCameraChangeListener listener = cameraChangeListener;
            if (listener != null) {
                listener.onCameraChange(moved);
                listener.onCameraChangeFinished(moved);
            }
            if (infoWindowMarker != null && view != null) {
                view.placeInfoWindow(infoWindowPoint(infoWindowMarker));
            }
            if (callback != null) {
                callback.onFinish();
            }
        });
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.cameraChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        // The listener is only stored: this stub takes no touches, so it is never called, unlike
        // the SDK, which calls it when a marker is tapped.
        this.markerClickListener = listener;
    }

    public void addTencentMapGestureListener(TencentMapGestureListener listener) {
        // Kept but never called, as no gestures reach this stub, unlike the SDK, which reports the
        // map's touches to these listeners.
        gestureListeners.add(listener);
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        addOnMapLoadedCallback(callback);
    }

    /** Runs once the map is loaded: after the view's first layout, or soon if that has happened. */
    public void addOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback == null) {
            return;
        }
        if (loaded) {
            main.post(() -> {
                if (!destroyed) {
                    callback.onMapLoaded();
                }
            });
        } else {
            loadedCallbacks.add(callback);
        }
    }

    /** Called by the view after its first layout. */
    void onLoaded() {
        if (loaded || destroyed) {
            return;
        }
        loaded = true;
        List<OnMapLoadedCallback> callbacks = new ArrayList<>(loadedCallbacks);
        loadedCallbacks.clear();
        for (OnMapLoadedCallback callback : callbacks) {
            callback.onMapLoaded();
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, "marker_" + nextMarkerId++, options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        return circle;
    }

    /** Removes every marker, line and circle. */
    public void clearAllOverlays() {
        for (Marker marker : new ArrayList<>(markers)) {
            marker.remove();
        }
        markers.clear();
        polylines.clear();
        for (Circle circle : circles) {
            circle.remove();
        }
        circles.clear();
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        markers.removeIf(Marker::isRemoved);
        return new ArrayList<>(markers);
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public List<Circle> getCircles() {
        circles.removeIf(Circle::isRemoved);
        return new ArrayList<>(circles);
    }

    /** Asks the adapter (or, without one, a plain title view) for the marker's info window and puts it on the view. */
    public void showInfoWindow(Marker marker) {
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                window = infoWindowAdapter.getInfoContents(marker);
            }
        } else if (view != null && marker.getTitle() != null) {
            TextView text = new TextView(view.getContext());
            text.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
            window = text;
        }
        infoWindowMarker = window == null ? null : marker;
        if (view != null) {
            view.showInfoWindow(window, infoWindowPoint(marker));
        }
    }

    /** A marker pinned to the screen stays at its fixing point; any other follows the camera. */
    private Point infoWindowPoint(Marker marker) {
        return marker.isFixingPointEnable() || marker.getPosition() == null
                ? new Point(marker.getFixingPointX(), marker.getFixingPointY())
                : getProjection().toScreenLocation(marker.getPosition());
    }

    /** Takes the marker's info window off the view if it is shown. */
    public void hideInfoWindow(Marker marker) {
        if (marker == infoWindowMarker) {
            infoWindowMarker = null;
            if (view != null) {
                view.showInfoWindow(null, null);
            }
        }
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        // The style is only stored and no my-location dot is drawn, unlike the SDK, which draws
        // the dot in this style.
        this.myLocationStyle = style;
    }

    public void setLocationSource(LocationSource source) {
        if (locationActive) {
            locationSource.deactivate();
            locationActive = false;
        }
        this.locationSource = source;
        updateLocationLayer();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
        updateLocationLayer();
    }

    /** The last fix the location source gave while the my-location layer was on, or null. */
    public Location getMyLocation() {
        return myLocation;
    }

    private void updateLocationLayer() {
        boolean on = myLocationEnabled && locationSource != null && !destroyed;
        if (on && !locationActive) {
            locationActive = true;
            LocationSource source = locationSource;
            source.activate(location -> {
                if (locationActive && locationSource == source) {
                    myLocation = location;
                }
            });
        } else if (!on && locationActive) {
            locationActive = false;
            locationSource.deactivate();
        }
    }

    public void setBuilding3dEffectEnable(boolean enable) {
        // Stored only: this stub draws no buildings, so the setting changes nothing.
        this.building3dEffect = enable;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    void destroy() {
        destroyed = true;
        updateLocationLayer();
        main.removeCallbacksAndMessages(null);
    }

    private float density() {
        return view != null ? view.getResources().getDisplayMetrics().density : Resources.getSystem().getDisplayMetrics().density;
    }

    private int width() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return view != null && view.getWidth() > 0 ? view.getWidth() : metrics.widthPixels;
    }

    private int height() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return view != null && view.getHeight() > 0 ? view.getHeight() : metrics.heightPixels;
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinished(CameraPosition position);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
