/*
 * Robolectric tests for the map picker opened from the main screen's fromview. setUp logs in
 * through ShellJobs and grants location permissions. The first test goes from the main screen to
 * MapNewAllActivity, searches and picks a place, adds a contact, and checks the returned
 * LocationNewBean. It also checks that the main screen shows the place once the result is handed
 * back. The second test fixes the device location and checks the located city at the top of the
 * city picker.
 */
package com.prirovik.obnoren.newly.activity.dzb;

import static com.prirovik.obnoren.ShellJobs.next;
import static com.prirovik.obnoren.ShellJobs.shown;
import static com.prirovik.obnoren.ShellJobs.tap;
import static com.prirovik.obnoren.ShellJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.bean.LocationNewBean;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.ShellJobs;
import com.prirovik.obnoren.newly.activity.NewMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The map picker of the small-board tab's loading place: a searched place, with its contact, becomes the order's start. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MapNewAllActivityTest {
    private ShellJobs jobs;

    @Before
    public void setUp() throws Exception {
        jobs = ShellJobs.start();
        jobs.login("13800000800");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_BACKGROUND_LOCATION");
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    @Test
    public void aSearchedPlaceBecomesTheLoadingPlace() throws Exception {
        NewMainActivity main = ShellJobs.openMain();
        until(() -> main.findViewById(R.id.fromview) != null);
        tap(main.findViewById(R.id.fromview));
        Intent pick = next(main);
        assertEquals(MapNewAllActivity.class.getName(), pick.getComponent().getClassName());
        MapNewAllActivity a = Robolectric.buildActivity(MapNewAllActivity.class, pick).setup().get();

        tap(a.findViewById(R.id.tv_location));
        ((EditText) a.findViewById(R.id.etLocation)).setText("临沂站");
        RecyclerView results = a.findViewById(R.id.recyclerView);
        // Waits both for the match and for the adapter to finish pending updates, so the row
        // tapped below is laid out and current.
        until(() -> ShellJobs.text(results, "临沂站") != null && !results.hasPendingAdapterUpdates());
        View item = ShellJobs.text(results, "临沂站");
        // Climbs from the matching text view up to the RecyclerView's direct child, so the tap
        // lands on the whole row.
        while (item.getParent() != results) {
            item = (View) item.getParent();
        }
        tap(item);
        ((EditText) a.findViewById(R.id.et_name)).setText("张三");
        ((EditText) a.findViewById(R.id.et_phone)).setText("13900000001");
        // The confirm button is tapped only once it is enabled, after the place and contact are
        // filled in.
        until(() -> a.findViewById(R.id.tvBtnStr).isEnabled());
        tap(a.findViewById(R.id.tvBtnStr));
        until(a::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The picked place returns as a LocationNewBean under locationBean, carrying the contact
        // phone typed above.
        LocationNewBean place = (LocationNewBean) shadowOf(a).getResultIntent().getSerializableExtra("locationBean");
        assertEquals("临沂站", place.getTitle());
        assertEquals("临沂市", place.getCity());
        assertEquals("13900000001", place.getContactPhone());
        // The picker's result is handed to the main screen manually, since the activities were
        // built separately, and the test then waits for the place's name to show.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(a).getResultIntent());
        until(() -> shown(main, "临沂站") != null);
        assertNotNull(shown(main, "临沂站"));
    }

    @Test
    public void theCityPickerShowsTheLocatedCity() throws Exception {
        NewMainActivity main = ShellJobs.openMain();
        until(() -> main.findViewById(R.id.fromview) != null);
        tap(main.findViewById(R.id.fromview));
        // Given as latitude,longitude, and cleared in finally so other tests don't inherit it.
        System.setProperty("obnoren.location", "35.05,118.35");
        try {
            MapNewAllActivity a = Robolectric.buildActivity(MapNewAllActivity.class, next(main)).setup().get();
            // The place name for the fixed location must show before the city picker is opened.
            until(() -> "临沂市人民公园".contentEquals(((android.widget.TextView) a.findViewById(R.id.tv_location_name)).getText()));
            tap(a.findViewById(R.id.tv_location));
            tap(a.findViewById(R.id.llCity));
            // the picker's first row: the located city
            java.util.function.Supplier<String> located = () -> a.findViewById(R.id.cp_list_item_location) == null ? ""
                    : ((android.widget.TextView) a.findViewById(R.id.cp_list_item_location)).getText().toString();
            until(() -> "临沂市".equals(located.get()));
            assertEquals("临沂市", located.get());
        } finally {
            System.clearProperty("obnoren.location");
        }
    }
}
