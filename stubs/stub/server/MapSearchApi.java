// Stand-in for the map vendor's web search (suggestions, reverse geocoding, nearby places, driving routes), served from a short list of places.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The requests of the TencentSearch stand-in, under /lbs/. The server holds a dozen places in three cities;
 * suggestions match the keyword against them, reverse geocoding takes the nearest, nearby search takes those in
 * the circle, and a driving route is the straight line between the two points at town driving speed.
 */
public class MapSearchApi implements Api {
    /** Beyond this distance from every known place, a point's city is unknown. */
    static final double CITY_RADIUS_M = 50_000;
    /** Places within this distance of a point are listed as its nearby places. */
    static final double NEARBY_RADIUS_M = 3_000;
    /** Driving speed a route's duration is computed with: 40 km/h, in metres a minute. */
    static final double METRES_PER_MINUTE = 40_000 / 60.0;

    /** A known place. */
    static final class Place {
        final String id;
        final String title;
        final String category;
        final String province;
        final String city;
        final String district;
        final String adcode;
        final String street;
        final double lat;
        final double lng;

        Place(String id, String title, String category, String province, String city, String district, String adcode,
              String street, double lat, double lng) {
            this.id = id;
            this.title = title;
            this.category = category;
            this.province = province;
            this.city = city;
            this.district = district;
            this.adcode = adcode;
            this.street = street;
            this.lat = lat;
            this.lng = lng;
        }

        String address() {
            return (province.equals(city) ? "" : province) + city + district + street;
        }
    }

    final List<Place> places = Arrays.asList(
            new Place("p01", "临沂市人民政府", "政府机关", "山东省", "临沂市", "兰山区", "371302", "北京路", 35.1045, 118.3565),
            new Place("p02", "临沂站", "交通设施:火车站", "山东省", "临沂市", "兰山区", "371302", "站前路", 35.0521, 118.3182),
            new Place("p03", "临沂市人民公园", "旅游景点:公园", "山东省", "临沂市", "兰山区", "371302", "解放路", 35.0630, 118.3437),
            new Place("p04", "临沂启阳国际机场", "交通设施:飞机场", "山东省", "临沂市", "河东区", "371312", "机场路", 35.0461, 118.4120),
            new Place("p05", "临沂市罗庄区人民政府", "政府机关", "山东省", "临沂市", "罗庄区", "371311", "湖北路", 34.9966, 118.2848),
            new Place("p06", "天安门", "旅游景点:风景名胜", "北京市", "北京市", "东城区", "110101", "东长安街", 39.908823, 116.397470),
            new Place("p07", "北京市人民政府", "政府机关", "北京市", "北京市", "通州区", "110112", "运河东大街57号", 39.9085, 116.7260),
            new Place("p08", "北京南站", "交通设施:火车站", "北京市", "北京市", "丰台区", "110106", "永外大街车站路12号", 39.8652, 116.3786),
            new Place("p09", "北京首都国际机场", "交通设施:飞机场", "北京市", "北京市", "顺义区", "110113", "首都机场路", 40.0799, 116.6031),
            new Place("p10", "上海市人民政府", "政府机关", "上海市", "上海市", "黄浦区", "310101", "人民大道200号", 31.2304, 121.4737),
            new Place("p11", "上海虹桥站", "交通设施:火车站", "上海市", "上海市", "闵行区", "310112", "申贵路1500号", 31.1942, 121.3203),
            new Place("p12", "东方明珠广播电视塔", "旅游景点:风景名胜", "上海市", "上海市", "浦东新区", "310115", "世纪大道1号", 31.2397, 121.4998)
    );

    @Override
    public void register(Routes r, State s) {
        r.get("/lbs/suggestion", this::suggestion);
        r.get("/lbs/geo2address", this::geo2address);
        r.get("/lbs/explore", this::explore);
        // Every route is a two-point polyline with great-circle distance, unlike the real driving
        // service, which follows the road network; the duration is rounded up to whole minutes at
        // 40 km/h, so 10,000 m gives 15.
        r.get("/lbs/driving", c -> {
            double[] from = point(c.param("from"));
            double[] to = point(c.param("to"));
            double metres = distance(from[0], from[1], to[0], to[1]);
            JsonArray line = new JsonArray();
            line.add(latLng(from[0], from[1]));
            line.add(latLng(to[0], to[1]));
            JsonObject route = new JsonObject();
            route.add("polyline", line);
            route.addProperty("distance", Math.round(metres));
            route.addProperty("duration", Math.ceil(metres / METRES_PER_MINUTE));
            JsonArray routes = new JsonArray();
            routes.add(route);
            JsonObject result = new JsonObject();
            result.add("routes", routes);
            JsonObject o = new JsonObject();
            o.add("result", result);
            return o;
        });
    }

