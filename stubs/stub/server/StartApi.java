// Stand-in for the app's backend: the endpoints of the start path (AppStart, the agreement, the update check).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Map;

/** Configuration the splash screen loads, the agreement check, the open-screen ad and the update info. */
public class StartApi implements Api {

    @Override
    public void register(Routes r, State s) {
        r.get("/api/driverEarnest/earnestConfig", c -> s.settings.get("earnestConfig"));
        r.get("/valet-api/valetAppConfig/getByKey/{}", c -> {
            JsonObject o = s.valetConfig.get(c.var(0));
            if (o == null) {
                throw new Failure("1", "配置不存在：" + c.var(0));
            }
            return o;
        });
        r.get("/order/vehicleOrder/getOrderNotificationConfig", c -> s.settings.get("orderNotificationConfig"));
        r.get("/api/welcomePageItemConfig/list", c -> s.content("welcomePageItem"));
        r.get("/api/user/isFunctionWhiteUser/{}", c -> {
            c.requireUser();
            return s.whitelistedFunctions.contains(c.var(0));
        });
        r.get("/api/oaidConfig/getUrl", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("oaidCertUrl", "https://cert.roadsvc.example/oaid/" + c.param("userType") + ".cert.pem");
            return o;
        });
        r.get("/api/appConfig/list", c -> {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, String> e : s.appConfig.entrySet()) {
                JsonObject v = new JsonObject();
                v.addProperty("configKey", e.getKey());
                v.addProperty("configValue", e.getValue());
                o.add(e.getKey(), v);
            }
            return o;
        });
        r.get("/biz/openScreen/info/v2", c -> {
            JsonArray ads = s.content("ad:" + c.param("adType"));
            if (ads.size() == 0) {
                return JsonNull.INSTANCE;
            }
            // a picture this server serves is named by the address the app reached it at
            JsonObject ad = ads.get(0).getAsJsonObject().deepCopy();
            if (ad.get("picUrl").getAsString().startsWith("/")) {
                ad.addProperty("picUrl", "http://" + c.header("Host") + ad.get("picUrl").getAsString());
            }
            return ad;
        });
        // the open-screen ad's picture: a plain placeholder of the phone's shape
        r.get("/biz/openScreen/picture", c -> Document.png(360, 640, 0xD6E8FF));
        r.post("/api/navigationConfiguration/getBottomNav", c -> s.content("nav:" + c.param("position")));

        // agreements: the types whose current text a logged-in user has not accepted are reported as changed (state "2")
        r.post("/api/agreement/agreementLatestJudgment", c -> {
            State.User u = c.requireUser();
            JsonArray a = new JsonArray();
            for (String type : new String[]{"1", "2"}) {
                JsonObject o = new JsonObject();
                o.addProperty("agreementType", type);
                o.addProperty("state", u.agreed.contains(type) ? "1" : "2");
                o.addProperty("agreementUpdateBrief", "1".equals(type) ? "用户服务协议已更新" : "隐私政策已更新");
                o.addProperty("dictCode", type);
                a.add(o);
            }
            return a;
        });
        r.post("/api/agreement/agreementAgreeAll", c -> {
            State.User u = c.requireUser();
            u.agreed.add("1");
            u.agreed.add("2");
            return "ok";
        });
        r.post("/api/agreement/agreementAgree/{}", c -> {
            c.requireUser().agreed.add(c.var(0));
            return "ok";
        });
        r.get("/api/agreement/detail/{}/{}", c -> {
            JsonObject o = new JsonObject();
            String type = c.var(1);
            o.addProperty("agreementType", type);
            o.addProperty("title", "1".equals(type) ? "用户服务协议" : "隐私政策");
            o.addProperty("content", "1".equals(type) ? "用户服务协议全文" : "隐私政策全文");
            return o;
        });

        // an operator switches the open-screen ad (shown for 3 s, a tap opens its LINK if given) and the brand guide on or
        // off: start.ad=on[,LINK], start.brandGuide=on
        r.action("start.ad", a -> {
            String link = a.contains(",") ? a.substring(a.indexOf(',') + 1).trim() : "";
            boolean on = onOff(a.contains(",") ? a.substring(0, a.indexOf(',')) : a);
            s.appConfig.put("customerOpenScreenAdvertisingTime", on ? "3" : "0");
            JsonArray ads = new JsonArray();
            if (on) {
                JsonObject ad = new JsonObject();
                ad.addProperty("id", s.nextId());
                ad.addProperty("mark", "开屏广告");
                ad.addProperty("picUrl", "/biz/openScreen/picture");
                ad.addProperty("linkType", link.isEmpty() ? 0 : 2);
                ad.addProperty("link", link);
                ads.add(ad);
            }
            s.content.put("ad:customer_open_screen_advertising", ads);
            return "open-screen ad " + (on ? "on, 3 s" : "off");
        });
        r.action("start.brandGuide", a -> {
            boolean on = onOff(a);
            s.appConfig.put("brandUpgradeGuideSwitch", on ? "1" : "0");
            return "brand guide " + (on ? "on" : "off");
        });
        // an operator publishes a version (start.update=2.0.0,2[,force]): a newer number than the app's offers the update
        r.action("start.update", a -> {
            String[] p = a.split(",");
            s.version.addProperty("customerAndroidVersionName", p[0].trim());
            s.version.addProperty("customerAndroidVersionNum", p[1].trim());
            s.version.addProperty("customerAndroidLog", "版本 " + p[0].trim());
            s.version.addProperty("customerAndroidDownload", "https://download.app.example/apk/customer-" + p[0].trim() + ".apk");
            s.version.addProperty("customerAndroidIsForceupdate", p.length > 2 && "force".equals(p[2].trim()) ? "1" : "0");
            return "published version " + p[0].trim() + " (" + p[1].trim() + ")";
        });

        // an operator keeps only these business tabs on the home (start.homeItems=buggy); large-board left out gets
        // its entry (大板物流, the vehicle-order form) in the small-board home's service menu
        r.action("start.homeItems", a -> {
            JsonArray kept = new JsonArray();
            for (JsonElement e : s.content("welcomePageItem")) {
                if (("," + a.replace(" ", "") + ",").contains("," + e.getAsJsonObject().get("menuCode").getAsString() + ",")) {
                    kept.add(e);
                }
            }
            s.content.put("welcomePageItem", kept);
            if (!a.contains("largeHandcart")) {
                JsonObject m = new JsonObject();
                m.addProperty("menuCode", "largeHandcart");
                m.addProperty("menuName", "大板物流");
                m.addProperty("menuIcon", "");
                m.addProperty("linkType", "2");
                m.addProperty("linkInsideAndroid", "HandCart");
                JsonArray menu = new JsonArray();
                menu.add(m);
                s.content.put("menu:customer_home_page", menu);
            }
            return "home tabs: " + kept.size();
        });

        // the published version's package, at the address the update info names (a plain archive holding its manifest)
        r.get("/apk/{}", c -> {
            if (!s.version.get("customerAndroidDownload").getAsString().endsWith("/apk/" + c.var(0))) {
                throw new Failure("1", "文件不存在：" + c.var(0));
            }
            java.io.ByteArrayOutputStream apk = new java.io.ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(apk)) {
                zip.putNextEntry(new java.util.zip.ZipEntry("META-INF/MANIFEST.MF"));
                zip.write(("Version-Name: " + s.version.get("customerAndroidVersionName").getAsString() + "\nVersion-Code: "
                        + s.version.get("customerAndroidVersionNum").getAsString() + "\n").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            return new Document("application/vnd.android.package-archive", apk.toByteArray());
        });
        r.get("/api/update/updateInfoV2", c -> {
            JsonObject v = s.version.deepCopy();
            State.User u = s.userByToken(c.param("token"));
            if (u != null && s.updateWhiteUsers.contains(u.phone)) {
                v.addProperty("isUpdateWhiteUser", "1");
            }
            return v;
        });
    }

    private static boolean onOff(String a) {
        if (!"on".equals(a.trim()) && !"off".equals(a.trim())) {
            throw new IllegalArgumentException("on or off, not " + a);
        }
        return "on".equals(a.trim());
    }

    static JsonElement nullable(JsonElement e) {
        return e == null ? JsonNull.INSTANCE : e;
    }
}
