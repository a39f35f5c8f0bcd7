package com.prirovik.obnoren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.prirovik.obnoren.PartHost;
import com.prirovik.obnoren.Screen;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.TaiTouBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

import stub.server.InvoiceApi;
import stub.server.StandInServer;
import stub.server.State;

/** The old invoice flow: a header saved in TaiTouActivity, the application in InvoiceActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InvoiceApplyOldTest {
    private StandInServer server;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        server = PartHost.server();
        user = PartHost.login(server, "13800000104");
        InvoiceApi.addOrder(server.state, user, InvoiceApi.NEW, "X1001", new BigDecimal("120"), "北京市", "天津市");
        InvoiceApi.addOrder(server.state, user, InvoiceApi.NEW, "X1002", new BigDecimal("80.5"), "北京市", "保定市");
    }

    @After
    public void tearDown() {
        PartHost.stop(server);
    }

    @Test
    public void savingAnEnterpriseHeaderHandsItToTheApplication() {
        Activity a = Robolectric.buildActivity(TaiTouActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_name)).setText("示例物流有限公司");
        ((EditText) a.findViewById(R.id.et_code)).setText("91110000MA00000001");
        // Settling after typing lets any text-change handling finish before the save tap.
        PartHost.settle(500);
        Screen.tap(a.findViewById(R.id.tv_ok));
        PartHost.settle(1000);
        Intent next = PartHost.next(a);
        // Saving can start more than one screen, so started intents are drained until the
        // application's appears; null means none was found.
        while (next != null && !InvoiceActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = PartHost.next(a);
        }
        assertNotNull("application opened", next);
        TaiTouBean header = (TaiTouBean) next.getSerializableExtra("taiTouBean");
        assertEquals("示例物流有限公司", header.getEnterprisename());
        assertEquals(1, InvoiceApi.data(server.state).rises(user.userid).size());
        // The id the application receives must be the one the server stored, so both sides refer
        // to the same header.
        assertEquals(header.getId(), InvoiceApi.data(server.state).rises(user.userid).get(0).get("id").getAsInt());
    }

    @Test
    public void aHeaderWithoutItsNumberIsNotSaved() {
        Activity a = Robolectric.buildActivity(TaiTouActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_name)).setText("示例物流有限公司");
        // Only the name is filled in. The empty number field makes the save refuse with a toast
        // and store nothing.
        Screen.tap(a.findViewById(R.id.tv_ok));
        PartHost.settle(500);
        assertEquals("请填写相关信息", PartHost.toast());
        assertTrue(InvoiceApi.data(server.state).rises(user.userid).isEmpty());
    }

    private Activity openApplication() {
        // 200.5 is 120 + 80.5 from the two orders in setUp, and "num" 2 is their count, which the
        // screen shows as 已选2个订单.
        Intent in = new Intent().putExtra("order_ids", "X1001,X1002").putExtra("num", "2").putExtra("price", "200.5");
        Activity a = Robolectric.buildActivity(InvoiceActivity.class, in).setup().get();
        // This wait lets the screen's requests finish before the tests read it.
        PartHost.settle(1500);
        return a;
    }

    private void addDefaultHeader() {
        com.google.gson.JsonObject rise = new com.google.gson.JsonObject();
        rise.addProperty("id", 77);
        rise.addProperty("type", 1);
        rise.addProperty("personname", "张三");
        rise.addProperty("number", "110101199001011234");
        // defaultX 1 is what lets the application show this header without the user picking one,
        // as the next test asserts.
        rise.addProperty("defaultX", 1);
        InvoiceApi.data(server.state).rises(user.userid).add(rise);
    }

    @Test
    public void applyingWithTheDefaultHeaderFilesTheInvoice() {
        addDefaultHeader();
        Activity a = openApplication();
        assertNotNull(PartHost.text(a, "已选2个订单"));
        assertNotNull("default header shown", PartHost.text(a, "张三"));
        ((EditText) a.findViewById(R.id.et_email)).setText("zhangsan@example.com");
        Screen.tap(a.findViewById(R.id.tv_ok));
        PartHost.settle(1000);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_success).getVisibility());
        InvoiceApi.Invoice inv = InvoiceApi.data(server.state).invoices.get(0);
        assertEquals(0, new BigDecimal("200.5").compareTo(inv.sum));
        assertEquals("zhangsan@example.com", inv.email);
        // Order X1001's invoice field becomes 2 once the application is filed.
        assertEquals(2, InvoiceApi.data(server.state).orders.get("X1001").invoice);
    }

    @Test
    public void anApplicationNeedsAnEmail() {
        addDefaultHeader();
        Activity a = openApplication();
        Screen.tap(a.findViewById(R.id.tv_ok));
        PartHost.settle(500);
        assertEquals("请填写电子邮箱", PartHost.toast());
        assertTrue(InvoiceApi.data(server.state).invoices.isEmpty());
    }

    @Test
    public void anApplicationNeedsAHeader() {
        Activity a = openApplication();
        Screen.tap(a.findViewById(R.id.tv_ok));
        PartHost.settle(500);
        // No header was added in this test, so the header check refuses first and no email is
        // needed to reach it.
        assertEquals("请选择发票抬头", PartHost.toast());
    }
}
