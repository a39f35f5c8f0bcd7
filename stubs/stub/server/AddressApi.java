// Stand-in for the app's backend: the customer's addresses (favourites, history, mailing addresses), saved routes and the region tree.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each user's address book: favourite addresses (added one by one, or imported from the history), the
 * history of addresses used in orders (listed most used first), mailing addresses (one of them the default)
 * and saved routes; lists are filtered by keyword and rescue customer and paged as /{page}/{size}. The
 * region tree (provinces, cities, districts, streets) covers the cities of the place search.
 */
public class AddressApi implements Api {
    /** At most this many favourites a user keeps. */
    static final int MAX_FAVOURITES = 50;

    private static final Map<State, Book> BOOKS = Collections.synchronizedMap(new WeakHashMap<>());

    /** The group's data of a server; tests seed and inspect it. */
    public static Book book(State s) {
        return BOOKS.get(s);
    }

    /** The group's data, one per server. */
    public static class Book {
        final Map<String, List<JsonObject>> favourites = new ConcurrentHashMap<>();
        final Map<String, List<JsonObject>> history = new ConcurrentHashMap<>();
        final Map<String, List<JsonObject>> mailing = new ConcurrentHashMap<>();
        final Map<String, List<JsonObject>> routes = new ConcurrentHashMap<>();
        final Map<String, List<String>> cities = new ConcurrentHashMap<>();

        public List<JsonObject> favourites(State.User u) {
            return favourites.computeIfAbsent(u.userid, k -> new CopyOnWriteArrayList<>());
        }

        public List<JsonObject> history(State.User u) {
            return history.computeIfAbsent(u.userid, k -> new CopyOnWriteArrayList<>());
        }

        public List<JsonObject> mailing(State.User u) {
            return mailing.computeIfAbsent(u.userid, k -> new CopyOnWriteArrayList<>());
        }

        public List<JsonObject> routes(State.User u) {
            return routes.computeIfAbsent(u.userid, k -> new CopyOnWriteArrayList<>());
        }

        public List<String> cities(State.User u) {
            return cities.computeIfAbsent(u.userid, k -> new CopyOnWriteArrayList<>());
        }

