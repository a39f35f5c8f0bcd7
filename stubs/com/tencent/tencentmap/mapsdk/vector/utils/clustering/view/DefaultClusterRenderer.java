// Stand-in for the Tencent map SDK utilities' clustering (DefaultClusterRenderer).
package com.tencent.tencentmap.mapsdk.vector.utils.clustering.view;

import android.content.Context;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.Cluster;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterItem;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** One marker per cluster of at least the minimum size, titled with its size, and one marker per other item, each styled by the hooks below. */
public class DefaultClusterRenderer<T extends ClusterItem> {
    private final TencentMap map;
    private final List<Marker> markers = new ArrayList<>();
    private final Map<String, T> itemsByMarkerId = new HashMap<>();
    private int minClusterSize = 4;
    private int[] buckets = {10, 20, 50, 100, 200, 500, 1000};

    public DefaultClusterRenderer(Context context, TencentMap map, ClusterManager<T> clusterManager) {
        this.map = map;
    }

    public void setMinClusterSize(int minClusterSize) {
        this.minClusterSize = minClusterSize;
    }

    public void setBuckets(int[] buckets) {
        this.buckets = buckets;
    }

    /** The size shown for a cluster: the largest bucket it reaches, or its own size below the first bucket. */
    protected int getBucket(Cluster<T> cluster) {
        int size = cluster.getSize();
        if (buckets == null || buckets.length == 0 || size < buckets[0]) {
            return size;
        }
        for (int i = 0; i < buckets.length - 1; i++) {
            if (size < buckets[i + 1]) {
                return buckets[i];
            }
        }
        return buckets[buckets.length - 1];
    }

    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
        int bucket = getBucket(cluster);
        markerOptions.title(bucket < cluster.getSize() ? bucket + "+" : String.valueOf(bucket));
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    public void clear() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        itemsByMarkerId.clear();
    }

    /** Replaces the drawn markers with the clusters (or, when null, the single items). */
    public void render(Set<? extends Cluster<T>> clusters, Collection<T> singles) {
        clear();
        if (map == null) {
            return;
        }
        List<T> items = new ArrayList<>();
        if (clusters != null) {
            for (Cluster<T> cluster : clusters) {
                if (cluster.getSize() < minClusterSize || cluster.getSize() == 1) {
                    items.addAll(cluster.getItems());
                    continue;
                }
                MarkerOptions options = new MarkerOptions(cluster.getPosition());
                onBeforeClusterRendered(cluster, options);
                addMarker(options, null);
            }
        }
        if (singles != null) {
            items.addAll(singles);
        }
        for (T item : items) {
            MarkerOptions options = new MarkerOptions(item.getPosition());
            onBeforeClusterItemRendered(item, options);
            addMarker(options, item);
        }
    }

    private void addMarker(MarkerOptions options, T item) {
        Marker marker = map.addMarker(options);
        if (marker == null) {
            return;
        }
        markers.add(marker);
        if (item != null) {
            itemsByMarkerId.put(marker.getId(), item);
        }
    }

    /** The item a marker stands for, or null for a cluster marker. */
    public T getClusterItem(Marker marker) {
        return marker == null ? null : itemsByMarkerId.get(marker.getId());
    }
}
