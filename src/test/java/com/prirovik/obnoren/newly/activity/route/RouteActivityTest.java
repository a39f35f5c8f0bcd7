/*
 * Robolectric tests of RouteActivity, using the login, server, user, start, click and withText
 * helpers of WebPartScreenTest. seed() logs a user in and puts one route straight into the address
 * book on the server. With isSelect set, tapping the route should finish the activity with a
 * RouteBean in the result. Without it, deleting the route after the confirm dialog should empty
 * the book and the list.
 */
package com.prirovik.obnoren.newly.activity.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.WebPartScreenTest;
import com.prirovik.obnoren.newly.bean.RouteBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stub.server.AddressApi;

/** Saved routes: listed, picked for an order, deleted after confirming. */
public class RouteActivityTest extends WebPartScreenTest {

    /**
     * The route goes straight into the user's route list on the server, so the screen's first load
     * shows it.
     */
    private AddressApi.Book seed() {
        login("13800000700");
        AddressApi.Book book = AddressApi.book(server.state);
        JsonObject route = new JsonObject();
        route.addProperty("id", 7001);
        route.addProperty("routeName", "临沂-北京");
        route.addProperty("origin", "临沂站");
        route.addProperty("originLola", "118.3182,35.0521");
        route.addProperty("originCity", "临沂市");
        route.addProperty("destination", "北京南站");
        route.addProperty("destinationLola", "116.3786,39.8652");
        route.addProperty("destinationCity", "北京市");
        route.addProperty("pickman", "王五");
        route.addProperty("pickphone", "13900000003");
        route.addProperty("companyId", 0);
        book.routes(user).add(route);
        return book;
    }

    @Test
    public void aPickedRouteGoesBackToTheOrder() {
        seed();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RouteActivity.class);
        // isSelect makes tapping a route return it as the result.
        intent.putExtra("isSelect", true);
        RouteActivity a = start(RouteActivity.class, intent);
        View list = a.findViewById(R.id.recycler_view);
        // The pickman name being listed shows that the row was built from the seeded route.
        assertNotNull(withText(list, "王五"));

        click(withText(list, "临沂-北京"));

        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The result carries the route as a Serializable extra named RouteBean.
        RouteBean picked = (RouteBean) shadowOf(a).getResultIntent().getSerializableExtra("RouteBean");
        assertEquals("北京南站", picked.getDestination());
    }

    @Test
    public void deletingARouteAsksFirst() {
        AddressApi.Book book = seed();
        RouteActivity a = start(RouteActivity.class);
        View list = a.findViewById(R.id.recycler_view);

        click(withText(list, "删除"));
        // The confirm button is looked up in the whole window, because 确定 is not inside the list.
        click(withText(a.getWindow().getDecorView(), "确定"));

        // Checks the server book and the list, so both the deletion and the refresh are proved.
        assertTrue(book.routes(user).isEmpty());
        assertNull(withText(list, "临沂-北京"));
    }
}
