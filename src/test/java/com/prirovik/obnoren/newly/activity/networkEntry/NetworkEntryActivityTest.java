/*
 * Robolectric tests of NetworkEntryActivity against DabanJobs. setUp posts a full outlet
 * application and reads its id back from getInfo. It then refuses the application through
 * DabanApi.review and keeps the server's record. The first test waits for the saved form to fill
 * the fields and changes the phone. It sends the form and checks what the record now holds. The
 * second test sets the record under review before opening the screen and expects a locked form.
 */
package com.prirovik.obnoren.newly.activity.networkEntry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prirovik.obnoren.DabanJobs;
import com.prirovik.obnoren.Screen;
import com.prirovik.obnoren.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import stub.server.DabanApi;

/** A carrier applies to join as a network outlet: a refused application is corrected and sent again. */
@RunWith(RobolectricTestRunner.class)
public class NetworkEntryActivityTest {
    private DabanJobs jobs;
    private DabanApi.Outlet outlet;

    @Before
    public void setUp() throws Exception {
        // Pauses the Robolectric choreographer for the whole test, so frame callbacks do not run
        // on their own.
        ShadowChoreographer.setPaused(true);
        jobs = DabanJobs.start();
        JsonObject f = new JsonObject();
        f.addProperty("networkName", "天津大板网点");
        f.addProperty("networkType", "1");
        f.addProperty("linkPerson", "钱经理");
        f.addProperty("networkPhone", "13900006666");
        f.addProperty("networkAddress", "天津市河西区");
        f.addProperty("businessLicenseImg", "https://img.example/licence.jpg");
        f.addProperty("roadTransportLicenseImg", "https://img.example/road.jpg");
        // Fails setUp at once unless the add call answers status "0".
        assertEquals("0", jobs.post("/api/largeBoardLogisticsInfo/add", f).get("status").getAsString());
        int id = jobs.get("/api/largeBoardLogisticsInfo/getInfo").getAsJsonObject("data").get("id").getAsInt();
        // false refuses the application; the first test relies on a refused application that can
        // be sent again.
        DabanApi.review(jobs.server.state, id, false);
        // The server-side record, read by both tests: the first checks its form and auditStatus
        // after sending, the second edits auditStatus directly.
        outlet = jobs.book().outlets.get(id);
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    @Test
    public void refusedApplicationIsCorrectedAndSentForReviewAgain() throws Exception {
        Activity a = Robolectric.buildActivity(NetworkEntryActivity.class).setup().get();
        EditText phone = a.findViewById(R.id.etNetworkPhone);
        // A non-empty phone field shows that the saved application has been loaded into the form.
        DabanJobs.until(() -> phone.getText().length() > 0);
        assertEquals("天津大板网点", ((EditText) a.findViewById(R.id.etNetworkName)).getText().toString());
        TextView ok = a.findViewById(R.id.tv_ok);
        assertTrue("a refused application can be sent again", ok.isEnabled());

        phone.setText("13900007777");
        Screen.tap(ok);
        DabanJobs.until(a::isFinishing);

        assertTrue(a.isFinishing());
        assertEquals("13900007777", outlet.form.get("networkPhone"));
        // The licence image was never touched on screen, so finding it unchanged shows the
        // untouched fields were sent back too.
        assertEquals("https://img.example/licence.jpg", outlet.form.get("businessLicenseImg"));
        assertEquals("under review again", 1, outlet.auditStatus);
    }

    @Test
    public void applicationUnderReviewIsLocked() throws Exception {
        // The status is changed on the record before the activity is built, so the screen's first
        // load sees it as under review.
        outlet.auditStatus = 1;
        Activity a = Robolectric.buildActivity(NetworkEntryActivity.class).setup().get();
        TextView ok = a.findViewById(R.id.tv_ok);
        DabanJobs.until(() -> "审核中".contentEquals(ok.getText()));
        assertEquals("审核中", ok.getText().toString());
        assertFalse(ok.isEnabled());
        assertFalse(a.findViewById(R.id.etNetworkPhone).isEnabled());
    }
}
