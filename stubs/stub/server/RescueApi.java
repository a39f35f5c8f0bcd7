// Stand-in for the app's backend: roadside rescue (trailer) orders, rescue companies and rescue customers.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Roadside rescue: the car models a trailer takes, quotes and orders, the rescue companies an order
 * can be assigned to (nearest first), the customers a rescue company serves, and the remark tags.
 * A rescue order is a tow order of the rescue trailer: quoting and placing hand on to the tow
 * orders' rules (XiaobanApi, the same server), so the order is listed, read and paid like the
 * others. The rescue side adds the customer's own bid (within the quote's range) and the order's
 * rescue company and rescue customer.
 */
public class RescueApi implements Api {
    /** The tow vehicle, truck type and plate of the rescue trailer in the tow catalogue. */
    static final String TRAILER = "3", TRAILER_TYPE = "31", TRAILER_PLATE = "1";
    /** A customized car's sizes: the request's name, the model list's name (before Min/Max), lowest, highest. */
    static final String[][] CUSTOM_RANGES = {{"length", "length", "2", "12"}, {"width", "width", "1.5", "3"}, {"height", "height", "1.2", "4"},
            {"weight", "weigth", "0.5", "30"}, {"wheelBase", "wheelBase", "1.5", "8"}};
    /** A car above this weight (tonnes) or length (metres) goes on the yellow-plate trailer. */
    static final double HEAVY_TONNES = 4.5, LONG_METRES = 6;

    /** What an operator set up and what customers created. */
    public static class Data {
        /** Car models a rescue trailer takes: name, code. */
        public final List<String[]> models = new ArrayList<>();
        /** Rescue companies: id, name, "lng,lat", whether it takes orders now. */
        public final List<String[]> companies = new ArrayList<>();
        /** Each user's rescue customers (the rescue company account's clients). */
        public final Map<String, List<JsonObject>> customers = new ConcurrentHashMap<>();
        public final List<String> remarkTags = new ArrayList<>(List.of("车辆无法启动", "轮胎损坏", "事故车辆", "需要搭电", "地库救援"));
        /** Users whose remarks are not accepted. */
        public final Set<String> remarkBlacklist = ConcurrentHashMap.newKeySet();
        /** Order number to the rescue company assigned to it. */
        public final Map<String, String> assignedCompany = new ConcurrentHashMap<>();
        /** Order number to the rescue customer it was placed for. */
        public final Map<String, String> orderCustomer = new ConcurrentHashMap<>();
        /** Order number to the rescue company whose customer it was placed for (the account's binding then). */
        public final Map<String, String> orderCompany = new ConcurrentHashMap<>();
        public String bidPriceDesc = "一口价为您与救援司机约定的最终拖车费用，不再另行加收";
    }

    private static final Map<State, Data> DATA = Collections.synchronizedMap(new WeakHashMap<>());

    /** The rescue data of a server's state (for tests and operators). */
    public static Data data(State s) {
        return DATA.get(s);
    }

