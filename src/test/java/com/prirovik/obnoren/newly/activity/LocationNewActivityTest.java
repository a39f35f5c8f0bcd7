/*
 * Exercises LocationNewActivity from two callers: the main screen's dingwei button and
 * DabanHomeV2Fragment's from-city row. Each test captures the intent the caller started and builds
 * the picker from it. It then waits for a cached city, types a city name, taps the matching item
 * and waits for the picker to finish. The LocationNewBean that comes back is titled with the
 * city's government office and is fed back to the caller, whose location label is checked. The
 * first test also checks that the server's address book keeps the city as recently used by the
 * user.
 */
package com.prirovik.obnoren.newly.activity;

import static com.prirovik.obnoren.ShellJobs.next;
import static com.prirovik.obnoren.ShellJobs.shown;
import static com.prirovik.obnoren.ShellJobs.tap;
import static com.prirovik.obnoren.ShellJobs.tapItem;
import static com.prirovik.obnoren.ShellJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import android.widget.TextView;

import com.dalriza.common.acache.ACache;
import com.dalriza.common.bean.LocationNewBean;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.ShellJobs;
import com.prirovik.obnoren.pages.daban.home.DabanHomeV2Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import stub.server.AddressApi;
import stub.server.State;

/**
 * The place picker: a city searched and picked (kept as recently used), the city's first place found and handed back,
 * to the home tab's location and, its government office, to the large-board tab's places.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationNewActivityTest {
    private ShellJobs jobs;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        jobs = ShellJobs.start();
        // The user object is kept for the recently-used cities lookup.
        user = jobs.login("13800000810");
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    @Test
    public void aPickedCityGivesTheHomeItsFirstPlace() throws Exception {
        NewMainActivity main = ShellJobs.openMain();
        tap(main.findViewById(R.id.dingwei));
        Intent pick = next(main);
        assertEquals(LocationNewActivity.class.getName(), pick.getComponent().getClassName());
        // Building the picker from the captured intent passes every extra the caller set.
        LocationNewActivity a = Robolectric.buildActivity(LocationNewActivity.class, pick).setup().get();

        // Polls the app cache rather than the views, so the search below starts only once a
        // current city has been stored under "city".
        until(() -> ACache.get(a).getAsString("city") != null);
        ((EditText) a.findViewById(R.id.et_city)).setText("临沂");
        tapItem(a, "临沂市");
        until(a::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        LocationNewBean place = (LocationNewBean) shadowOf(a).getResultIntent().getSerializableExtra("locationBean");
        assertEquals("临沂市人民政府", place.getTitle());
        assertEquals("临沂市", place.getCity());
        // Exactly one recently used city is expected, the one just picked.
        assertEquals(List.of("临沂市"), AddressApi.book(jobs.server.state).cities(user));
        // The original intent goes back with the result so that it matches the main screen's
        // pending request.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(a).getResultIntent());
        assertEquals("临沂市", ((TextView) main.findViewById(R.id.tv_top_location)).getText().toString());
    }

    @Test
    public void aPickedCityGivesTheLargeBoardTabItsGovernmentOffice() throws Exception {
        // A bare AppCompatActivity hosts the fragment on its own in the content view.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, DabanHomeV2Fragment.newInstance(false)).commitNow();
        ShellJobs.pause(1500);
        // The tap goes to the parent of the from-city label, and the next activity started for
        // result must be the picker.
        tap((View) host.findViewById(R.id.tvFromCity).getParent());
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(LocationNewActivity.class.getName(), pick.intent.getComponent().getClassName());
        LocationNewActivity a = Robolectric.buildActivity(LocationNewActivity.class, pick.intent).setup().get();

        until(() -> ACache.get(a).getAsString("city") != null);
        ((EditText) a.findViewById(R.id.et_city)).setText("上海");
        tapItem(a, "上海市");
        until(a::isFinishing);

        LocationNewBean place = (LocationNewBean) shadowOf(a).getResultIntent().getSerializableExtra("locationBean");
        assertEquals("上海市人民政府", place.getTitle());
        // The picker's own result code is passed on rather than a fixed RESULT_OK, so the host
        // sees exactly what the picker set.
        shadowOf(host).receiveResult(pick.intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        // The host updates its label asynchronously after the result, so the test polls until the
        // city name appears.
        until(() -> ((TextView) host.findViewById(R.id.tvFromCity)).getText().toString().contains("上海"));
        assertTrue(((TextView) host.findViewById(R.id.tvFromCity)).getText().toString().contains("上海"));
    }
}
