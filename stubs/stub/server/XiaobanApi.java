// Stand-in for the app's backend: car transport and towing orders (xiaoban): quotes, orders, drivers, payment, evaluation.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The tow-truck catalogue (vehicles, car states, pay modes), quotes computed from the route's straight
 * distance and the vehicle's rates, the customer's orders (created, listed by status page by page, read,
 * edited, cancelled, received), drivers (favourites, assignment, comments), evaluation, tips, and payment by
 * wallet balance. Third-party pay (WeChat, Alipay, bank) answers with an order string and leaves the order
 * unpaid, as the billing stand-ins never confirm.
 *
 * Order status: 1 unpaid, 2 waiting for a driver, 3 driver assigned (to load), 4 on the way, 5 delivered,
 * 6 completed, 7 cancelled; the list's "-1" means in progress (3, 4, 5).
 */
public class XiaobanApi implements Api {

    /** Pay types the app sends: 1 wallet balance, 2 WeChat, 3 Alipay, 6 bank (ABC). */
    static final int PAY_BALANCE = 1;
    /** Pay mode 1 pays the freight up front, 3 pays on arrival (the order is published unpaid). */
    static final int MODE_PAY_LATER = 3;

    /** A vehicle class with its rates: start fee plus a price per km, and its truck types and plates. */
    static class Vehicle {
        int id;
        String name;
        BigDecimal start;
        BigDecimal perKm;

        Vehicle(int id, String name, String start, String perKm) {
            this.id = id;
            this.name = name;
            this.start = new BigDecimal(start);
            this.perKm = new BigDecimal(perKm);
        }
    }

    /** A driver the platform knows. */
    static class Driver {
        int id;
        String name;
        String phone;
        String plateNumber;
        String city;
        /** Where the driver is: longitude,latitude. */
        String lola;
        /** When the driver joined the platform (yyyy-MM-dd). */
        String joined;
        final List<JsonObject> comments = new ArrayList<>();

        double avgScore() {
            double sum = 0;
            for (JsonObject c : comments) {
                sum += c.get("evaluateScore").getAsDouble();
            }
            return comments.isEmpty() ? 5.0 : Math.round(sum / comments.size() * 10) / 10.0;
        }

        JsonObject toJson(Set<Integer> favourites) {
            JsonObject o = new JsonObject();
            o.addProperty("driverId", String.valueOf(id));
            o.addProperty("driver_id", id);
            o.addProperty("driver", id);
            o.addProperty("name", name);
            o.addProperty("phone", phone);
            o.addProperty("contactPhone", phone);
            o.addProperty("plateNumber", plateNumber);
            o.addProperty("city", city);
            o.addProperty("joinTimes", joined);
            o.addProperty("province", "");
            o.addProperty("pic", "");
            o.addProperty("avgScore", avgScore());
            o.addProperty("serviceScore", String.valueOf(avgScore()));
            o.addProperty("waybillCount", comments.size());
            o.addProperty("orderCount", comments.size());
            o.addProperty("favoriteStatus", favourites.contains(id) ? 1 : 0);
            // every platform driver may be kept as a favourite
            o.addProperty("collectable", 1);
            o.addProperty("orderStatus", 0);
            o.addProperty("blackStatus", 0);
            return o;
        }
    }

    /** One customer order. */
    static class Order {
        String orderno;
        String userid;
        int status = 1;
        long ctime;
        Map<String, String> form = new LinkedHashMap<>();
        Vehicle vehicle;
        int distanceKm;
        BigDecimal freight;
        BigDecimal tip = BigDecimal.ZERO;
        BigDecimal paid = BigDecimal.ZERO;
        int paymode = 1;
        boolean hidden;
        Driver driver;
        String cancelCause = "";
        JsonObject evaluation;
        final List<JsonObject> log = new ArrayList<>();
        long paytime;
        /** Drivers' quotes while the order waits for a driver. */
        final List<Quote> quotes = new ArrayList<>();
        /** The customer named the driver at ordering. */
        boolean driverNamed;
        /** The business the order was placed for: 1 tow, 2 rescue (placed through RescueApi). */
        int business = 1;
        /** When the customer urged the dispatch (seconds). */
        final List<Long> reminders = new ArrayList<>();
        /** The quote the customer agreed to, or null; on a paid order what it asks above the freight is owed, and its driver waits for it. */
        Quote agreed;

        BigDecimal total() {
            return freight.add(tip);
        }
    }

    /** A driver's price for carrying an order: 0 waiting for the customer, 1 agreed, 2 refused. */
    static class Quote {
        int id;
        Driver driver;
        BigDecimal amount;
        int state;

        JsonObject toJson(Order o) {
            JsonObject q = new JsonObject();
            q.addProperty("id", String.valueOf(id));
            q.addProperty("orderNo", o.orderno);
            q.addProperty("name", driver.name);
            q.addProperty("pic", "");
            q.addProperty("evaluateScore", String.valueOf(driver.avgScore()));
            q.addProperty("quote", amount.intValue());
            q.addProperty("driverQuoteIncludingTax", amount.toPlainString());
            q.addProperty("driverQuoteCustomerAmountPaidIncludingTax", amount.toPlainString());
            q.addProperty("differencePrice", amount.subtract(o.freight).max(BigDecimal.ZERO));
            q.addProperty("taxationAmount", "0");
            q.add("vehicleInfo", named(o.vehicle.id, o.vehicle.name));
            q.add("vehicleTypeInfo", named(o.vehicle.id * 10 + 1, o.vehicle.name));
            q.add("licensePlateInfo", named(1, "蓝牌"));
            return q;
        }
    }

    /** The group's data, one per server. */
    static class Book {
        final List<Vehicle> vehicles = new ArrayList<>();
        final Map<Integer, Driver> drivers = new LinkedHashMap<>();
        final Map<String, Order> orders = new ConcurrentHashMap<>();
        final Map<String, Set<Integer>> favourites = new ConcurrentHashMap<>();
        final Map<String, String> carStates = new LinkedHashMap<>();

        Set<Integer> favourites(String userid) {
            return favourites.computeIfAbsent(userid, k -> ConcurrentHashMap.newKeySet());
        }
    }

    private static final Map<State, Book> DATA = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    /** A platform driver quotes a price for an order waiting for a driver (drivers act outside this server: for tests and operators). */
    public static void driverQuote(State s, String orderno, int driverIndex, BigDecimal amount) {
        Book b = DATA.get(s);
        Order o = b.orders.get(orderno);
        Quote q = new Quote();
        q.id = s.nextId();
        q.driver = new ArrayList<>(b.drivers.values()).get(driverIndex);
        q.amount = amount.setScale(2, RoundingMode.HALF_UP);
        o.quotes.add(q);
        log(o, 0, "司机 " + q.driver.name + " 报价 " + q.amount.toPlainString() + " 元");
    }

    /** Every tow order of the server (the invoice and invite groups read them). */
    static java.util.Collection<Order> orders(State s) {
        Book b = DATA.get(s);
        return b == null ? java.util.List.of() : b.orders.values();
    }

    /** The customer's orders not yet completed or cancelled (the account log-off check lists them). */
    static int unfinished(State s, String userid) {
        int n = 0;
        for (Order o : DATA.get(s).orders.values()) {
            if (o.userid.equals(userid) && o.status < 6) {
                n++;
            }
        }
        return n;
    }

