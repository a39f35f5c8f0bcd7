package com.prirovik.obnoren;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stub.server.StandInServer;
import stub.server.State;

/**
 * A customer's tow order carried to its end through the stand-in's own endpoints, as the customer's
 * app sends them: placed with a driver and paid from the balance (credited here first), then
 * received. The wallet, invoice and invite tests start from such orders.
 */
public final class Orders {
    private Orders() {
    }

    /** Places, pays and receives a tow order of the user from Beijing to Tianjin; answers its number. */
    public static String finishedTow(StandInServer server, State.User u, String balance) throws IOException {
        u.balance = u.balance.add(new BigDecimal(balance));
        JsonElement drivers = call(server, u, "POST", "/api/favorite/users/allDriverList/1/10", new JsonObject());
        JsonArray list = drivers.isJsonArray() ? drivers.getAsJsonArray() : drivers.getAsJsonObject().getAsJsonArray("list");
        JsonObject o = new JsonObject();
        o.addProperty("origin_lola", "116.40,39.90");
        o.addProperty("destination_lola", "117.20,39.13");
        o.addProperty("originCity", "北京市");
        o.addProperty("destinationCity", "天津市");
        o.addProperty("vehicle", "1");
        o.addProperty("carload_time_start", String.valueOf(System.currentTimeMillis() / 1000));
        o.addProperty("startphone", u.phone);
        o.addProperty("pickphone", u.phone);
        o.addProperty("paytype", "1");
        o.addProperty("driver_id", list.get(0).getAsJsonObject().get("driverId").getAsString());
        String no = call(server, u, "POST", "/api/order/orderSaveAndPay/v2", o).getAsJsonObject().get("orderNo").getAsString();
        call(server, u, "GET", "/api/orderTrans/received/" + no, null);
        return no;
    }

    static JsonElement call(StandInServer server, State.User u, String method, String path, JsonObject body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", u.jwt == null ? server.state.login(u) : u.jwt);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            JsonObject env = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            if (!"0".equals(env.get("status").getAsString())) {
                throw new IOException(path + ": " + env.get("msg").getAsString());
            }
            return env.get("data");
        }
    }
}
