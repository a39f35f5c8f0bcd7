/*
 * Files a complaint and answers it on the server, then shows the appeal dialog on a bare host
 * activity. The test types a reason and submits it, then checks that the complaint is appealed and
 * the callback ran.
 */
package com.prirovik.obnoren.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.prirovik.obnoren.LoggedInCustomer;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.ServiceApi;

/** Appealing the answer to a complaint about a designated-driver order: the reason typed, the appeal filed, the dialog closed. */
@RunWith(RobolectricTestRunner.class)
public class DDFeeAppealDialogModelTest {
    private LoggedInCustomer c;

    @Before
    public void setUp() throws Exception {
        c = LoggedInCustomer.start("13800000025", "0");
    }

    @After
    public void tearDown() {
        c.stop();
    }

    @Test
    public void anAnsweredComplaintIsAppealed() throws Exception {
        String no = c.placeDaiJiaOrder();
        JsonObject k = new JsonObject();
        k.addProperty("orderNo", no);
        k.addProperty("type", "1");
        k.addProperty("typeId", "1");
        k.addProperty("typeName", "服务态度");
        k.addProperty("content", "司机迟到半小时");
        c.call("POST", "/valet-api/valet/complaint/submit", k);
        ServiceApi.Complaint complaint = ServiceApi.data(c.server.state).complaints.get(0);
        // The reply gives the complaint a handling result for the appeal to disagree with.
        complaint.reply("已核实，司机无责");

        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AtomicBoolean done = new AtomicBoolean();
        // The dialog takes the complaint id as a string and a Kotlin callback, which from Java
        // must return Unit.INSTANCE. done records that the callback ran.
        new DDFeeAppealDialogModel(String.valueOf(complaint.id), () -> {
            done.set(true);
            return kotlin.Unit.INSTANCE;
        }).show(a);
        LoggedInCustomer.settle(500);

        EditText reason = (EditText) LoggedInCustomer.withHint(a, "请描述对处理结果不认同原因");
        assertNotNull(reason);
        reason.setText("司机确实迟到了");
        LoggedInCustomer.click(LoggedInCustomer.withText(a, "提交"));
        LoggedInCustomer.settle(800);

        // appealState goes to 1 once the appeal is submitted.
        assertEquals(1, complaint.appealState);
        assertTrue(done.get());
    }
}