        /** Records an address used in an order: a new history entry, or one more use of the same place. */
        public JsonObject used(State s, State.User u, String name, String province, String city, String district,
                               String address, String lola, String person, String phone) {
            for (JsonObject o : history(u)) {
                if (str(o, "locationLola").equals(lola) && str(o, "locationName").equals(name)) {
                    o.addProperty("useCount", o.get("useCount").getAsInt() + 1);
                    return o;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", s.nextId());
            o.addProperty("locationName", name);
            o.addProperty("locationProvince", province);
            o.addProperty("locationCity", city);
            o.addProperty("locationDistrict", district);
            o.addProperty("locationAddress", address);
            o.addProperty("locationLola", lola);
            o.addProperty("personName", person);
            o.addProperty("personPhone", phone);
            o.addProperty("companyId", 0);
            o.addProperty("useCount", 1);
            history(u).add(0, o);
            return o;
        }
    }

    /** Words the operator does not allow in names and remarks. */
    static final List<String> SENSITIVE = List.of("赌博", "诈骗", "毒品", "枪支", "色情");

    /** A region: code, name and the regions under it. */
    static final class Region {
        final String code;
        final String name;
        final List<Region> children = new ArrayList<>();

        Region(String code, String name, Region... children) {
            this.code = code;
            this.name = name;
            Collections.addAll(this.children, children);
        }
    }

    final List<Region> provinces = List.of(
            new Region("370000", "山东省", new Region("371300", "临沂市",
                    new Region("371302", "兰山区", new Region("371302001", "兰山街道"), new Region("371302002", "银雀山街道")),
                    new Region("371311", "罗庄区", new Region("371311001", "罗庄街道")),
                    new Region("371312", "河东区", new Region("371312001", "九曲街道"))),
                    new Region("370100", "济南市", new Region("370102", "历下区", new Region("370102001", "解放路街道")))),
            new Region("110000", "北京市", new Region("110100", "北京市",
                    new Region("110101", "东城区", new Region("110101001", "东华门街道")),
                    new Region("110106", "丰台区", new Region("110106001", "右安门街道")),
                    new Region("110112", "通州区", new Region("110112001", "北苑街道")),
                    new Region("110113", "顺义区", new Region("110113001", "胜利街道")))),
            new Region("310000", "上海市", new Region("310100", "上海市",
                    new Region("310101", "黄浦区", new Region("310101001", "南京东路街道")),
                    new Region("310112", "闵行区", new Region("310112001", "江川路街道")),
                    new Region("310115", "浦东新区", new Region("310115001", "陆家嘴街道"))))
    );

    @Override
    public void register(Routes r, State s) {
        Book b = new Book();
        BOOKS.put(s, b);

        // favourite addresses
        r.post("/api/customer/favorite/address/add", c -> {
            State.User u = c.requireUser();
            List<JsonObject> list = b.favourites(u);
            JsonObject o = address(s, c);
            for (JsonObject f : list) {
                if (str(f, "locationLola").equals(str(o, "locationLola")) && str(f, "locationName").equals(str(o, "locationName"))
                        && str(f, "personPhone").equals(str(o, "personPhone"))) {
                    throw new Failure("1", "该地址已收藏");
                }
            }
            if (list.size() >= MAX_FAVOURITES) {
                throw new Failure("1", "收藏地址最多" + MAX_FAVOURITES + "个");
            }
            list.add(0, o);
            return null;
        });
        r.post("/api/customer/favorite/address/add/batch", c -> {
            State.User u = c.requireUser();
            JsonElement ids = c.body.get("addressIdList");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
                throw new Failure("1", "请选择要导入的地址");
            }
            if (b.favourites(u).size() + ids.getAsJsonArray().size() > MAX_FAVOURITES) {
                throw new Failure("1", "收藏地址最多" + MAX_FAVOURITES + "个");
            }
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject h = find(b.history(u), id.getAsString());
                if (h == null || h.has("collectedId")) {
                    continue;
                }
                JsonObject o = h.deepCopy();
                o.addProperty("id", s.nextId());
                o.remove("useCount");
                o.addProperty("companyId", parseInt(c.param("rescueCustomerId")));
                b.favourites(u).add(0, o);
                h.addProperty("collectedId", o.get("id").getAsString());
            }
            return null;
        });
        r.post("/api/customer/favorite/address/edit", c -> {
            State.User u = c.requireUser();
            JsonObject o = need(b.favourites(u), c.param("id"));
            JsonObject changed = address(s, c);
            for (String k : changed.keySet()) {
                if (!k.equals("id")) {
                    o.add(k, changed.get(k));
                }
            }
            return null;
        });
        r.get("/api/customer/favorite/address/delete/{}", c -> {
            State.User u = c.requireUser();
            JsonObject o = need(b.favourites(u), c.var(0));
            b.favourites(u).remove(o);
            for (JsonObject h : b.history(u)) {
                if (str(h, "collectedId").equals(c.var(0))) {
                    h.remove("collectedId");
                }
            }
            return null;
        });
        Routes.Handler favourites = c -> page(c, filter(c, b.favourites(c.requireUser())));
        r.post("/api/customer/favorite/address/list/{}/{}", favourites);
        r.post("/api/customer/favorite/address/list//{}/{}", favourites);

        // history of used addresses
        Routes.Handler history = c -> page(c, filter(c, b.history(c.requireUser())));
        r.post("/api/customer/historical/address/list/{}/{}", history);
        r.post("/api/customer/historical/address/oftenUseList/{}/{}", c -> {
            List<JsonObject> list = new ArrayList<>(filter(c, b.history(c.requireUser())));
            list.sort((x, y) -> y.get("useCount").getAsInt() - x.get("useCount").getAsInt());
            return page(c, list);
        });
        r.post("/api/customer/historical/address/edit", c -> {
            State.User u = c.requireUser();
            JsonObject o = need(b.history(u), c.param("id"));
            JsonObject changed = address(s, c);
            for (String k : changed.keySet()) {
                if (!k.equals("id") && !k.equals("companyId")) {
                    o.add(k, changed.get(k));
                }
            }
            return null;
        });
        r.get("/api/customer/historical/address/delete/{}", c -> {
            State.User u = c.requireUser();
            b.history(u).remove(need(b.history(u), c.var(0)));
            return null;
        });

