/*
 * Exercises InvoiceApplyFaDan, which edits the invoice header of an order that is not yet placed
 * and hands it back as a result. The screen size is fixed through Config qualifiers. The first
 * test passes a header as an extra, replaces it with one picked from NewInvoiceHeadMntActivity,
 * adds a remark and checks the header that comes back. The second passes no header, seeds a
 * default header and a last-used email in the server state held by InvoiceApi, checks that both
 * are filled in, and checks that a malformed email is refused.
 */
package com.prirovik.obnoren.newly.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.prirovik.obnoren.PartHost;
import com.prirovik.obnoren.Screen;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.OrderInitializationean;
import com.prirovik.obnoren.bean.TaiTouBean;
import com.prirovik.obnoren.newly.activity.invoice.headMnt.NewInvoiceHeadMntActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.server.InvoiceApi;
import stub.server.StandInServer;
import stub.server.State;

/** The invoice header of an order being placed (opened from the order's invoice popup, request 103). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InvoiceApplyFaDanTest {
    private StandInServer server;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        server = PartHost.server();
        // The logged-in user's userid keys the rises and lastEmail data seeded in the second test.
        user = PartHost.login(server, "13800000131");
    }

    @After
    public void tearDown() {
        PartHost.stop(server);
    }

    @Test
    public void theHandedInHeaderIsShownAndAPickedOneGoesBackToTheOrder() {
        OrderInitializationean.OrderInvoiceHeader given = new OrderInitializationean.OrderInvoiceHeader();
        // The header keeps its id as a string while TaiTouBean uses an int; setId(602) below comes
        // back as "602".
        given.setInvoiceRiseId("601");
        given.setType(1);
        given.setPersonname("张三");
        given.setEmail("me@example.com");
        Intent in = new Intent().putExtra("orderInvoiceHeader", given);
        Activity a = Robolectric.buildActivity(InvoiceApplyFaDan.class, in).setup().get();
        PartHost.settle(500);
        assertNotNull(PartHost.text(a, "张三"));
        assertEquals("me@example.com", ((EditText) a.findViewById(R.id.et_email)).getText().toString());

        Screen.tap(a.findViewById(R.id.ll_taitou));
        // PartHost.next returns the intent the tap started, and that intent is handed back with
        // the result.
        Intent pick = PartHost.next(a);
        assertEquals(NewInvoiceHeadMntActivity.class.getName(), pick.getComponent().getClassName());
        TaiTouBean chosen = new TaiTouBean();
        chosen.setId(602);
        chosen.setType(2);
        chosen.setEnterprisename("示例物流有限公司");
        chosen.setTaxNumber("91110000MA00000001");
        // The same intent goes back with the result so that it matches the request that started
        // the picker.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("taiTouBean", chosen));
        ((EditText) a.findViewById(R.id.et_remarks)).setText("月结");
        Screen.tap(a.findViewById(R.id.tvSubmit));

        // No settle runs before these checks, so submitting sets the result and finishes the
        // activity within the tap itself.
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        OrderInitializationean.OrderInvoiceHeader back = (OrderInitializationean.OrderInvoiceHeader)
                shadowOf(a).getResultIntent().getSerializableExtra("orderInvoiceHeader");
        assertEquals("602", back.getInvoiceRiseId());
        assertEquals(2, back.getType());
        assertEquals("示例物流有限公司", back.getEnterprisename());
        // The email was not edited, so it is the one from the handed-in header, while the picked
        // header replaces id, type and name.
        assertEquals("me@example.com", back.getEmail());
        assertEquals("月结", back.getRemark());
    }

    @Test
    public void withoutAHeaderTheDefaultOneAndLastEmailAreFilledIn() {
        JsonObject rise = new JsonObject();
        rise.addProperty("id", 603);
        rise.addProperty("type", 2);
        rise.addProperty("enterprisename", "样本运输有限公司");
        rise.addProperty("taxNumber", "91440000MA00000003");
        // The rise flagged defaultX 1 is the one the screen is expected to show when no header is
        // passed.
        rise.addProperty("defaultX", 1);
        InvoiceApi.data(server.state).rises(user.userid).add(rise);
        InvoiceApi.data(server.state).lastEmail.put(user.userid, "finance@example.com");

        Activity a = Robolectric.buildActivity(InvoiceApplyFaDan.class, new Intent()).setup().get();
        // Both the header and the email come from the server, so this waits longer than the first
        // test.
        PartHost.settle(1500);
        assertNotNull(PartHost.text(a, "样本运输有限公司"));
        assertEquals("finance@example.com", ((EditText) a.findViewById(R.id.et_email)).getText().toString());
        ((EditText) a.findViewById(R.id.et_email)).setText("finance");
        Screen.tap(a.findViewById(R.id.tvSubmit));
        assertEquals("请输入正确的电子邮箱", PartHost.toast());
        // The activity stays open after the refusal, so the customer can correct the email.
        assertFalse(a.isFinishing());
    }
}
