package com.prirovik.obnoren.newly.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.prirovik.obnoren.LoggedInCustomer;
import com.prirovik.obnoren.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.RescueApi;

/** The rescue order's remark: the server's rescue tags join the remark that goes back to the order; a customer barred from remarks cannot write one. */
@RunWith(RobolectricTestRunner.class)
public class BeiZhuJiuYuanTest {
    private LoggedInCustomer c;

    @Before
    public void setUp() throws Exception {
        c = LoggedInCustomer.start("13800000011", "0");
        c.loadAppConfig();
    }

    @After
    public void tearDown() {
        c.stop();
    }

    private BeiZhuJiuYuan open() throws Exception {
        // Both extras are empty, so the screen starts with no earlier remark or image.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BeiZhuJiuYuan.class).putExtra("remark", "").putExtra("remarkImage", "");
        BeiZhuJiuYuan a = Robolectric.buildActivity(BeiZhuJiuYuan.class, i).setup().get();
        LoggedInCustomer.settle(1000);
        return a;
    }

    @Test
    public void aRescueTagBecomesTheRemark() throws Exception {
        BeiZhuJiuYuan a = open();
        LoggedInCustomer.click(LoggedInCustomer.withText(a, "轮胎损坏"));
        // The add button submits: the screen finishes with the chosen tag as the remark in its
        // result.
        LoggedInCustomer.click(a.findViewById(R.id.tianjia));
        LoggedInCustomer.settle(1000);

        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("轮胎损坏", shadowOf(a).getResultIntent().getStringExtra("remark"));
    }

    @Test
    public void unselectingATagKeepsTheCustomersOwnWords() throws Exception {
        BeiZhuJiuYuan a = open();
        EditText remark = a.findViewById(R.id.remarkEditText);
        remark.setText("左前轮胎损坏了");
        LoggedInCustomer.click(LoggedInCustomer.withText(a, "轮胎损坏"));
        // The second tap unselects the tag; the typed text must survive both taps, so toggling a
        // tag must not overwrite or drop the customer's own words.
        LoggedInCustomer.click(LoggedInCustomer.withText(a, "轮胎损坏"));
        assertEquals("左前轮胎损坏了", remark.getText().toString());
    }

    @Test
    public void aCustomerBarredFromRemarksCannotWriteOne() throws Exception {
        // The bar is set before the screen opens, so it is already in place when the screen loads.
        RescueApi.data(c.server.state).remarkBlacklist.add(c.user.userid);
        BeiZhuJiuYuan a = open();
        assertFalse(a.findViewById(R.id.remarkEditText).isEnabled());
        assertFalse(a.findViewById(R.id.tianjia).isEnabled());
    }
}