        // mailing addresses (invoices, gifts)
        r.get("/biz/address/list", c -> {
            List<JsonObject> list = new ArrayList<>(b.mailing(c.requireUser()));
            list.sort((x, y) -> Boolean.compare(y.get("defaultAddress").getAsBoolean(), x.get("defaultAddress").getAsBoolean()));
            return list;
        });
        // a rescue customer's mailing addresses (its send addresses), for invoices of the rescue company's orders
        r.get("/api/invoice/getRescueCustomerAddressList", c -> {
            State.User u = c.requireUser();
            RescueApi.Data rescue = RescueApi.data(s);
            for (JsonObject k : rescue == null ? List.<JsonObject>of() : rescue.customers.getOrDefault(u.userid, List.of())) {
                if (str(k, "id").equals(c.param("customerId"))) {
                    List<JsonObject> list = new ArrayList<>();
                    for (com.google.gson.JsonElement e : k.getAsJsonArray("sendAddressList")) {
                        JsonObject a = e.getAsJsonObject(), o = new JsonObject();
                        o.addProperty("id", a.get("id").getAsInt());
                        for (String f : new String[]{"Province", "ProvinceCode", "City", "CityCode", "District", "DistrictCode", "Street", "StreetCode", "AddressDetail"}) {
                            o.addProperty(Character.toLowerCase(f.charAt(0)) + f.substring(1), str(a, "send" + f));
                        }
                        o.addProperty("recipient", str(k, "contactName"));
                        o.addProperty("recipientContact", str(k, "mobile"));
                        o.addProperty("defaultAddress", list.isEmpty());
                        list.add(o);
                    }
                    return list;
                }
            }
            throw new Failure("1", "救援客户不存在");
        });
        Routes.Handler saveMailing = c -> {
            State.User u = c.requireUser();
            String[] required = {"recipient", "收件人", "recipientContact", "联系电话", "province", "所在地区", "addressDetail", "详细地址"};
            for (int i = 0; i < required.length; i += 2) {
                if (c.param(required[i]).trim().isEmpty()) {
                    throw new Failure("1", "请填写" + required[i + 1]);
                }
            }
            if (!c.param("recipientContact").matches("1\\d{10}")) {
                throw new Failure("1", "请输入正确的联系电话");
            }
            List<JsonObject> list = b.mailing(u);
            JsonObject o;
            if (c.path.endsWith("/edit")) {
                o = need(list, c.param("id"));
            } else {
                o = new JsonObject();
                o.addProperty("id", s.nextId());
                list.add(o);
            }
            for (String k : new String[]{"recipient", "recipientContact", "province", "provinceCode", "city", "cityCode", "district",
                    "districtCode", "street", "streetCode", "addressDetail"}) {
                o.addProperty(k, c.param(k));
            }
            boolean isDefault = "true".equals(c.param("defaultAddress")) || list.size() == 1;
            if (isDefault) {
                for (JsonObject other : list) {
                    other.addProperty("defaultAddress", false);
                }
            }
            o.addProperty("defaultAddress", isDefault);
            return o.get("id").getAsString();
        };
        r.post("/biz/address/add", saveMailing);
        r.post("/biz/address/edit", saveMailing);
        r.get("/biz/address/delete/{}", c -> {
            State.User u = c.requireUser();
            List<JsonObject> list = b.mailing(u);
            JsonObject o = need(list, c.var(0));
            list.remove(o);
            if (o.get("defaultAddress").getAsBoolean() && !list.isEmpty()) {
                list.get(0).addProperty("defaultAddress", true);
            }
            return list;
        });