    @Override
    public void register(Routes r, State s) {
        Book b = new Book();
        DATA.put(s, b);
        // a tow order's carriage contract (getCustomerOrderContract's carriageContract), made from the order
        r.get("/files/contract/{}", c -> {
            Order o = b.orders.get(c.var(0).replace(".pdf", ""));
            if (o == null) {
                throw new Failure("1", "订单不存在");
            }
            return Document.pdf(List.of("电子运输合同", "订单号：" + o.orderno, "下单时间：" + Dates.format(o.ctime),
                    "起运地：" + o.form.getOrDefault("origin", "") + o.form.getOrDefault("originAddress", ""),
                    "目的地：" + o.form.getOrDefault("destination", "") + o.form.getOrDefault("destinationAddress", ""),
                    "车型：" + o.vehicle.name, "承运司机：" + (o.driver == null ? "待接单" : o.driver.name),
                    "运费：" + (o.freight == null ? "待报价" : WalletApi.money(o.total()) + " 元"), "托运人（甲方）与承运人（乙方）按平台运输规则履行本合同。"));
        });
        b.vehicles.add(new Vehicle(1, "单车位小板", "150", "3.5"));
        b.vehicles.add(new Vehicle(2, "双车位小板", "220", "4.5"));
        b.vehicles.add(new Vehicle(3, "救援拖车", "120", "6"));
        b.carStates.put("1", "正常行驶");
        b.carStates.put("2", "无法行驶");
        String[][] ds = {{"张师傅", "13800000001", "京A12345", "北京市", "116.40,39.90", "2021-03-15"}, {"李师傅", "13800000002", "津B23456", "天津市", "117.20,39.13", "2022-07-02"},
                {"王师傅", "13800000003", "冀C34567", "石家庄市", "114.51,38.04", "2023-11-20"}};
        for (String[] d : ds) {
            Driver dr = new Driver();
            dr.id = s.nextId();
            dr.name = d[0];
            dr.phone = d[1];
            dr.plateNumber = d[2];
            dr.city = d[3];
            dr.lola = d[4];
            dr.joined = d[5];
            b.drivers.put(dr.id, dr);
        }

        // catalogue
        Routes.Handler tree = c -> {
            JsonArray a = new JsonArray();
            for (Vehicle v : b.vehicles) {
                JsonObject o = named(v.id, v.name);
                JsonArray types = new JsonArray();
                JsonObject t = named(v.id * 10 + 1, v.name);
                JsonArray plates = new JsonArray();
                plates.add(named(1, "蓝牌"));
                plates.add(named(2, "黄牌"));
                t.add("licensePlate", plates);
                types.add(t);
                o.add("vehicleType", types);
                a.add(o);
            }
            return a;
        };
        r.get("/order/vehicleCombine/listTree", tree);
        r.get("/order/vehicleCombine/listTree/v2", tree);
        // the car models a customer picks from, each with the board it goes on (the first truck type and plate of it)
        r.get("/order/vehicleCombine/listRecommend", c -> {
            JsonArray a = new JsonArray();
            String[][] models = {{"1", "轿车", "1"}, {"2", "SUV", "1"}, {"3", "MPV", "2"}, {"4", "皮卡", "2"}};
            for (String[] m : models) {
                Vehicle v = vehicle(b, m[2]);
                JsonObject o = new JsonObject();
                o.addProperty("carModelCode", m[0]);
                o.addProperty("carModel", m[1]);
                o.addProperty("cartype", m[1]);
                o.addProperty("customize", "0");
                o.addProperty("vehicle", v.id);
                o.addProperty("vehicleName", v.name);
                o.addProperty("vehicleType", v.id * 10 + 1);
                o.addProperty("vehicleTypeName", v.name);
                o.addProperty("license", 1);
                o.addProperty("licenseName", "蓝牌");
                a.add(o);
            }
            return a;
        });
        // the car value brackets a customer may state (an operator's dictionary)
        r.get("/api/sysDict/type/vehicle_valuation_config", c -> {
            JsonArray a = new JsonArray();
            String[] labels = {"10万以下", "10-30万", "30-50万", "50万以上"};
            for (int i = 0; i < labels.length; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("dictCode", i + 1);
                o.addProperty("dictLabel", labels[i]);
                a.add(o);
            }
            return a;
        });
        // the remark screen's ready-made lines (an operator's dictionary)
        r.get("/api/sysDict/type/orderAdditionLabelConfig", c -> {
            JsonArray a = new JsonArray();
            String[] labels = {"请提前电话联系", "车内无贵重物品", "钥匙随车交接"};
            for (int i = 0; i < labels.length; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("dictCode", i + 1);
                o.addProperty("dictLabel", labels[i]);
                o.addProperty("dictValue", labels[i]);
                a.add(o);
            }
            return a;
        });
        // the cargo guaranty products offered with a transport, as the operator set them up (none unless configured)
        r.post("/order/guarantyConfig/getWindow", c -> {
            JsonObject cfg = s.settings.get("guarantyConfig");
            if (cfg != null) {
                return cfg;
            }
            JsonObject o = new JsonObject();
            o.addProperty("isShow", 0);
            o.add("productList", new JsonArray());
            return o;
        });
        // the ad flows of the order pages and the home tab, as the operator placed them (like banners and icons)
        r.get("/biz/flow/list", c -> s.content("flow:" + c.param("adType")));
        r.get("/api/carState/listAll", c -> {
            JsonArray a = new JsonArray();
            for (Map.Entry<String, String> e : b.carStates.entrySet()) {
                JsonObject o = named(Integer.parseInt(e.getKey()), e.getValue());
                o.addProperty("code", e.getKey());
                a.add(o);
            }
            return a;
        });
        Routes.Handler payModes = c -> {
            JsonArray a = new JsonArray();
            a.add(payMode(1, "预付全款", true));
            a.add(payMode(MODE_PAY_LATER, "到付", false));
            return a;
        };
        r.get("/api/order/orderPaymode/{}", payModes);
        r.post("/api/order/orderPaymodeV3", payModes);
        r.post("/api/order/orderInitializationMessage", c -> {
            String uid = c.requireUser().userid;
            JsonObject o = new JsonObject();
            o.addProperty("count", mine(b, uid, "").size());
            return o;
        });
        actions(r, s, b);
        r.get("/api/order/getCustomerPendingOrderStatistic", c -> {
            List<Order> pending = mine(b, c.requireUser().userid, "2");
            JsonObject o = new JsonObject();
            o.addProperty("pendingOrderCount", pending.size());
            o.addProperty("quoteCount", pending.stream().mapToLong(x -> x.quotes.stream().filter(q -> q.state == 0).count()).sum());
            o.addProperty("orderno", pending.isEmpty() ? "" : pending.get(0).orderno);
            return o;
        });
        r.get("/api/order/orderAssignDriverVerification", c -> {
            String id = c.param("driver_id");
            if (!id.isEmpty() && !b.drivers.containsKey(Integer.parseInt(id))) {
                throw new Failure("1", "指定司机不存在");
            }
            return null;
        });
        r.post("/api/needInsurance/placeOrder/check", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("needInsurance", false);
            return o;
        });

        // quotes, less the customer's coupon
        Routes.Handler quote = c -> lessCoupon(s, c, quote(b, c));
        r.post("/api/order/orderFee", quote);
        r.post("/api/order/orderFeeV2", quote);
        r.post("/api/order/orderFeeV4", quote);

        // placing orders
        Routes.Handler save = c -> {
            State.User u = c.requireUser();
            Order o = create(b, s, c, u);
            JsonObject out = o.paymode == MODE_PAY_LATER ? new JsonObject() : pay(s, o, u, c, "下单支付");
            out.addProperty("orderno", o.orderno);
            out.addProperty("orderNo", o.orderno);
            return out;
        };
        r.post("/api/order/orderSaveAndPay", save);
        r.post("/api/order/orderSaveAndPay/v2", save);
        r.post("/api/order/orderSave", c -> toJson(create(b, s, c, c.requireUser())));

