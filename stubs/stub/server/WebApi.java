// Stand-in for the app's backend: the vehicle mall's listings, contract texts and files, and the uni-app package versions.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The vehicle mall (new cars, type 1, and used cars, type 2, that users publish, edit, take off sale and
 * delete), the contract templates and an order's carriage contract, and the uni-app packages the operator
 * published (none until a test or the operator publishes one).
 */
public class WebApi implements Api {
    /** Listing status: on sale, and taken off sale. */
    static final int ON_SALE = 0;
    static final int OFF_SALE = 1;

    private static final Map<State, Book> BOOKS = Collections.synchronizedMap(new WeakHashMap<>());

    /** The group's data of a server; tests seed and inspect it. */
    public static Book book(State s) {
        return BOOKS.get(s);
    }

    /** The group's data, one per server. */
    public static class Book {
        /** Listings, each with its owner ("" for the mall's own new cars). */
        public final List<JsonObject> cars = new CopyOnWriteArrayList<>();
        /** Published uni-app packages by module: version code, app id, package url. */
        public final Map<String, String[]> wgt = new ConcurrentHashMap<>();

        public JsonObject car(int id) {
            for (JsonObject o : cars) {
                if (o.get("id").getAsInt() == id) {
                    return o;
                }
            }
            return null;
        }
    }

    /** The fields a listing carries, as the app's CarBean names them. */
    static final String[] CAR_FIELDS = {"modelName", "salePrice", "phone", "chassisBrand", "roofDeviceBrand", "gearboxBrand", "engine",
            "horsepower", "weight", "loadWeight", "kilometers", "vehicleRegistrationAddress", "licensePlateTime", "emissionStandard",
            "introduction"};

