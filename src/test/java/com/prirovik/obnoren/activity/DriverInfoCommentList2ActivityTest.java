package com.prirovik.obnoren.activity;

import static com.prirovik.obnoren.XiaobanJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.XiaobanJobs;
import com.sun.net.httpserver.HttpServer;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A driver's profile: who the driver is, and keeping or dropping the driver as a favourite. */
@RunWith(RobolectricTestRunner.class)
public class DriverInfoCommentList2ActivityTest {
    private XiaobanJobs jobs;

    @Before
    public void setUp() throws Exception {
        jobs = XiaobanJobs.start();
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    private JsonObject firstDriver() throws Exception {
        // This asks for page 1 with 10 per page. The first driver in the full list is used, so the
        // test needs no fixed id.
        JsonArray all = jobs.post("/api/favorite/users/allDriverList/1/10", Map.of()).getAsJsonArray("data");
        return all.get(0).getAsJsonObject();
    }

    private int favourites() throws Exception {
        return jobs.post("/api/favorite/users/driverList/1/10", Map.of()).getAsJsonArray("data").size();
    }

    private Activity open(int driverId) {
        Intent i = new Intent().putExtra("userId", driverId);
        // setup() runs the activity through create, start and resume, so the screen has begun
        // loading when this returns.
        return Robolectric.buildActivity(DriverInfoCommentList2Activity.class, i).setup().get();
    }

    @Test
    public void showsTheDriverAndKeepsHimAsFavourite() throws Exception {
        JsonObject d = firstDriver();
        Activity a = open(d.get("driver_id").getAsInt());
        View add = a.findViewById(R.id.tvFavoriteStatus2);
        // The test waits for the name because the profile arrives asynchronously. The assertion
        // that follows also requires the add view to be visible.
        until(() -> XiaobanJobs.shown(a.getWindow().getDecorView()).contains(d.get("name").getAsString()));
        assertTrue(add.getVisibility() == View.VISIBLE && XiaobanJobs.shown(a.getWindow().getDecorView()).contains(d.get("name").getAsString()));
        assertEquals(d.get("joinTimes").getAsString(), ((android.widget.TextView) a.findViewById(R.id.tvJoinTimes)).getText().toString());

        add.performClick();
        View drop = a.findViewById(R.id.tvFavoriteStatus1);
        until(() -> drop.getVisibility() == View.VISIBLE);
        // The backend's favourites list proves the tap reached the server, not just that the views
        // swapped.
        assertEquals(1, favourites());

        drop.performClick();
        until(() -> add.getVisibility() == View.VISIBLE);
        assertEquals(0, favourites());
    }

    private void evaluate(String driverId, String anonStatus) throws Exception {
        // Each review needs its own order, which is placed for this driver, marked received and
        // then evaluated. anonStatus "2" gives a review under the user's nickname and "1" an
        // anonymous one, as the waits in the test show.
        String orderno = jobs.placeOrder("1", driverId);
        jobs.get("/api/orderTrans/received/" + orderno);
        jobs.post("/api/order/evaluate/driver", Map.of("orderNo", orderno, "content", "准时送达", "serviceScore", "5",
                "deliveryScore", "5", "safetyScore", "5", "satisfaction", "4", "anonStatus", anonStatus));
    }

    @Test
    public void anAnonymousReviewKeepsItsAvatarWhileAnEarlierOneStillLoads() throws Exception {
        // the customer's picture comes from a slow host: it answers, with the stand-in's picture, only when let
        CountDownLatch let = new CountDownLatch(1);
        HttpServer slow = HttpServer.create(new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        slow.createContext("/", ex -> {
            try {
                // The handler blocks until the test counts the latch down, so the picture request
                // stays pending while the list refreshes.
                let.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ex.getResponseHeaders().add("Location", jobs.server.url() + "/biz/openScreen/picture");
            ex.sendResponseHeaders(302, -1);
            ex.close();
        });
        slow.start();
        try {
            jobs.user.balance = new java.math.BigDecimal("10000"); // for two orders
            String driverId = firstDriver().get("driver_id").getAsString();
            // The avatar URL points at the slow server's port, which the system chose because the
            // server was bound to port 0.
            jobs.post("/api/user/picSubmit", Map.of("pic", "http://127.0.0.1:" + slow.getAddress().getPort() + "/me.png"));
            evaluate(driverId, "2");
            Activity a = open(Integer.parseInt(driverId));
            RecyclerView list = a.findViewById(R.id.recycler_view);
            // The two items are the driver's card and the one review.
            until(() -> list.getAdapter().getItemCount() == 2);
            list.scrollBy(0, 1000); // down to the reviews, under the driver's card
            until(() -> XiaobanJobs.shown(a.getWindow().getDecorView()).contains(jobs.user.nickname));

            // an anonymous review comes in on top, and a pull shows it while the named picture is still on its way
            evaluate(driverId, "1");
            ((com.scwang.smart.refresh.layout.api.RefreshLayout) a.findViewById(R.id.refresh_layout)).autoRefresh();
            until(() -> XiaobanJobs.shown(a.getWindow().getDecorView()).contains("匿名用户"));
            // Position 1 is the first row under the card, where the newest review now sits.
            ImageView anonymous = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_driver_avatar);
            Drawable shown = anonymous.getDrawable();
            let.countDown();
            // After the latch is released, this wait gives the late image time to load and be
            // delivered to any view it would bind to.
            XiaobanJobs.settle(2000);

            // assertSame checks that the drawable is the very same object, so even an
            // equal-looking replacement fails.
            assertSame(shown, anonymous.getDrawable());
        } finally {
            // Counting down again releases a handler thread still blocked on the latch if the test
            // failed before the first release.
            let.countDown();
            slow.stop(0);
        }
    }
}
