package com.prirovik.obnoren.newly.activity;

import static com.prirovik.obnoren.XiaobanJobs.settle;
import static com.prirovik.obnoren.XiaobanJobs.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.XiaobanJobs;
import com.prirovik.obnoren.newly.bean.MyOrderBean;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The order page of a tow: it quotes the route, hands a prepaid order to the cashier, and the cashier pays it from the wallet. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderNewTest {
    private XiaobanJobs jobs;

    @Before
    public void setUp() throws Exception {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        jobs = XiaobanJobs.start();
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    private static void click(View v) throws InterruptedException {
        v.performClick();
        // the next tap of a user comes in a later frame
        settle(100);
    }

    @Test
    public void aPrepaidOrderIsPaidFromTheWalletAndOpens() throws Exception {
        MyOrderBean order = jobs.handedOverOrder();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderNew.class).putExtra("mydata", order);
        ConfirmOrderNew page = Robolectric.buildActivity(ConfirmOrderNew.class, i).setup().get();
        TextView price = page.findViewById(R.id.price);
        // the quoted total counts up to its value
        BigDecimal quoted = new BigDecimal(order.orderFee.getFee());
        until(() -> price.getText().toString().matches("[0-9.]+") && new BigDecimal(price.getText().toString()).compareTo(quoted) == 0);

        click(page.findViewById(R.id.fada));
        // the page asks once whether the car stands in an underground garage ("不在地库" comes chosen)
        View screen = page.getWindow().getDecorView();
        until(() -> XiaobanJobs.text(screen, "确定") != null);
        XiaobanJobs.tapTop(screen, "确定");
        // and to read and agree to the agreements
        until(() -> XiaobanJobs.text(screen, "确认") != null);
        XiaobanJobs.tapTop(screen, "确认");
        until(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent cashier = shadowOf(page).getNextStartedActivity();
        assertNotNull(ShadowToast.getTextOfLatestToast() + "\n" + XiaobanJobs.shown(page.getWindow().getDecorView()), cashier);
        assertEquals(PayNewActivity.class.getName(), cashier.getComponent().getClassName());
        JsonObject sent = JsonParser.parseString(cashier.getStringExtra("httpdata")).getAsJsonObject();
        assertEquals("天津站", sent.get("destination_addr").getAsString());

        PayNewActivity pay = Robolectric.buildActivity(PayNewActivity.class, cashier).setup().get();
        // the cashier lists the pay channels, the wallet with its balance
        TextView amount = pay.findViewById(R.id.tv_price);
        until(() -> pay.findViewById(R.id.tv_account) != null && ((TextView) pay.findViewById(R.id.tv_account)).getText().length() > 0
                && new BigDecimal(amount.getText().toString()).compareTo(quoted) == 0);
        BigDecimal due = new BigDecimal(amount.getText().toString());
        // back asks whether to leave the payment; a back while that is open closes it instead of asking again
        View window = pay.getWindow().getDecorView();
        String leave = "确定放弃本次支付吗？";
        back(window);
        until(() -> XiaobanJobs.text(window, leave) != null && XiaobanJobs.text(window, leave).isLaidOut());
        back(window);
        assertNull(XiaobanJobs.text(window, leave));
        XiaobanJobs.tap(pay.getWindow().getDecorView(), ((TextView) pay.findViewById(R.id.tv_account)).getText().toString());
        settle(100);
        click(pay.findViewById(R.id.tv_pay));
        until(() -> shadowOf(pay).peekNextStartedActivity() != null);

        Intent detail = shadowOf(pay).getNextStartedActivity();
        assertNotNull(ShadowToast.getTextOfLatestToast() + "\n" + XiaobanJobs.shown(pay.getWindow().getDecorView()), detail);
        assertEquals(OrderDetail.class.getName(), detail.getComponent().getClassName());
        JsonObject placed = jobs.order(detail.getStringExtra("orderno"));
        assertEquals("天津站", placed.get("destination").getAsString());
        assertEquals(2, placed.get("status").getAsInt());
        assertEquals(0, new BigDecimal("1000").subtract(due).compareTo(jobs.user.balance));
    }

    private static void back(View window) {
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
