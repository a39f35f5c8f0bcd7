/*
 * Tests the rescue tab (TrailerFragment) in a bare host activity, against LoggedInCustomer's stub
 * server, whose car models fill the tab after a settle. The tests cover the confirm button's
 * refusals before a car model and a rescue point are chosen. They also cover the rescue-customer
 * row that appears once the account is bound to a rescue company, and the size form for a
 * customized car with its live and on-confirm length checks. A last test checks that the removed
 * tab can be collected. Refusals are read from Robolectric's record of started activities and from
 * the latest toast.
 */
package com.prirovik.obnoren.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.prirovik.obnoren.LoggedInCustomer;
import com.prirovik.obnoren.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rescue tab of the home screen: the car models a trailer takes, and what must be chosen before a rescue is confirmed. */
@RunWith(RobolectricTestRunner.class)
public class TrailerFragmentTest {
    /**
     * Customer and stub server, started for each test and stopped after it.
     */
    private LoggedInCustomer c;

    @Before
    public void setUp() throws Exception {
        c = LoggedInCustomer.start("13800000012", "0");
    }

    @After
    public void tearDown() {
        c.stop();
    }

    @Test
    public void aCarModelAndTheRescuePointAreNeededBeforeConfirming() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TrailerFragment()).commitNow();
        // Settling lets the car models load from the stub server before the list is searched.
        LoggedInCustomer.settle(1500);
        View suv = LoggedInCustomer.withText(host, "SUV");
        assertNotNull("the server's car models are offered", suv);

        // without a car model confirm refuses (a toast, or disabled once a place is set)
        LoggedInCustomer.click(host.findViewById(R.id.tv_ok));
        // No started activity means the confirm was refused.
        assertNull(shadowOf(host).getNextStartedActivity());

        // The clickable row is reached through the parent of the SUV label.
        LoggedInCustomer.click(((ViewGroup) suv.getParent()).findViewById(R.id.itemview));
        // With a model chosen but no rescue point, confirm is disabled instead of refusing on
        // click.
        assertFalse("confirm waits for the rescue point", host.findViewById(R.id.tv_ok).isEnabled());
        LoggedInCustomer.click(host.findViewById(R.id.tv_ok));
        assertNull("nothing is confirmed yet", shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void aCustomerBoundToARescueCompanyPicksTheRescueCustomer() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TrailerFragment()).commitNow();
        LoggedInCustomer.settle(1500);
        // Before any binding, the rescue-customer row is hidden.
        assertEquals("no rescue customers for an unbound customer", View.GONE, host.findViewById(R.id.kehuview).getVisibility());

        // a rescue company asks to bind the account, and the customer accepts in the message center
        c.server.act("rescue.bind", "13800000012,101");
        com.google.gson.JsonObject accept = new com.google.gson.JsonObject();
        accept.addProperty("type", "1");
        accept.addProperty("companyId", "101");
        accept.addProperty("dispatcherId", "d101");
        accept.addProperty("messageId", String.valueOf(c.user.messages.get(0).id));
        // The accept request names the same company as the binding and goes through the endpoint
        // the message center uses.
        c.call("POST", "/api/message/rescueBinding", accept);
        // the user data the app keeps after signing in again
        com.prirovik.obnoren.helper.UserHelper.INSTANCE.onLogin(new com.google.gson.Gson().fromJson(c.user.toJson(), com.prirovik.obnoren.bean.UserBean.class));
        // After this the tab shows the row without being recreated, which the assertions below
        // check.
        LoggedInCustomer.settle(500);

        View row = host.findViewById(R.id.kehuview);
        assertEquals(View.VISIBLE, row.getVisibility());
        LoggedInCustomer.click(row);
        // The row opens the rescue-customer list.
        assertEquals(com.prirovik.obnoren.newly.activity.jiuyuankehu.JiuYuanKeHuActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCustomizedCarIsGivenItsTrailerBySize() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TrailerFragment()).commitNow();
        LoggedInCustomer.settle(1500);
        View custom = LoggedInCustomer.withText(host, "其他车型（定制）");
        // Clicking the customized model's row opens the size form.
        LoggedInCustomer.click(((ViewGroup) custom.getParent()).findViewById(R.id.itemview));
        LoggedInCustomer.settle(300);

        // a size beyond the model's range is refused at once
        LoggedInCustomer.withHint(host, "请输入车长 (米)").setText("13");
        // The live check runs as soon as the text is set, so the toast is there without any click
        // on confirm.
        assertEquals("车长范围2米~12米", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Each pair is a field hint and its value, all within range, so the confirm below is
        // accepted.
        String[][] sizes = {{"请输入车长 (米)", "7"}, {"请输入车宽 (米)", "2.2"}, {"请输入车高 (米)", "2.5"}, {"请输入轴距 (米)", "4"}, {"请输入重量 (吨)", "6"}};
        for (String[] size : sizes) {
            LoggedInCustomer.withHint(host, size[0]).setText(size[1]);
        }
        LoggedInCustomer.click(LoggedInCustomer.withText(host, "确定"));
        LoggedInCustomer.settle(1000);

        // The summary gives length, width, height, weight and then wheelbase, which is not the
        // order in which the form's fields were filled.
        assertEquals("已选：其他车型（定制）·长7米·宽2.2米·高2.5米·重量6吨·轴距4米",
                ((android.widget.TextView) host.findViewById(R.id.selectcheliang)).getText().toString());
    }

    @Test
    public void aSizeThatIsNoNumberIsRefusedOnConfirm() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TrailerFragment()).commitNow();
        LoggedInCustomer.settle(1500);
        View custom = LoggedInCustomer.withText(host, "其他车型（定制）");
        LoggedInCustomer.click(((ViewGroup) custom.getParent()).findViewById(R.id.itemview));
        LoggedInCustomer.settle(300);

        // a length of only a decimal point is out of range, as the live check treats it
        String[][] sizes = {{"请输入车长 (米)", "."}, {"请输入车宽 (米)", "2.2"}, {"请输入车高 (米)", "2.5"}, {"请输入轴距 (米)", "4"}, {"请输入重量 (吨)", "6"}};
        for (String[] size : sizes) {
            LoggedInCustomer.withHint(host, size[0]).setText(size[1]);
        }
        LoggedInCustomer.click(LoggedInCustomer.withText(host, "确定"));
        LoggedInCustomer.settle(1000);

        // On confirm, the lone decimal point gets the same range message as the live check, and
        // the form is not closed.
        assertEquals("车长范围2米~12米", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNotNull("the size form stays open", LoggedInCustomer.withHint(host, "请输入车长 (米)"));
    }

    @Test
    public void aClosedTabIsFreed() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TrailerFragment()).commitNow();
        LoggedInCustomer.settle(1500);
        // Weakly held so the test can see whether the removed fragment is collected.
        java.lang.ref.WeakReference<Object> tab = new java.lang.ref.WeakReference<>(host.getSupportFragmentManager().findFragmentById(android.R.id.content));
        host.getSupportFragmentManager().beginTransaction()
                .remove(host.getSupportFragmentManager().findFragmentById(android.R.id.content)).commitNow();
        LoggedInCustomer.settle(500);
        // Up to ten collections, stopping as soon as the fragment is freed.
        for (int i = 0; i < 10 && tab.get() != null; i++) {
            System.gc();
            LoggedInCustomer.settle(100);
        }
        org.junit.Assert.assertNull(tab.get());
    }
}