        // saved routes
        Routes.Handler saveRoute = c -> {
            State.User u = c.requireUser();
            if (c.param("originLola").isEmpty() || c.param("destinationLola").isEmpty()) {
                throw new Failure("1", "请选择起点和终点");
            }
            JsonObject o;
            if (c.path.endsWith("/edit")) {
                o = need(b.routes(u), c.param("id"));
            } else {
                o = new JsonObject();
                o.addProperty("id", s.nextId());
                o.addProperty("companyId", parseInt(c.param("rescueCustomerId")));
                b.routes(u).add(0, o);
            }
            for (String k : new String[]{"routeName", "origin", "originProvince", "originCity", "originDistrict", "originAddress",
                    "originLola", "startman", "startphone", "destination", "destinationProvince", "destinationCity",
                    "destinationDistrict", "destinationAddress", "destinationLola", "pickman", "pickphone"}) {
                o.addProperty(k, c.param(k));
            }
            if (c.param("routeName").isEmpty()) {
                o.addProperty("routeName", c.param("originCity") + "-" + c.param("destinationCity"));
            }
            JsonObject added = new JsonObject();
            added.addProperty("id", o.get("id").getAsInt());
            return added;
        };
        r.post("/api/customer/common/route/add", saveRoute);
        r.post("/api/customer/common/route/edit", saveRoute);
        r.get("/api/customer/common/route/delete/{}", c -> {
            State.User u = c.requireUser();
            b.routes(u).remove(need(b.routes(u), c.var(0)));
            return null;
        });
        Routes.Handler routes = c -> page(c, filter(c, b.routes(c.requireUser())));
        r.post("/api/customer/common/route/list/{}/{}", routes);
        r.post("/api/customer/common/route/list//{}/{}", routes);

        // the sensitive-word check of names and remarks (shared by every form that sends text)
        r.post("/api/sensitive/check", c -> {
            String text = c.param("checkString");
            JsonObject o = new JsonObject();
            String found = "";
            for (String w : SENSITIVE) {
                if (text.contains(w)) {
                    found = w;
                    break;
                }
            }
            if (found.isEmpty() && "true".equals(c.param("withPhone"))) {
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("1\\d{10}").matcher(text);
                if (m.find()) {
                    found = m.group();
                }
            }
            o.addProperty("judgeOk", found.isEmpty());
            o.addProperty("sensitiveWord", found);
            return o;
        });

        // regions
        r.get("/api/region/address/province", c -> regions(provinces));
        r.get("/api/region/address/city", c -> regions(children(c.param("code"))));
        r.get("/api/region/address/district", c -> regions(children(c.param("code"))));
        r.get("/api/region/address/street", c -> regions(children(c.param("code"))));
        r.get("/api/region/areaInfo", c -> {
            JsonArray out = new JsonArray();
            for (Region p : provinces) {
                out.add(tree(p, 3));
            }
            return out;
        });
        Routes.Handler cities = c -> {
            String keyword = c.param("keyword").trim();
            JsonArray out = new JsonArray();
            for (Region p : provinces) {
                for (Region city : p.children) {
                    if (keyword.isEmpty() || city.name.contains(keyword) || p.name.contains(keyword)) {
                        out.add(cityRow(p, city));
                    }
                }
            }
            return out;
        };
        r.get("/api/region/city", cities);
        r.get("/api/region/blurSearchAllCity", cities);
        // the city sheet: each province with its cities (without the cities that are provinces themselves when asked)
        r.get("/api/region/regionInfo", c -> {
            JsonArray out = new JsonArray();
            for (Region p : provinces) {
                if ("true".equals(c.param("excludeProvinceCity")) && p.name.endsWith("市")) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("name", p.name);
                JsonArray value = new JsonArray();
                p.children.forEach(city -> value.add(cityRow(p, city)));
                o.add("value", value);
                out.add(o);
            }
            return out;
        });

