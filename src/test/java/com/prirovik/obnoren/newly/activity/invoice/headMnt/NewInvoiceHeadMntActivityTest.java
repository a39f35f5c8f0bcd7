package com.prirovik.obnoren.newly.activity.invoice.headMnt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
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

import stub.server.InvoiceApi;
import stub.server.StandInServer;
import stub.server.State;

/** The invoice header manager: picking a header for an application, deleting one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NewInvoiceHeadMntActivityTest {
    private StandInServer server;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        server = PartHost.server();
        user = PartHost.login(server, "13800000112");
        add(601, 1, "张三");
        add(602, 2, "示例物流有限公司");
    }

    @After
    public void tearDown() {
        PartHost.stop(server);
    }

    private void add(int id, int type, String name) {
        JsonObject rise = new JsonObject();
        rise.addProperty("id", id);
        rise.addProperty("type", type);
        // Type 1 stores the name under personname, any other type under enterprisename.
        rise.addProperty(type == 1 ? "personname" : "enterprisename", name);
        rise.addProperty("defaultX", 0);
        InvoiceApi.data(server.state).rises(user.userid).add(rise);
    }

    private Activity open() {
        Activity a = Robolectric.buildActivity(NewInvoiceHeadMntActivity.class).setup().get();
        PartHost.settle(1500);
        return a;
    }

    @Test
    public void tappingAHeaderHandsItBack() {
        Activity a = open();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 is the personal header added first, so the result must carry id 601 and its name.
        Screen.tap(list.findViewHolderForAdapterPosition(0).itemView);
        // Picking finishes the screen at once, with no wait needed.
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        TaiTouBean picked = (TaiTouBean) shadowOf(a).getResultIntent().getSerializableExtra("taiTouBean");
        assertEquals("张三", picked.getPersonname());
        assertEquals(601, picked.getId());
    }

    @Test
    public void aConfirmedDeleteRemovesTheHeader() {
        Activity a = open();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        Screen.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete));
        PartHost.settle(300);
        // The delete takes effect only after the dialog is confirmed, and the row leaves both the
        // server and the list.
        Screen.tap(PartHost.text(a, "确定"));
        PartHost.settle(1000);
        assertEquals(1, InvoiceApi.data(server.state).rises(user.userid).size());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void anEnterpriseHeaderIsAddedOnceItsNameIsGiven() {
        Activity a = open();
        Screen.tap(a, "添加发票抬头");
        android.content.Intent create = PartHost.next(a);
        assertEquals(com.prirovik.obnoren.newly.activity.invoice.createHead.NewInvoiceCreateHeadActivity.class.getName(), create.getComponent().getClassName());
        // Makes sure the intent has an extras bundle; if it already has extras, merging an empty
        // bundle changes nothing.
        create.putExtras(new android.os.Bundle());
        Activity form = PartHost.open(com.prirovik.obnoren.newly.activity.invoice.createHead.NewInvoiceCreateHeadActivity.class, create);
        PartHost.settle(300);

        Screen.tap(form, "提交");
        PartHost.settle(300);
        // An empty form is refused with a prompt for the enterprise name, so the form starts on
        // the enterprise type.
        assertEquals("请输入企业名称", PartHost.toast());

        ((android.widget.EditText) form.findViewById(R.id.etEnterprisename)).setText("样本运输有限公司");
        ((android.widget.EditText) form.findViewById(R.id.etTaxNumber)).setText("91440000MA00000003");
        PartHost.settle(1100);
        Screen.tap(form, "提交");
        // The new header is the third entry, after the two from setUp.
        PartHost.until("the header is added", () -> InvoiceApi.data(server.state).rises(user.userid).size() == 3);
        assertEquals("样本运输有限公司", InvoiceApi.data(server.state).rises(user.userid).get(2).get("enterprisename").getAsString());
    }
}
