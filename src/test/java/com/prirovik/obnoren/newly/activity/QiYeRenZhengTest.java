package com.prirovik.obnoren.newly.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.prirovik.obnoren.PartHost;
import com.prirovik.obnoren.Screen;
import com.prirovik.obnoren.R;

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

/** Enterprise invoice titles: adding one, the required fields, and a clash with an existing title. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class QiYeRenZhengTest {
    /**
     * Set in setUp and released in tearDown; tests read stored titles through server.state under
     * user.userid.
     */
    private StandInServer server;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        server = PartHost.server();
        user = PartHost.login(server, "13800000108");
    }

    @After
    public void tearDown() {
        PartHost.stop(server);
    }

    /**
     * Each call builds a new form, so a second call does not inherit the first call's field
     * values.
     */
    private Activity submit(String name, String code, String legal, String mail) {
        Activity a = Robolectric.buildActivity(QiYeRenZheng.class).setup().get();
        // Settling before the fields are filled lets the screen finish its startup loading first.
        PartHost.settle(800);
        ((EditText) a.findViewById(R.id.enterpriseName)).setText(name);
        ((EditText) a.findViewById(R.id.unifiedCreditCode)).setText(code);
        ((EditText) a.findViewById(R.id.etLegalPerson)).setText(legal);
        ((EditText) a.findViewById(R.id.email)).setText(mail);
        PartHost.settle(300);
        Screen.tap(a.findViewById(R.id.tvSubmit));
        PartHost.settle(1000);
        return a;
    }

    @Test
    public void addsTheTitleAndReturnsIt() {
        Activity a = submit("示例汽车服务有限公司", "91310000MA00000002", "李四", "caiwu@example.com");
        // Exactly one title is stored for the user.
        assertEquals(1, InvoiceApi.data(server.state).enterprises(user.userid).size());
        JsonObject e = InvoiceApi.data(server.state).enterprises(user.userid).get(0);
        assertEquals("李四", e.get("legalPerson").getAsString());
        // The stored defaultState is "1" for a user's only title.
        assertEquals("1", e.get("defaultState").getAsString());
        assertTrue(a.isFinishing());
        // RESULT_OK tells the caller that a title was added.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void theLegalPersonIsRequired() {
        Activity a = submit("示例汽车服务有限公司", "91310000MA00000002", "", "caiwu@example.com");
        // An empty legal person stops the submit with a toast, and nothing is stored.
        assertEquals("请输入法定代表人", PartHost.toast());
        assertTrue(InvoiceApi.data(server.state).enterprises(user.userid).isEmpty());
    }

    @Test
    public void aCreditCodeAlreadyUsedUnderAnotherNameAsksBeforeUpdating() {
        submit("示例汽车服务有限公司", "91310000MA00000002", "李四", "caiwu@example.com");
        // The same credit code under a new name leads to the "确定要更新吗" question instead of a second
        // title.
        Activity a = submit("另一家公司", "91310000MA00000002", "李四", "caiwu@example.com");
        assertNotNull(PartHost.text(a, "确定要更新吗"));
        // Until the question is answered, the first title stays the only one.
        assertEquals(1, InvoiceApi.data(server.state).enterprises(user.userid).size());
    }

    @Test
    public void aTitleToSignGetsTheCompanysAuthorizationLink() {
        // isToSign asks the form to start company authorisation instead of simply returning the
        // title.
        android.content.Intent in = new android.content.Intent().putExtra("isToSign", true);
        Activity a = Robolectric.buildActivity(QiYeRenZheng.class, in).setup().get();
        PartHost.settle(800);
        ((EditText) a.findViewById(R.id.enterpriseName)).setText("示例汽车服务有限公司");
        ((EditText) a.findViewById(R.id.unifiedCreditCode)).setText("91310000MA00000002");
        ((EditText) a.findViewById(R.id.etLegalPerson)).setText("李四");
        ((EditText) a.findViewById(R.id.email)).setText("caiwu@example.com");
        PartHost.settle(300);
        Screen.tap(a.findViewById(R.id.tvSubmit));
        // The longer settle leaves room for the extra authorisation step after the title is saved.
        PartHost.settle(1500);

        JsonObject e = InvoiceApi.data(server.state).enterprises(user.userid).get(0);
        assertEquals(1, e.get("esignAuthStatus").getAsInt());
        // The stored authUrl ends with the stored authId, tying the link to that authorisation.
        assertTrue(e.get("authUrl").getAsString().endsWith(e.get("authId").getAsString()));
        // The form stays open after submitting in this mode.
        assertTrue(!a.isFinishing());
    }
}