    /** The invoice headers of the user's rescue customers that the rescue company serves: an enterprise named as the customer. */
    public static List<JsonObject> headers(State s, State.User u, String companyId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : data(s).customers.getOrDefault(u.userid, List.of())) {
            if (companyId == null || o.get("rescueCompanyId").getAsString().equals(companyId)) {
                JsonObject h = new JsonObject();
                h.addProperty("id", o.get("id").getAsInt());
                h.addProperty("type", 2);
                h.addProperty("enterprisename", o.get("customerName").getAsString());
                h.addProperty("legalPerson", o.get("contactName").getAsString());
                h.addProperty("businessPhone", o.get("mobile").getAsString());
                list.add(h);
            }
        }
        return list;
    }

    /** Adds a rescue customer of the user; returns it. */
    public static JsonObject addCustomer(State s, State.User u, String name, String mobile) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(s.nextId()));
        o.addProperty("customerName", name);
        o.addProperty("mobile", mobile);
        o.addProperty("contactName", name);
        o.addProperty("valid", true);
        o.addProperty("status", "1");
        o.add("sendAddressList", new JsonArray());
        // the company that adds it: the one the account is bound to (or asked to be)
        o.addProperty("rescueCompanyId", AccountApi.data(s).bindingStatus(u).get("companyId").getAsString());
        data(s).customers.computeIfAbsent(u.userid, k -> Collections.synchronizedList(new ArrayList<>())).add(o);
        return o;
    }

    @Override
    public void register(Routes r, State s) {
        Data d = new Data();
        DATA.put(s, d);
        d.models.add(new String[]{"轿车", "sedan"});
        d.models.add(new String[]{"SUV", "suv"});
        d.models.add(new String[]{"MPV/商务车", "mpv"});
        d.models.add(new String[]{"新能源车", "nev"});
        d.models.add(new String[]{"其他车型（定制）", "custom", "1"});
        d.companies.add(new String[]{"101", "城东道路救援服务站", "116.4600,39.9200", "1"});
        d.companies.add(new String[]{"102", "城西汽车救援中心", "116.3000,39.9100", "1"});
        d.companies.add(new String[]{"103", "北郊拖车救援队", "116.4000,40.0500", "0"});

        r.get("/api/rescue/order/getRescueVehicleList", c -> {
            JsonArray a = new JsonArray();
            for (String[] m : d.models) {
                JsonObject o = new JsonObject();
                o.addProperty("carModel", m[0]);
                o.addProperty("carModelCode", m[1]);
                // a model of its own (m[2] "1") is customized: the customer describes the trailer it needs
                o.addProperty("customize", m.length > 2 ? m[2] : "0");
                if (m.length > 2) {
                    // the sizes a customized car may have (metres, tonnes): the customer enters its own within them
                    for (String[] range : CUSTOM_RANGES) {
                        o.addProperty(range[1] + "Min", range[2]);
                        o.addProperty(range[1] + "Max", range[3]);
                    }
                }
                o.addProperty("vehicle", TRAILER);
                o.addProperty("vehicleType", TRAILER_TYPE);
                o.addProperty("license", TRAILER_PLATE);
                o.addProperty("vehicleName", "救援拖车");
                o.addProperty("vehicleTypeName", "救援拖车");
                o.addProperty("licenseName", "蓝牌");
                o.add("vehicleModelList", new JsonArray());
                a.add(o);
            }
            return a;
        });
        r.post("/api/rescue/order/rescueOrderFee", c -> quote(r, c));
        // the trailer a customized car needs: a heavy or long car goes on the yellow-plate trailer
        r.post("/order/vehicleCombine/rescue/customize", c -> {
            JsonObject o = new JsonObject();
            for (String[] range : CUSTOM_RANGES) {
                String size = c.param(range[0]);
                if (size.isEmpty() && !range[0].equals("wheelBase")) {
                    throw new Failure("1", "请输入车辆尺寸");
                }
                if (!size.isEmpty() && (Double.parseDouble(size) < Double.parseDouble(range[2]) || Double.parseDouble(size) > Double.parseDouble(range[3]))) {
                    throw new Failure("398", "查询不到适用车型");
                }
                o.addProperty(range[0], size);
            }
            boolean heavy = Double.parseDouble(c.param("weight")) > HEAVY_TONNES || Double.parseDouble(c.param("length")) > LONG_METRES;
            o.addProperty("vehicle", Integer.parseInt(TRAILER));
            o.addProperty("vehicleName", "救援拖车");
            o.addProperty("vehicleType", Integer.parseInt(TRAILER_TYPE));
            o.addProperty("vehicleTypeName", "救援拖车");
            o.addProperty("license", heavy ? 2 : 1);
            o.addProperty("licenseName", heavy ? "黄牌" : "蓝牌");
            return o;
        });
        r.post("/api/rescue/order/rescueOrderSaveAndPay", c -> {
            State.User u = c.requireUser();
            if (!"3".equals(c.param("paymode")) && c.param("paytype").isEmpty() && c.param("payType").isEmpty()) {
                throw new Failure("1", "请选择支付方式");
            }
            JsonObject q = quote(r, c);
            // paying on arrival places the order at the price last shown: a stale quote is refused
            if (!c.param("preOrderKey").isEmpty() && !c.param("preOrderKey").equals(q.get("preOrderKey").getAsString())) {
                throw new Failure("755", "当前费用已更新，请重新确认");
            }
            if (!c.param("assignRescueCompanyId").isEmpty() && !"0".equals(c.param("assignRescueCompanyId"))) {
                company(d, c.param("assignRescueCompanyId"));
            }
            String customer = c.param("rescueCustomerId");
            if (!customer.isEmpty() && customer(d, u, customer) == null) {
                throw new Failure("1", "救援客户不存在");
            }
            Call save = towCall(c);
            save.body.addProperty("carload_time_start", String.valueOf(System.currentTimeMillis() / 1000));
            // one contact stands for both ends of a rescue
            save.body.addProperty("pickphone", c.param("startphone"));
            save.body.addProperty("orderBusinessType", "2");
            JsonObject placed = (JsonObject) handler(r, "/api/order/orderSaveAndPay").handle(save);
            String no = placed.get("orderNo").getAsString();
            if (!c.param("assignRescueCompanyId").isEmpty() && !"0".equals(c.param("assignRescueCompanyId"))) {
                d.assignedCompany.put(no, c.param("assignRescueCompanyId"));
            }
            if (!customer.isEmpty()) {
                d.orderCustomer.put(no, customer);
                JsonObject binding = AccountApi.data(s).rescueBindings.get(u.userid);
                if (binding != null) {
                    d.orderCompany.put(no, binding.get("companyId").getAsString());
                }
            }
            placed.addProperty("businessCode", "trailer");
            return placed;
        });
        r.post("/api/rescue/order/getRescueCompanyList", c -> {
            c.requireUser();
            double[] here = null;
            if (!c.param("currentLng").isEmpty() && !c.param("currentLat").isEmpty()) {
                here = new double[]{Double.parseDouble(c.param("currentLng")), Double.parseDouble(c.param("currentLat"))};
            }
            List<JsonObject> list = new ArrayList<>();
            for (String[] co : d.companies) {
                if (!c.param("companyName").isEmpty() && !co[1].contains(c.param("companyName"))) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("id", co[0]);
                o.addProperty("name", co[1]);
                o.addProperty("takeAble", "1".equals(co[3]));
                if (here != null) {
                    String[] p = co[2].split(",");
                    double km = DaiJiaApi.metres(here, new double[]{Double.parseDouble(p[0]), Double.parseDouble(p[1])}) / 1000;
                    o.addProperty("distance", BigDecimal.valueOf(km).setScale(1, RoundingMode.HALF_UP).toPlainString());
                } else {
                    o.addProperty("distance", "");
                }
                list.add(o);
            }
            if (here != null) {
                list.sort((a, b) -> Double.compare(Double.parseDouble(a.get("distance").getAsString()), Double.parseDouble(b.get("distance").getAsString())));
            }
            return page(list, c);
        });
        r.post("/api/rescue/order/assignCompany", c -> {
            c.requireUser();
            String[] co = company(d, c.param("companyId"));
            if (!"1".equals(co[3])) {
                throw new Failure("1", "该救援公司暂不接单");
            }
            // the order is the customer's own tow order, still waiting for a driver
            Call read = new Call();
            read.user = c.user;
            read.vars = new ArrayList<>();
            read.body.addProperty("orderno", c.param("orderNo"));
            JsonObject o = (JsonObject) handler(r, "/api/order/customerOrderInfo").handle(read);
            if (o.get("status").getAsInt() != 2) {
                throw new Failure("1", "订单当前状态不可指派救援公司");
            }
            d.assignedCompany.put(c.param("orderNo"), co[0]);
            return null;
        });
        // rescue.bind=PHONE[,COMPANYID]: a rescue company's dispatcher asks to bind the customer (registered if new; the customer accepts in the app)
        r.action("rescue.bind", args -> {
            String[] a = args.split(",");
            State.User u = s.register(a[0].trim());
            String id = a.length > 1 ? a[1].trim() : d.companies.get(0)[0];
            String[] co = d.companies.stream().filter(x -> x[0].equals(id)).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("no rescue company " + id));
            AccountApi.data(s).rescueRequest(s, u, false, co[0], co[1], "d" + co[0]);
            return co[1] + " asks to bind " + u.phone;
        });
        // rescue.customer=PHONE,NAME,MOBILE: the rescue company adds a customer it serves to the bound customer's account
        r.action("rescue.customer", args -> {
            String[] a = args.split(",");
            State.User u = a.length < 3 ? null : s.usersByPhone.get(a[0].trim());
            if (u == null) {
                throw new IllegalArgumentException("rescue.customer=PHONE,NAME,MOBILE of a registered customer");
            }
            return "rescue customer " + addCustomer(s, u, a[1].trim(), a[2].trim()).get("id").getAsString();
        });
        r.post("/api/rescue/order/getRescueCustomerList", c -> {
            State.User u = c.requireUser();
            return page(new ArrayList<>(d.customers.getOrDefault(u.userid, List.of())), c);
        });
        // the rescue customers' invoice headers of the company an order was placed for (companyId)
        r.get("/api/invoice/getRescueCustomerList", c -> page(headers(s, c.requireUser(), c.param("companyId")), c));
        r.get("/api/sysDict/type/rescue_trailer_order_remark_tag", c -> {
            JsonArray a = new JsonArray();
            for (String t : d.remarkTags) {
                JsonObject o = new JsonObject();
                o.addProperty("dictValue", t);
                o.addProperty("dictLabel", t);
                a.add(o);
            }
            return a;
        });
        r.get("/api/order/remark/blackList/isBlack", c -> d.remarkBlacklist.contains(c.requireUser().userid));
        r.get("/api/homePageConfig/getByKey/TRAILER_BID_PRICING_DESCRIPTION", c -> {
            JsonObject det = new JsonObject();
            det.addProperty("bidPriceDesc", d.bidPriceDesc);
            det.addProperty("bidPriceDescEnabled", d.bidPriceDesc.isEmpty() ? "0" : "1");
            JsonObject o = new JsonObject();
            o.add("configDetail", det);
            return o;
        });
    }

    /**
     * The tow quote of the rescue trailer for the route (a car that cannot drive); a bid ("baseFee")
     * must lie between the quote's lowest price and the multiple of the platform price it allows.
     */
    private static JsonObject quote(Routes r, Call c) {
        c.requireUser();
        JsonObject q = (JsonObject) handler(r, "/api/order/orderFee").handle(towCall(c));
        if (!c.param("baseFee").isEmpty()) {
            BigDecimal bid = new BigDecimal(c.param("baseFee"));
            BigDecimal min = new BigDecimal(q.get("customerPriceMin").getAsString());
            BigDecimal max = new BigDecimal(q.get("plateFeeBase").getAsString()).multiply(new BigDecimal(q.get("customerPriceInputRatioMax").getAsString()))
                    .setScale(0, RoundingMode.DOWN);
            if (bid.compareTo(min) < 0 || bid.compareTo(max) > 0) {
                throw new Failure("1", "出价需在" + min.toPlainString() + "元至" + max.toPlainString() + "元之间");
            }
        }
        q.addProperty("isAutomaticMatchCoupon", "0");
        return q;
    }

    /** The request as the tow orders read it: the rescue trailer, a car that cannot drive, no tip. */
    private static Call towCall(Call c) {
        Call t = new Call();
        t.user = c.user;
        t.vars = new ArrayList<>();
        t.body = c.body.deepCopy();
        t.query = c.query;
        t.body.addProperty("vehicle", c.param("vehicle").isEmpty() ? TRAILER : c.param("vehicle"));
        t.body.addProperty("carstate", "2");
        t.body.addProperty("tip", "0");
        return t;
    }

    private static Routes.Handler handler(Routes r, String path) {
        Routes.Match m = r.find("POST", path);
        if (m == null) {
            throw new Failure("404", "no such endpoint: POST " + path);
        }
        return m.handler;
    }

    private static String[] company(Data d, String id) {
        for (String[] co : d.companies) {
            if (co[0].equals(id)) {
                return co;
            }
        }
        throw new Failure("1", "救援公司不存在");
    }

    private static JsonObject customer(Data d, State.User u, String id) {
        for (JsonObject o : d.customers.getOrDefault(u.userid, List.of())) {
            if (o.get("id").getAsString().equals(id)) {
                return o;
            }
        }
        return null;
    }

    private static JsonArray page(List<JsonObject> list, Call c) {
        int page = Math.max(1, parse(c.param("pageNum"), 1));
        int size = Math.max(1, parse(c.param("pageSize"), 10));
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            a.add(list.get(i));
        }
        return a;
    }

    private static int parse(String s, int dflt) {
        try {
            return s.isEmpty() ? dflt : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