    /** Places whose name, address, city, district or category holds the keyword; those of the region first, then the nearest. */
    private Object suggestion(Call c) {
        String keyword = c.param("keyword").trim();
        if (keyword.isEmpty()) {
            throw new Failure("310", "请求参数信息有误：keyword");
        }
        String region = c.param("region");
        String filter = c.param("filter");
        double[] from = c.param("location").isEmpty() ? null : point(c.param("location"));
        List<Place> found = new ArrayList<>();
        for (Place p : places) {
            boolean matches = p.title.contains(keyword) || p.address().contains(keyword) || p.city.contains(keyword)
                    || p.district.contains(keyword) || p.category.contains(keyword);
            if (matches && (filter.isEmpty() || p.category.startsWith(filter))) {
                found.add(p);
            }
        }
        Comparator<Place> order = Comparator.comparing(p -> !region.isEmpty() && (p.city.startsWith(region) || region.startsWith(p.city)) ? 0 : 1);
        if (from != null) {
            order = order.thenComparingDouble(p -> distance(from[0], from[1], p.lat, p.lng));
        }
        found.sort(order);
        int index = Math.max(1, parse(c.param("page_index"), 1));
        int size = Math.max(1, parse(c.param("page_size"), 10));
        JsonArray data = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(found.size(), index * size); i++) {
            Place p = found.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("id", p.id);
            o.addProperty("title", p.title);
            o.addProperty("address", p.address());
            o.addProperty("province", p.province);
            o.addProperty("city", p.city);
            o.addProperty("district", p.district);
            o.addProperty("adcode", p.adcode);
            o.add("latLng", latLng(p.lat, p.lng));
            o.addProperty("_distance", from == null ? 0 : Math.round(distance(from[0], from[1], p.lat, p.lng)));
            data.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    /** The district of the nearest place (none beyond the city radius), the nearest as landmark and the places around. */
    private Object geo2address(Call c) {
        double[] at = point(c.param("location"));
        // Beyond 50 km of all twelve places, the province, city, district and adcode come back
        // empty, unlike the real reverse geocoder, which resolves any position in China.
        List<Place> near = byDistance(at, CITY_RADIUS_M);
        Place nearest = near.isEmpty() ? null : near.get(0);
        JsonObject adInfo = new JsonObject();
        adInfo.addProperty("adcode", nearest == null ? "" : nearest.adcode);
        adInfo.addProperty("province", nearest == null ? "" : nearest.province);
        adInfo.addProperty("city", nearest == null ? "" : nearest.city);
        adInfo.addProperty("district", nearest == null ? "" : nearest.district);
        adInfo.add("latLng", latLng(at[0], at[1]));
        JsonObject component = new JsonObject();
        component.addProperty("province", nearest == null ? "" : nearest.province);
        component.addProperty("city", nearest == null ? "" : nearest.city);
        component.addProperty("district", nearest == null ? "" : nearest.district);
        component.addProperty("street_number", nearest == null ? "" : nearest.street);
        JsonObject reference = new JsonObject();
        JsonArray pois = new JsonArray();
        for (Place p : byDistance(at, NEARBY_RADIUS_M)) {
            if (pois.size() == 0) {
                JsonObject landmark = new JsonObject();
                landmark.addProperty("title", p.title);
                reference.add("landmark_l2", landmark);
            }
            if ("1".equals(c.param("get_poi"))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", p.id);
                o.addProperty("title", p.title);
                o.addProperty("address", p.address());
                o.addProperty("category", p.category);
                o.add("latLng", latLng(p.lat, p.lng));
                o.addProperty("_distance", Math.round(distance(at[0], at[1], p.lat, p.lng)));
                o.add("ad_info", adInfo(p));
                pois.add(o);
            }
        }
        JsonObject result = new JsonObject();
        result.add("ad_info", adInfo);
        result.add("address_component", component);
        result.add("address_reference", reference);
        result.addProperty("poi_count", pois.size());
        result.add("pois", pois);
        JsonObject o = new JsonObject();
        o.add("result", result);
        return o;
    }

    /** The places within the radius of the centre, nearest first. */
    private Object explore(Call c) {
        double[] at = point(c.param("location"));
        double radius = parse(c.param("radius"), 1000);
        JsonArray data = new JsonArray();
        for (Place p : byDistance(at, radius)) {
            JsonObject o = new JsonObject();
            o.addProperty("title", p.title);
            o.addProperty("address", p.address());
            o.add("latLng", latLng(p.lat, p.lng));
            o.add("ad_info", adInfo(p));
            o.addProperty("distance", Math.round(distance(at[0], at[1], p.lat, p.lng)));
            data.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    private List<Place> byDistance(double[] at, double within) {
        List<Place> list = new ArrayList<>();
        for (Place p : places) {
            if (distance(at[0], at[1], p.lat, p.lng) <= within) {
                list.add(p);
            }
        }
        list.sort(Comparator.comparingDouble(p -> distance(at[0], at[1], p.lat, p.lng)));
        return list;
    }

    private static JsonObject adInfo(Place p) {
        JsonObject o = new JsonObject();
        o.addProperty("adcode", p.adcode);
        o.addProperty("province", p.province);
        o.addProperty("city", p.city);
        o.addProperty("district", p.district);
        o.add("latLng", latLng(p.lat, p.lng));
        return o;
    }

    private static JsonObject latLng(double lat, double lng) {
        JsonObject o = new JsonObject();
        o.addProperty("latitude", lat);
        o.addProperty("longitude", lng);
        return o;
    }

    /** "lat,lng" as degrees; answers status 310 when it is not a valid position. */
    static double[] point(String text) {
        String[] parts = text.split(",");
        try {
            double lat = Double.parseDouble(parts[0].trim());
            double lng = Double.parseDouble(parts[1].trim());
            if (Math.abs(lat) <= 90 && Math.abs(lng) <= 180) {
                return new double[]{lat, lng};
            }
        } catch (RuntimeException ignored) {
            // reported below
        }
        throw new Failure("310", "请求参数信息有误：" + text);
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    private static int parse(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
