// Stand-in for the Tencent map SDK utilities' clustering (NonHierarchicalDistanceBasedAlgorithm).
package com.tencent.tencentmap.mapsdk.vector.utils.clustering.algo;

import android.content.Context;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.Cluster;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Each item not yet taken starts a cluster of the free items within the max distance (in screen dp at the zoom) around it. */
public class NonHierarchicalDistanceBasedAlgorithm<T extends ClusterItem> implements Algorithm<T> {
    private final List<T> items = new ArrayList<>();
    private int maxDistanceAtZoom = 100;

    public NonHierarchicalDistanceBasedAlgorithm(Context context) {
    }

    public void setMaxDistanceAtZoom(int maxDistance) {
        this.maxDistanceAtZoom = maxDistance;
    }

    @Override
    public synchronized void addItems(Collection<T> newItems) {
        items.addAll(newItems);
    }

    @Override
    public synchronized void clearItems() {
        items.clear();
    }

    @Override
    public synchronized Collection<T> getItems() {
        return new ArrayList<>(items);
    }

    @Override
    public synchronized Set<? extends Cluster<T>> getClusters(double zoom) {
        // World width is 256 * 2^zoom dp; the max distance in dp becomes a span in degrees of longitude.
        double span = maxDistanceAtZoom / (256 * Math.pow(2, zoom)) * 360;
        // The span is in plain degrees and is used alike for latitude and longitude, whereas the
        // library measures this distance in projected map points; at zoom 10 the default 100 gives
        // 100 / 262144 * 360, about 0.137 degrees.
        Set<StaticCluster<T>> clusters = new LinkedHashSet<>();
        List<T> free = new ArrayList<>(items);
        while (!free.isEmpty()) {
            T first = free.remove(0);
            LatLng p = first.getPosition();
            StaticCluster<T> cluster = new StaticCluster<>(p);
            cluster.add(first);
            for (int i = free.size() - 1; i >= 0; i--) {
                LatLng q = free.get(i).getPosition();
                if (Math.abs(q.latitude - p.latitude) <= span && Math.abs(q.longitude - p.longitude) <= span) {
                    cluster.add(free.remove(i));
                }
            }
            clusters.add(cluster);
        }
        return clusters;
    }

    static final class StaticCluster<T extends ClusterItem> implements Cluster<T> {
        private final LatLng center;
        private final List<T> members = new ArrayList<>();

        StaticCluster(LatLng center) {
            this.center = center;
        }

        void add(T item) {
            members.add(item);
        }

        @Override
        public LatLng getPosition() {
            return center;
        }

        @Override
        public Collection<T> getItems() {
            return members;
        }

        @Override
        public int getSize() {
            return members.size();
        }
    }
}
