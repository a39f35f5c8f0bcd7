package com.prirovik.obnoren.activity;

import static com.prirovik.obnoren.XiaobanJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.XiaobanJobs;
import com.prirovik.obnoren.bean.OrderBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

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
        OrderBean order = new Gson().fromJson(jobs.order(orderno), OrderBean.class);
        Intent i = new Intent().putExtra("order", order);
        return Robolectric.buildActivity(ModifyOrderActivity.class, i).setup().get();
    }

    @Test
    public void changedRemarkIsSaved() throws Exception {
        String orderno = jobs.placeOrder("1", null);
        Activity a = open(orderno);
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
        XiaobanJobs.settle(1500);

        assertEquals("", jobs.order(orderno).get("remark").getAsString());
        assertTrue(!a.isFinishing());
    }

    private String firstDriverId() throws Exception {
        return jobs.post("/api/favorite/users/allDriverList/1/10", java.util.Map.of())
                .getAsJsonArray("data").get(0).getAsJsonObject().get("driver_id").getAsString();
    }
}