        // the city picker: every city by its pinyin, and the cities each user picked, the latest first
        r.get("/api/region/allCity", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (Region p : provinces) {
                for (Region city : p.children) {
                    JsonObject o = new JsonObject();
                    o.addProperty("name", city.name);
                    o.addProperty("province", p.name);
                    o.addProperty("pinyin", pinyin(city.name));
                    o.addProperty("code", city.code);
                    out.add(o);
                }
            }
            out.sort(java.util.Comparator.comparing(o -> str(o, "pinyin")));
            JsonArray a = new JsonArray();
            out.forEach(a::add);
            return a;
        });
        r.get("/api/useCityRecord/getUserUseCity", c -> {
            JsonArray a = new JsonArray();
            b.cities(c.requireUser()).forEach(a::add);
            JsonObject o = new JsonObject();
            o.add("cites", a);
            return o;
        });
        r.post("/api/useCityRecord/addCity", c -> {
            String city = c.param("city").trim();
            if (city.isEmpty()) {
                throw new Failure("1", "城市不能为空");
            }
            List<String> used = b.cities(c.requireUser());
            used.remove(city);
            used.add(0, city);
            return null;
        });
    }

    /** The name in lowercase pinyin without tones ("临沂市" gives "linyishi"); other characters as they are. */
    static String pinyin(String name) {
        net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat f = new net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat();
        f.setCaseType(net.sourceforge.pinyin4j.format.HanyuPinyinCaseType.LOWERCASE);
        f.setToneType(net.sourceforge.pinyin4j.format.HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder sb = new StringBuilder();
        for (char ch : name.toCharArray()) {
            try {
                String[] p = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(ch, f);
                sb.append(p == null || p.length == 0 ? String.valueOf(ch) : p[0]);
            } catch (net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination e) {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    private List<Region> children(String code) {
        List<Region> level = provinces;
        while (!level.isEmpty()) {
            List<Region> next = new ArrayList<>();
            for (Region x : level) {
                if (x.code.equals(code)) {
                    return x.children;
                }
                next.addAll(x.children);
            }
            level = next;
        }
        return List.of();
    }

    private static JsonArray regions(List<Region> list) {
        JsonArray out = new JsonArray();
        for (Region x : list) {
            JsonObject o = new JsonObject();
            o.addProperty("code", Long.parseLong(x.code));
            o.addProperty("name", x.name);
            out.add(o);
        }
        return out;
    }

    private static JsonObject tree(Region x, int depth) {
        JsonObject o = new JsonObject();
        o.addProperty("code", x.code);
        o.addProperty("name", x.name);
        if (depth > 1) {
            JsonArray value = new JsonArray();
            for (Region child : x.children) {
                value.add(tree(child, depth - 1));
            }
            o.add("value", value);
        }
        return o;
    }

    /** A favourite or history address from the request's fields; name, place and position are required. */
    private static JsonObject address(State s, Call c) {
        if (c.param("locationName").trim().isEmpty() && c.param("locationAddress").trim().isEmpty()) {
            throw new Failure("1", "请选择地址");
        }
        if (c.param("locationLola").isEmpty()) {
            throw new Failure("1", "地址缺少经纬度");
        }
        String phone = c.param("personPhone");
        if (!phone.isEmpty() && !phone.matches("1\\d{10}")) {
            throw new Failure("1", "请输入正确的手机号");
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", s.nextId());
        for (String k : new String[]{"locationName", "locationProvince", "locationCity", "locationDistrict", "locationAddress",
                "locationLola", "personName", "personPhone"}) {
            o.addProperty(k, c.param(k));
        }
        o.addProperty("companyId", parseInt(c.param("rescueCustomerId")));
        return o;
    }

    /** The entries holding the keyword (in any text field) and, when asked for, of the rescue customer. */
    private static List<JsonObject> filter(Call c, List<JsonObject> list) {
        String keyword = c.param("keyword").trim();
        String customer = c.param("rescueCustomerId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            boolean match = keyword.isEmpty();
            for (String k : o.keySet()) {
                JsonElement v = o.get(k);
                if (!match && v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().contains(keyword)) {
                    match = true;
                }
            }
            if (match && (customer.isEmpty() || str(o, "companyId").equals(customer))) {
                out.add(o);
            }
        }
        return out;
    }

    /** The page named by the path's last two segments, /{page}/{size}. */
    static List<JsonObject> page(Call c, List<JsonObject> list) {
        int n = c.vars.size();
        int page = Math.max(1, parseInt(c.var(n - 2)));
        int size = Math.max(1, parseInt(c.var(n - 1)));
        int from = Math.min(list.size(), (page - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    static JsonObject find(List<JsonObject> list, String id) {
        for (JsonObject o : list) {
            if (str(o, "id").equals(id)) {
                return o;
            }
        }
        return null;
    }

    static JsonObject need(List<JsonObject> list, String id) {
        JsonObject o = find(list, id);
        if (o == null) {
            throw new Failure("1", "地址不存在或已删除");
        }
        return o;
    }

    private static JsonObject cityRow(Region province, Region city) {
        JsonObject o = new JsonObject();
        o.addProperty("name", city.name);
        o.addProperty("pickerViewText", city.name);
        o.addProperty("value", city.code);
        o.addProperty("cityName", city.name);
        o.addProperty("provinceName", province.name);
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