        // lists and detail
        r.post("/api/order/myOrderList/{}/{}/{}", c -> {
            List<Order> list = mine(b, c.requireUser().userid, c.param("status"));
            // the order search sends a keyword as "area": the orders whose number or addresses contain it
            String area = c.param("area");
            if (!area.isEmpty()) {
                list.removeIf(x -> !(x.orderno.contains(area) || x.form.getOrDefault("origin", "").contains(area)
                        || x.form.getOrDefault("destination", "").contains(area)));
            }
            JsonObject o = new JsonObject();
            BigDecimal sum = BigDecimal.ZERO;
            for (Order x : list) {
                sum = sum.add(x.total());
            }
            o.addProperty("totalFee", sum.toPlainString());
            o.add("list", page(list, c.var(1), c.var(2)));
            o.add("accountPeriodList", new JsonArray());
            return new Paged(o, list.size());
        });
        // the complaint form asks for the latest order alone, as a bare list
        r.post("/api/order/customerOrderList/1/1", c -> page(mine(b, c.requireUser().userid, c.param("status")), "1", "1"));
        r.post("/api/order/customerOrderList/{}/{}", c -> {
            List<Order> list = mine(b, c.requireUser().userid, c.param("status"));
            JsonObject o = new JsonObject();
            o.add("infos", page(list, c.var(0), c.var(1)));
            o.addProperty("total", list.size());
            return o;
        });
        r.post("/api/order/customerOrderInfo", c -> toJson(order(b, c, "orderno")));
        // the driving route a driver reported for the order; none here, so the app plans one on the device
        r.get("/order/routes/get/{}", c -> {
            order(b, c, c.var(0));
            return null;
        });
        // whether the order's route is among the customer's saved routes (the address group keeps them): its id, or 0
        r.get("/api/customer/common/route/isCommonRoute/{}", c -> {
            Order o = order(b, c, c.var(0));
            AddressApi.Book addresses = AddressApi.book(s);
            if (addresses != null) {
                for (JsonObject route : addresses.routes(c.requireUser())) {
                    if (o.form.get("originLola").equals(route.get("originLola").getAsString())
                            && o.form.get("destinationLola").equals(route.get("destinationLola").getAsString())) {
                        return route.get("id").getAsInt();
                    }
                }
            }
            return 0;
        });
        // the warm tips of the order pages, as the operator set them up (none unless configured)
        r.post("/order/notice/get/V2", c -> {
            JsonObject cfg = s.settings.get("orderNotice");
            if (cfg != null) {
                return cfg;
            }
            JsonObject o = new JsonObject();
            o.addProperty("isShow", false);
            return o;
        });
        r.get("/api/order/orderLog/{}", c -> {
            JsonArray a = new JsonArray();
            order(b, c, c.var(0)).log.forEach(a::add);
            return a;
        });
        r.post("/api/order/customerHideOrder", c -> {
            Order o = order(b, c, "orderno");
            if (o.status != 6 && o.status != 7) {
                throw new Failure("1", "进行中的订单不能删除");
            }
            o.hidden = true;
            return null;
        });
        Routes.Handler edit = c -> {
            Order o = order(b, c, "orderno");
            if (o.status > 2) {
                throw new Failure("1", "司机已接单，订单不能修改");
            }
            String[][] keys = {{"carload_time_start", "carloadTimeStart"}, {"carload_time_end", "carloadTimeEnd"},
                    {"carloadTimeStart", "carloadTimeStart"}, {"carloadTimeEnd", "carloadTimeEnd"}, {"startman", "startman"},
                    {"startphone", "startphone"}, {"pickman", "pickman"}, {"pickphone", "pickphone"}, {"remark", "remark"},
                    {"cartype", "cartype"}, {"carstate", "carstate"}};
            for (String[] k : keys) {
                if (!c.param(k[0]).isEmpty()) {
                    o.form.put(k[1], c.param(k[0]));
                }
            }
            log(o, 0, "订单已修改");
            return null;
        };
        r.post("/api/order/orderEdit", edit);
        r.post("/api/order/orderUpdate", edit);

        // urging the dispatch of an order waiting for a driver: twice at most, the second one a while after the first
        r.post("/api/dispatch/order/check", c -> dispatch(order(b, c, "orderno")));
        r.post("/api/dispatch/order/add", c -> {
            Order o = order(b, c, "orderno");
            if (o.status != 2) {
                throw new Failure("1", "订单当前状态不能催单");
            }
            JsonObject d = dispatch(o);
            if (d.get("secondOrderReminder").getAsBoolean()) {
                throw new Failure("1", "您已催单两次，请耐心等待司机接单");
            }
            if (d.get("countdown").getAsLong() > 0) {
                throw new Failure("1", "请" + d.get("countdown").getAsLong() + "秒后再催单");
            }
            o.reminders.add(System.currentTimeMillis() / 1000);
            log(o, 0, "客户催单，已通知附近司机");
            return null;
        });

