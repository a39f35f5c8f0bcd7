/*
 * Drives the remark screen for a logged-in customer backed by the stub server. A helper opens the
 * screen with a starting remark and a biz type of "1", then waits for the server's tag list to
 * load. One test taps a tag and expects it appended to the typed text after a full-width comma. It
 * then submits and expects RESULT_OK carrying the joined text. The other test types text
 * containing a blocked word and expects a toast naming that word, with the screen left open.
 */
package com.prirovik.obnoren.activity.beizhuDaiJia;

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
import org.robolectric.shadows.ShadowToast;

/** The order remark: tags offered by the server join the typed text, and the remark goes back to the order once it passes the word check. */
@RunWith(RobolectricTestRunner.class)
public class BeiZhuDaiJiaTest {
    /**
     * Started fresh in setUp and stopped in tearDown, so no customer session outlives a test.
     */
    private LoggedInCustomer c;

    @Before
    public void setUp() throws Exception {
        c = LoggedInCustomer.start("13800000006", "0");
    }

    @After
    public void tearDown() {
        c.stop();
    }

    private BeiZhuDaiJia open(String remark) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BeiZhuDaiJia.class).putExtra("remark", remark).putExtra("remarkBizType", "1");
        BeiZhuDaiJia a = Robolectric.buildActivity(BeiZhuDaiJia.class, i).setup().get();
        // The wait lets the tag request answer; tapping a tag before its view exists would find
        // nothing.
        LoggedInCustomer.settle(1000);
        return a;
    }

    @Test
    public void aTagJoinsTheRemarkThatGoesBackToTheOrder() throws Exception {
        BeiZhuDaiJia a = open("车在地库B2");
        LoggedInCustomer.click(LoggedInCustomer.withText(a, "请准时到达"));
        // The tag is joined to the existing remark with a full-width comma rather than replacing
        // it.
        assertEquals("车在地库B2，请准时到达", ((EditText) a.findViewById(R.id.remarkEditText)).getText().toString());
        LoggedInCustomer.click(a.findViewById(R.id.tianjia));
        LoggedInCustomer.settle(1000);

        // The remark passes the word check, so the screen closes and hands the text back as its
        // result.
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("车在地库B2，请准时到达", shadowOf(a).getResultIntent().getStringExtra("remark"));
    }

    @Test
    public void aRemarkWithAForbiddenWordStays() throws Exception {
        BeiZhuDaiJia a = open("");
        ((EditText) a.findViewById(R.id.remarkEditText)).setText("顺便聊聊赌博");
        LoggedInCustomer.click(a.findViewById(R.id.tianjia));
        LoggedInCustomer.settle(1000);

        // The toast puts the matched word in brackets, and the screen stays open so the customer
        // can edit the remark.
        assertEquals("含有敏感词汇[赌博]", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }
}
