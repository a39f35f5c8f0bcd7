/*
 * Robolectric tests of CreateRouteActivity with the server in ShellJobs. setUp logs a user in and
 * grants the location permissions that MapNewAllActivity's picker may need. pick() taps a row and
 * runs the picker it started. It searches for a place, picks it, confirms, and hands the picker's
 * result back to the route screen. One test submits without a name and expects nothing saved. The
 * other starts from RouteActivity, saves a route with both ends picked, and returns the result so
 * the list shows the new route.
 */
package com.prirovik.obnoren.newly.activity.route.create;

import static com.prirovik.obnoren.ShellJobs.next;
import static com.prirovik.obnoren.ShellJobs.shown;
import static com.prirovik.obnoren.ShellJobs.tap;
import static com.prirovik.obnoren.ShellJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.ShellJobs;
import com.prirovik.obnoren.newly.activity.dzb.MapNewAllActivity;
import com.prirovik.obnoren.newly.activity.route.RouteActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stub.server.AddressApi;
import stub.server.State;

/** Creating a saved route: both ends picked on the map picker, the route saved and listed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CreateRouteActivityTest {
    private ShellJobs jobs;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        jobs = ShellJobs.start();
        user = jobs.login("13800000900");
        // Grants coarse, fine and background location to the application before any picker is
        // built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_BACKGROUND_LOCATION");
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    /** Taps the row, then on the map picker it opens searches the place, picks it and confirms; the row's screen gets the answer. */
    private static void pick(Activity from, int row, String place) throws Exception {
        tap(from.findViewById(row));
        Intent open = next(from);
        assertEquals(MapNewAllActivity.class.getName(), open.getComponent().getClassName());
        MapNewAllActivity map = Robolectric.buildActivity(MapNewAllActivity.class, open).setup().get();
        tap(map.findViewById(R.id.tv_location));
        ((EditText) map.findViewById(R.id.etLocation)).setText(place);
        RecyclerView results = map.findViewById(R.id.recyclerView);
        // Waits until the place is listed and the adapter has no pending updates, so the row about
        // to be tapped is final.
        until(() -> ShellJobs.text(results, place) != null && !results.hasPendingAdapterUpdates());
        View item = ShellJobs.text(results, place);
        // Climbs from the matching text to the row that is a direct child of the list, so the tap
        // lands on the item itself.
        while (item.getParent() != results) {
            item = (View) item.getParent();
        }
        tap(item);
        // The confirm button becomes enabled only after the tap is handled, so the test waits for
        // it before tapping.
        until(() -> map.findViewById(R.id.tvBtnStr).isEnabled());
        tap(map.findViewById(R.id.tvBtnStr));
        until(map::isFinishing);
        // Passes the picker's own result code and intent back as the answer to the intent that
        // opened it.
        shadowOf(from).receiveResult(open, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
    }

    @Test
    public void aRouteWithoutANameIsNotSaved() throws Exception {
        CreateRouteActivity a = Robolectric.buildActivity(CreateRouteActivity.class).setup().get();
        tap(a.findViewById(R.id.tvSubmit));

        assertEquals("请输入路线名称", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Nothing is saved on the server for this user when the route name is missing.
        assertTrue(AddressApi.book(jobs.server.state).routes(user).isEmpty());
    }

    @Test
    public void aRouteWithBothEndsPickedIsSavedAndListed() throws Exception {
        // RouteActivity is opened first, so its submit button produces the intent that starts the
        // create screen.
        RouteActivity routes = Robolectric.buildActivity(RouteActivity.class).setup().get();
        tap(routes.findViewById(R.id.tvSubmit));
        Intent create = next(routes);
        assertEquals(CreateRouteActivity.class.getName(), create.getComponent().getClassName());
        CreateRouteActivity a = Robolectric.buildActivity(CreateRouteActivity.class, create).setup().get();

        ((EditText) a.findViewById(R.id.etRouteName)).setText("临沂-北京");
        pick(a, R.id.llFrom, "临沂站");
        pick(a, R.id.llTo, "北京南站");
        assertNotNull(shown(a, "北京南站"));
        tap(a.findViewById(R.id.tvSubmit));
        until(a::isFinishing);

        List<JsonObject> saved = AddressApi.book(jobs.server.state).routes(user);
        assertEquals(1, saved.size());
        assertEquals("临沂站", saved.get(0).get("origin").getAsString());
        // The destination city, 北京市, comes from the place picked as 北京南站, not from anything typed.
        assertEquals("北京市", saved.get(0).get("destinationCity").getAsString());
        // Hands the create screen's result code back to the list with no data, so the list must
        // refresh from the server to show the new route.
        shadowOf(routes).receiveResult(create, shadowOf(a).getResultCode(), null);
        until(() -> shown(routes, "临沂-北京") != null);
        assertNotNull(shown(routes, "临沂-北京"));
    }
}
