// Stand-in for the app's backend: the invoice endpoints (headers, enterprise titles, invoiceable orders, applications, history).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Invoices of a customer's finished orders. Orders become invoiceable as their business line's
 * rules say ({@link #follow}, read from the order groups' own data each time the lists are asked
 * for), or through {@link #addOrder} (a test hands one over); an application names a header (rise) and the
 * orders, which are then "开票中" until the invoice is issued ({@link #issue}, what the tax office
 * side would do). Headers (rises) and enterprise titles are kept per user; the enterprise search
 * reads the company register of {@link Data#companies}.
 */
public class InvoiceApi implements Api {

    /** Kinds of invoiceable order: the list each belongs to. */
    public static final String NEW = "new", RESCUE = "rescue", OLD = "old", DABAN = "daban", DAIJIA = "daijia";

    /** An invoiceable order. */
    public static class Order {
        public String orderno;
        public String userid;
        public String kind;
        public BigDecimal total;
        public long paytime;
        public String originProvince = "", originCity = "", destinationProvince = "", destinationCity = "";
        public String cartype = "";
        /** What its row shows: both ends (place and detail), when it was placed (seconds), the board. */
        public String origin = "", originAddress = "", destination = "", destinationAddress = "", vehicleName = "";
        public long ctime;
        /** The invoice type chosen when it was placed: 3 an enterprise title (the operating company's invoice), else 1. */
        public int invoiceType = 1;
        public int distance;
        /** 1 can be invoiced, 2 invoicing, 3 invoiced, 4 refused. */
        public int invoice = 1;
        /** The header chosen when the order was placed, or null. */
        public String riseId;
        /** A rescue order placed for a rescue customer: the customer and its rescue company (else 0). */
        public String rescueCustomerId = "0", rescueCompanyId = "0";
    }

    /** The history's type of an application the platform issues itself and tracks through its states (开票中, 已开票, 未通过). */
    static final int TRACKED = 2;

    /** An invoice application. */
    public static class Invoice {
        public int id;
        public String userid;
        /** 4 small-board orders, 1 vehicle (large-board) orders, 5 designated driver. */
        public int bizType;
        /** 2 applying, 3 issued, 4 refused. */
        public int status = 2;
        public long ctime, utime;
        public JsonObject rise;
        public String email;
        public String remarks;
        public List<Order> orders = new ArrayList<>();
        public BigDecimal sum = BigDecimal.ZERO;
        public final List<String> sentTo = new ArrayList<>();
    }

    public static class Data {
        public final Map<String, Order> orders = new ConcurrentHashMap<>();
        public final Map<String, List<JsonObject>> rises = new ConcurrentHashMap<>();
        public final Map<String, List<JsonObject>> enterprises = new ConcurrentHashMap<>();
        public final List<Invoice> invoices = Collections.synchronizedList(new ArrayList<>());
        public final Map<String, String> lastEmail = new ConcurrentHashMap<>();
        /** The company register the enterprise search reads: name, tax number, legal person, address. */
        public final List<String[]> companies = new ArrayList<>();
        /** The invoice types offered on an order (id, tax point, name, description), as an operator set them up. */
        public final List<String[]> invoiceTypes = List.of(new String[]{"1", "0", "平台开票", "平台开具运输服务发票，可选抬头"},
                new String[]{"3", "0", "企业开票", "运营公司开具发票，抬头为认证的企业"}, new String[]{"2", "0", "不开发票", "本单不需要发票"});
        /** The server whose order groups the invoiceable orders follow. */
        State state;

        Data() {
            companies.add(new String[]{"示例物流有限公司", "91110000MA00000001", "张三", "北京市朝阳区示例路1号"});
            companies.add(new String[]{"示例汽车服务有限公司", "91310000MA00000002", "李四", "上海市浦东新区示例路2号"});
            companies.add(new String[]{"样本运输有限公司", "91440000MA00000003", "王五", "广州市天河区样本路3号"});
        }

        public List<JsonObject> rises(String userid) {
            return rises.computeIfAbsent(userid, k -> Collections.synchronizedList(new ArrayList<>()));
        }

        public List<JsonObject> enterprises(String userid) {
            return enterprises.computeIfAbsent(userid, k -> Collections.synchronizedList(new ArrayList<>()));
        }
    }

    private static final Map<State, Data> DATA = Collections.synchronizedMap(new WeakHashMap<>());

    public static Data data(State s) {
        return DATA.computeIfAbsent(s, k -> {
            Data d = new Data();
            d.state = k;
            return d;
        });
    }

    /**
     * The invoice rules of each business line, applied to the orders the order groups hold: a tow
     * order once finished (status 6, received), listed as a rescue order when the rescue trailer
     * carried it; a large-board order once paid in full or finished; a designated-driver order once
     * done (status 40) with what was paid. An order already known keeps its invoice state.
     */
    static void follow(State s, Data d) {
        for (XiaobanApi.Order o : XiaobanApi.orders(s)) {
            if (o.status == 6 && !d.orders.containsKey(o.orderno)) {
                boolean rescue = o.vehicle != null && String.valueOf(o.vehicle.id).equals(RescueApi.TRAILER);
                Order i = known(s, o.userid, rescue ? RESCUE : NEW, o.orderno, o.paid.signum() > 0 ? o.paid : o.total(), o.form);
                i.distance = o.distanceKm;
                i.cartype = o.form.getOrDefault("cartype", "");
                i.vehicleName = o.vehicle == null ? "" : o.vehicle.name;
                i.ctime = o.ctime / 1000;
                i.invoiceType = "3".equals(o.form.get("needInvoice")) ? 3 : 1;
                RescueApi.Data rescueData = RescueApi.data(s);
                if (rescue && rescueData != null) {
                    i.rescueCustomerId = rescueData.orderCustomer.getOrDefault(o.orderno, "0");
                    i.rescueCompanyId = rescueData.orderCompany.getOrDefault(o.orderno, "0");
                }
            }
        }
        for (DabanApi.Order o : DabanApi.book(s) == null ? List.<DabanApi.Order>of() : DabanApi.book(s).orders.values()) {
            if (!o.deleted && o.total != null && (o.state == 6 || (o.state == 5 && o.open() == null)) && !d.orders.containsKey(o.orderNo)) {
                known(s, o.userid, DABAN, o.orderNo, o.total, o.form);
            }
        }
        for (JsonObject o : DaiJiaApi.data(s) == null ? List.<JsonObject>of() : DaiJiaApi.data(s).orders.values()) {
            String no = str(o, "orderNo");
            if (DaiJiaApi.DONE.equals(str(o, "status")) && !d.orders.containsKey(no)) {
                Map<String, String> form = new java.util.HashMap<>();
                form.put("originCity", str(o, "originCity"));
                form.put("destinationCity", str(o, "destinationCity"));
                known(s, str(o, "customerId"), DAIJIA, no, new BigDecimal(str(o, "payAmount")), form);
            }
        }
    }

    private static Order known(State s, String userid, String kind, String orderno, BigDecimal total, Map<String, String> form) {
        Order o = new Order();
        o.orderno = orderno;
        o.userid = userid;
        o.kind = kind;
        o.total = total;
        o.paytime = System.currentTimeMillis() / 1000;
        // an order placed without its ends' regions (a tow order holds only the places) shows the place and its address
        o.originProvince = field(form, "originProvince", "originAddress");
        o.originCity = field(form, "originCity", "origin");
        o.destinationProvince = field(form, "destinationProvince", "destinationAddress");
        o.destinationCity = field(form, "destinationCity", "destination");
        o.origin = form.getOrDefault("origin", "");
        o.originAddress = form.getOrDefault("originAddress", "");
        o.destination = form.getOrDefault("destination", "");
        o.destinationAddress = form.getOrDefault("destinationAddress", "");
        o.ctime = o.paytime;
        data(s).orders.put(orderno, o);
        return o;
    }

    /** Makes a finished order of the user invoiceable. */
    public static Order addOrder(State s, State.User u, String kind, String orderno, BigDecimal total, String from, String to) {
        Order o = new Order();
        o.orderno = orderno;
        o.userid = u.userid;
        o.kind = kind;
        o.total = total;
        o.paytime = System.currentTimeMillis() / 1000;
        o.originCity = from;
        o.destinationCity = to;
        data(s).orders.put(orderno, o);
        return o;
    }

    /** The invoice is issued (or refused): its orders follow. */
    public static void issue(Invoice inv, boolean ok) {
        inv.status = ok ? 3 : 4;
        inv.utime = System.currentTimeMillis() / 1000;
        for (Order o : inv.orders) {
            o.invoice = ok ? 3 : 1;
        }
    }

    @Override
    public void register(Routes r, State s) {
        Data d = data(s);
        rises(r, s, d);
        // an issued invoice as a PDF document (its pdfUrl), made from its title and figures
        r.get("/invoice/{}", c -> {
            for (Invoice inv : new ArrayList<>(d.invoices)) {
                if (c.var(0).equals(inv.id + ".pdf") && inv.status == 3) {
                    List<String> lines = new ArrayList<>(List.of("电子发票", "发票号：" + inv.id, "开票日期：" + Dates.format(inv.utime * 1000),
                            "抬头：" + str(inv.rise, "enterprisename") + str(inv.rise, "personname"), "税号：" + str(inv.rise, "taxNumber")));
                    for (Order o : inv.orders) {
                        lines.add("订单 " + o.orderno + "：" + WalletApi.money(o.total) + " 元");
                    }
                    lines.add("价税合计：" + WalletApi.money(inv.sum) + " 元");
                    return Document.pdf(lines);
                }
            }
            throw new Failure("1", "发票不存在");
        });
        enterprises(r, s, d);
        orders(r, d);
        applications(r, s, d);
        // invoice.issue=PHONE[,refuse]: the tax office side issues (or refuses) the newest applying invoice of the customer
        r.action("invoice.issue", args -> {
            String[] a = args.split(",");
            State.User u = s.usersByPhone.get(a[0].trim());
            if (u == null) {
                throw new IllegalArgumentException("no customer with phone " + a[0].trim());
            }
            boolean ok = a.length < 2 || !"refuse".equals(a[1].trim());
            synchronized (d.invoices) {
                for (Invoice inv : d.invoices) {
                    if (inv.userid.equals(u.userid) && inv.status == 2) {
                        issue(inv, ok);
                        return "invoice " + inv.id + (ok ? " issued" : " refused");
                    }
                }
            }
            throw new IllegalArgumentException("no invoice of " + u.phone + " waiting to be issued");
        });
    }

    // ---- headers (rises) ----

    private void rises(Routes r, State s, Data d) {
        r.any("/api/invoice/riseList/{}/{}", c -> {
            State.User u = c.requireUser();
            JsonArray a = new JsonArray();
            for (JsonObject o : WalletApi.page(d.rises(u.userid), c.var(0), c.var(1))) {
                a.add(o);
            }
            return a;
        });
        r.post("/api/invoice/riseAdd", c -> {
            State.User u = c.requireUser();
            JsonObject rise = new JsonObject();
            rise.addProperty("id", s.nextId());
            fillRise(rise, c);
            List<JsonObject> list = d.rises(u.userid);
            rise.addProperty("defaultX", list.isEmpty() ? 1 : 0);
            list.add(rise);
            JsonObject o = new JsonObject();
            o.addProperty("rise_id", rise.get("id").getAsString());
            return o;
        });
        r.post("/api/invoice/riseEditSubmit", c -> {
            fillRise(rise(d, c.requireUser(), c.param("rise_id")), c);
            return null;
        });
        r.post("/api/invoice/riseDefault/{}", c -> {
            State.User u = c.requireUser();
            JsonObject rise = rise(d, u, c.var(0));
            for (JsonObject o : d.rises(u.userid)) {
                o.addProperty("defaultX", o == rise ? 1 : 0);
            }
            return null;
        });
        r.post("/api/invoice/riseDelete/{}", c -> {
            State.User u = c.requireUser();
            d.rises(u.userid).remove(rise(d, u, c.var(0)));
            return null;
        });
    }

    static JsonObject rise(Data d, State.User u, String id) {
        for (JsonObject o : d.rises(u.userid)) {
            if (o.get("id").getAsString().equals(id)) {
                return o;
            }
        }
        throw new Failure("1", "发票抬头不存在");
    }

    /** Type 1 personal (name and ID number), 2 enterprise (name and tax number required). */
    static void fillRise(JsonObject rise, Call c) {
        String type = c.param("type");
        if ("1".equals(type)) {
            if (c.param("personname").trim().isEmpty()) {
                throw new Failure("1", "请输入个人姓名");
            }
            rise.addProperty("type", 1);
            rise.addProperty("personname", c.param("personname").trim());
            rise.addProperty("number", c.param("number"));
        } else if ("2".equals(type)) {
            if (c.param("enterprisename").trim().isEmpty()) {
                throw new Failure("1", "请输入企业名称");
            }
            if (!c.param("tax_number").matches("[0-9A-Z]{15,20}")) {
                throw new Failure("1", "请输入正确的税号");
            }
            rise.addProperty("type", 2);
            rise.addProperty("enterprisename", c.param("enterprisename").trim());
            rise.addProperty("taxNumber", c.param("tax_number"));
            rise.addProperty("bankDeposit", c.param("bank_deposit"));
            rise.addProperty("bankAccount", c.param("bank_account"));
            rise.addProperty("businessAddress", c.param("business_address"));
            rise.addProperty("businessPhone", c.param("business_phone"));
        } else {
            throw new Failure("1", "请选择抬头类型");
        }
    }

    // ---- enterprise titles and the company register ----

    private void enterprises(Routes r, State s, Data d) {
        // the same credit code under another name than a title the user already has: status 393 asks to confirm the update
        r.post("/api/customerInvoiceEnterprise/reportInformationVerification", c -> {
            State.User u = c.requireUser();
            checkEnterprise(c);
            for (JsonObject e : d.enterprises(u.userid)) {
                if (e.get("creditCode").getAsString().equals(c.param("creditCode")) && !e.get("id").getAsString().equals(c.param("id"))
                        && !e.get("enterpriseName").getAsString().equals(c.param("enterpriseName").trim())) {
                    throw new Failure("393", "当前填写的企业信息与已有企业信息不一致");
                }
            }
            return null;
        });
        r.post("/api/customerInvoiceEnterprise/add", c -> {
            State.User u = c.requireUser();
            checkEnterprise(c);
            JsonObject e = new JsonObject();
            e.addProperty("id", s.nextId());
            e.addProperty("esignAuthStatus", 0);
            fillEnterprise(e, c);
            List<JsonObject> list = d.enterprises(u.userid);
            list.add(e);
            if ("1".equals(c.param("defaultState")) || list.size() == 1) {
                makeDefault(list, e);
            }
            return e;
        });
        r.post("/api/customerInvoiceEnterprise/edit", c -> {
            State.User u = c.requireUser();
            checkEnterprise(c);
            JsonObject e = enterprise(d, u, c.param("id"));
            fillEnterprise(e, c);
            if ("1".equals(c.param("defaultState"))) {
                makeDefault(d.enterprises(u.userid), e);
            }
            return null;
        });
        r.get("/api/customerInvoiceEnterprise/get/{}", c -> enterprise(d, c.requireUser(), c.var(0)));
        r.get("/api/customerInvoiceEnterprise/delete/{}", c -> {
            State.User u = c.requireUser();
            d.enterprises(u.userid).remove(enterprise(d, u, c.var(0)));
            return null;
        });
        r.get("/api/customerInvoiceEnterprise/setDefault/{}", c -> {
            State.User u = c.requireUser();
            makeDefault(d.enterprises(u.userid), enterprise(d, u, c.var(0)));
            return null;
        });
        r.get("/api/customerInvoiceEnterprise/cancelDefault/{}", c -> {
            enterprise(d, c.requireUser(), c.var(0)).addProperty("defaultState", "0");
            return null;
        });
        r.get("/api/customerInvoiceEnterprise/cancelEsignAuth/{}", c -> {
            enterprise(d, c.requireUser(), c.var(0)).addProperty("esignAuthStatus", 0);
            return null;
        });
        r.get("/api/customerInvoiceEnterprise/listByCustomer", c -> {
            State.User u = c.requireUser();
            String num = c.param("pageNum").isEmpty() ? "1" : c.param("pageNum");
            String size = c.param("pageSize").isEmpty() ? "10" : c.param("pageSize");
            JsonArray a = new JsonArray();
            for (JsonObject o : WalletApi.page(d.enterprises(u.userid), num, size)) {
                a.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("list", a);
            out.addProperty("total", d.enterprises(u.userid).size());
            return out;
        });
        r.get("/api/order/getOptionInvoiceInfo", c -> {
            State.User u = c.requireUser();
            JsonObject out = new JsonObject();
            // the invoice types an operator offers on an order, in the popup's row order: the platform's invoice
            // to a header (1), the operating company's invoice to an enterprise title (3), none (2)
            JsonArray types = new JsonArray();
            for (String[] t : d.invoiceTypes) {
                JsonObject j = new JsonObject();
                j.addProperty("id", Integer.parseInt(t[0]));
                j.addProperty("invoiceTaxPoint", t[1]);
                j.addProperty("appName", t[2]);
                j.addProperty("appContent", t[3]);
                types.add(j);
            }
            out.add("invoiceTypeConfigRespList", types);
            out.addProperty("isSupportInvoiceMatching", "1");
            out.addProperty("matchedInvoiceTaxPoint", d.invoiceTypes.get(0)[1]);
            out.addProperty("matchedInvoiceTaxPointBefore", "0");
            out.addProperty("isSupportInvoiceNtocc", "1");
            out.addProperty("ntoccInvoiceTaxPoint", d.invoiceTypes.get(1)[1]);
            out.addProperty("ntoccInvoiceTaxPointBefore", "0");
            out.addProperty("matchedInvoiceSelectHeader", 1);
            for (JsonObject e : d.enterprises(u.userid)) {
                if ("1".equals(e.get("defaultState").getAsString())) {
                    out.add("invoiceEnterprise", e);
                }
            }
            return out;
        });
        r.post("/api/yonyoucloud/enterpriseTicketQuery/enterpriseSearchByName", c -> {
            String name = c.param("enterpriseName").trim();
            JsonArray a = new JsonArray();
            for (int i = 0; i < d.companies.size() && !name.isEmpty(); i++) {
                String[] co = d.companies.get(i);
                if (co[0].contains(name)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("companyId", String.valueOf(i + 1));
                    o.addProperty("enterpriseName", co[0]);
                    o.addProperty("legalName", co[2]);
                    a.add(o);
                }
            }
            return a;
        });
        r.post("/api/yonyoucloud/enterpriseTicketQuery/enterpriseTicketInfo/{}", c -> {
            int i = (int) WalletApi.num(c.var(0)) - 1;
            if (i < 0 || i >= d.companies.size()) {
                throw new Failure("1", "未查询到企业信息");
            }
            String[] co = d.companies.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("enterpriseName", co[0]);
            o.addProperty("taxNumber", co[1]);
            o.addProperty("unifiedCreditCode", co[1]);
            o.addProperty("registeredAddress", co[3]);
            o.addProperty("code", 0);
            return o;
        });
        // the company's e-sign authorization: a title not yet authorized (esignAuthStatus 2) gets an
        // authorization link (status 1 until the company signs), which the app then sends on
        r.post("/api/esign/companyAuth/start", c -> {
            State.User u = c.requireUser();
            JsonObject title = null;
            for (JsonObject e : d.enterprises(u.userid)) {
                if (e.get("creditCode").getAsString().equals(c.param("uscc").trim())) {
                    title = e;
                }
            }
            if (title == null) {
                throw new Failure("1", "企业抬头不存在");
            }
            if (!title.get("enterpriseName").getAsString().equals(c.param("orgName").trim())) {
                throw new Failure("1", "企业名称与统一社会信用代码不符");
            }
            JsonObject o = new JsonObject();
            boolean done = title.get("esignAuthStatus").getAsInt() == 2;
            o.addProperty("alreadyAuthorized", done);
            if (!done) {
                String id = String.valueOf(s.nextId());
                title.addProperty("esignAuthStatus", 1);
                title.addProperty("authId", id);
                title.addProperty("authUrl", "https://esign.example/companyAuth/" + id);
            }
            o.addProperty("authId", str(title, "authId"));
            o.addProperty("authUrl", str(title, "authUrl"));
            return o;
        });
        // whether the signing authorization is on file: the customer's own (accountType 1, real-name certified)
        // or the enterprise title's with that credit code (2, the company signed)
        r.get("/api/esign/auth/check", c -> {
            State.User u = c.requireUser();
            boolean valid = u.authStatus == 5;
            if ("2".equals(c.param("accountType"))) {
                valid = false;
                for (JsonObject e : d.enterprises(u.userid)) {
                    valid |= e.get("creditCode").getAsString().equals(c.param("uscc")) && e.get("esignAuthStatus").getAsInt() == 2;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("valid", valid);
            return o;
        });
        r.get("/api/order/invoiceOrderCustomerPreValidation", c -> {
            c.requireUser();
            return null;
        });
        r.post("/api/esign/companyAuth/sendUrl", c -> {
            State.User u = c.requireUser();
            JsonObject title = null;
            for (JsonObject e : d.enterprises(u.userid)) {
                if (str(e, "authId").equals(c.param("authRecordId"))) {
                    title = e;
                }
            }
            if (title == null) {
                throw new Failure("1", "授权记录不存在");
            }
            String mobile = c.param("mobile").trim();
            String email = c.param("email").trim();
            if (!mobile.isEmpty() && !mobile.matches("1\\d{10}")) {
                throw new Failure("1", "请输入正确的手机号");
            }
            if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Failure("1", "请输入正确的电子邮箱");
            }
            if (mobile.isEmpty() && email.isEmpty()) {
                throw new Failure("1", "请输入手机号或邮箱");
            }
            return "授权链接已发送至" + (mobile.isEmpty() ? email : mobile);
        });
        r.post("/api/esign/personAuth/start", c -> {
            State.User u = c.requireUser();
            JsonObject o = new JsonObject();
            o.addProperty("alreadyAuthorized", u.authStatus == 5);
            o.addProperty("authStatus", u.authStatus);
            o.addProperty("flowId", String.valueOf(s.nextId()));
            o.addProperty("verifyUrl", "https://esign.example/verify?redirect=" + c.param("redirectUrl"));
            return o;
        });
    }

    static void checkEnterprise(Call c) {
        if (c.param("enterpriseName").trim().isEmpty()) {
            throw new Failure("1", "请输入企业名称");
        }
        if (!c.param("creditCode").matches("[0-9A-Z]{18}")) {
            throw new Failure("1", "请输入正确的统一社会信用代码");
        }
        if (!c.param("email").isEmpty() && !c.param("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Failure("1", "请输入正确的电子邮箱");
        }
    }

    static void fillEnterprise(JsonObject e, Call c) {
        for (String k : new String[]{"legalPerson", "enterpriseName", "creditCode", "enterprisePhone", "enterpriseAddressDetail", "bankDeposit", "bankAccount", "email"}) {
            e.addProperty(k, c.param(k).trim());
        }
        if (!e.has("defaultState")) {
            e.addProperty("defaultState", "0");
        }
    }

    static void makeDefault(List<JsonObject> list, JsonObject e) {
        for (JsonObject o : list) {
            o.addProperty("defaultState", o == e ? "1" : "0");
        }
    }

    static JsonObject enterprise(Data d, State.User u, String id) {
        for (JsonObject o : d.enterprises(u.userid)) {
            if (o.get("id").getAsString().equals(id)) {
                return o;
            }
        }
        throw new Failure("1", "企业抬头不存在");
    }

    // ---- invoiceable orders ----

    private void orders(Routes r, Data d) {
        r.any("/api/invoice/orderSelect/{}/{}", c -> orderList(d, c, null));
        // orderType 1 tow orders, 2 rescue orders, none both (the invoice manager's list marks the rescue rows)
        r.any("/api/invoice/newOrderSelect/{}/{}", c -> orderList(d, c, "2".equals(c.param("orderType")) ? RESCUE : "1".equals(c.param("orderType")) ? NEW : NEW + "," + RESCUE));
        r.any("/api/invoice/oldOrderSelect/{}/{}", c -> orderList(d, c, OLD));
        r.get("/api/invoice/oldOrderCanBeInvoiceCount", c -> mine(d, c.requireUser(), OLD).size());
        r.get("/order/vehicleOrder/orderList/invoice", c -> {
            JsonArray a = new JsonArray();
            for (Order o : mine(d, c.requireUser(), DABAN)) {
                JsonObject j = new JsonObject();
                j.addProperty("orderNo", o.orderno);
                j.addProperty("totalAmount", WalletApi.money(o.total));
                j.addProperty("orderTime", Dates.format(o.paytime * 1000));
                j.addProperty("stateDesc", "已完成");
                j.addProperty("originCity", o.originCity);
                j.addProperty("destCity", o.destinationCity);
                j.addProperty("loadLocationName", o.originCity);
                j.addProperty("unloadLocationName", o.destinationCity);
                j.addProperty("distance", String.valueOf(o.distance));
                j.add("carTypeMap", new JsonObject());
                a.add(j);
            }
            return a;
        });
        r.post("/order/vehicleOrder/invoice/precheck", c -> {
            State.User u = c.requireUser();
            JsonElement list = c.body.get("orderNoList");
            if (list != null && list.isJsonArray()) {
                for (JsonElement e : list.getAsJsonArray()) {
                    order(d, u, e.getAsString());
                }
            }
            return "ok";
        });
        r.get("/valet-api/valet/invoice/order-list/{}/{}", c -> {
            State.User u = c.requireUser();
            JsonArray a = new JsonArray();
            for (Order o : WalletApi.page(mine(d, u, DAIJIA), c.var(0), c.var(1))) {
                JsonObject j = new JsonObject();
                j.addProperty("orderNo", o.orderno);
                j.addProperty("payAmount", WalletApi.money(o.total));
                j.addProperty("orderTime", Dates.format(o.paytime * 1000));
                j.addProperty("origin", o.originCity);
                j.addProperty("destination", o.destinationCity);
                j.addProperty("orderType", 1);
                j.addProperty("status", o.invoice);
                a.add(j);
            }
            return a;
        });
    }

    /** The user's orders of the kinds (comma-separated; null: every kind of the small-board app) that can be invoiced. */
    static List<Order> mine(Data d, State.User u, String kind) {
        follow(d.state, d);
        List<Order> list = new ArrayList<>();
        for (Order o : d.orders.values()) {
            boolean kindOk = kind == null ? !DABAN.equals(o.kind) && !DAIJIA.equals(o.kind) : List.of(kind.split(",")).contains(o.kind);
            if (o.userid.equals(u.userid) && kindOk && o.invoice == 1) {
                list.add(o);
            }
        }
        list.sort((a, b) -> Long.compare(b.paytime, a.paytime));
        return list;
    }

    static JsonArray orderList(Data d, Call c, String kind) {
        JsonArray a = new JsonArray();
        for (Order o : WalletApi.page(mine(d, c.requireUser(), kind), c.var(0), c.var(1))) {
            a.add(orderJson(o));
        }
        return a;
    }

    static JsonObject orderJson(Order o) {
        JsonObject j = new JsonObject();
        j.addProperty("orderno", o.orderno);
        j.addProperty("total", WalletApi.money(o.total));
        j.addProperty("paytime", o.paytime);
        j.addProperty("orderTime", o.paytime);
        j.addProperty("ctime", o.ctime > 0 ? o.ctime : o.paytime);
        j.addProperty("status", 6);
        j.addProperty("origin", o.origin);
        j.addProperty("originAddress", o.originAddress);
        j.addProperty("destination", o.destination);
        j.addProperty("destinationAddress", o.destinationAddress);
        j.addProperty("vehicleName", o.vehicleName);
        j.addProperty("originProvince", o.originProvince);
        j.addProperty("originCity", o.originCity);
        j.addProperty("destinationProvince", o.destinationProvince);
        j.addProperty("destinationCity", o.destinationCity);
        j.addProperty("distance", String.valueOf(o.distance));
        j.addProperty("cartype", o.cartype);
        j.add("carTypeMap", new JsonObject());
        j.addProperty("orderType", RESCUE.equals(o.kind) ? 2 : 1);
        j.addProperty("invoice", o.invoice);
        j.addProperty("invoiceType", o.invoiceType);
        j.addProperty("rescueCustomerId", o.rescueCustomerId);
        j.addProperty("rescueCompanyId", o.rescueCompanyId);
        j.addProperty("canEdit", true);
        j.addProperty("invoiceEntryAction", 0);
        return j;
    }

    static Order order(Data d, State.User u, String orderno) {
        follow(d.state, d);
        Order o = d.orders.get(orderno.trim());
        if (o == null || !o.userid.equals(u.userid)) {
            throw new Failure("1", "订单不存在");
        }
        if (o.invoice != 1) {
            throw new Failure("1", "订单" + o.orderno + "已申请开票");
        }
        return o;
    }

    // ---- applications and history ----

    private void applications(Routes r, State s, Data d) {
        r.get("/api/invoice/lastUsedEmail", c -> {
            String e = d.lastEmail.get(c.requireUser().userid);
            return e == null ? "" : e;
        });
        // attachments (e.g. the contract) go with an application of a user who has an enterprise header
        r.get("/api/invoice/showAttachment", c -> {
            for (JsonObject rise : d.rises(c.requireUser().userid)) {
                if (rise.get("type").getAsInt() == 2) {
                    return true;
                }
            }
            return false;
        });
        // the headers the orders were placed with, each once
        r.post("/api/order/getOrderInvoiceHeaderByOrderNos", c -> {
            State.User u = c.requireUser();
            JsonArray out = new JsonArray();
            Set<String> seen = new LinkedHashSet<>();
            JsonElement nos = c.body.get("orderNoSet");
            for (JsonElement e : nos != null && nos.isJsonArray() ? nos.getAsJsonArray() : new JsonArray()) {
                Order o = d.orders.get(e.getAsString());
                if (o == null || !o.userid.equals(u.userid) || o.riseId == null || !seen.add(o.riseId)) {
                    continue;
                }
                JsonObject rise = rise(d, u, o.riseId);
                JsonObject h = new JsonObject();
                h.addProperty("invoiceRiseId", o.riseId);
                h.addProperty("type", rise.get("type").getAsInt());
                for (String k : new String[]{"personname", "number", "enterprisename", "taxNumber", "bankDeposit", "bankAccount", "businessAddress", "businessPhone"}) {
                    h.addProperty(k, str(rise, k));
                }
                h.addProperty("email", d.lastEmail.getOrDefault(u.userid, ""));
                h.addProperty("remark", "");
                out.add(h);
            }
            return out;
        });
        r.post("/api/invoice/applyInvoiceSubmit", c -> apply(s, d, c, 4));
        r.post("/order/vehicleOrder/invoice/submit", c -> apply(s, d, c, 1));
        r.post("/valet-api/valet/invoice/add", c -> apply(s, d, c, 5));
        r.get("/api/invoice/history/{}/{}", c -> history(d, c, 0));
        r.get("/api/invoice/historyByType/{}/{}/{}", c -> history(d, c, (int) WalletApi.num(c.var(2))));
        r.get("/valet-api/valet/invoice/history-list/{}/{}", c -> {
            State.User u = c.requireUser();
            JsonArray a = new JsonArray();
            for (Invoice inv : WalletApi.page(invoices(d, u, 5), c.var(0), c.var(1))) {
                JsonObject j = new JsonObject();
                j.addProperty("id", inv.id);
                j.addProperty("createTime", Dates.format(inv.ctime * 1000));
                j.addProperty("sumTotal", inv.sum.doubleValue());
                j.addProperty("bizType", inv.bizType);
                j.addProperty("status", inv.status);
                j.addProperty("invoiceModeType", 1);
                a.add(j);
            }
            return a;
        });
        Routes.Handler orders = c -> {
            JsonArray a = new JsonArray();
            for (Order o : invoice(d, c.requireUser(), c.var(0)).orders) {
                a.add(orderJson(o));
            }
            return a;
        };
        r.post("/api/invoice/details/{}", orders);
        r.post("/order/vehicleOrder/invoice/detail/{}", orders);
        r.get("/api/invoice/queryInvoiceDetail/{}", c -> detail(invoice(d, c.requireUser(), c.var(0))));
        r.get("/valet-api/valet/invoice/detail/{}", c -> {
            Invoice inv = invoice(d, c.requireUser(), c.var(0));
            JsonObject j = new JsonObject();
            JsonObject rise = inv.rise;
            j.addProperty("status", inv.status);
            j.addProperty("type", rise.get("type").getAsInt());
            j.addProperty("personname", str(rise, "personname"));
            j.addProperty("number", str(rise, "number"));
            j.addProperty("risename", str(rise, "enterprisename"));
            j.addProperty("taxpayerno", str(rise, "taxNumber"));
            j.addProperty("sumTotal", WalletApi.money(inv.sum));
            j.addProperty("email", inv.email);
            j.addProperty("orderTime", Dates.format(inv.orders.get(0).paytime * 1000));
            j.addProperty("orderAmount", WalletApi.money(inv.sum));
            JsonArray pdfs = new JsonArray();
            if (inv.status == 3) {
                pdfs.add("https://invoice.example/invoice/" + inv.id + ".pdf");
            }
            j.add("invoicePdfList", pdfs);
            j.addProperty("invoiceModeType", 1);
            return j;
        });
        Routes.Handler send = c -> {
            State.User u = c.requireUser();
            Invoice inv = invoice(d, u, c.param("invoiceId"));
            String email = c.param("email").trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Failure("1", "请输入正确的电子邮箱");
            }
            if (inv.status != 3) {
                throw new Failure("1", "发票尚未开具");
            }
            inv.sentTo.add(email);
            return detail(inv);
        };
        r.post("/api/invoice/invoiceSendEmail", send);
        r.post("/valet-api/valet/invoice/invoiceSendEmail", send);
    }

    /** Checks the header, the email and every order, then files the application; the orders are invoicing from then on. */
    static Object apply(State s, Data d, Call c, int bizType) {
        State.User u = c.requireUser();
        follow(d.state, d);
        boolean title = false;
        for (String no : c.param("order_ids").split(",")) {
            title |= d.orders.containsKey(no.trim()) && d.orders.get(no.trim()).invoiceType == 3;
        }
        // orders placed for the operating company's invoice name an enterprise title instead of a header,
        // orders placed for a rescue customer one of the rescue customers' headers
        JsonObject rise = "true".equals(c.param("isRescueCustomerInvoice")) ? rescueHeader(s, u, c.param("rise_id")) : title ? titleAsRise(enterprise(d, u, c.param("rise_id"))) : rise(d, u, c.param("rise_id"));
        String email = c.param("email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Failure("1", "请输入正确的电子邮箱");
        }
        Set<String> nos = new LinkedHashSet<>();
        for (String no : c.param("order_ids").split(",")) {
            if (!no.trim().isEmpty()) {
                nos.add(no.trim());
            }
        }
        if (nos.isEmpty()) {
            throw new Failure("1", "请选择开票订单");
        }
        Invoice inv = new Invoice();
        for (String no : nos) {
            inv.orders.add(order(d, u, no));
        }
        inv.id = s.nextId();
        inv.userid = u.userid;
        inv.bizType = bizType;
        inv.ctime = System.currentTimeMillis() / 1000;
        inv.rise = rise.deepCopy();
        inv.email = email;
        inv.remarks = c.param("remarks");
        for (Order o : inv.orders) {
            o.invoice = 2;
            inv.sum = inv.sum.add(o.total);
        }
        d.invoices.add(0, inv);
        d.lastEmail.put(u.userid, email);
        return null;
    }

    static JsonObject rescueHeader(State s, State.User u, String id) {
        for (JsonObject h : RescueApi.headers(s, u, null)) {
            if (h.get("id").getAsString().equals(id)) {
                return h;
            }
        }
        throw new Failure("1", "发票抬头不存在");
    }

    static JsonObject titleAsRise(JsonObject e) {
        JsonObject r = new JsonObject();
        r.addProperty("type", 2);
        String[][] keys = {{"enterprisename", "enterpriseName"}, {"taxNumber", "creditCode"}, {"bankDeposit", "bankDeposit"},
                {"bankAccount", "bankAccount"}, {"businessAddress", "enterpriseAddressDetail"}, {"businessPhone", "enterprisePhone"}};
        for (String[] k : keys) {
            r.addProperty(k[0], str(e, k[1]));
        }
        return r;
    }

    static List<Invoice> invoices(Data d, State.User u, int bizType) {
        List<Invoice> list = new ArrayList<>();
        for (Invoice inv : new ArrayList<>(d.invoices)) {
            if (inv.userid.equals(u.userid) && (bizType == 0 ? inv.bizType != 5 : inv.bizType == bizType)) {
                list.add(inv);
            }
        }
        return list;
    }

    static JsonArray history(Data d, Call c, int bizType) {
        JsonArray a = new JsonArray();
        for (Invoice inv : WalletApi.page(invoices(d, c.requireUser(), bizType), c.var(0), c.var(1))) {
            JsonObject j = new JsonObject();
            j.addProperty("id", inv.id);
            j.addProperty("status", inv.status);
            j.addProperty("ctime", inv.ctime);
            j.addProperty("utime", inv.utime);
            j.addProperty("type", inv.rise.get("type").getAsInt());
            j.addProperty("personname", str(inv.rise, "personname"));
            j.addProperty("risename", str(inv.rise, "enterprisename"));
            j.addProperty("sumTotal", WalletApi.money(inv.sum));
            j.addProperty("email", inv.email);
            // the small-board tab (4) holds tow rows (0, 小板托运) and rescue rows (3, 紧急拖救)
            j.addProperty("bizType", inv.bizType != 4 ? inv.bizType : RESCUE.equals(inv.orders.get(0).kind) ? 3 : 0);
            j.addProperty("invoiceModeType", 1);
            j.addProperty("invoiceType", TRACKED);
            j.addProperty("invoiceQuantity", String.valueOf(inv.orders.size()));
            a.add(j);
        }
        return a;
    }

    static Invoice invoice(Data d, State.User u, String id) {
        for (Invoice inv : new ArrayList<>(d.invoices)) {
            if (String.valueOf(inv.id).equals(id) && inv.userid.equals(u.userid)) {
                return inv;
            }
        }
        throw new Failure("1", "发票不存在");
    }

    static JsonObject detail(Invoice inv) {
        JsonObject out = new JsonObject();
        JsonObject i = new JsonObject();
        i.addProperty("type", inv.rise.get("type").getAsInt());
        i.addProperty("number", str(inv.rise, "number"));
        i.addProperty("personname", str(inv.rise, "personname"));
        i.addProperty("risename", str(inv.rise, "enterprisename"));
        i.addProperty("taxpayerno", str(inv.rise, "taxNumber"));
        i.addProperty("businessPhone", str(inv.rise, "businessPhone"));
        i.addProperty("businessAddress", str(inv.rise, "businessAddress"));
        i.addProperty("bankDeposit", str(inv.rise, "bankDeposit"));
        i.addProperty("bankAccount", str(inv.rise, "bankAccount"));
        i.addProperty("sumTotal", inv.sum.setScale(2, RoundingMode.HALF_UP).toPlainString());
        i.addProperty("email", inv.email);
        i.addProperty("status", inv.status);
        out.add("invoice", i);
        JsonArray files = new JsonArray();
        if (inv.status == 3) {
            JsonObject f = new JsonObject();
            f.addProperty("invoiceType", 1);
            f.addProperty("pdfUrl", "https://invoice.example/invoice/" + inv.id + ".pdf");
            files.add(f);
        }
        out.add("invoiceFiles", files);
        JsonArray orders = new JsonArray();
        for (Order o : inv.orders) {
            orders.add(orderJson(o));
        }
        out.add("orderList", orders);
        return out;
    }

    /** The form's value of the key, or of the other key when the first is empty. */
    static String field(Map<String, String> form, String key, String otherKey) {
        String v = form.getOrDefault(key, "");
        return v.isEmpty() ? form.getOrDefault(otherKey, "") : v;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
