package com.prirovik.obnoren;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;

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
        if (u.jwt == null) {
            server.state.login(u);
        }
        LoggedInCustomer c = new LoggedInCustomer(server, u);
        JsonElement drivers = c.call("POST", "/api/favorite/users/allDriverList/1/10", new JsonObject());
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
        String no = c.call("POST", "/api/order/orderSaveAndPay/v2", o).getAsJsonObject().get("orderNo").getAsString();
        c.call("GET", "/api/orderTrans/received/" + no, null);
        return no;
    }

    /**
     * The user, bound to the rescue company, places a rescue order (paid on arrival) for a new rescue customer of
     * it; a driver carries it and the user receives it. Answers its number.
     */
    public static String finishedRescue(StandInServer server, State.User u, String companyId) throws IOException {
        LoggedInCustomer c = new LoggedInCustomer(server, u);
        server.act("rescue.bind", u.phone + "," + companyId);
        JsonObject accept = new JsonObject();
        accept.addProperty("companyId", companyId);
        accept.addProperty("type", "1");
        c.call("POST", "/api/message/rescueBinding", accept);
        JsonObject o = new JsonObject();
        o.addProperty("origin_lola", "116.40,39.90");
        o.addProperty("destination_lola", "116.38,39.86");
        o.addProperty("carload_time_start", String.valueOf(System.currentTimeMillis() / 1000));
        o.addProperty("startphone", "13900000005");
        o.addProperty("paymode", "3");
        o.addProperty("rescueCustomerId", stub.server.RescueApi.addCustomer(server.state, u, "王五", "13900000005").get("id").getAsString());
        String no = c.call("POST", "/api/rescue/order/rescueOrderSaveAndPay", o).getAsJsonObject().get("orderNo").getAsString();
        for (String driver : new String[]{"xiaoban.take", "xiaoban.load", "xiaoban.deliver"}) {
            server.act(driver, u.phone);
        }
        c.call("GET", "/api/orderTrans/received/" + no, null);
        return no;
    }
}