        // cancelling and receiving
        r.get("/api/orderTrans/cancel/prompt", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("customerOrderRestrictionFlag", "0");
            o.addProperty("customerOrderRestrictionPrompt", "");
            return o;
        });
        r.get("/api/orderCancelReason/listTree", c -> {
            JsonArray a = new JsonArray();
            a.add(reasons("我的原因", "行程有变，暂不需要托运", "信息填写错误，重新下单"));
            a.add(reasons("司机原因", "司机迟迟未接单", "司机要求加价"));
            a.add(reasons("其他原因", "其他"));
            return a;
        });
        r.get("/api/orderCancelReason/listReason", c -> {
            JsonArray a = new JsonArray();
            for (String x : new String[]{"行程有变，暂不需要托运", "信息填写错误，重新下单", "司机迟迟未接单", "其他"}) {
                a.add(x);
            }
            return a;
        });
        r.post("/api/orderTrans/customerCancel", c -> {
            State.User u = c.requireUser();
            Order o = order(b, c, "orderno");
            if (c.param("canceled_cause").isEmpty()) {
                throw new Failure("1", "请选择取消原因");
            }
            if (o.status >= 4) {
                throw new Failure("1", "车辆已装车，订单不能取消");
            }
            o.status = 7;
            o.cancelCause = c.param("canceled_cause") + (c.param("canceled_supplementary_cause").isEmpty() ? "" : "：" + c.param("canceled_supplementary_cause"));
            if (o.paid.signum() > 0) {
                WalletApi.record(s, u, "订单取消退款", o.paid, "5", o.orderno);
                log(o, 0, "已退款 " + o.paid.toPlainString() + " 元至余额");
                o.paid = BigDecimal.ZERO;
            }
            log(o, 0, "客户取消订单：" + o.cancelCause);
            return null;
        });
        r.get("/api/orderTrans/received/{}", c -> {
            Order o = order(b, c, c.var(0));
            if (o.status < 3 || o.status > 5) {
                throw new Failure("1", "订单当前状态不能确认到达");
            }
            o.status = 6;
            log(o, 0, "客户确认车辆已到达目的地");
            return null;
        });

        // drivers
        r.post("/api/favorite/users/driverList/{}/{}", c -> {
            Set<Integer> fav = b.favourites(c.requireUser().userid);
            List<JsonObject> list = new ArrayList<>();
            for (Driver d : b.drivers.values()) {
                if (fav.contains(d.id) && matches(d, c.param("keyword"))) {
                    list.add(near(d.toJson(fav), d, c.param("currentLola")));
                }
            }
            return pageOf(list, c.var(0), c.var(1));
        });
        r.post("/api/favorite/users/allDriverList/{}/{}", c -> {
            Set<Integer> fav = b.favourites(c.requireUser().userid);
            List<JsonObject> list = new ArrayList<>();
            for (Driver d : b.drivers.values()) {
                if (matches(d, c.param("keyword"))) {
                    list.add(near(d.toJson(fav), d, c.param("currentLola")));
                }
            }
            return pageOf(list, c.var(0), c.var(1));
        });
        // by phone: 3 a driver who can take orders (the platform's drivers all can), 0 no driver of the platform
        r.get("/api/favorite/users/driverStatus/{}", c -> b.drivers.values().stream().anyMatch(d -> d.phone.equals(c.var(0))) ? 3 : 0);
        r.get("/api/favorite/users/driverDetail/{}", c -> {
            Driver d = driver(b, c.var(0));
            JsonObject o = d.toJson(b.favourites(c.requireUser().userid));
            JsonArray cs = new JsonArray();
            d.comments.forEach(cs::add);
            o.add("commentsList", cs);
            return o;
        });
        r.post("/api/favorite/users/addFavorite/{}", c -> {
            b.favourites(c.requireUser().userid).add(driver(b, c.var(0)).id);
            return "收藏成功";
        });
        r.post("/api/favorite/users/cancelFavorite/{}", c -> {
            b.favourites(c.requireUser().userid).remove(driver(b, c.var(0)).id);
            return "已取消收藏";
        });
        r.post("/api/evaluate/driver/list", c -> {
            Driver d = driver(b, c.param("driverId"));
            JsonObject o = new JsonObject();
            o.addProperty("evaluateScore", d.avgScore());
            JsonArray recs = new JsonArray();
            d.comments.forEach(recs::add);
            o.add("records", recs);
            return o;
        });
        r.post("/api/order/dispatchDriver/preCheck", c -> {
            driver(b, c.param("driverId"));
            return null;
        });
        r.post("/api/order/dispatchDriver", c -> {
            Order o = order(b, c, "orderNo");
            if (o.status != 2) {
                throw new Failure("1", "订单当前状态不能指派司机");
            }
            o.driver = driver(b, c.param("driverId"));
            o.status = 3;
            log(o, 0, "已指派司机 " + o.driver.name);
            return null;
        });

        // exchanging the assigned driver before loading: the order waits for a driver again
        r.get("/api/order/changeDriverValidate/{}", c -> {
            Order o = order(b, c, c.var(0));
            return o.status == 3 && o.driver != null;
        });
        r.post("/api/order/changeDriver", c -> {
            Order o = order(b, c, "orderNo");
            if (o.status != 3 || o.driver == null) {
                throw new Failure("1", "当前节点无法更换司机");
            }
            log(o, 0, "客户更换司机 " + o.driver.name + "：" + c.param("cancelReason") + " " + c.param("remark"));
            o.driver = null;
            o.driverNamed = false;
            o.status = 2;
            return "更换司机成功";
        });

        // evaluation
        r.post("/api/order/getCommentOrderInfo", c -> {
            Order o = order(b, c, "orderid");
            JsonObject info = toJson(o);
            JsonObject out = new JsonObject();
            out.add("orderInfo", info);
            out.add("categoryInfo", new JsonArray());
            return out;
        });
        r.post("/api/order/evaluate/driver", c -> {
            Order o = order(b, c, "orderNo");
            if (o.status != 6 || o.driver == null) {
                throw new Failure("1", "订单完成后才能评价");
            }
            if (o.evaluation != null) {
                throw new Failure("1", "订单已评价");
            }
            JsonObject e = new JsonObject();
            for (String k : new String[]{"content", "serviceScore", "deliveryScore", "safetyScore", "satisfaction", "anonStatus"}) {
                e.addProperty(k, c.param(k));
            }
            double score = (num(c.param("serviceScore")) + num(c.param("deliveryScore")) + num(c.param("safetyScore"))) / 3;
            e.addProperty("evaluateScore", Math.round(score * 10) / 10.0);
            e.addProperty("occurTime", Dates.format(System.currentTimeMillis()));
            e.addProperty("origin", o.form.getOrDefault("origin", ""));
            e.addProperty("destination", o.form.getOrDefault("destination", ""));
            e.addProperty("originAddress", o.form.getOrDefault("originAddress", ""));
            e.addProperty("destinationAddress", o.form.getOrDefault("destinationAddress", ""));
            e.addProperty("distance", String.valueOf(o.distanceKm));
            e.addProperty("ctime", System.currentTimeMillis() / 1000);
            e.addProperty("driverName", o.driver.name);
            e.addProperty("plateNumber", o.driver.plateNumber);
            e.addProperty("evalName", "1".equals(c.param("anonStatus")) ? "匿名用户" : c.requireUser().nickname);
            e.addProperty("evalPic", "1".equals(c.param("anonStatus")) ? "" : c.requireUser().pic);
            o.evaluation = e;
            o.driver.comments.add(0, e);
            log(o, 0, "客户已评价");
            return null;
        });
        // the drivers who took the order (the one who carried it), for the evaluation's driver choice
        r.get("/api/order/getHasAcceptedOrderDriverList/{}", c -> {
            Order o = order(b, c, c.var(0));
            JsonArray a = new JsonArray();
            if (o.driver != null) {
                JsonObject d = new JsonObject();
                d.addProperty("driver", o.driver.id);
                d.addProperty("realName", o.driver.name);
                d.addProperty("name", o.driver.name);
                d.addProperty("phone", o.driver.phone);
                d.addProperty("plateNumber", o.driver.plateNumber);
                d.addProperty("desc", o.driver.name + " " + o.driver.plateNumber);
                d.addProperty("vehicleId", o.vehicle.id);
                d.addProperty("state", 0);
                a.add(d);
            }
            return a;
        });
        r.post("/api/order/evaluate/customerEvaluateInfo", c -> {
            Order o = order(b, c, "orderNo");
            if (o.evaluation == null) {
                throw new Failure("1", "订单尚未评价");
            }
            return o.evaluation;
        });

        // tips, fees and payment
        r.post("/api/order/orderTipAmountCalculation", c -> {
            Order o = order(b, c, "orderno");
            BigDecimal tip = money(c.param("tip"));
            JsonObject out = new JsonObject();
            out.addProperty("orderNo", o.orderno);
            out.addProperty("tip", tip);
            out.addProperty("taxAmount", 0.0);
            // what the addition costs with its service fee (none here), not the order's new total
            out.addProperty("totalAmount", tip);
            return out;
        });
        r.post("/api/order/orderTipSavePreValidation/v2", c -> {
            Order o = order(b, c, "orderno");
            if (money(c.param("tip")).signum() <= 0) {
                throw new Failure("1", "请输入加价金额");
            }
            if (o.status == 6 || o.status == 7) {
                throw new Failure("1", "订单已结束，不能加价");
            }
            // "1": the freight is paid, so the tip is paid now (the pay screen); otherwise it joins what the order owes
            return o.paid.signum() > 0 && o.paid.compareTo(o.total()) >= 0 ? "1" : "";
        });
        Routes.Handler tip = c -> {
            State.User u = c.requireUser();
            Order o = order(b, c, "orderno");
            BigDecimal add = money(c.param("tip"));
            if (add.signum() <= 0) {
                throw new Failure("1", "请输入加价金额");
            }
            if ("0".equals(c.param("paytype"))) {
                // no payment now: the tip is added to what the order owes
                o.tip = o.tip.add(add);
                log(o, 0, "客户加价 " + add.toPlainString() + " 元");
                return new JsonObject();
            }
            JsonObject out = charge(s, u, add, c, o.orderno, "订单加价");
            if (out.get("balancePay").getAsInt() == 1) {
                o.tip = o.tip.add(add);
                o.paid = o.paid.add(add);
                log(o, 0, "客户加价 " + add.toPlainString() + " 元（余额支付）");
            }
            return out;
        };
        r.post("/api/order/orderTipSave", tip);
        r.post("/api/order/orderTipSave/v2", tip);
        Routes.Handler payInfo = c -> {
            State.User u = c.requireUser();
            Order o = b.orders.get(c.vars.isEmpty() ? firstNonEmpty(c.param("orderno"), c.param("orderNo")) : c.var(0));
            JsonObject out = new JsonObject();
            if (o != null) {
                out.add("order", toJson(o));
                out.addProperty("total", o.total().subtract(o.paid).toPlainString());
            } else {
                out.addProperty("total", money(c.param("driverTotal")).toPlainString());
            }
            JsonArray types = new JsonArray();
            // the channels by the aliases the pay screens know (they send paytype 1, 2 and 3 for them)
            types.add(payType("balancepay", "余额支付", u.balance.toPlainString()));
            types.add(payType("wechat", "微信支付", ""));
            types.add(payType("alipay", "支付宝支付", ""));
            out.add("payTypeList", types);
            out.add("paytype", types);
            out.add("paymode", (JsonArray) payModes.handle(c));
            return out;
        };
        r.post("/api/order/orderPayInfo", payInfo);
        r.post("/api/order/payInfo/{}", payInfo);
        r.post("/api/order/payInfoV2", payInfo);
        r.post("/api/order/payInfoV3", payInfo);
        r.post("/api/order/orderPaySubmit", c -> {
            State.User u = c.requireUser();
            Order o = b.orders.get(firstNonEmpty(c.param("orderno"), c.param("orderNo")));
            if (o == null || !o.userid.equals(u.userid)) {
                throw new Failure("1", "订单不存在");
            }
            if (o.status != 1 && o.paymode != MODE_PAY_LATER) {
                throw new Failure("2", "订单已支付");
            }
            return pay(s, o, u, c, "支付运费");
        });
        // the customer's best usable coupon for what the order still owes (the wallet keeps the coupons), or none
        r.get("/api/order/getOptimalCoupon/{}", c -> {
            Order o = order(b, c, c.var(0));
            BigDecimal due = o.total().subtract(o.paid);
            long now = System.currentTimeMillis() / 1000;
            JsonObject best = null;
            for (JsonObject cp : new ArrayList<>(WalletApi.data(s).coupons(o.userid))) {
                if (cp.get("isUsed").getAsInt() == 1 || cp.get("time").getAsLong() < now
                        || due.compareTo(new BigDecimal(cp.get("limit").getAsString())) < 0) {
                    continue;
                }
                if (best == null || new BigDecimal(cp.get("money").getAsString()).compareTo(new BigDecimal(best.get("money").getAsString())) > 0) {
                    best = cp;
                }
            }
            if (best == null) {
                return null;
            }
            BigDecimal off = new BigDecimal(best.get("money").getAsString()).min(due);
            JsonObject out = best.deepCopy();
            out.addProperty("useAmount", off.toPlainString());
            out.addProperty("actualReducedAmount", off.toPlainString());
            out.addProperty("actualPayingAmount", due.subtract(off).toPlainString());
            return out;
        });
        r.post("/api/order/getCouponMoney", c -> {
            Order o = order(b, c, "orderNo");
            BigDecimal due = o.total().subtract(o.paid);
            JsonObject cp = coupon(s, c.requireUser(), c.param("couponId"), due);
            BigDecimal off = cp == null ? BigDecimal.ZERO : new BigDecimal(cp.get("money").getAsString()).min(due);
            JsonObject out = new JsonObject();
            out.addProperty("couponMoney", cp == null ? "0" : cp.get("money").getAsString());
            out.addProperty("actualReducedAmount", off.toPlainString());
            out.addProperty("actualPayingAmount", due.subtract(off).toPlainString());
            return out;
        });
        r.post("/api/orderQuote/refuseAllQuote", c -> {
            Order o = order(b, c, "orderNo");
            o.quotes.forEach(q -> q.state = q.state == 0 ? 2 : q.state);
            log(o, 0, "客户拒绝全部报价");
            return null;
        });
        r.post("/api/orderQuote/refuseQuote", c -> {
            Quote q = quote(order(b, c, "orderNo"), c.param("driverQuoteRecordId"));
            q.state = 2;
            return null;
        });
        r.post("/api/orderQuote/agreeQuoteVerify", c -> {
            quote(order(b, c, "orderNo"), c.param("driverQuoteRecordId"));
            return null;
        });
        // the quote's driver takes the order; on a paid order a quote above the freight waits for the difference
        r.post("/api/orderQuote/agreeQuote", c -> {
            Order o = order(b, c, "orderNo");
            if (o.status != 2) {
                throw new Failure("1", "订单已有司机接单");
            }
            Quote q = quote(o, c.param("driverQuoteRecordId"));
            q.state = 1;
            o.quotes.forEach(x -> x.state = x.state == 0 ? 2 : x.state);
            o.agreed = q;
            log(o, 0, "客户同意司机 " + q.driver.name + " 报价 " + q.amount.toPlainString() + " 元");
            boolean paid = o.paid.signum() > 0 && o.paid.compareTo(o.total()) >= 0;
            if (!paid) {
                o.freight = q.amount;
            }
            if (!paid || q.amount.compareTo(o.freight) <= 0) {
                o.driver = q.driver;
                o.status = 3;
            }
            return null;
        });
        r.post("/api/orderQuote/getPaymentQuoteDifferenceInfo", c -> {
            State.User u = c.requireUser();
            Order o = order(b, c, "orderNo");
            if (o.agreed == null || o.agreed.amount.compareTo(o.freight) <= 0) {
                throw new Failure("2", "差价已支付");
            }
            JsonObject fee = new JsonObject();
            fee.addProperty("total", o.agreed.amount.subtract(o.freight).toPlainString());
            JsonObject out = new JsonObject();
            out.add("orderQuoteDifferenceFeeResp", fee);
            JsonArray types = new JsonArray();
            types.add(payType("balancepay", "余额支付", u.balance.toPlainString()));
            types.add(payType("wechat", "微信支付", ""));
            types.add(payType("alipay", "支付宝支付", ""));
            out.add("payTypeList", types);
            return out;
        });
        r.post("/api/orderQuote/paymentQuoteDifferenceSubmit", c -> {
            State.User u = c.requireUser();
            Order o = order(b, c, "orderNo");
            if (o.agreed == null || o.agreed.amount.compareTo(o.freight) <= 0) {
                throw new Failure("2", "差价已支付");
            }
            BigDecimal diff = o.agreed.amount.subtract(o.freight);
            JsonObject out = charge(s, u, diff, c, o.orderno, "支付报价差价");
            if (out.get("balancePay").getAsInt() == 1) {
                o.freight = o.agreed.amount;
                o.paid = o.paid.add(diff);
                log(o, 0, "支付报价差价 " + diff.toPlainString() + " 元（余额支付）");
                o.driver = o.agreed.driver;
                o.status = 3;
                log(o, 0, "司机 " + o.driver.name + " 已接单");
            }
            return out;
        });
    }

    /** Seconds between the first and the second urge. */
    static final long REMIND_AGAIN = 300;

    /** The urge state of an order as DispatchOrderBean reads it. */
    static JsonObject dispatch(Order o) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject d = new JsonObject();
        d.addProperty("inDateRange", true);
        d.addProperty("inTimeRange", true);
        d.addProperty("inCityArea", true);
        d.addProperty("orderReminder", !o.reminders.isEmpty());
        d.addProperty("secondOrderReminder", o.reminders.size() >= 2);
        d.addProperty("reminderAgainSet", REMIND_AGAIN);
        long last = o.reminders.isEmpty() ? 0 : o.reminders.get(o.reminders.size() - 1);
        d.addProperty("lastOrderReminderTime", last == 0 ? "" : Dates.format(last * 1000));
        d.addProperty("countdown", last == 0 ? 0 : Math.max(0, last + REMIND_AGAIN - now));
        return d;
    }

    // ---- drivers acting outside the app (server: actions) ----

    /** The order an action names: the given number, else the newest order of the customer with that phone. */
    static Order acted(Book b, State s, String[] a, int noAt) {
        State.User u = s.usersByPhone.get(a[0].trim());
        if (u == null) {
            throw new IllegalArgumentException("no customer with phone " + a[0]);
        }
        if (a.length > noAt && !a[noAt].trim().isEmpty()) {
            Order o = b.orders.get(a[noAt].trim());
            if (o == null || !o.userid.equals(u.userid)) {
                throw new IllegalArgumentException("no order " + a[noAt] + " of " + a[0]);
            }
            return o;
        }
        List<Order> all = mine(b, u.userid, "");
        if (all.isEmpty()) {
            throw new IllegalArgumentException("no order of " + a[0]);
        }
        return all.get(0);
    }

    /** Moves the order from one status to the next and posts the customer's order message. */
    static String move(State s, Order o, int from, int to, String title, String text) {
        if (o.status != from) {
            throw new IllegalArgumentException("order " + o.orderno + " is " + STATUS[o.status] + ", not " + STATUS[from]);
        }
        o.status = to;
        log(o, 0, text);
        message(s, o, title, text);
        return o.orderno + ": " + text;
    }

    static void message(State s, Order o, String title, String text) {
        for (State.User u : s.usersByPhone.values()) {
            if (u.userid.equals(o.userid)) {
                State.Message m = s.addMessage(u, 3, title, "订单" + o.orderno + "：" + text);
                m.orderno = o.orderno;
                for (String k : new String[] {"origin", "originAddress", "destination", "destinationAddress"}) {
                    m.places.put(k, o.form.getOrDefault(k, ""));
                }
            }
        }
    }

    static void actions(Routes r, State s, Book b) {
        // xiaoban.quote=PHONE,AMOUNT[,ORDERNO]: the next platform driver quotes a price for the waiting order
        r.action("xiaoban.quote", args -> {
            String[] a = args.split(",");
            if (a.length < 2) {
                throw new IllegalArgumentException("xiaoban.quote=PHONE,AMOUNT[,ORDERNO]");
            }
            Order o = acted(b, s, a, 2);
            if (o.status != 2) {
                throw new IllegalArgumentException("order " + o.orderno + " is " + STATUS[o.status] + ", not waiting for a driver");
            }
            driverQuote(s, o.orderno, o.quotes.size() % b.drivers.size(), new BigDecimal(a[1].trim()));
            Quote q = o.quotes.get(o.quotes.size() - 1);
            message(s, o, "司机报价", "司机 " + q.driver.name + " 报价 " + q.amount.toPlainString() + " 元");
            return o.orderno + ": " + q.driver.name + " quotes " + q.amount.toPlainString();
        });
        // xiaoban.take=PHONE[,ORDERNO]: a driver (the assigned one, else the first platform driver) takes the waiting order
        r.action("xiaoban.take", args -> {
            Order o = acted(b, s, args.split(","), 1);
            if (o.driver == null && o.status == 2) {
                o.driver = b.drivers.values().iterator().next();
            }
            return move(s, o, 2, 3, "司机已接单", "司机 " + (o.driver == null ? "" : o.driver.name) + " 已接单，请等待装车");
        });
        // xiaoban.load=PHONE[,ORDERNO]: the driver loads the car
        r.action("xiaoban.load", args -> move(s, acted(b, s, args.split(","), 1), 3, 4, "车辆已装车", "车辆已装车，正在运送"));
        // xiaoban.deliver=PHONE[,ORDERNO]: the driver delivers the car; the customer then confirms receipt
        r.action("xiaoban.deliver", args -> move(s, acted(b, s, args.split(","), 1), 4, 5, "车辆已送达", "车辆已送达目的地，请确认收车"));
    }

    // ---- quotes ----

    /** The quote of a request: start fee plus price per km of the vehicle, a loading fee for a car that cannot drive, and the tip. */
    static JsonObject quote(Book b, Call c) {
        Vehicle v = vehicle(b, c.param("vehicle"));
        int km = distanceKm(c.param("origin_lola"), c.param("destination_lola"));
        BigDecimal freight = freight(v, km, c.param("carstate"));
        BigDecimal tip = money(c.param("tip"));
        // a price the customer set himself (baseFee) replaces the platform's freight
        BigDecimal own = money(c.param("baseFee"));
        BigDecimal fee = (own.signum() > 0 ? own : freight).add(tip);
        JsonObject o = new JsonObject();
        o.addProperty("distance", km);
        o.addProperty("distanceResult", true);
        o.addProperty("baseFee", own.signum() > 0 ? own.toPlainString() : "");
        o.addProperty("plateFee", freight.toPlainString());
        o.addProperty("plateFeeBase", freight.toPlainString());
        o.addProperty("fee", fee.toPlainString());
        // no fee is exempted here: the fee before exemptions is the fee
        o.addProperty("notExemptedFee", fee.toPlainString());
        o.addProperty("fee_for_couponchoose", fee.toPlainString());
        o.addProperty("feeNoDriverEarnest", fee.toPlainString());
        o.addProperty("driverFee", fee.toPlainString());
        o.addProperty("taxationAmount", "0");
        o.addProperty("taxRate", "0");
        o.addProperty("driverEarnestFlag", 0);
        o.addProperty("customerPriceMin", freight.multiply(new BigDecimal("0.8")).setScale(0, RoundingMode.UP).toPlainString());
        o.addProperty("customerPriceMax", freight.multiply(new BigDecimal("2")).toPlainString());
        // a typed bid may go up to this multiple of the platform price (the slider stops at customerPriceMax)
        o.addProperty("customerPriceInputRatioMax", "2.5");
        o.addProperty("preOrderKey", v.id + ":" + km + ":" + fee.toPlainString());
        JsonArray items = new JsonArray();
        items.add(fee("起步价（" + v.name + "）", v.start));
        items.add(fee("里程费（" + km + "公里）", v.perKm.multiply(BigDecimal.valueOf(km))));
        if ("2".equals(c.param("carstate"))) {
            items.add(fee("装车费（无法行驶）", new BigDecimal("50")));
        }
        if (tip.signum() > 0) {
            items.add(fee("加价", tip));
        }
        o.add("fee_val", items);
        o.add("fee_set", new JsonArray());
        return o;
    }

    /** The quote less the customer's coupon: the one the request names (coupon_id; "0" none), else the best one when it asks for a match. */
    static JsonObject lessCoupon(State s, Call c, JsonObject q) {
        String id = "0".equals(c.param("coupon_id")) ? "" : c.param("coupon_id");
        BigDecimal fee = new BigDecimal(q.get("fee").getAsString());
        JsonObject cp = c.user == null || id.isEmpty() && !"1".equals(c.param("isAutomaticMatchCoupon"))
                ? null : DaiJiaApi.coupon(s, c.user, id, fee, null);
        if (cp != null) {
            BigDecimal off = new BigDecimal(cp.get("money").getAsString()).min(fee);
            JsonObject coupon = cp.deepCopy();
            coupon.addProperty("useAmount", off.toPlainString());
            q.add("coupon", coupon);
            q.addProperty("fee", fee.subtract(off).toPlainString());
        }
        return q;
    }

    static BigDecimal freight(Vehicle v, int km, String carstate) {
        BigDecimal f = v.start.add(v.perKm.multiply(BigDecimal.valueOf(km)));
        if ("2".equals(carstate)) {
            f = f.add(new BigDecimal("50"));
        }
        return f.setScale(2, RoundingMode.HALF_UP);
    }

    static Vehicle vehicle(Book b, String id) {
        for (Vehicle v : b.vehicles) {
            if (String.valueOf(v.id).equals(id)) {
                return v;
            }
        }
        throw new Failure("1", "请选择板车类型");
    }

    /** The driver's distance from the customer's place (the driver lists send currentLola). */
    static JsonObject near(JsonObject j, Driver d, String from) {
        j.addProperty("distanceStr", from.isEmpty() ? "" : distanceKm(from, d.lola) + "km");
        return j;
    }

    /** Straight-line distance in whole km between two "lon,lat" points. */
    static int distanceKm(String from, String to) {
        double[] a = lola(from, "请选择起始地");
        double[] z = lola(to, "请选择目的地");
        double p1 = Math.toRadians(a[1]), p2 = Math.toRadians(z[1]);
        double dp = p2 - p1, dl = Math.toRadians(z[0] - a[0]);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return (int) Math.ceil(6371.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h)));
    }

    static double[] lola(String s, String msg) {
        String[] p = s.split(",");
        try {
            return new double[]{Double.parseDouble(p[0]), Double.parseDouble(p[1])};
        } catch (RuntimeException e) {
            throw new Failure("1", msg);
        }
    }

    // ---- orders ----

    static Order create(Book b, State s, Call c, State.User u) {
        String[] need = {"origin_lola", "destination_lola", "vehicle", "carload_time_start"};
        for (String k : need) {
            if (c.param(k).isEmpty()) {
                throw new Failure("1", "下单信息不完整：" + k);
            }
        }
        if (c.param("startphone").isEmpty() || c.param("pickphone").isEmpty()) {
            throw new Failure("1", "请填写发车人和收车人电话");
        }
        Order o = new Order();
        o.userid = u.userid;
        o.ctime = System.currentTimeMillis();
        o.orderno = "XB" + o.ctime + s.nextId();
        o.vehicle = vehicle(b, c.param("vehicle"));
        o.distanceKm = distanceKm(c.param("origin_lola"), c.param("destination_lola"));
        o.freight = freight(o.vehicle, o.distanceKm, c.param("carstate"));
        if (money(c.param("baseFee")).signum() > 0) {
            o.freight = money(c.param("baseFee"));
        }
        o.tip = money(c.param("tip"));
        o.paymode = c.param("paymode").isEmpty() ? 1 : Integer.parseInt(c.param("paymode"));
        String[][] keys = {{"origin_lola", "originLola"}, {"origin_addr", "origin"}, {"origin_addr_second", "originAddress"},
                {"destination_lola", "destinationLola"}, {"destination_addr", "destination"}, {"destination_addr_second", "destinationAddress"},
                {"carload_time_start", "carloadTimeStart"}, {"carload_time_end", "carloadTimeEnd"}, {"cartype", "cartype"},
                {"carstate", "carstate"}, {"startman", "startman"}, {"startphone", "startphone"}, {"pickman", "pickman"},
                {"pickphone", "pickphone"}, {"remark", "remark"}, {"originCity", "originCity"}, {"destinationCity", "destinationCity"},
                {"vehicle_type", "vehicleTypeId"}, {"license_plate", "licensePlateId"},
                {"originDistrict", "originDistrict"}, {"destinationDistrict", "destinationDistrict"},
                {"originProvince", "originProvince"}, {"destinationProvince", "destinationProvince"}, {"fixedPriceFlag", "fixedPriceFlag"},
                {"needInvoice", "needInvoice"}, {"customerInvoiceEnterpriseId", "customerInvoiceEnterpriseId"}};
        for (String[] k : keys) {
            o.form.put(k[1], c.param(k[0]));
        }
        o.business = "2".equals(c.param("orderBusinessType")) ? 2 : 1;
        // how the price was set: a bidding order is a quote order (2), else a fixed price (0) or a bargain (1)
        o.form.put("orderPriceMode", "1".equals(c.param("biddingOrderFlag")) ? "2" : "1".equals(c.param("fixedPriceFlag")) ? "0" : "1");
        if (!c.param("driver_id").isEmpty()) {
            o.driver = driver(b, c.param("driver_id"));
            o.driverNamed = true;
        }
        b.orders.put(o.orderno, o);
        // both ends join the customer's address history (the address book's 常用地址)
        AddressApi.Book addresses = AddressApi.book(s);
        if (addresses != null) {
            addresses.used(s, u, c.param("origin_addr"), c.param("originProvince"), c.param("originCity"), c.param("originDistrict"),
                    c.param("origin_addr_second"), c.param("origin_lola"), c.param("startman"), c.param("startphone"));
            addresses.used(s, u, c.param("destination_addr"), c.param("destinationProvince"), c.param("destinationCity"),
                    c.param("destinationDistrict"), c.param("destination_addr_second"), c.param("destination_lola"), c.param("pickman"), c.param("pickphone"));
        }
        u.newCustomer = false;
        log(o, 0, "客户下单");
        if (o.paymode == MODE_PAY_LATER) {
            publish(o);
        }
        return o;
    }

    /** Pays what the order still owes: from the balance (the order is published), or answers a third-party order string and leaves it unpaid. */
    static JsonObject pay(State s, Order o, State.User u, Call c, String what) {
        BigDecimal due = o.total().subtract(o.paid);
        JsonObject cp = coupon(s, u, firstNonEmpty(c.param("couponId"), c.param("coupon_id")), due);
        BigDecimal off = cp == null ? BigDecimal.ZERO : new BigDecimal(cp.get("money").getAsString()).min(due);
        JsonObject out = charge(s, u, due.subtract(off), c, o.orderno, what);
        if (out.get("balancePay").getAsInt() == 1) {
            if (cp != null) {
                DaiJiaApi.useCoupon(s, u, cp.get("id").getAsString(), true);
                log(o, 0, "优惠券抵扣 " + off.toPlainString() + " 元");
            }
            o.paid = o.paid.add(due);
            o.paytime = System.currentTimeMillis() / 1000;
            log(o, 0, what + " " + due.toPlainString() + " 元（余额支付）");
            if (o.status == 1) {
                publish(o);
            }
        }
        return out;
    }

    /** The customer's unused coupon of that id whose threshold the order's due meets, or null. */
    static JsonObject coupon(State s, State.User u, String couponId, BigDecimal due) {
        return couponId.isEmpty() ? null : DaiJiaApi.coupon(s, u, couponId, due, null);
    }

    /** Takes the amount from the wallet when paytype is 1; otherwise answers the pay strings of the chosen channel, unpaid. */
    static JsonObject charge(State s, State.User u, BigDecimal amount, Call c, String orderno, String what) {
        JsonObject out = new JsonObject();
        int type = c.param("paytype").isEmpty() ? num2(c.param("payType")) : num2(c.param("paytype"));
        if (type == PAY_BALANCE) {
            if (u.balance.compareTo(amount) < 0) {
                throw new Failure("1", "余额不足，请充值或选择其他支付方式");
            }
            WalletApi.record(s, u, what, amount.negate(), "2", orderno);
            out.addProperty("balancePay", 1);
        } else {
            out.addProperty("balancePay", 0);
            out.addProperty("alipayChannel", 1);
            out.addProperty("alipayOrderString", "out_trade_no=" + orderno + "&total_amount=" + amount.toPlainString());
            out.addProperty("wxpayOrderString", "{\"prepayid\":\"" + orderno + "\"}");
            out.addProperty("abcPayOrderString", "{\"orderNo\":\"" + orderno + "\"}");
            out.addProperty("isBiggerThanLimit", 0);
        }
        return out;
    }

    /** The order goes out to drivers; one assigned at ordering takes it at once. */
    static void publish(Order o) {
        o.status = 2;
        log(o, 0, "订单已发布，等待司机接单");
        if (o.driver != null) {
            o.status = 3;
            log(o, 0, "指派司机 " + o.driver.name + " 已接单");
        }
    }

    static List<Order> mine(Book b, String userid, String status) {
        List<Order> list = new ArrayList<>();
        for (Order o : b.orders.values()) {
            if (!o.userid.equals(userid) || o.hidden) {
                continue;
            }
            boolean in;
            switch (status) {
                case "":
                    in = true;
                    break;
                case "-1":
                    in = o.status >= 3 && o.status <= 5;
                    break;
                default:
                    in = String.valueOf(o.status).equals(status);
            }
            if (in) {
                list.add(o);
            }
        }
        list.sort((x, y) -> Long.compare(y.ctime, x.ctime) != 0 ? Long.compare(y.ctime, x.ctime) : y.orderno.compareTo(x.orderno));
        return list;
    }

    static JsonArray page(List<Order> list, String page, String size) {
        List<JsonObject> rows = new ArrayList<>();
        for (Order o : list) {
            rows.add(toJson(o));
        }
        return pageOf(rows, page, size);
    }

    static JsonArray pageOf(List<JsonObject> rows, String page, String size) {
        int p = Math.max(1, num2(page)), n = Math.max(1, num2(size));
        JsonArray a = new JsonArray();
        for (int i = (p - 1) * n; i < Math.min(rows.size(), p * n); i++) {
            a.add(rows.get(i));
        }
        return a;
    }

    /** The caller's order named by the parameter (or the path value); 1 "订单不存在" otherwise. */
    static Order order(Book b, Call c, String paramOrNo) {
        String uid = c.requireUser().userid;
        String no = c.param(paramOrNo).isEmpty() ? paramOrNo : c.param(paramOrNo);
        Order o = b.orders.get(no);
        if (o == null || !o.userid.equals(uid)) {
            throw new Failure("1", "订单不存在");
        }
        return o;
    }

    static Quote quote(Order o, String id) {
        for (Quote q : o.quotes) {
            if (String.valueOf(q.id).equals(id) && q.state == 0) {
                return q;
            }
        }
        throw new Failure("1", "报价已失效");
    }

    static Driver driver(Book b, String id) {
        Driver d = null;
        try {
            d = b.drivers.get(Integer.parseInt(id));
        } catch (NumberFormatException ignored) {
            // an id that is no number names no driver
        }
        if (d == null) {
            throw new Failure("1", "司机不存在");
        }
        return d;
    }

    static boolean matches(Driver d, String keyword) {
        return keyword.isEmpty() || d.name.contains(keyword) || d.phone.contains(keyword) || d.plateNumber.contains(keyword);
    }

    static String[] STATUS = {"", "待付款", "待接单", "待装车", "运送中", "已送达", "已完成", "已取消"};

    /** The order as the app's OrderBean and QuickOrderItemBean read it. */
    static JsonObject toJson(Order o) {
        JsonObject j = new JsonObject();
        j.addProperty("orderno", o.orderno);
        j.addProperty("id", o.orderno);
        j.addProperty("status", o.status);
        j.addProperty("statusTrue", o.status);
        j.addProperty("statusName", STATUS[o.status]);
        j.addProperty("ctime", o.ctime / 1000);
        for (Map.Entry<String, String> e : o.form.entrySet()) {
            if (e.getKey().startsWith("carloadTime") || e.getKey().equals("carstate")) {
                j.addProperty(e.getKey(), num(e.getValue()) == 0 ? 0 : (long) num(e.getValue()));
            } else {
                j.addProperty(e.getKey(), e.getValue());
            }
        }
        j.addProperty("carstateName", "2".equals(o.form.get("carstate")) ? "无法行驶" : "正常行驶");
        // the loading time can be changed until a driver takes the order (the edit refuses it after)
        j.addProperty("loadTimeModifiable", o.status <= 2);
        // what the total is made of: the freight, then the tips added to it
        JsonObject details = new JsonObject();
        JsonArray items = new JsonArray();
        items.add(fee("运费（" + o.vehicle.name + "，" + o.distanceKm + "公里）", o.freight));
        if (o.tip.signum() > 0) {
            items.add(fee("加价", o.tip));
        }
        details.add("fee_val", items);
        details.add("fee_set", new JsonArray());
        details.addProperty("fee", o.total().toPlainString());
        j.add("feeDetails", details);
        j.addProperty("vehicleName", o.vehicle.name);
        // the board, its truck type and plate as the vehicle tree names them (the first type and plate unless the order chose others)
        j.add("vehicle", named(o.vehicle.id, o.vehicle.name));
        j.add("vehicleType", named(num2(o.form.getOrDefault("vehicleTypeId", "")) > 0 ? num2(o.form.get("vehicleTypeId")) : o.vehicle.id * 10 + 1, o.vehicle.name));
        int plate = num2(o.form.getOrDefault("licensePlateId", "")) > 0 ? num2(o.form.get("licensePlateId")) : 1;
        j.add("licensePlate", named(plate, plate == 2 ? "黄牌" : "蓝牌"));
        j.addProperty("distance", String.valueOf(o.distanceKm));
        j.addProperty("total", o.total().toPlainString());
        j.addProperty("totalDriver", o.total().toPlainString());
        j.addProperty("baseFee", o.freight.intValue());
        j.addProperty("paymode", o.paymode);
        j.addProperty("payAll", o.paid.compareTo(o.total()) >= 0);
        j.addProperty("paytime", o.paytime);
        // paid in the app (the balance): on delivery orders the payment time is the arrival payment's
        j.addProperty("reachPaytime", o.paymode == MODE_PAY_LATER ? o.paytime : 0);
        j.addProperty("driverReceiptType", o.paytime > 0 ? "1" : "");
        j.addProperty("orderBusinessType", o.business);
        // every order has its carriage contract (WebApi serves where its file lies)
        j.addProperty("contractShowState", "1");
        // the driver the customer named (his id), none otherwise; a waiting order can be urged within the urge times
        if (o.driverNamed) {
            j.addProperty("needpickDriver", String.valueOf(o.driver.id));
            j.addProperty("needpickDriverName", o.driver.name);
            j.addProperty("needpickDriverPhone", o.driver.phone);
        }
        for (Map.Entry<String, JsonElement> e : dispatch(o).entrySet()) {
            j.add(e.getKey(), e.getValue());
        }
        j.addProperty("quoteFlag", o.agreed != null ? 1 : 0);
        j.addProperty("quotePayStatus", o.agreed == null ? 0 : o.agreed.amount.compareTo(o.freight) > 0 ? 1 : 2);
        JsonArray quotes = new JsonArray();
        for (Quote q : o.quotes) {
            if (q.state == 0) {
                quotes.add(q.toJson(o));
            }
        }
        j.add("driverQuoteRecordList", quotes);
        j.addProperty("orderQuoteCount", quotes.size());
        j.addProperty("comment", o.evaluation != null);
        j.addProperty("orderType", "0");
        j.addProperty("needInvoice", 0);
        j.addProperty("channelSource", "101");
        if (o.driver != null) {
            j.addProperty("driverId", String.valueOf(o.driver.id));
            j.addProperty("driver", String.valueOf(o.driver.id));
            j.addProperty("driverName", o.driver.name);
            // what a customer sees of the driver: the name as the drivers give it (surname and 师傅)
            j.addProperty("driverRespectful", o.driver.name);
            j.addProperty("driverPhone", o.driver.phone);
            j.addProperty("plateNumber", o.driver.plateNumber);
            j.addProperty("driverScore", String.valueOf(o.driver.avgScore()));
        }
        if (o.status == 7) {
            j.addProperty("canceledCause", o.cancelCause);
        }
        return j;
    }

    static void log(Order o, int type, String content) {
        JsonObject l = new JsonObject();
        l.addProperty("orderno", o.orderno);
        l.addProperty("type", type);
        l.addProperty("content", content);
        // seconds, as the order's own time (the log's rows format it)
        l.addProperty("ctime", String.valueOf(System.currentTimeMillis() / 1000));
        o.log.add(l);
    }

    // ---- small helpers ----

    static JsonObject named(int id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        return o;
    }

    static JsonObject payMode(int id, String title, boolean dflt) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", title);
        o.addProperty("is_default", dflt ? 1 : 0);
        o.addProperty("available", "1");
        return o;
    }

    static JsonObject payType(String alias, String title, String balance) {
        JsonObject o = new JsonObject();
        o.addProperty("alias", alias);
        o.addProperty("title", title);
        o.addProperty("enabled", true);
        o.addProperty("defaultChannel", "balancepay".equals(alias));
        o.addProperty("balance", balance);
        return o;
    }

    static JsonObject reasons(String type, String... list) {
        JsonObject o = new JsonObject();
        o.addProperty("orderCancelTypeValue", type);
        JsonArray a = new JsonArray();
        for (String x : list) {
            a.add(x);
        }
        o.add("orderCancelReasonList", a);
        return o;
    }

    static JsonObject fee(String name, BigDecimal val) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("val", val.setScale(2, RoundingMode.HALF_UP).toPlainString());
        return o;
    }

    static BigDecimal money(String s) {
        try {
            return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new Failure("1", "金额格式不正确");
        }
    }

    static double num(String s) {
        try {
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int num2(String s) {
        return (int) num(s);
    }

    static String firstNonEmpty(String a, String z) {
        return a.isEmpty() ? z : a;
    }
}
