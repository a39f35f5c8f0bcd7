package com.prirovik.obnoren.activity;

import static com.prirovik.obnoren.XiaobanJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.Screen;
import com.prirovik.obnoren.XiaobanJobs;
import com.prirovik.obnoren.bean.OrderBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** Modifying an order that no driver has taken yet: the changed remark is saved on the order. */
@RunWith(RobolectricTestRunner.class)
public class ModifyOrderActivityTest {
    private XiaobanJobs jobs;

    @Before
    public void setUp() throws Exception {
        jobs = XiaobanJobs.start();
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    private Activity open(String orderno) throws Exception {
        // The order is fetched from the backend, so the screen starts from what the server holds.
        OrderBean order = new Gson().fromJson(jobs.order(orderno), OrderBean.class);
        Intent i = new Intent().putExtra("order", order);
        return Robolectric.buildActivity(ModifyOrderActivity.class, i).setup().get();
    }

    @Test
    public void changedRemarkIsSaved() throws Exception {
        // A null driver places the order untaken, which is the case where changes are allowed.
        String orderno = jobs.placeOrder("1", null);
        Activity a = open(orderno);
        // The route address appears on screen once the activity is created from the bean.
        assertTrue(XiaobanJobs.shown(a.getWindow().getDecorView()).contains("天安门"));

        ((EditText) a.findViewById(R.id.et_more)).setText("车钥匙在前台");
        a.findViewById(R.id.tv_ok).performClick();
        until(a::isFinishing);

        assertEquals("车钥匙在前台", jobs.order(orderno).get("remark").getAsString());
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(a).getResultCode());
    }

    @Test
    public void nothingChangedSendsNothing() throws Exception {
        String orderno = jobs.placeOrder("1", null);
        Activity a = open(orderno);
        a.findViewById(R.id.tv_ok).performClick();

        assertTrue(a.isFinishing());
        assertEquals("未修改任何内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOrderTakenByADriverIsRefused() throws Exception {
        String orderno = jobs.placeOrder("1", firstDriverId());
        Activity a = open(orderno);
        ((EditText) a.findViewById(R.id.et_more)).setText("改一下");
        a.findViewById(R.id.tv_ok).performClick();
        // A refusal does not finish the screen, so there is nothing to wait on; a fixed wait gives
        // the request time to return.
        XiaobanJobs.settle(1500);

        // The remark is still the empty string the order was placed with.
        assertEquals("", jobs.order(orderno).get("remark").getAsString());
        assertTrue(!a.isFinishing());
    }

    @Test
    public void aTimePickedAfterTheHourTurnedIsTheOneShown() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // The UTC hour is read once and both zone offsets are built from it, so local time is the
        // wanted hour whatever the real time is.
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        try {
            // the phone's clock reads 10:xx when the picker first opens, 11:xx when it opens again
            TimeZone.setDefault(new SimpleTimeZone((10 - utcHour) * 3_600_000, "10"));
            Activity a = open(jobs.placeOrder("1", null));
            a.findViewById(R.id.ll_time).performClick();
            Screen.tap(a, R.id.tv_cancel);
            // Moving the zone one hour ahead acts like the hour turning while the screen stayed
            // open.
            TimeZone.setDefault(new SimpleTimeZone((11 - utcHour) * 3_600_000, "11"));
            a.findViewById(R.id.ll_time).performClick();
            ViewGroup wheels = (ViewGroup) Screen.find(a, v -> v instanceof NumberPicker).getParent();
            // The text is built from each wheel's displayed value, in the form the time field is
            // expected to match.
            String shown = shown(wheels, 0) + " " + shown(wheels, 1) + "-" + shown(wheels, 2);
            Screen.tap(a, R.id.tv_ok);

            assertEquals(shown, ((TextView) a.findViewById(R.id.tv_time)).getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    private static String shown(ViewGroup wheels, int i) {
        NumberPicker wheel = (NumberPicker) wheels.getChildAt(i);
        // The value is used directly as an index into the displayed values, which holds when the
        // wheel's minimum is 0.
        return wheel.getDisplayedValues()[wheel.getValue()];
    }

    private String firstDriverId() throws Exception {
        return jobs.post("/api/favorite/users/allDriverList/1/10", java.util.Map.of())
                .getAsJsonArray("data").get(0).getAsJsonObject().get("driver_id").getAsString();
    }
}
