package com.prirovik.obnoren.activity;

import static com.prirovik.obnoren.XiaobanJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.XiaobanJobs;

import java.util.Map;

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
        JsonArray all = jobs.post("/api/favorite/users/allDriverList/1/10", Map.of()).getAsJsonArray("data");
        return all.get(0).getAsJsonObject();
    }

    private int favourites() throws Exception {
        return jobs.post("/api/favorite/users/driverList/1/10", Map.of()).getAsJsonArray("data").size();
    }

    private Activity open(int driverId) {
        Intent i = new Intent().putExtra("userId", driverId);
        return Robolectric.buildActivity(DriverInfoCommentList2Activity.class, i).setup().get();
    }

    @Test
    public void showsTheDriverAndKeepsHimAsFavourite() throws Exception {
        JsonObject d = firstDriver();
        Activity a = open(d.get("driver_id").getAsInt());
        View add = a.findViewById(R.id.tvFavoriteStatus2);
        until(() -> XiaobanJobs.shown(a.getWindow().getDecorView()).contains(d.get("name").getAsString()));
        assertTrue(add.getVisibility() == View.VISIBLE && XiaobanJobs.shown(a.getWindow().getDecorView()).contains(d.get("name").getAsString()));
        assertEquals(d.get("joinTimes").getAsString(), ((android.widget.TextView) a.findViewById(R.id.tvJoinTimes)).getText().toString());

        add.performClick();
        View drop = a.findViewById(R.id.tvFavoriteStatus1);
        until(() -> drop.getVisibility() == View.VISIBLE);
        assertEquals(1, favourites());

        drop.performClick();
        until(() -> add.getVisibility() == View.VISIBLE);
        assertEquals(0, favourites());
    }
}