    @Override
    public void register(Routes r, State s) {
        Book b = new Book();
        BOOKS.put(s, b);
        String[][] seed = {
                {"1", "解放J6L 单桥平板拖车", "32.80万", "4008000001", "一汽解放", "", "法士特", "锡柴", "240马力", "9.5吨", "8吨", "", "", "", "国六", "全新平板拖车，可上牌"},
                {"1", "江淮骏铃 一拖二清障车", "18.50万", "4008000001", "江淮", "程力", "万里扬", "玉柴", "160马力", "7.2吨", "4.5吨", "", "", "", "国六", "一拖二，带托举"},
                {"2", "东风多利卡 清障车", "9.80万", "13900000011", "东风", "程力", "万里扬", "玉柴", "150马力", "7.5吨", "4吨", "8.6万", "山东省临沂市", "2021-05", "国六", "个人一手车，车况良好"},
                {"2", "福田奥铃 平板拖车", "7.20万", "13900000012", "福田", "湖北江南", "法士特", "全柴", "130马力", "6.8吨", "3.5吨", "12万", "北京市", "2020-03", "国五", "正常使用，手续齐全"}};
        for (String[] v : seed) {
            JsonObject o = new JsonObject();
            o.addProperty("id", s.nextId());
            o.addProperty("type", Integer.parseInt(v[0]));
            o.addProperty("status", ON_SALE);
            o.addProperty("owner", "");
            for (int i = 0; i < CAR_FIELDS.length; i++) {
                o.addProperty(CAR_FIELDS[i], v[i + 1]);
            }
            o.addProperty("createTime", Dates.format(System.currentTimeMillis()));
            o.add("imgList", new JsonArray());
            b.cars.add(o);
        }

        // vehicle mall
        r.post("/carBusiness/carList/{}/{}", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : b.cars) {
                if (o.get("type").getAsString().equals(c.param("type")) && o.get("status").getAsString().equals(c.param("status"))) {
                    list.add(o);
                }
            }
            return AddressApi.page(c, list);
        });
        r.get("/carBusiness/get/{}", c -> {
            JsonObject o = b.car(AddressApi.parseInt(c.var(0)));
            if (o == null) {
                throw new Failure("1", "车辆信息不存在");
            }
            return o;
        });
        r.post("/carBusiness/myCarList/{}/{}", c -> {
            State.User u = c.requireUser();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : b.cars) {
                if (o.get("owner").getAsString().equals(u.userid)) {
                    list.add(0, o);
                }
            }
            return AddressApi.page(c, list);
        });
        Routes.Handler save = c -> {
            State.User u = c.requireUser();
            if (u.authStatus == 1) {
                throw new Failure("1", "您还未进行实名认证，请先完成实名认证");
            }
            for (int i = 0; i < 3; i++) {
                if (c.param(CAR_FIELDS[i]).trim().isEmpty()) {
                    throw new Failure("1", "请填写" + new String[]{"车型名称", "销售价格", "联系电话"}[i]);
                }
            }
            JsonObject o;
            if (c.path.endsWith("/edit")) {
                o = mine(b, u, c.param("id"));
            } else {
                o = new JsonObject();
                o.addProperty("id", s.nextId());
                o.addProperty("type", 2);
                o.addProperty("status", ON_SALE);
                o.addProperty("owner", u.userid);
                o.add("imgList", new JsonArray());
                b.cars.add(o);
            }
            for (String k : CAR_FIELDS) {
                o.addProperty(k, c.param(k).trim());
            }
            o.addProperty("createTime", Dates.format(System.currentTimeMillis()));
            return o.get("id").getAsInt();
        };
        r.post("/carBusiness/add", save);
        r.post("/carBusiness/edit", save);
        r.post("/carBusiness/updateStatus", c -> {
            JsonObject o = mine(b, c.requireUser(), c.param("id"));
            int status = AddressApi.parseInt(c.param("status"));
            if (status != ON_SALE && status != OFF_SALE) {
                throw new Failure("1", "状态有误");
            }
            o.addProperty("status", status);
            return null;
        });
        r.get("/carBusiness/delete/{}", c -> {
            b.cars.remove(mine(b, c.requireUser(), c.var(0)));
            return null;
        });

        // contracts: the operator's templates, and where an order's carriage contract file lies
        String[][] templates = {{"getNtoccCustomerOrderContractTemplate", "网络货运服务协议"},
                {"getRescueMatchmakingOrderContractTemplate", "救援撮合电子运输合同"},
                {"getCustomerOrderContractTemplate", "电子运输合同"},
                {"getMatchmakingOrderContractTemplate", "撮合电子运输合同"}};
        for (String[] t : templates) {
            r.get("/api/order/" + t[0], c -> "<html><body><h3>" + t[1] + "</h3><p>甲方（托运人）：{customerName}</p>"
                    + "<p>乙方（承运人）：{driverName}</p><p>运输车辆自 {origin} 至 {destination}，运费 {freight} 元。</p></body></html>");
        }
        r.get("/api/order/getCustomerOrderContract/{}", c -> {
            c.requireUser();
            if (c.var(0).trim().isEmpty() || "null".equals(c.var(0))) {
                throw new Failure("1", "订单号不能为空");
            }
            JsonObject o = new JsonObject();
            o.addProperty("carriageContract", "https://contract.example/files/contract/" + c.var(0) + ".pdf");
            return o;
        });

        // uni-app packages
        // the handwritten signature the customer gave in the real-name certification, shown under the transport contract
        r.get("/api/auth/getHandwriteSignature", c -> {
            JsonObject sub = c.user == null ? null : AccountApi.data(s).realName.get(c.user.userid);
            JsonObject o = new JsonObject();
            o.addProperty("handwriteSignatureImage", sub == null ? "" : sub.get("handwrittenSignatureImage").getAsString());
            return o;
        });
        r.get("/wgtVersion/getLatestVersion", c -> {
            String[] v = b.wgt.get(c.param("module"));
            JsonObject o = new JsonObject();
            o.addProperty("version", v == null ? "" : v[0]);
            o.addProperty("appId", v == null ? "" : v[1]);
            o.addProperty("source", v == null ? "" : v[2]);
            return o;
        });
    }

    private static JsonObject mine(Book b, State.User u, String id) {
        JsonObject o = b.car(AddressApi.parseInt(id));
        if (o == null || !o.get("owner").getAsString().equals(u.userid)) {
            throw new Failure("1", "车辆信息不存在");
        }
        return o;
    }
}
